/*
 * Binds a layout of an EditText, ImageViews, LinearLayouts, a RelativeLayout, two RecyclerViews, a
 * TextureMapView and TextViews, with no variables or expressions to evaluate. The public
 * constructor has the data binding runtime walk the view tree into a 14-slot array using the id
 * table built in the static block. The private constructor then casts those slots into the typed
 * views the superclass stores. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.renberia.life.R;

public class EditFormBinding extends DeliveryMapBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 belongs to the root, so the ids
        // run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_3a4, 1);
        sViewsWithIds.put(R.id.view_3e4, 2);
        sViewsWithIds.put(R.id.tv_city2, 3);
        sViewsWithIds.put(R.id.layout_search_tips, 4);
        sViewsWithIds.put(R.id.iv_location2, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.iv_clear_search_text2, 7);
        sViewsWithIds.put(R.id.view_4bc, 8);
        sViewsWithIds.put(R.id.view_564, 9);
        sViewsWithIds.put(R.id.map_view2, 10);
        sViewsWithIds.put(R.id.rv_poi, 11);
        sViewsWithIds.put(R.id.view_346, 12);
        sViewsWithIds.put(R.id.rv_tips2, 13);
    }

    /**
     * -1L sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EditFormBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is the root plus the 13 ids above; mapBindings returns an array of this length.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the flags; the lock pairs with invalidateAll
        // and hasPendingBindings, which may run on other threads.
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

    private EditFormBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match the superclass constructor; 0 means no observable fields are
        // tracked, and slot 0, the root, goes in as a LinearLayout.
        super(bindingComponent, view, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (TextureMapView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Clearing the tag on rootLayout, held by the superclass, removes the marker mapBindings
        // read; setRootTag then records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id and value are accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
