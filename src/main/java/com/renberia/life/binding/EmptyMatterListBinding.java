/*
 * Binds a list screen whose content frame includes an empty-state layout, and ties that included
 * EmptyMatterBinding into this binding's dirty-flag cycle. The constructor maps 8 slots, passes
 * six of them to the ActivityUserMatterBinding constructor, registers the included binding as
 * contained and schedules a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding. A whole-object change reported by that
 * binding sets bit 0x1 here.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class EmptyMatterListBinding extends ActivityUserMatterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1 (the content frame) and its binding lands in
        // slot 2, which is why bindings[2] is cast to EmptyMatterBinding. The slots run: 0 root, 1
        // frame, 2 include, 3 to 7 the mapped ids.
        includedLayouts.setIncludes(1, new String[] {"layout_empty_matter"}, new int[] {2}, new int[] {com.android.baselibrary.R.layout.layout_empty_matter});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button2, 3);
        viewIdMap.put(R.id.title2, 4);
        viewIdMap.put(R.id.subtitle2, 5);
        viewIdMap.put(R.id.list2, 6);
        viewIdMap.put(R.id.background2, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLinear;
    @NonNull
    private final FrameLayout contentFrame;

    private long dirtyFlags = -1;
    public EmptyMatterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private EmptyMatterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (EmptyMatterBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so that binding's rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.emptyMatter);
        this.rootLinear = (LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; bit 0x1 is kept for changes reported by the
                // included binding.
                dirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh also reaches the views
        // inside the include.
        emptyMatter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: pending work in the included binding also makes this
        // binding pending.
        if (emptyMatter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so lifecycle-aware data in the included layout follows this
        // screen's lifecycle.
        emptyMatter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyMatterChange((EmptyMatterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyMatterChange(EmptyMatterBinding EmptyMatter, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change: it sets bit 0x1 and returns true, which asks
            // for a rebind. Any other id returns false and changes nothing.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding's flags are cleared; this
        // binding has no view expressions of its own.
        ViewDataBinding.executeBindingsOn(this.emptyMatter);
    }

    /* flag mapping
        flag 0 (0x1L): EmptyMatter
        flag 1 (0x2L): null
    flag mapping end*/
}
