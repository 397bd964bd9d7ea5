/*
 * Binds a layout rooted in a ScrollView that spreads eighteen included layout_tab_text layouts,
 * each with its own LayoutTabTextBinding, over four LinearLayouts. The static tables tell
 * mapBindings which array slot each view or included binding fills. The constructor casts them
 * into MultiPanelBinding, registers every cell as contained and schedules a first pass. From then
 * on, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding and then on all eighteen cells. mDirtyFlags keeps one bit per cell, set by
 * onFieldChange, plus bit 18 for invalidateAll.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class TabsBinding extends MultiPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // IncludedLayouts is sized 32 to match the bindings array. The four setIncludes calls add
        // 3 + 3 + 8 + 4 = 18 included cells.
        includes = new ViewDataBinding.IncludedLayouts(32);
        // The first argument is the slot of the parent view, here slot 1, whose includes fill
        // slots 5, 6 and 7. The three arrays run in parallel, so position i of each gives the tag
        // name, the slot and the layout id of one include.
        includes.setIncludes(1, new String[]{"layout_tab_text", "layout_tab_text", "layout_tab_text"}, new int[]{5, 6, 7}, new int[]{com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text});
        includes.setIncludes(2, new String[]{"layout_tab_text", "layout_tab_text", "layout_tab_text"}, new int[]{8, 9, 10}, new int[]{com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text});
        // Slot 3 carries the most cells, eight, in slots 11 to 18.
        includes.setIncludes(3, new String[]{"layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text"}, new int[]{11, 12, 13, 14, 15, 16, 17, 18}, new int[]{com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text});
        // Slot 4 takes the last four, 19 to 22, so the includes end just where the id-tagged views
        // begin at 23.
        includes.setIncludes(4, new String[]{"layout_tab_text", "layout_tab_text", "layout_tab_text", "layout_tab_text"}, new int[]{19, 20, 21, 22}, new int[]{com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text, com.renberia.life.R.layout.layout_tab_text});
        // Plain id-tagged views take slots 23 to 31. Slot 0 is the ScrollView root, and slots 1 to
        // 4 are the include parents above.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.renberia.life.R.id.leftScroll, 23);
        viewsWithIds.put(com.renberia.life.R.id.verticalDivider, 24);
        viewsWithIds.put(com.renberia.life.R.id.leftColumnLog, 25);
        viewsWithIds.put(com.renberia.life.R.id.centerScroll, 26);
        viewsWithIds.put(com.renberia.life.R.id.centerVerticalDivider, 27);
        viewsWithIds.put(com.renberia.life.R.id.centerColumnLog, 28);
        viewsWithIds.put(com.renberia.life.R.id.rightScroll, 29);
        viewsWithIds.put(com.renberia.life.R.id.rightVerticalDivider, 30);
        viewsWithIds.put(com.renberia.life.R.id.rightColumnLog, 31);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 1 is the LinearLayout that directly holds the first three included cells, slots 5 to 7.
     */
    @NonNull
    private final LinearLayout contentLayout;

    public TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots = root 0 + four parents 1 to 4 + 18 includes 5 to 22 + nine ids 23 to 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local field ids this binding may observe, 0 to 17, which matches the
        // 18 cells and the onFieldChange cases. The arguments follow MultiPanelBinding's parameter
        // order, so the cell slots appear out of order, with bindings[19] first and bindings[5]
        // further down.
        super(bindingComponent, root, 18
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (LayoutTabTextBinding) bindings[19]
            , (LayoutTabTextBinding) bindings[22]
            , (LayoutTabTextBinding) bindings[21]
            , (LayoutTabTextBinding) bindings[20]
            , (LayoutTabTextBinding) bindings[7]
            , (LayoutTabTextBinding) bindings[6]
            , (LayoutTabTextBinding) bindings[13]
            , (LayoutTabTextBinding) bindings[11]
            , (LayoutTabTextBinding) bindings[18]
            , (LayoutTabTextBinding) bindings[17]
            , (LayoutTabTextBinding) bindings[14]
            , (LayoutTabTextBinding) bindings[15]
            , (LayoutTabTextBinding) bindings[16]
            , (LayoutTabTextBinding) bindings[12]
            , (LayoutTabTextBinding) bindings[5]
            , (LayoutTabTextBinding) bindings[9]
            , (LayoutTabTextBinding) bindings[8]
            , (LayoutTabTextBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            );
        // Each cell is registered as contained in this binding, so a cell's rebind request is
        // routed through this binding instead of rebinding the cell alone. The cell fields read
        // here were assigned by the superclass constructor.
        setContainedBinding(this.firstCell);
        setContainedBinding(this.secondCell);
        setContainedBinding(this.thirdCell);
        setContainedBinding(this.fourthCell);
        setContainedBinding(this.fifthCell);
        setContainedBinding(this.sixthCell);
        setContainedBinding(this.seventhCell);
        setContainedBinding(this.eighthCell);
        setContainedBinding(this.ninthCell);
        setContainedBinding(this.tenthCell);
        setContainedBinding(this.eleventhCell);
        setContainedBinding(this.twelfthCell);
        setContainedBinding(this.thirteenthCell);
        setContainedBinding(this.fourteenthCell);
        setContainedBinding(this.fifteenthCell);
        setContainedBinding(this.sixteenthCell);
        setContainedBinding(this.seventeenthCell);
        setContainedBinding(this.eighteenthCell);
        // The three column layouts, and the two views assigned below, carried binding tags for
        // mapBindings; clearing them leaves no stale marker.
        this.leftColumn.setTag(null);
        this.centerColumn.setTag(null);
        this.rightColumn.setTag(null);
        // Slots 0 and 1 are kept only in private fields; the superclass does not receive them.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 18, invalidates all eighteen cells and requests one rebind for the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 18 (0x40000 = 1 << 18) sits past the per-cell bits 0 to 17, so a full invalidation
        // is told apart from a single cell's change. Plain assignment also drops any cell bits
        // already set.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Each cell is invalidated too, so the next pass redoes the cells' own bindings as well as
        // this one's.
        fifteenthCell.invalidateAll();
        sixthCell.invalidateAll();
        fifthCell.invalidateAll();
        seventeenthCell.invalidateAll();
        sixteenthCell.invalidateAll();
        eighteenthCell.invalidateAll();
        eighthCell.invalidateAll();
        fourteenthCell.invalidateAll();
        seventhCell.invalidateAll();
        eleventhCell.invalidateAll();
        twelfthCell.invalidateAll();
        thirteenthCell.invalidateAll();
        tenthCell.invalidateAll();
        ninthCell.invalidateAll();
        firstCell.invalidateAll();
        fourthCell.invalidateAll();
        thirdCell.invalidateAll();
        secondCell.invalidateAll();
        // Because the cells are contained, their own rebind requests come here too; this call
        // schedules the single pass that covers them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked first, under the lock. The cells are then asked one by
        // one outside it, and the first cell with pending work returns true. False means neither
        // this binding nor any of the eighteen cells has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once a check returns true, the remaining cells are not asked.
        if (fifteenthCell.hasPendingBindings()) {
            return true;
        }
        if (sixthCell.hasPendingBindings()) {
            return true;
        }
        if (fifthCell.hasPendingBindings()) {
            return true;
        }
        if (seventeenthCell.hasPendingBindings()) {
            return true;
        }
        if (sixteenthCell.hasPendingBindings()) {
            return true;
        }
        if (eighteenthCell.hasPendingBindings()) {
            return true;
        }
        if (eighthCell.hasPendingBindings()) {
            return true;
        }
        if (fourteenthCell.hasPendingBindings()) {
            return true;
        }
        if (seventhCell.hasPendingBindings()) {
            return true;
        }
        if (eleventhCell.hasPendingBindings()) {
            return true;
        }
        if (twelfthCell.hasPendingBindings()) {
            return true;
        }
        if (thirteenthCell.hasPendingBindings()) {
            return true;
        }
        if (tenthCell.hasPendingBindings()) {
            return true;
        }
        if (ninthCell.hasPendingBindings()) {
            return true;
        }
        if (firstCell.hasPendingBindings()) {
            return true;
        }
        if (fourthCell.hasPendingBindings()) {
            return true;
        }
        if (thirdCell.hasPendingBindings()) {
            return true;
        }
        if (secondCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 17 names a cell observed as a local field. The cast throws
        // ClassCastException if the object is not a LayoutTabTextBinding.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((LayoutTabTextBinding) object, fieldId);
            case 1 :
                return onItem1Changed((LayoutTabTextBinding) object, fieldId);
            case 2 :
                return onItem2Changed((LayoutTabTextBinding) object, fieldId);
            case 3 :
                return onItem3Changed((LayoutTabTextBinding) object, fieldId);
            case 4 :
                return onItem4Changed((LayoutTabTextBinding) object, fieldId);
            case 5 :
                return onItem5Changed((LayoutTabTextBinding) object, fieldId);
            case 6 :
                return onItem6Changed((LayoutTabTextBinding) object, fieldId);
            case 7 :
                return onItem7Changed((LayoutTabTextBinding) object, fieldId);
            case 8 :
                return onItem8Changed((LayoutTabTextBinding) object, fieldId);
            case 9 :
                return onItem9Changed((LayoutTabTextBinding) object, fieldId);
            case 10 :
                return onItem10Changed((LayoutTabTextBinding) object, fieldId);
            case 11 :
                return onItem11Changed((LayoutTabTextBinding) object, fieldId);
            case 12 :
                return onItem12Changed((LayoutTabTextBinding) object, fieldId);
            case 13 :
                return onItem13Changed((LayoutTabTextBinding) object, fieldId);
            case 14 :
                return onItem14Changed((LayoutTabTextBinding) object, fieldId);
            case 15 :
                return onItem15Changed((LayoutTabTextBinding) object, fieldId);
            case 16 :
                return onItem16Changed((LayoutTabTextBinding) object, fieldId);
            case 17 :
                return onItem17Changed((LayoutTabTextBinding) object, fieldId);
        }
        // A localFieldId outside 0 to 17 reaches here and is ignored.
        return false;
    }
    /**
     * Every onItemNChanged handler follows one pattern. fieldId 0, which is BR._all in the data
     * binding library and means the whole object changed, sets bit N (1 << N) and returns true;
     * any other fieldId returns false. For example, localFieldId 5 with fieldId 0 reaches
     * onItem5Changed and ORs in 0x20.
     */
    private boolean onItem0Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps the bits already set by other cells or by invalidateAll. The
                        // lock is the same one hasPendingBindings and executeBindings take.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true makes the library request a rebind for this binding.
                return true;
            }
        }
        // Returning false leaves the flags unchanged and requests no rebind.
        return false;
    }
    private boolean onItem1Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem2Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 maps to bit 1 << 3 = 0x8.
     */
    private boolean onItem3Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem4Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem5Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem6Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem7Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem8Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem9Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 10 maps to bit 1 << 10 = 0x400.
     */
    private boolean onItem10Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem11Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem12Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem13Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem14Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem15Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 16 maps to bit 1 << 16 = 0x10000.
     */
    private boolean onItem16Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 17 is the last cell, bit 1 << 17 = 0x20000, just below the invalidateAll bit
     * 0x40000.
     */
    private boolean onItem17Changed(LayoutTabTextBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the cells run. A change marked while the cells
        // execute therefore sets a fresh bit and is not wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a cell's pending bindings now, as part of this pass, instead of
        // leaving them to a separate rebind. Each of the eighteen cells is visited.
        ViewDataBinding.executeBindingsOn(fifteenthCell);
        ViewDataBinding.executeBindingsOn(sixthCell);
        ViewDataBinding.executeBindingsOn(fifthCell);
        ViewDataBinding.executeBindingsOn(seventeenthCell);
        ViewDataBinding.executeBindingsOn(sixteenthCell);
        ViewDataBinding.executeBindingsOn(eighteenthCell);
        ViewDataBinding.executeBindingsOn(eighthCell);
        ViewDataBinding.executeBindingsOn(fourteenthCell);
        ViewDataBinding.executeBindingsOn(seventhCell);
        ViewDataBinding.executeBindingsOn(eleventhCell);
        ViewDataBinding.executeBindingsOn(twelfthCell);
        ViewDataBinding.executeBindingsOn(thirteenthCell);
        ViewDataBinding.executeBindingsOn(tenthCell);
        ViewDataBinding.executeBindingsOn(ninthCell);
        ViewDataBinding.executeBindingsOn(firstCell);
        ViewDataBinding.executeBindingsOn(fourthCell);
        ViewDataBinding.executeBindingsOn(thirdCell);
        ViewDataBinding.executeBindingsOn(secondCell);
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each of the eighteen cells, so the
        // whole tree shares one owner; a null owner is passed on unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        fifteenthCell.setLifecycleOwner(lifecycleOwner);
        sixthCell.setLifecycleOwner(lifecycleOwner);
        fifthCell.setLifecycleOwner(lifecycleOwner);
        seventeenthCell.setLifecycleOwner(lifecycleOwner);
        sixteenthCell.setLifecycleOwner(lifecycleOwner);
        eighteenthCell.setLifecycleOwner(lifecycleOwner);
        eighthCell.setLifecycleOwner(lifecycleOwner);
        fourteenthCell.setLifecycleOwner(lifecycleOwner);
        seventhCell.setLifecycleOwner(lifecycleOwner);
        eleventhCell.setLifecycleOwner(lifecycleOwner);
        twelfthCell.setLifecycleOwner(lifecycleOwner);
        thirteenthCell.setLifecycleOwner(lifecycleOwner);
        tenthCell.setLifecycleOwner(lifecycleOwner);
        ninthCell.setLifecycleOwner(lifecycleOwner);
        firstCell.setLifecycleOwner(lifecycleOwner);
        fourthCell.setLifecycleOwner(lifecycleOwner);
        thirdCell.setLifecycleOwner(lifecycleOwner);
        secondCell.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-17 (0x1L-0x20000L): included tab bindings, by local field id
        flag 18 (0x40000L): null
    flag mapping end*/
}
