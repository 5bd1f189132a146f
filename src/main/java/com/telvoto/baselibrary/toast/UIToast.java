/*
 * Shows short toasts through the application instance, so it only works after
 * BaseApplication.onCreate has set that instance.
 */
package com.telvoto.baselibrary.toast;

import android.widget.Toast;

import com.telvoto.baselibrary.base.BaseApplication;

public class UIToast {

    public static void showMessage(int resId) {
        showMessage(BaseApplication.getInstance().getString(resId));
    }

    public static void showMessage(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
