package com.dravavio.comm.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * 已安装应用相关
 */
public class AppUtil {

    /**
     * 按应用名查包名：名称完全相同的优先，其次是名称包含该文字的第一个应用；找不到返回null
     */
    public static String getPackageNameByText(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        String contains = null;
        for (ApplicationInfo info : apps) {
            CharSequence label = info.loadLabel(pm);
            if (label == null) {
                continue;
            }
            String text = label.toString();
            if (text.equals(name)) {
                return info.packageName;
            }
            if (contains == null && text.contains(name)) {
                contains = info.packageName;
            }
        }
        return contains;
    }

    /**
     * 用启动 Intent 打开应用
     *
     * @return 应用没有启动入口时返回false
     */
    public static boolean startApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
