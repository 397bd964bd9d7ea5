package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * Binds multi_panel (the invoice detail): slot 1 is the content layout, 2 to 4 the left, center and
 * right columns, 5 to 22 the layout_tab_text cells in tree order, 23 to 31 the frames and texts.
 */
public class MultiPanelBindingImpl extends MultiPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, cells(3), new int[]{5, 6, 7}, cellIds(3));
        sIncludes.setIncludes(2, cells(4), new int[]{8, 9, 10, 11}, cellIds(4));
        sIncludes.setIncludes(3, cells(8), new int[]{12, 13, 14, 15, 16, 17, 18, 19}, cellIds(8));
        sIncludes.setIncludes(4, cells(3), new int[]{20, 21, 22}, cellIds(3));
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_frame, 23);
        sViewsWithIds.put(R.id.middle_frame, 24);
        sViewsWithIds.put(R.id.bottom_frame, 25);
        sViewsWithIds.put(R.id.title_text, 26);
        sViewsWithIds.put(R.id.subtitle_text, 27);
        sViewsWithIds.put(R.id.caption_first, 28);
        sViewsWithIds.put(R.id.caption_second, 29);
        sViewsWithIds.put(R.id.caption_third, 30);
        sViewsWithIds.put(R.id.caption_fourth, 31);
    }

    private static String[] cells(int count) {
        String[] names = new String[count];
        java.util.Arrays.fill(names, "layout_tab_text");
        return names;
    }

    private static int[] cellIds(int count) {
        int[] ids = new int[count];
        java.util.Arrays.fill(ids, R.layout.layout_tab_text);
        return ids;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;
    /** Every cell, so each pass over them is one loop. */
    private final TabTextBinding[] cells;

    public MultiPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private MultiPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[25]
            , (TabTextBinding) bindings[8]
            , (TabTextBinding) bindings[11]
            , (TabTextBinding) bindings[10]
            , (TabTextBinding) bindings[9]
            , (TabTextBinding) bindings[7]
            , (TabTextBinding) bindings[6]
            , (TabTextBinding) bindings[14]
            , (TabTextBinding) bindings[12]
            , (TabTextBinding) bindings[19]
            , (TabTextBinding) bindings[18]
            , (TabTextBinding) bindings[15]
            , (TabTextBinding) bindings[16]
            , (TabTextBinding) bindings[17]
            , (TabTextBinding) bindings[13]
            , (TabTextBinding) bindings[5]
            , (TabTextBinding) bindings[21]
            , (TabTextBinding) bindings[20]
            , (TabTextBinding) bindings[22]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            );
        cells = new TabTextBinding[]{firstCell, secondCell, thirdCell, fourthCell, fifthCell, sixthCell,
                seventhCell, eighthCell, ninthCell, tenthCell, eleventhCell, twelfthCell, thirteenthCell,
                fourteenthCell, fifteenthCell, sixteenthCell, seventeenthCell, eighteenthCell};
        for (TabTextBinding cell : cells) {
            setContainedBinding(cell);
        }
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.leftColumn.setTag(null);
        this.centerColumn.setTag(null);
        this.rightColumn.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        for (TabTextBinding cell : cells) {
            cell.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (TabTextBinding cell : cells) {
            if (cell.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (TabTextBinding cell : cells) {
            cell.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        for (TabTextBinding cell : cells) {
            ViewDataBinding.executeBindingsOn(cell);
        }
    }
}
