/*
 * Binds a LinearLayout-rooted page that holds references to 37 views by id (five CardViews, five
 * RelativeLayouts, three LinearLayouts, seven ImageViews and seventeen TextViews) and has no
 * binding expressions. The constructor maps those views plus the root into a 38-slot array, passes
 * them to the superclass and marks the binding dirty. There are no includes, variables or observed
 * fields, so executeBindings does nothing but clear that flag, and hasPendingBindings reports only
 * whether it is still set.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

public class DetailPageBinding extends DetailPageBaseBinding {

    // Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 37, and slot 0 is reserved for the root, which gives the 38
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_902, 1);
        sViewsWithIds.put(R.id.view_908, 2);
        sViewsWithIds.put(R.id.view_e6, 3);
        sViewsWithIds.put(R.id.view_2c5, 4);
        sViewsWithIds.put(R.id.view_864, 5);
        sViewsWithIds.put(R.id.view_808, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.view_302, 8);
        sViewsWithIds.put(R.id.view_909, 9);
        sViewsWithIds.put(R.id.view_e7, 10);
        sViewsWithIds.put(R.id.view_2cb, 11);
        sViewsWithIds.put(R.id.view_816, 12);
        sViewsWithIds.put(R.id.view_67d, 13);
        sViewsWithIds.put(R.id.view_72a, 14);
        sViewsWithIds.put(R.id.view_728, 15);
        sViewsWithIds.put(R.id.view_72b, 16);
        sViewsWithIds.put(R.id.view_90d, 17);
        sViewsWithIds.put(R.id.view_fa, 18);
        sViewsWithIds.put(R.id.view_306, 19);
        sViewsWithIds.put(R.id.view_834, 20);
        sViewsWithIds.put(R.id.view_833, 21);
        sViewsWithIds.put(R.id.view_5ec, 22);
        sViewsWithIds.put(R.id.view_835, 23);
        sViewsWithIds.put(R.id.view_38d, 24);
        sViewsWithIds.put(R.id.view_904, 25);
        sViewsWithIds.put(R.id.view_d5, 26);
        sViewsWithIds.put(R.id.view_29a, 27);
        sViewsWithIds.put(R.id.view_671, 28);
        sViewsWithIds.put(R.id.view_66f, 29);
        sViewsWithIds.put(R.id.view_673, 30);
        sViewsWithIds.put(R.id.view_37c, 31);
        sViewsWithIds.put(R.id.view_903, 32);
        sViewsWithIds.put(R.id.view_d3, 33);
        sViewsWithIds.put(R.id.view_290, 34);
        sViewsWithIds.put(R.id.view_652, 35);
        sViewsWithIds.put(R.id.view_650, 36);
        sViewsWithIds.put(R.id.view_653, 37);
    }
    // views
    private final LinearLayout mRootView;
    private long mDirtyFlags = -1L;

    public DetailPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus one. Adding a view id needs both a new table entry and
        // a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases. Arguments
        // follow the superclass constructor's parameter order, grouped by type, not slot order.
        super(bindingComponent, root, 0
                , (CardView) bindings[33]
                , (CardView) bindings[26]
                , (CardView) bindings[3]
                , (CardView) bindings[10]
                , (CardView) bindings[18]
                , (ImageView) bindings[7]
                , (ImageView) bindings[34]
                , (ImageView) bindings[27]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[17]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping before setRootTag
        // attaches this binding to the root.
        this.mRootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing finer-grained is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag matters; there are no includes to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }

}
