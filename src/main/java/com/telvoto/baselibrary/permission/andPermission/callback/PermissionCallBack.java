package com.telvoto.baselibrary.permission.andPermission.callback;

/**
 * 权限回调: 被拒绝时由 onCancel 处理
 */
public abstract class PermissionCallBack extends PermissionWithOutFinishCallBack {
}
