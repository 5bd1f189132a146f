/*
 * Checks runtime permissions that are already granted and never requests any. getInstance returns
 * a new helper, and the chained setters fill in the activity, permissions and callback. apply then
 * reports the result once.
 */
package com.telvoto.baselibrary.permission.andPermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack;

/**
 * 权限检查: 所需权限都已授予时回调 onSuccess, 否则回调 onCancel
 */
public class AndPermissionHelper {
    private Activity activity;
    /**
     * With no permission() call the array is empty, so apply goes straight to onSuccess.
     */
    private String[] permissions = new String[0];
    private PermissionWithOutFinishCallBack callBack;

    public static AndPermissionHelper getInstance() {
        return new AndPermissionHelper();
    }

    public AndPermissionHelper init(Activity activity) {
        this.activity = activity;
        return this;
    }

    public AndPermissionHelper permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public AndPermissionHelper callback(PermissionWithOutFinishCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void apply() {
        for (String permission : permissions) {
            // Stops at the first permission not granted, so onCancel is called at most once; the
            // callback must be set before apply.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                callBack.onCancel();
                return;
            }
        }
        callBack.onSuccess();
    }
}
