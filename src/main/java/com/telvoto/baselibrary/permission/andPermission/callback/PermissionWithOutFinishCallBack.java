/*
 * Callback base in which only onSuccess must be implemented; onCancel does nothing unless
 * overridden.
 */
package com.telvoto.baselibrary.permission.andPermission.callback;

/**
 * 权限回调: 被拒绝时不关闭界面
 */
public abstract class PermissionWithOutFinishCallBack {

    public abstract void onSuccess();

    public void onCancel() {
    }
}
