/*
 * Stand-in for the face-liveness SDK's ResourceHelper (not served): the SDK's resource ids, by type and index.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;

import com.alibaba.security.biometrics.R;

public final class ResourceHelper {
    public static final int TYPE_DRAWABLE = 0;
    public static final int TYPE_STRING = 1;

    private ResourceHelper() {
    }

    public static int getValue(Context context, int type, int index) {
        int[] ids = type == TYPE_DRAWABLE
                ? new int[] {R.drawable.face_waiting, R.drawable.face_result_icon_ok, R.drawable.face_result_icon_fail}
                : new int[] {R.string.face_detect_action_mirror};
        return ids[index];
    }
}
