/*
 * Finds, creates and caches test fragments by name. initFragmentCount reads every class name in
 * the app's dex file that contains a package string, instantiates each through its no-argument
 * constructor, stores the ButtonTextFragment ones in the static map under their getClassName
 * value, and returns those names in discovery order. getFragment looks a name up in that map and
 * builds a new TextFragment for TEXT_VIEW_CLASSIFY when none is cached. hideALl adds a hide to the
 * caller's transaction for each visible cached fragment. The map is shared static state that each
 * initFragmentCount call clears and refills.
 */
package com.android.baselibrary.test;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFactory {
    public static final String TEXT_VIEW_CLASSIFY = "测试界面分类";
    public static final String AUDIO_FOCUS = "音频焦点测试";


    private static HashMap<String, ButtonTextFragment> fragments = new HashMap<>();

    /**
     * Dexfile类获取包里面的类名
     */
    private static List<String> getClassName(String packageName, Context context) {
        List<String> classNameList = new ArrayList<>();  //通过DexFile查找当前的APP中所有的类
        @SuppressWarnings("deprecation")
        DexFile df = null;
        // Any exception while scanning is printed and the names collected so far are still
        // returned; the finally block closes the dex file whenever it was opened.
        try {
            df = new DexFile(context.getPackageCodePath());//通过DexFile查找当前的APK中可执行文件
            Enumeration<String> enumeration = df.entries();//获取df中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式
            while (enumeration.hasMoreElements()) {//遍历
                String className = enumeration.nextElement();
                // contains is a substring test, so the default "com." also matches a name such as
                // "org.x.com.Y"; names with "$", meaning inner and anonymous classes, are skipped.
                if (className.contains(packageName) && !className.contains("$")) { //排除内部类
                    classNameList.add(className);//添加到集合中
                    Log.i("Tag", "className:" + className);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (df != null) {
                try {
                    df.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return classNameList;
    }


    public static ButtonTextFragment getFragment(String fragmentName) {
        ButtonTextFragment buttonTextFragment = fragments.get(fragmentName);
        if (buttonTextFragment != null) {
            return buttonTextFragment;
        }
        // Any name other than TEXT_VIEW_CLASSIFY that is not in the map yields null.
        switch (fragmentName) {
            case TEXT_VIEW_CLASSIFY:
                buttonTextFragment = new TextFragment();
                break;

            default:
                break;
        }
        return buttonTextFragment;
    }

    public static void hideALl(FragmentTransaction fragmentTransaction) {

        // Only fragments held in the map are hidden; null entries and fragments that are already
        // hidden are skipped.
        for (Map.Entry<String, ButtonTextFragment> entry : fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (fragment != null) {
                if (!fragment.isHidden()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
    }

    public static List<String> initFragmentCount(Context context) {
        return initFragmentCount(context, "com.");
    }

    public static List<String> initFragmentCount(Context context, String packageName) {
        // Clearing first drops fragments from an earlier call from the map, including ones already
        // added to an activity.
        fragments.clear();
        // 通过反射实例化包内所有类，收集其中的ButtonTextFragment
        List<String> classNames = getClassName(packageName, context);
        LogUtil.i("Tag", "classNames:" + classNames);
        List<String> fragmentsNames = new ArrayList<>();
        for (String className : classNames) {
            try {
                Class clazz = Class.forName(className);
                // Every matching class is instantiated, not only fragments; a class without a
                // public no-argument constructor, or one that is abstract or an interface, throws
                // and is logged and skipped.
                Object invoke = clazz.newInstance();
                if (invoke instanceof ButtonTextFragment) {
                    ButtonTextFragment buttonTextFragment = (ButtonTextFragment) invoke;
                    String fragmentName = buttonTextFragment.getClassName();
                    Log.i("Tag", "invoke:" + fragmentName);
                    // If two fragments report the same name, the later put replaces the earlier in
                    // the map, but the name is added to the returned list twice.
                    fragments.put(fragmentName, buttonTextFragment);
                    fragmentsNames.add(fragmentName);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i("Tag", "Exception:" + e.getMessage());
            }
        }
        LogUtil.i("Tag", "initFragmentCount:" + fragmentsNames);
        return fragmentsNames;
    }


}
