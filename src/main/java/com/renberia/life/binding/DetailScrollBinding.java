/*
 * Binds a scrolling detail layout whose root is a NestedScrollView. The public constructor has
 * ViewDataBinding.mapBindings collect 31 views into an array. The private constructor casts thirty
 * of them and passes them to the BaseDetailScrollBinding constructor, and keeps slot 0 as the
 * root. No variables or observed fields feed the views, so the dirty flag only records whether a
 * pass is pending: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.android.baselibrary.R;

public class DetailScrollBinding extends BaseDetailScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives each view id its slot in the bindings array, with slot 0 left for the root, so the
        // thirty ids take slots 1 to 30. For example, R.id.order_number goes to slot 4, and
        // bindings[4] is the sixteenth argument passed to the base constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.route_cities, 1);
        viewIdMap.put(R.id.service_fee_layout, 2);
        viewIdMap.put(R.id.ticket_label, 3);
        viewIdMap.put(R.id.order_number, 4);
        viewIdMap.put(R.id.bottom_layout, 5);
        viewIdMap.put(R.id.from_station, 6);
        viewIdMap.put(R.id.secondary_button, 7);
        viewIdMap.put(R.id.iv_copy, 8);
        viewIdMap.put(R.id.service_fee, 9);
        viewIdMap.put(R.id.departure_time, 10);
        viewIdMap.put(R.id.ticket_price, 11);
        viewIdMap.put(R.id.duration, 12);
        viewIdMap.put(R.id.view_879, 13);
        viewIdMap.put(R.id.iv_time_table, 14);
        viewIdMap.put(R.id.total_amount, 15);
        viewIdMap.put(R.id.tvDuration, 16);
        viewIdMap.put(R.id.to_station, 17);
        viewIdMap.put(R.id.tvChangeOpen, 18);
        viewIdMap.put(R.id.passenger_list2, 19);
        viewIdMap.put(R.id.iv_des, 20);
        viewIdMap.put(R.id.arrival_time, 21);
        viewIdMap.put(R.id.service_fee_label, 22);
        viewIdMap.put(R.id.tv_rule, 23);
        viewIdMap.put(R.id.view_4ac, 24);
        viewIdMap.put(R.id.seat_type, 25);
        viewIdMap.put(R.id.departure_date, 26);
        viewIdMap.put(R.id.state_title, 27);
        viewIdMap.put(R.id.primary_button, 28);
        viewIdMap.put(R.id.contact_name, 29);
        viewIdMap.put(R.id.contact_phone, 30);
    }
    // views
    @NonNull
    private final NestedScrollView rootScroll;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending before the constructor body
     * runs; invalidateAll then narrows it to 0x1. It is only read and written under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public DetailScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: the root plus the thirty mapped ids. includedLayouts is null
        // because no other binding is embedded.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
    }
    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has a
        // field to handle. Arguments follow the base constructor's parameter order, not slot
        // order, so a new view needs an entry in viewIdMap, a matching position here and a cast
        // that fits its widget, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clears the mapping tag from the root; setRootTag then records this binding on the root
        // view so it can be found from that view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag defined.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; no step here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view expression is bound.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
