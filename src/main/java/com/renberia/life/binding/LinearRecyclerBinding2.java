/*
 * Concrete binding for a LinearLayout root with five mapped children and no data variables. The
 * public constructor maps the views into a six-slot array, and the private one passes five slots
 * to RecyclerLinearBinding and keeps slot 0 as the root. The dirty-flag methods only track whether
 * a rebind is pending.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class LinearRecyclerBinding2 extends RecyclerLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.item_layout, 2);
        viewsWithIds.put(R.id.text_view, 3);
        viewsWithIds.put(R.id.text2_view, 4);
        viewsWithIds.put(R.id.view, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public LinearRecyclerBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Slot 0 is the root; slots 1 to 5 follow the ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private LinearRecyclerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slot 2 (R.id.item_layout) goes as a
        // LinearLayout, slot 1 (R.id.refresh_layout) is cast to RecyclerView, slots 4 and 3 go as
        // TextViews, and slot 5 (R.id.view) as a plain View. A layout whose view type differs from
        // a cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        return true;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
