package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds activity_about_qiwu: the root, the three included layout_tab_text rows and the views with
 * ids.
 */
public class AboutAppBinding extends AboutQiWuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_tab_text", "layout_tab_text", "layout_tab_text"},
            new int[] {1, 2, 9}, new int[] {R.layout.layout_tab_text, R.layout.layout_tab_text, R.layout.layout_tab_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_item, 1);
        sViewsWithIds.put(R.id.hello_item, 2);
        sViewsWithIds.put(R.id.language_text, 3);
        sViewsWithIds.put(R.id.new_version_tag, 4);
        sViewsWithIds.put(R.id.privacy_protocol_text, 5);
        sViewsWithIds.put(R.id.reset_uid_text, 6);
        sViewsWithIds.put(R.id.update_layout, 7);
        sViewsWithIds.put(R.id.user_agreement_text, 8);
        sViewsWithIds.put(R.id.version_item, 9);
        sViewsWithIds.put(R.id.version_text, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabTextBinding) bindings[1]
            , (TabTextBinding) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TabTextBinding) bindings[9]
            , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
