/*
 * Shows a test fragment by name in the activity's main_root container. startFragment hides every
 * cached fragment, fetches the requested one from FragmentFactory, and shows it if it is already
 * added; on first use it attaches a click listener, passes layout and view ids through the
 * arguments bundle, and adds it. The listener makes any Button in the fragment open the fragment
 * whose name equals the button's text, so navigation chains back through startFragment. The
 * activity must be a FragmentActivity because of the cast.
 */
package com.android.baselibrary.test;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.android.baselibrary.R;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;

public class FragmentUtils {

    private static void setFragmentClickListener(ButtonTextFragment buttonTextFragment, Activity activity) {
        buttonTextFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof Button) {
                    Button button = (Button) view;
                    String fragmentName = button.getText().toString();
                    // The button text is the lookup key, so it must match a name FragmentFactory
                    // knows or nothing is shown.
                    startFragment(fragmentName, activity, null);
                }
            }
        });
    }

    public static boolean startFragment(String fragmentName, Activity activity) {
        return startFragment(fragmentName, activity, null);
    }

    public static boolean startFragment(String fragmentName,
                                        Activity activity, Bundle bundle) {
        boolean updateData = false;
        // A caller's bundle is changed in place, since the three ids below are written into it.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("res_layout_id", R.layout.fragment_text_button);
        bundle.putInt("res_rootView_id", R.id.ll_rootView);
        bundle.putInt("res_showText_id", R.id.ll_showText);


        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        FragmentFactory.hideALl(fragmentTransaction);
        ButtonTextFragment fragment = FragmentFactory
                .getFragment(fragmentName);
        // Returning before commit discards the hides already queued, so the current screen stays
        // as it was.
        if (fragment == null) {
            LogUtil.i("Tag", "no fragment for " + fragmentName);
            return false;
        }
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
            LogUtil.i("Tag", "isAdded  fragment");
        } else {
            // The result is true only when the fragment is added for the first time.
            updateData = true;
            setFragmentClickListener(fragment, activity);
            fragment.setArguments(bundle);
            fragmentTransaction.add(R.id.main_root, fragment);
            // The classify fragment's add is kept off the back stack, so Back pops the other
            // fragments but does not undo it.
            if (!fragmentName.equals(FragmentFactory.TEXT_VIEW_CLASSIFY)) {
                fragmentTransaction.addToBackStack(fragmentName);
            }
            fragmentTransaction.show(fragment);
        }
        // commitAllowingStateLoss also commits after the activity has saved its state, and in that
        // case the change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return updateData;
    }

}
