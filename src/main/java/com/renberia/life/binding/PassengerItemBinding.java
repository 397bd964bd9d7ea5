/*
 * Binds a passenger row layout that has no includes and no observed fields. It only locates views
 * and tracks a rebind flag. The public constructor maps 14 slots from the root, and the private
 * constructor hands 13 of them to the base class and keeps slot 0 as the root layout. dirtyFlags
 * goes from 1 on invalidateAll to 0 in executeBindings, and no view is written on the way.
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

public class PassengerItemBinding extends PassengerItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, every slot except 0 comes from a view id below, numbered 1 to 13.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengerItemPriceText, 1);
        sViewsWithIds.put(R.id.passengerDeleteButton, 2);
        sViewsWithIds.put(R.id.sourceLogo, 3);
        sViewsWithIds.put(R.id.passengerItemDriverScoreText, 4);
        sViewsWithIds.put(R.id.passengerItemEvaluateButton, 5);
        sViewsWithIds.put(R.id.passengerItemCallButton, 6);
        sViewsWithIds.put(R.id.passengerItemFeedbackButton, 7);
        sViewsWithIds.put(R.id.passengerItemView1, 8);
        sViewsWithIds.put(R.id.passengerItemView2, 9);
        sViewsWithIds.put(R.id.complain_img, 10);
        sViewsWithIds.put(R.id.taxi_tab5_check_invoice, 11);
        sViewsWithIds.put(R.id.evaluate_invoice, 12);
        sViewsWithIds.put(R.id.passengerItemView3, 13);
    }

    /**
     * Begins at -1 but is set to 0x1 by invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PassengerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 matches the highest slot, 13, that is read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PassengerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
        );
        // Slot 0 is the layout root; its tag is cleared after mapping, and the binding itself is
        // then stored on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because nothing other than a full invalidation can make
            // this binding dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is set; the bind that follows clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole bind step; the views keep whatever state callers gave
        // them.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
