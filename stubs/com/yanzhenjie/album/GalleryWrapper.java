/* Stand-in for Album 2.1 (com.yanzhenjie:album): builds and opens the gallery preview. */
package com.yanzhenjie.album;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import java.util.ArrayList;

public class GalleryWrapper {
    private final Context context;
    private ArrayList<String> checkedList = new ArrayList<>();
    private Widget widget;
    private int currentPosition;
    private boolean checkable = true;
    private ItemAction<String> itemClick;

    GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper checkedList(ArrayList<String> checkedList) {
        this.checkedList = checkedList;
        return this;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public GalleryWrapper currentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public GalleryWrapper checkable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    @SuppressWarnings("unchecked")
    public GalleryWrapper itemClick(ItemAction<? extends String> itemClick) {
        this.itemClick = (ItemAction<String>) itemClick;
        return this;
    }

    public void start() {
        GalleryActivity.sItemClick = itemClick;
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra(GalleryActivity.KEY_LIST, checkedList);
        intent.putExtra(GalleryActivity.KEY_POSITION, currentPosition);
        intent.putExtra(GalleryActivity.KEY_TITLE, widget == null ? "" : widget.getTitle());
        intent.putExtra(GalleryActivity.KEY_CHECKABLE, checkable);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
