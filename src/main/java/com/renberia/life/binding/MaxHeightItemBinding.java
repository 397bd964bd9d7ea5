/*
 * Concrete binding whose root is a MaxHeightLayout with four mapped children and no data
 * variables. The public constructor maps the views into a five-slot array, and the private one
 * hands four slots to ImageLinearBinding and keeps the root. The remaining methods only set, read
 * or clear the dirty flag.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class MaxHeightItemBinding extends ImageLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.inner_container, 3);
        viewsWithIds.put(R.id.content_text, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final com.renberia.life.ui.view.MaxHeightLayout rootLayout;

    public MaxHeightItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Five slots: slot 0 for the root and slots 1 to 4 for the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MaxHeightItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order: slot 2 (R.id.container) cast to ImageView, slot 3
        // (R.id.inner_container) as a LinearLayout, then slot 4 (R.id.content_text) and slot 1
        // (R.id.title_text) as TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.renberia.life.ui.view.MaxHeightLayout) bindings[0];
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
        // Only clears the flag; no view is written, so a rebind changes nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
