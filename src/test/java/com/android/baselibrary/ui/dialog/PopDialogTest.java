package com.android.baselibrary.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberia.life.testing.AppTestSupport;

import com.renberia.life.testing.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopDialogTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void buttonsReportConfirmAndCloseUnlessNeedDismissFalse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> clicks = new ArrayList<>();
        PopDialog dialog = PopDialog.create(activity).setContent("内容")
                .setOnViewClickListener((view, isConfirm) -> clicks.add(isConfirm));
        dialog.show();
        View left = find(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(left);
        Screens.tap(left);
        assertEquals(List.of(true), clicks);
        assertFalse(dialog.isShowing());

        PopDialog keep = PopDialog.create(activity).setNeedDismiss(false)
                .setOnViewClickListener((view, isConfirm) -> clicks.add(isConfirm));
        keep.show();
        Screens.tap(find(keep.getWindow().getDecorView(), "取消"));
        assertEquals(List.of(true, false), clicks);
        assertTrue(keep.isShowing());
    }
}
