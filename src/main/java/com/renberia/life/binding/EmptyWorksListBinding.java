/*
 * Binds a list layout whose root includes an empty-state layout beside a RecyclerView, and passes
 * both to BaseEmptyWorksListBinding. The included NoViewsAltBinding is registered as contained and
 * observed as local field 0. Every refresh, pending check, lifecycle owner and binding pass is
 * forwarded to it, so the two bindings refresh together.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

public class EmptyWorksListBinding extends BaseEmptyWorksListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include lives directly under the root (slot 0) and its binding takes slot 1;
        // R.id.recycler_view2 takes slot 2, which makes 3 slots in all.
        includedLayouts.setIncludes(0, new String[] {"layout_empty_works"}, new int[] {1}, new int[] {com.android.baselibrary.R.layout.layout_empty_works});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view2, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public EmptyWorksListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private EmptyWorksListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must hold the included binding object rather than a plain view, hence the
        // NoViewsAltBinding cast.
        super(bindingComponent, root, 1
            , (NoViewsAltBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // Registers this binding as the container, so rebind requests raised by emptyWorks go
        // through this binding.
        this.setContainedBinding(this.emptyWorks);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, leaving 0x1 for change reports from emptyWorks.
                dirtyFlags = 0x2L;
        }
        // Without this call the included layout would keep its old values after a full refresh.
        emptyWorks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass still waiting in emptyWorks counts as pending here, even when this binding's own
        // flags are zero.
        if (emptyWorks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is set on this binding first, then on the included one.
        emptyWorks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyWorksChange((NoViewsAltBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyWorksChange(NoViewsAltBinding EmptyWorks, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, sets 0x1 and returns true to request a
            // rebind.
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
        // The only work in the pass is running emptyWorks' own pending bindings.
        ViewDataBinding.executeBindingsOn(this.emptyWorks);
    }

    /* flag mapping
        flag 0 (0x1L): EmptyWorks
        flag 1 (0x2L): null
    flag mapping end*/
}
