/*
 * Binds a train order confirmation layout made of seven included sub-bindings and a set of views
 * found by id, and drives all of the includes from its own rebind cycle. The public constructor
 * maps 29 slots. The private constructor hands most slots to the base class, registers the seven
 * includes, keeps five layout views privately and marks everything dirty. dirtyFlags, guarded by
 * this object's monitor, gives each include one bit, set by onFieldChange, plus a
 * full-invalidation bit set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each visit the same seven includes in the same order.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import com.renberia.life.R;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TrainOrderBinding extends ConfirmTrainOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Include hosts are slots 1 to 5; their bindings fill slots 6 to 12: slot 1 holds one
        // include in 6, slot 2 holds two in 7 and 8, slot 3 holds one in 9, slot 4 holds two in 10
        // and 11, and slot 5 holds one in 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
                1, new String[]{"layout_train_ticket_info_new"}, new int[]{6}, new int[]{R.layout.layout_train_ticket_info_new});
        sIncludes.setIncludes(
                2, new String[]{"layout_tab_edit_new", "layout_tab_edit_new"}, new int[]{7, 8}, new int[]{R.layout.layout_tab_edit_new, R.layout.layout_tab_edit_new});
        sIncludes.setIncludes(
                3, new String[]{"layout_selected_second_seat"}, new int[]{9}, new int[]{R.layout.layout_selected_second_seat});
        sIncludes.setIncludes(
                4, new String[]{"item_order_price_new", "item_order_price_new"}, new int[]{10, 11}, new int[]{R.layout.item_order_price_new, R.layout.item_order_price_new});
        sIncludes.setIncludes(
                5, new String[]{"layout_confirm_order_footer"}, new int[]{12}, new int[]{R.layout.layout_confirm_order_footer});
        // Views found by id fill slots 13 to 28, leaving slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.layout_account12306, 14);
        sViewsWithIds.put(R.id.tv_account12306, 15);
        sViewsWithIds.put(R.id.rv_seat_types, 16);
        sViewsWithIds.put(R.id.layout_choose_seat, 17);
        sViewsWithIds.put(R.id.layout_contact_phone, 18);
        sViewsWithIds.put(R.id.layout_contact_name, 19);
        sViewsWithIds.put(R.id.tv_ticket_agreement, 20);
        sViewsWithIds.put(R.id.btn_add_passenger, 21);
        sViewsWithIds.put(R.id.passenger_list2, 22);
        sViewsWithIds.put(R.id.tv_insurance_agreement, 23);
        sViewsWithIds.put(R.id.set_root_tag, 24);
        sViewsWithIds.put(R.id.second_seat_layout, 25);
        sViewsWithIds.put(R.id.layout_train_info, 26);
        sViewsWithIds.put(R.id.layout_price_detail, 27);
        sViewsWithIds.put(R.id.view_85c, 28);
    }

    /**
     * Bits 0x1 to 0x40 each mark one include as dirty, and 0x80 marks a full invalidation; the
     * initial -1 is replaced in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout loadingFrame;
    @NonNull
    private final LinearLayout passengerLayout;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final FrameLayout footerFrame;

    public TrainOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 covers the highest slot read, 28; the constructor reads every slot
        // except 5 twice or more through its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private TrainOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 matches the seven cases that onFieldChange handles and the
        // seven bits below 0x80.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[17]
                , (SearchInputBinding) bindings[7]
                , (SearchInputBinding) bindings[8]
                , (ConfirmOrderFooterBinding) bindings[12]
                , (TrainTicketInfoBinding2) bindings[6]
                , (OrderPriceItemBinding) bindings[10]
                , (OrderPriceItemBinding) bindings[11]
                , (CardListBaseBinding) bindings[9]
                , (TextView) bindings[21]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[26]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[16]
                , (ScrollView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (TextView) bindings[28]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (View) bindings[14]
        );
        // Registers each include as contained in this binding, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.firstTabEdit);
        setContainedBinding(this.secondTabEdit);
        setContainedBinding(this.orderFooter);
        setContainedBinding(this.ticketInfo);
        setContainedBinding(this.firstPrice);
        setContainedBinding(this.secondPrice);
        setContainedBinding(this.secondSeat);
        this.secondSeatLayout.setTag(null);
        // Slots 0, 1, 2, 4 and 5 are layout views kept only here; each has its mapping tag reset
        // to null after lookup.
        this.loadingFrame = (FrameLayout) bindings[0];
        this.loadingFrame.setTag(null);
        this.passengerLayout = (LinearLayout) bindings[1];
        this.passengerLayout.setTag(null);
        this.contactLayout = (LinearLayout) bindings[2];
        this.contactLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.footerFrame = (FrameLayout) bindings[5];
        this.footerFrame.setTag(null);
        // Stores this binding on the root, then invalidateAll schedules the first bind of this
        // binding and all seven includes.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 outright, dropping any per-include bits, because the includes are
            // invalidated one by one below anyway.
            dirtyFlags = 0x80L;
        }
        this.ticketInfo.invalidateAll();
        this.firstTabEdit.invalidateAll();
        this.secondTabEdit.invalidateAll();
        this.secondSeat.invalidateAll();
        this.firstPrice.invalidateAll();
        this.secondPrice.invalidateAll();
        this.orderFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, and the lock is released before each include
            // is asked; the first include found pending returns true without querying the rest.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ticketInfo.hasPendingBindings()) {
            return true;
        }
        if (this.firstTabEdit.hasPendingBindings()) {
            return true;
        }
        if (this.secondTabEdit.hasPendingBindings()) {
            return true;
        }
        if (this.secondSeat.hasPendingBindings()) {
            return true;
        }
        if (this.firstPrice.hasPendingBindings()) {
            return true;
        }
        if (this.secondPrice.hasPendingBindings()) {
            return true;
        }
        if (this.orderFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id 0 to 6 goes to one handler, which owns one bit from 0x1 to 0x40; an
        // id outside that range returns false.
        switch (localFieldId) {
            case 0:
                return onPriceOneChanged((OrderPriceItemBinding) object, fieldId);
            case 1:
                return onFooterChanged((ConfirmOrderFooterBinding) object, fieldId);
            case 2:
                return onSecondSeatChanged((CardListBaseBinding) object, fieldId);
            case 3:
                return onPriceTwoChanged((OrderPriceItemBinding) object, fieldId);
            case 4:
                return onTabEditOneChanged((SearchInputBinding) object, fieldId);
            case 5:
                return onTabEditTwoChanged((SearchInputBinding) object, fieldId);
            case 6:
                return onTicketInfoChanged((TrainTicketInfoBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onPriceOneChanged(OrderPriceItemBinding object, int fieldId) {
        // As in every handler here, only field id 0 marks the include dirty: for example, flags of
        // 0x80 become 0x81; any other field id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onFooterChanged(ConfirmOrderFooterBinding object, int fieldId) {
        // Uses bit 0x2, so a footer change followed by a change on the first price item turns 0x80
        // into 0x83.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onSecondSeatChanged(CardListBaseBinding object, int fieldId) {
        // Uses bit 0x4 for the selected-seat include; a field id other than 0 returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onPriceTwoChanged(OrderPriceItemBinding object, int fieldId) {
        // Uses bit 0x8 for the second price item; a field id other than 0 returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onTabEditOneChanged(SearchInputBinding object, int fieldId) {
        // Uses bit 0x10 for the first tab edit include; a field id other than 0 returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onTabEditTwoChanged(SearchInputBinding object, int fieldId) {
        // Uses bit 0x20 for the second tab edit include; a field id other than 0 returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onTicketInfoChanged(TrainTicketInfoBinding2 object, int fieldId) {
        // Uses bit 0x40, the highest per-include bit, sitting just below the full-invalidation bit
        // 0x80; a field id other than 0 returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // This binding gets the owner first, then each include in the same order used by
        // invalidateAll, so all eight share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.ticketInfo.setLifecycleOwner(lifecycleOwner);
        this.firstTabEdit.setLifecycleOwner(lifecycleOwner);
        this.secondTabEdit.setLifecycleOwner(lifecycleOwner);
        this.secondSeat.setLifecycleOwner(lifecycleOwner);
        this.firstPrice.setLifecycleOwner(lifecycleOwner);
        this.secondPrice.setLifecycleOwner(lifecycleOwner);
        this.orderFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes execute, so a change reported while they run
            // sets a new bit rather than being lost.
            dirtyFlags = 0L;
        }
        // Includes are bound in a fixed order, starting with the ticket info and ending with the
        // footer; each one runs only its own pending work.
        ViewDataBinding.executeBindingsOn(this.ticketInfo);
        ViewDataBinding.executeBindingsOn(this.firstTabEdit);
        ViewDataBinding.executeBindingsOn(this.secondTabEdit);
        ViewDataBinding.executeBindingsOn(this.secondSeat);
        ViewDataBinding.executeBindingsOn(this.firstPrice);
        ViewDataBinding.executeBindingsOn(this.secondPrice);
        ViewDataBinding.executeBindingsOn(this.orderFooter);
    }
}
