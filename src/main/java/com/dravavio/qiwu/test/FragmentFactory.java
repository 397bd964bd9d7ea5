/*
 * Finds fragment classes in the app's own dex, creates them by reflection and keeps them in a
 * static map from name to fragment. initFragmentCount clears that map, calls getClassName to
 * collect candidate class names, then calls createFragment to create and register them.
 * getFragment and hideALl read the same map, so they see only what the latest initFragmentCount or
 * createFragment call stored. getFragment also builds a TextFragment on demand for the classify
 * page name.
 */
package com.dravavio.qiwu.test;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;

import dalvik.system.DexFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentFactory {
    public static final String TAG = "FragmentFactory";

    //测试时使用的
    public static final String TEXT_VIEW_CLASSIFY = "测试界面分类";


    private String pageName;


    /**
     * Filled by initFragmentCount and read by getFragment and hideALl; it is a plain HashMap with
     * no locking in this class.
     */
    private static HashMap<String, ButtonTextFragment> fragments = new HashMap<>();


    /**
     * 根据class name动态创建fragment
     *
     * @param classNames 要实例化的类名
     * @param fragments  创建出的fragment按其类名存入此表
     */
    public static List<String> createFragment(List<String> classNames, HashMap<String, ButtonTextFragment> fragments) {
        List<String> strings = new ArrayList<>();

        // Each class needs an accessible no-argument constructor for newInstance. Failures are
        // logged and skipped, and instances that are not ButtonTextFragment are dropped. Entries
        // are keyed by the fragment's own getClassName(), so two classes reporting the same name
        // leave only the later one in the map, though both names are returned.
        for (String className : classNames) {
            try {
                Object obj = Class.forName(className).newInstance();
                if (obj instanceof ButtonTextFragment) {
                    ButtonTextFragment test = (ButtonTextFragment) obj;
                    String name = test.getClassName();
                    Log.i("Tag", "invoke:" + name);
                    fragments.put(name, test);
                    strings.add(name);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i("Tag", "Exception:" + e.getMessage());
            }
        }
        LogUtil.i("Tag", "initFragmentCount:" + strings);
        return strings;
    }


    public static List<String> getClassName(String packageName, Context context) {
        List<String> classNames = new ArrayList<>();
        try {
            DexFile df = new DexFile(context.getPackageCodePath());//通过DexFile查找当前的APK中可执行文件
            Enumeration enumeration = df.entries();//获取df中的元素 这里包含了所有可执行的类名 该类名包含了包名+类名的方式
            while (enumeration.hasMoreElements()) {//遍历

                String className = (String) enumeration.nextElement();
                // The package match is a substring test, and "$" excludes nested and anonymous
                // classes. Only direct members pass the dot check: with packageName "a.b",
                // "a.b.Foo" reduces to "Foo" and is kept, while "a.b.sub.Bar" reduces to "sub.Bar"
                // and is dropped.
                if (className.contains(packageName) && !className.contains("$")) {//在当前所有可执行的类里面查找包含有该包名的所有类


                    String substring = className.replace(packageName + ".", "");


                    if (!substring.contains(".")) {
                        LogUtil.i(TAG, "add className:" + className);
                        classNames.add(className);
                    }
                }
            }
            df.close();
        } catch (Exception e) {
            // Any exception ends the scan and returns the names gathered so far.
            e.printStackTrace();
        }
        return classNames;
    }


    public static ButtonTextFragment getFragment(String fragmentName) {
        Fragment fragment = fragments.get(fragmentName);
        if (fragment != null) {
            return (ButtonTextFragment) fragment;
        } else {
            // For a name not in the map, TEXT_VIEW_CLASSIFY gets a new TextFragment that is not
            // stored, so each such call builds a fresh instance. Any other unknown name returns
            // null.
            switch (fragmentName) {
                case TEXT_VIEW_CLASSIFY:
                    fragment = new TextFragment();
                    break;
            }
            return (ButtonTextFragment) fragment;
        }
    }


    public static void hideALl(FragmentTransaction fragmentTransaction) {
        Iterator<Map.Entry<String, ButtonTextFragment>> it = fragments.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ButtonTextFragment> entry = it.next();
            Fragment fragment = entry.getValue();
            if (fragment != null) {
                boolean hidden = fragment.isHidden();
                if (!hidden) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
    }

    public static List<String> initFragmentCount(Context context, String packageName) {
        fragments.clear();

        List<String> classNames = getClassName(packageName, context);
        LogUtil.i("Tag", "classNames:" + classNames);

        return createFragment(classNames, fragments);
    }
}
