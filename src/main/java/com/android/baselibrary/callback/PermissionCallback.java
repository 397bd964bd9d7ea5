package com.android.baselibrary.callback;

import java.util.List;

/**
 * 权限申请回调
 */
public interface PermissionCallback {

    /**
     * 全部权限已授予
     */
    void onGranted();

    /**
     * @param deniedPermissions 未授予的权限
     */
    void onDenied(List<String> deniedPermissions);
}
