/*
 * Shows fragments by name inside an activity's R.id.main_root container, using FragmentFactory's
 * map and a second map filled here. When a fragment is first added, setFragmentClickListener posts
 * a task that finds and creates the fragments of that page's child package and puts them in the
 * local map. It also makes button clicks open the fragment named by the button's text, through
 * startFragment.
 */
package com.dravavio.qiwu.test;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.R;

import java.util.HashMap;
import java.util.List;

public class FragmentUtils {
    /**
     * The posted task writes this map and startFragment reads it, so both synchronize on the map
     * itself.
     */
    private static final HashMap<String, ButtonTextFragment> fragments = new HashMap<>();


    //当通过createFragment 或者 手动 new ButtonTextFragment 之后，设置按钮的监听器
    //当点击按钮进入ButtonTextFragment界面后需有一个显示的按钮界面，按钮中需要有我们的自定义的类名
    //该类名即既是我们设不示的按钮的名字，并且我们通过该类名即可进行该fragment的创建
    private static void setFragmentClickListener(final ButtonTextFragment fragment, final Activity activity) {

        //在一个后台线程中去遍历得到我们的自定义的所有的类名，并设置点击监听器


        Global.getHeavilyHandler().post(new Runnable() {
            @Override
            public void run() {
                List<String> names = FragmentFactory.getClassName(fragment.getChildPageName(), Global.getContext());
                synchronized (fragments) {
                    FragmentFactory.createFragment(names, fragments);
                }
            }
        });

        fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof Button) {
                    // If a click arrives before the posted task has stored the named fragment, and
                    // FragmentFactory has no match either, startFragment returns false.
                    String name = ((Button) v).getText().toString();
                    startFragment(name, activity, null);
                }
            }
        });
    }


    public static boolean startFragment(String name, Activity activity) {
        return startFragment(name, activity, null);
    }

    public static boolean startFragment(String name, Activity activity, Bundle bundle) {
        boolean needBack = false;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // If the caller passes a bundle, it is modified in place with these three layout ids.
        bundle.putInt("res_layout_id", R.layout.fragment_text_button);
        bundle.putInt("res_rootView_id", R.id.ll_rootView);
        bundle.putInt("res_showText_id", R.id.ll_showText);

        // The activity must be a FragmentActivity, otherwise this cast throws ClassCastException.
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        FragmentFactory.hideALl(transaction);
        ButtonTextFragment fragment = FragmentFactory.getFragment(name);
        if (fragment == null) {
            synchronized (fragments) {
                fragment = fragments.get(name);
            }
        }
        if (fragment == null) {
            return false;
        }
        boolean added = fragment.isAdded();
        // Returns true only when the fragment is newly added; a fragment that is already added is
        // just shown again. The classify page is added without a back-stack entry, and every other
        // page is pushed under its own name.
        if (added) {
            //直接show即可
            transaction.show(fragment);
            LogUtil.i("Tag", "isAdded  fragment");
        } else {
            setFragmentClickListener(fragment, activity);
            needBack = true;
            fragment.setArguments(bundle);
            transaction.add(R.id.main_root, fragment);
            if (!name.equals(FragmentFactory.TEXT_VIEW_CLASSIFY)) {
                transaction.addToBackStack(name);
            }
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        return needBack;
    }
}
