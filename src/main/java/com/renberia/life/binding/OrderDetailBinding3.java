/*
 * Binds an order detail layout under a ScrollView root that embeds three included layouts, each
 * with its own child binding held by the superclass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are all forwarded to the three children, so one call on
 * the parent covers the whole tree. The children are observed as local fields 0 to 2. A change
 * that reports fieldId 0 sets that child's bit in dirtyFlags, and invalidateAll sets bit 8.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.renberia.life.R;

public class OrderDetailBinding3 extends OrderDetailBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 matches the slot count given to mapBindings. Each setIncludes entry names
        // the container slot, the include's tag name, the slot that receives the child binding,
        // and its layout: slot 1 holds the tab text (slot 5), slot 2 the ticket info (slot 4), and
        // slot 3 the cost explanation (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_tab_text"},
                new int[]{5},
                new int[]{R.layout.layout_tab_text});
        sIncludes.setIncludes(2, new String[]{"layout_ticket_info"},
                new int[]{4},
                new int[]{R.layout.layout_ticket_info});
        sIncludes.setIncludes(3, new String[]{"layout_order_cost_explain"},
                new int[]{6},
                new int[]{R.layout.layout_order_cost_explain});
        // Plain views take slots 7 to 14, after the containers in slots 0 to 3 and the child
        // bindings in slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 7);
        sViewsWithIds.put(R.id.tv_pay_time_label, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.view_6a0, 11);
        sViewsWithIds.put(R.id.view_6a1, 12);
        sViewsWithIds.put(R.id.tv_ticket_fee, 13);
        sViewsWithIds.put(R.id.rv_passenger, 14);
    }

    @NonNull
    private final ScrollView rootScroll;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Bit meanings: 0x1 tab text changed, 0x2 order cost changed, 0x4 ticket info changed, 0x8
     * full invalidation. The initial -1 sets every bit.
     */
    private long dirtyFlags = -1;

    public OrderDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                OrderDetailBinding3.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding3(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // The child bindings from slots 6, 5 and 4 come first, then the slot 3 LinearLayout that
        // contains the cost include, then the RecyclerView and seven TextViews. A wrong cast
        // throws ClassCastException.
        super(bindingComponent, root, 3
                , (FourTextBinding) bindings[6]
                , (TabTextBinding) bindings[5]
                , (TicketInfoBinding) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
        );

        // Makes this object the containing binding of each child. It relies on fields the
        // superclass constructor has just assigned, so it cannot move above the super call.
        setContainedBinding(this.orderCostBinding);
        setContainedBinding(this.tabTextBinding);
        setContainedBinding(this.ticketInfoBinding);
        // middleLayout is the slot 3 container assigned by the superclass. Its marker tag, and
        // those of the slot 0 to 2 views below, are cleared once mapBindings has read them.
        this.middleLayout.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 8 replaces any pending child bits; for example, 0x5 becomes 0x8. Each child
            // is then invalidated as well, before the parent schedules its own rebind.
            dirtyFlags = 8;
        }
        ticketInfoBinding.invalidateAll();
        tabTextBinding.invalidateAll();
        orderCostBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After the parent's own flag, each child is asked in turn and the first pending one
        // returns true. The result is false only when the parent and all three children are clean.
        if (ticketInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (tabTextBinding.hasPendingBindings()) {
            return true;
        }
        if (orderCostBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on the parent first, then on each child, so all three included layouts
        // share it.
        super.setLifecycleOwner(lifecycleOwner);
        ticketInfoBinding.setLifecycleOwner(lifecycleOwner);
        tabTextBinding.setLifecycleOwner(lifecycleOwner);
        orderCostBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tab text, 1 the order cost and 2 the ticket info. Any other id
        // returns false and leaves dirtyFlags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeTabTextBinding((TabTextBinding) object, fieldId);
            case 1:
                return onChangeOrderCostBinding((FourTextBinding) object, fieldId);
            case 2:
                return onChangeTicketInfoBinding((TicketInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTextBinding(TabTextBinding tabTextBinding, int fieldId) {
        // Only fieldId 0 marks the parent dirty. For example, from 0 a tab text change gives 0x1,
        // and a later ticket info change raises it to 0x5. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCostBinding(FourTextBinding orderCostBinding, int fieldId) {
        // A fieldId of 0 sets bit 0x2, so 0x1 becomes 0x3. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketInfoBinding(TicketInfoBinding ticketInfoBinding, int fieldId) {
        // A fieldId of 0 sets bit 0x4. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared before the children run. executeBindingsOn then runs each child's
        // pending work in the order ticket info, tab text, order cost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(ticketInfoBinding);
        ViewDataBinding.executeBindingsOn(tabTextBinding);
        ViewDataBinding.executeBindingsOn(orderCostBinding);
    }
}
