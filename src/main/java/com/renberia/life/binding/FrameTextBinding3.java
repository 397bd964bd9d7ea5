/*
 * Concrete binding for a FrameLayout root with five mapped children and no data variables. The
 * public constructor collects the views into a six-slot array, and the private one hands five of
 * them to TabTextBinding and keeps the root. invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear the dirty flag.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class FrameTextBinding3 extends TabTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.icon_front, 1);
        viewsWithIds.put(R.id.value_text, 2);
        viewsWithIds.put(R.id.unit_text, 3);
        viewsWithIds.put(R.id.name_text, 4);
        viewsWithIds.put(R.id.image_weather_view, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public FrameTextBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FrameTextBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. Slot 5
        // (R.id.image_weather_view) goes first as the ImageView, slot 1 (R.id.icon_front) second
        // as a LinearLayout, then slots 3, 4 and 2 as the three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to 1 rather than all ones, so hasPendingBindings reports true
                // until executeBindings next runs and clears it.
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
