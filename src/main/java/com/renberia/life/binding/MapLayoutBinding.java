/*
 * Binds a layout whose FrameLayout root holds a TextureMapView and two LinearLayouts, with no
 * variables or expressions. mapBindings fills a four-slot array, and the private constructor gives
 * the superclass the map and the two layouts while keeping the root itself. mDirtyFlags is the
 * only state, set by invalidateAll and cleared by executeBindings.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amap.api.maps.TextureMapView;
import com.renberia.life.R;

public class MapLayoutBinding extends MapBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the ids occupy slots 1 to 3.
        sViewsWithIds.put(R.id.view_564, 1);
        sViewsWithIds.put(R.id.navigate_button, 2);
        sViewsWithIds.put(R.id.taxi_button, 3);
    }

    // views
    @NonNull
    private final FrameLayout mRoot;
    /**
     * All bits set, so work is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MapLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private MapLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 3 are passed before slot 1, matching the superclass parameter order rather
        // than the id order.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextureMapView) bindings[1]
            );
        // The root is held here because the superclass does not receive it.
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the layout tag mapBindings used, then records this binding on the view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables; every id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
