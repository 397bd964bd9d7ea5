package com.android.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.common.AppConfig;

import java.util.LinkedList;
import java.util.List;

/**
 * 权限工具
 */
public class PermissionsUtils {

    public static void apply(Context context, String permission, PermissionCallback callback) {
        apply(context, new String[]{permission}, callback);
    }

    /**
     * context 是 BaseActivity 时交给它申请（系统弹窗，结果经 onRequestPermissionsResult 回调）；
     * 否则只检查当前授予情况并立即回调。
     */
    public static void apply(Context context, String[] permissions, PermissionCallback callback) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).applyPermission(permissions, callback);
            return;
        }
        List<String> denied = new LinkedList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }

    /**
     * 打开本应用的系统设置页，让用户手动开启权限
     */
    public static void toPermission() {
        Context context = AppConfig.getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
