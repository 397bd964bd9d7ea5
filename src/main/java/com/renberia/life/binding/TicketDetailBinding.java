/*
 * Binds a ticket detail layout under a LinearLayout root with fifteen id-tagged views: twelve
 * TextViews, two LinearLayouts and one ImageView. mapBindings fills 16 slots, and the private
 * constructor passes slots 1 to 15 to the superclass in its own parameter order. The root is then
 * tagged with this binding and invalidateAll schedules a first pass. The layout declares no
 * variables and observes no fields, so a pass only clears dirtyFlags. hasPendingBindings reports
 * true from construction until that pass runs.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class TicketDetailBinding extends CoverImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets one slot from 1 to 15, and slot 0 is the root, so the array size is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.sourceLogo, 2);
        sViewsWithIds.put(R.id.ticketDetailDriverNameText, 3);
        sViewsWithIds.put(R.id.ticketDetailDriverScoreText, 4);
        sViewsWithIds.put(R.id.ticketDetailCarInfoText, 5);
        sViewsWithIds.put(R.id.ticketDetailPriceText, 6);
        sViewsWithIds.put(R.id.payTipText, 7);
        sViewsWithIds.put(R.id.item_delete2, 8);
        sViewsWithIds.put(R.id.complain_txt, 9);
        sViewsWithIds.put(R.id.autoPayIcon, 10);
        sViewsWithIds.put(R.id.taxi_tab2_complain, 11);
        sViewsWithIds.put(R.id.taxi_tab2_invoice, 12);
        sViewsWithIds.put(R.id.taxi_tab2_evaluate, 13);
        sViewsWithIds.put(R.id.bottom_btn, 14);
        sViewsWithIds.put(R.id.autoPayText, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1L, with every bit set, so the binding reads as pending before invalidateAll. It
     * is only touched under this object's lock.
     */
    private long dirtyFlags = -1L;

    public TicketDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called through the superclass name, and the 16 must cover slots 0 through
        // 15.
        this(bindingComponent, root, CoverImageBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TicketDetailBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The order is the superclass's, not slot order: slot 14 (id bottom_btn) comes first as a
        // TextView and slot 2 (id sourceLogo) last as an ImageView. Slots 10 and 7 are cast to
        // LinearLayout. Any cast that does not match the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[14]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
        );

        // The root in slot 0 has its marker tag cleared once mapBindings has read it. setRootTag
        // then stores this binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Setting 1 makes hasPendingBindings report true, and requestRebind schedules the pass
            // that resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1L, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. The id and value are ignored, and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No views are bound, so a pass only resets the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
