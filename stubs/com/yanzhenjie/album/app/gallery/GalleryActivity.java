/*
 * Stand-in for Album 2.1's gallery (com.yanzhenjie:album): shows the images one at a time from the given
 * position; show(index) turns to another one, and a tap on the image calls the item action.
 */
package com.yanzhenjie.album.app.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.ItemAction;

import java.util.ArrayList;

public class GalleryActivity extends Activity {
    public static final String KEY_LIST = "album_list";
    public static final String KEY_POSITION = "album_position";
    public static final String KEY_TITLE = "album_title";
    public static final String KEY_CHECKABLE = "album_checkable";
    public static ItemAction<String> sItemClick;

    private ArrayList<String> images;
    private int position;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(KEY_LIST);
        if (images == null) {
            images = new ArrayList<>();
        }
        position = getIntent().getIntExtra(KEY_POSITION, 0);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        imageView = new ImageView(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sItemClick != null && position < images.size()) {
                    sItemClick.onAction(GalleryActivity.this, images.get(position));
                }
            }
        });
        setContentView(imageView);
        show(position);
    }

    public String getCurrentImage() {
        return position < images.size() ? images.get(position) : null;
    }

    public void show(int index) {
        if (index < 0 || index >= images.size()) {
            return;
        }
        position = index;
        Glide.with(this).load(images.get(index)).into(imageView);
    }
}
