/*
 * Binds a layout whose root is a ScrollView and passes fourteen id-tagged views (four CardViews,
 * one ImageView and nine TextViews) to the superclass constructor. The public constructor calls
 * mapBindings to fill a 15-slot array. The private constructor casts the slots, tags the root and
 * calls invalidateAll, which schedules the first pass. The layout has no variables or observed
 * fields, so a pass only clears dirtyFlags.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import com.renberia.life.R;

public class CardScrollBinding extends CardScrollBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot in the array that mapBindings returns. Slot 0 belongs to the
        // root, so numbering starts at 1 and ends at 14, which is one less than the size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.m2, 2);
        sViewsWithIds.put(R.id.tvBtnBuy, 3);
        sViewsWithIds.put(R.id.view_e4, 4);
        sViewsWithIds.put(R.id.j2, 5);
        sViewsWithIds.put(R.id.b2, 6);
        sViewsWithIds.put(R.id.h2, 7);
        sViewsWithIds.put(R.id.view_2c9, 8);
        sViewsWithIds.put(R.id.g2, 9);
        sViewsWithIds.put(R.id.view_79d, 10);
        sViewsWithIds.put(R.id.f2, 11);
        sViewsWithIds.put(R.id.view_ec, 12);
        sViewsWithIds.put(R.id.k2, 13);
        sViewsWithIds.put(R.id.n2, 14);
    }

    @NonNull
    private final ScrollView rootScroll;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending before invalidateAll runs.
     * It is read and written only under this object's lock.
     */
    private long dirtyFlags = -1;

    public CardScrollBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                CardScrollBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CardScrollBinding(android.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 6 comes first as a
        // CardView. Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException. The 0 means no local fields are observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.CardView) bindings[6]
                , (android.support.v7.widget.CardView) bindings[3]
                , (android.support.v7.widget.CardView) bindings[4]
                , (android.support.v7.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );

        // Clearing the tag removes the marker that mapBindings matched. setRootTag then stores
        // this binding on the root view.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 from
            // invalidateAll stay pending until executeBindings stores 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
