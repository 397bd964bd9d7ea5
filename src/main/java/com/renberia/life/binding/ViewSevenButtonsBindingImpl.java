package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds view_seven_buttons: the root and its seven included layout_tab_text rows.
 */
public class ViewSevenButtonsBindingImpl extends ViewSevenButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text"},
            new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text});
        sViewsWithIds = null;
    }

    public ViewSevenButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewSevenButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabTextBinding) bindings[1]
            , (TabTextBinding) bindings[2]
            , (TabTextBinding) bindings[3]
            , (TabTextBinding) bindings[4]
            , (TabTextBinding) bindings[5]
            , (TabTextBinding) bindings[6]
            , (TabTextBinding) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[1]);
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        setContainedBinding((ViewDataBinding) bindings[5]);
        setContainedBinding((ViewDataBinding) bindings[6]);
        setContainedBinding((ViewDataBinding) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
