/* Stand-in for Album 2.1 (com.yanzhenjie:album): the action on a tapped item. */
package com.yanzhenjie.album;

import android.content.Context;

public interface ItemAction<T> {
    void onAction(Context context, T item);
}
