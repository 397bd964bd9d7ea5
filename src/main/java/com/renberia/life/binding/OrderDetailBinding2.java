/*
 * Binds a ScrollView-rooted order detail screen that embeds two included layouts and many
 * CardViews, RecyclerViews and TextViews. The constructor maps 20 slots, including the two
 * included bindings, and registers both included bindings as contained by this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both included bindings. Changes to the included bindings reach onFieldChange as local fields 0
 * and 1, and each sets its own dirty bit.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;

public class OrderDetailBinding2 extends BaseOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 20 slots. setIncludes(1, ...) places the
        // layout_order_header2 include inside the view at slot 1, the contentLayout, and puts its
        // binding in slot 3. item_passenger2 sits inside slot 2, the footerLayout, and its binding
        // goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_order_header2"}, new int[] {3}, new int[] {R.layout.layout_order_header2});
        sIncludes.setIncludes(2, new String[] {"item_passenger2"}, new int[] {4}, new int[] {R.layout.item_passenger2});
        // Plain ids start at 5, because slots 0 to 4 are taken by the ScrollView, the two
        // LinearLayouts and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_485, 5);
        sViewsWithIds.put(R.id.layout_contact, 6);
        sViewsWithIds.put(R.id.view_875, 7);
        sViewsWithIds.put(R.id.g3, 8);
        sViewsWithIds.put(R.id.tvChangeOpen, 9);
        sViewsWithIds.put(R.id.tv_create_time2, 10);
        sViewsWithIds.put(R.id.ll_journey, 11);
        sViewsWithIds.put(R.id.passenger_list2, 12);
        sViewsWithIds.put(R.id.layout_bottom3, 13);
        sViewsWithIds.put(R.id.view_508, 14);
        sViewsWithIds.put(R.id.f2, 15);
        sViewsWithIds.put(R.id.view_ec, 16);
        sViewsWithIds.put(R.id.primary_button, 17);
        sViewsWithIds.put(R.id.contact_name, 18);
        sViewsWithIds.put(R.id.tv_pay_time_label, 19);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout footerLayout;

    public OrderDetailBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        // The 2 is the number of observed local fields and must match the cases in onFieldChange.
        // Slots 3 and 4 are both OrderHeader2Binding: the mapper binds layout_order_header2 and
        // item_passenger2 (the passenger row PassengerAdapter binds) to that type.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[11]
            , (OrderHeader2Binding) bindings[4]
            , (OrderHeader2Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            );
        // These calls must follow super, which assigns the two fields. Registering the included
        // bindings as contained routes their rebind requests through this binding.
        setContainedBinding(this.passengerBinding);
        setContainedBinding(this.orderHeaderBinding);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the per-field bits, 0x1 for local field 0 and 0x2 for
                // local field 1, so it marks a full invalidation apart from single-field changes.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so a full invalidation also refreshes the
        // header and passenger parts.
        orderHeaderBinding.invalidateAll();
        passengerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either included binding still has pending work, even
        // when its own flags are zero.
        if (orderHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (passengerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so that the included bindings observe against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderHeaderBinding.setLifecycleOwner(lifecycleOwner);
        passengerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed. For example, id 1 with fieldId 0 ORs
        // 0x2 into the flags and returns true; any other fieldId returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePassengerBinding((OrderHeader2Binding) object, fieldId);
            case 1 :
                return onChangeOrderHeaderBinding((OrderHeader2Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangePassengerBinding(OrderHeader2Binding PassengerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits already set by the other field or by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeaderBinding(OrderHeader2Binding OrderHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // After its own flags are cleared, the pending work of each included binding is run in
        // this same pass, header first and then passenger.
        executeBindingsOn(orderHeaderBinding);
        executeBindingsOn(passengerBinding);
    }
}
