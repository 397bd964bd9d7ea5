/*
 * Concrete binding for a layout with 22 id-marked views (image slots, labels and containers). It
 * finds them once and passes them, with the root LinearLayout, to the CardListBaseBinding
 * constructor. It binds no variables and observes no fields, so dirtyFlags alone records whether a
 * rebind is pending. invalidateAll sets that flag and schedules the rebind. executeBindings clears
 * it and changes no view. Every access to the flag takes the same lock, because invalidateAll may
 * run on a different thread from executeBindings.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class ImageGridContentBinding extends CardListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id maps to the slot where mapBindings stores its view. 22 ids plus the root in slot
        // 0 give the array size of 23 that the public constructor asks for.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageGridContentView2, 1);
        viewIdMap.put(R.id.imageGridContentView4, 2);
        viewIdMap.put(R.id.seat2FWide, 3);
        viewIdMap.put(R.id.seat1D, 4);
        viewIdMap.put(R.id.seat1F, 5);
        viewIdMap.put(R.id.imageGridContentView5, 6);
        viewIdMap.put(R.id.imageGridContentView1, 7);
        viewIdMap.put(R.id.seat1FWide, 8);
        viewIdMap.put(R.id.seat2B, 9);
        viewIdMap.put(R.id.seat2A, 10);
        viewIdMap.put(R.id.imageGridContentView6, 11);
        viewIdMap.put(R.id.imageGridContentView3, 12);
        viewIdMap.put(R.id.imageGridContentView8, 13);
        viewIdMap.put(R.id.seat2C, 14);
        viewIdMap.put(R.id.seat2D, 15);
        viewIdMap.put(R.id.seat2F, 16);
        viewIdMap.put(R.id.imageGridContentView7, 17);
        viewIdMap.put(R.id.layoutSecondRow, 18);
        viewIdMap.put(R.id.seat1A, 19);
        viewIdMap.put(R.id.seat1C, 20);
        viewIdMap.put(R.id.seat1B, 21);
        viewIdMap.put(R.id.imageGridContentView9, 22);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before any executeBindings
     * has run.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


public ImageGridContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree under root is searched only here, once. Later rebinds reuse the views
        // already passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }
    private ImageGridContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order.
        // seat2FWide is slot 3 and goes first, and the root in slot 0 is passed as the fifteenth
        // argument, cast to LinearLayout. A mismatch between a slot and the expected widget type
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.FrameLayout) bindings[18], (android.widget.FrameLayout) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[22]
            );
        // the root layout is held by the base binding
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view under its own key, separate from the plain tag
        // cleared just above, so the view can later be mapped back to this binding.
        setRootTag(root);
        invalidateAll();
    }

}
