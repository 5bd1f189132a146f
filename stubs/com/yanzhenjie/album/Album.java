/*
 * Stand-in for Album 2.1 (com.yanzhenjie:album). The served one is built on the old support library,
 * which this androidx app cannot load: the gallery preview that the app calls, only.
 */
package com.yanzhenjie.album;

import android.content.Context;

public class Album {

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }
}
