/*
 * Binds a card layout that holds two included rule tables plus a set of views looked up by id, and
 * drives the tables' rebinds from its own cycle. The public constructor scans the root once
 * through mapBindings into a 14-slot array. The private constructor then picks views out of fixed
 * slots, registers both included bindings, tags the root and marks everything dirty. dirtyFlags,
 * guarded by this object's monitor, records pending work: onFieldChange sets one bit per table,
 * and invalidateAll sets its own bit. executeBindings clears the flags and then runs both tables'
 * pending bindings; invalidation and lifecycle owners are also passed down to both tables.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

public class AirRuleBinding extends AirRuleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 14 slots are laid out as follows: slots 1 and 2 host the includes, whose bindings
        // land in slots 3 and 4, and slots 5 to 13 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                1, new String[]{"layout_air_rule_table"}, new int[]{3}, new int[]{R.layout.layout_air_rule_table});
        sIncludes.setIncludes(
                2, new String[]{"layout_air_rule_table"}, new int[]{4}, new int[]{R.layout.layout_air_rule_table});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airRuleView1, 5);
        sViewsWithIds.put(R.id.view_85c, 6);
        sViewsWithIds.put(R.id.secondTableLayout, 7);
        sViewsWithIds.put(R.id.airRuleView8, 8);
        sViewsWithIds.put(R.id.airRuleView4, 9);
        sViewsWithIds.put(R.id.airRuleView2, 10);
        sViewsWithIds.put(R.id.airRuleView6, 11);
        sViewsWithIds.put(R.id.airRuleView5, 12);
        sViewsWithIds.put(R.id.airRuleView3, 13);
    }

    /**
     * Starts at -1, with every bit set, and is overwritten by invalidateAll in the constructor;
     * 0x1 and 0x2 mark the two included tables and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout firstRuleLayout;
    @NonNull
    private final LinearLayout secondRuleLayout;

    public AirRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 must cover every index the private constructor reads (highest 13); a
        // smaller count would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AirRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CardView) bindings[7]
                , (DoubleRecyclerTripleTextBinding) bindings[3]
                , (DoubleRecyclerTripleTextBinding) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        // Links each included table to this binding so its rebinds are carried out through this
        // binding's executeBindings.
        setContainedBinding(this.firstRuleTable);
        setContainedBinding(this.secondRuleTable);
        this.secondTableLayout.setTag(null);
        // Slots 0 and 1 are layout views kept only in private fields; their tags are reset to null
        // once they have been mapped.
        this.firstRuleLayout = (LinearLayout) bindings[0];
        this.firstRuleLayout.setTag(null);
        this.secondRuleLayout = (LinearLayout) bindings[1];
        this.secondRuleLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        this.setRootTag(root);
        // Marks everything dirty so the first bind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-table bits are replaced by the single
            // full-invalidation bit 0x4.
            dirtyFlags = 0x4L;
        }
        this.firstRuleTable.invalidateAll();
        this.secondRuleTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, which is released before the included tables are
            // asked in turn; the first pending one ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstRuleTable.hasPendingBindings()) {
            return true;
        }
        if (this.secondRuleTable.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0:
                // The local field id chooses the handler: 0 goes to the table tracked by bit 0x1,
                // 1 to the one tracked by 0x2, and any other id returns false.
                return onRuleOneChanged((DoubleRecyclerTripleTextBinding) object, fieldId);
            case 1:
                return onRuleTwoChanged((DoubleRecyclerTripleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onRuleOneChanged(DoubleRecyclerTripleTextBinding object, int fieldId) {
        // Only field id 0 marks the table dirty: for example, flags of 0x4 become 0x5; every other
        // field id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onRuleTwoChanged(DoubleRecyclerTripleTextBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same rule as the first table but with bit 0x2, so a change on both tables
                    // after invalidateAll yields 0x4 | 0x1 | 0x2 = 0x7.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each included table, so all three
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstRuleTable.setLifecycleOwner(lifecycleOwner);
        this.secondRuleTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the tables execute, so a change reported while they run
            // sets a fresh bit instead of being wiped.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.firstRuleTable);
        ViewDataBinding.executeBindingsOn(this.secondRuleTable);
    }
}
