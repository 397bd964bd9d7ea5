/*
 * Binds a layout rooted in a LinearLayout to BaseInfoBinding. mapBindings uses the static id table
 * to place six TextViews and the sourceLogo ImageView in an array, and the private constructor
 * casts them into the superclass. A single dirty bit, set at construction and cleared by
 * executeBindings, is the only state, and field changes are ignored.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class InfoBinding extends BaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sourceLogo, 1);
        viewsWithIds.put(R.id.infoView3, 2);
        viewsWithIds.put(R.id.infoView2, 3);
        viewsWithIds.put(R.id.view_5ec, 4);
        viewsWithIds.put(R.id.second_text, 5);
        viewsWithIds.put(R.id.infoView4, 6);
        viewsWithIds.put(R.id.infoView5, 7);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven ids at 1 to 7. sourceLogo at slot 1
        // is the only ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (view_5ec) goes first because the superclass lists that parameter first, not
        // because of its slot number.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the view no longer carries the layout
        // marker mapBindings matched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever sets a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag. There are no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
