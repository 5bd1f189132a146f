/*
 * Stand-in for Album 2.1's gallery (com.yanzhenjie:album): pages through the images side by side,
 * opening at the given position; a tap on an image calls the item action with that image.
 */
package com.yanzhenjie.album.app.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.ItemAction;

import java.util.ArrayList;

public class GalleryActivity extends Activity {
    public static final String KEY_LIST = "album_list";
    public static final String KEY_POSITION = "album_position";
    public static final String KEY_TITLE = "album_title";
    /**
     * Read nowhere here, so no check boxes appear, while Album's gallery lets items be checked
     * when this is true.
     */
    public static final String KEY_CHECKABLE = "album_checkable";
    public static ItemAction<String> sItemClick;

    private ArrayList<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra(KEY_LIST);
        if (images == null) {
            images = new ArrayList<>();
        }
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        RecyclerView pager = new RecyclerView(this);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A plain ImageView with no pinch zoom, unlike Album's gallery.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) { };
                image.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (sItemClick != null && at != RecyclerView.NO_POSITION) {
                        sItemClick.onAction(GalleryActivity.this, images.get(at));
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(GalleryActivity.this).load(images.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.scrollToPosition(getIntent().getIntExtra(KEY_POSITION, 0));
        setContentView(pager);
    }
}
