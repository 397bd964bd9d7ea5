/*
 * Binds a layout whose LinearLayout root holds only an included tab-switch layout. The included
 * SwitchSettingBinding is passed to ActivityMessagePushBinding, registered as contained and
 * observed as local field 0. Each refresh, pending check, lifecycle owner and binding pass is
 * passed on to it.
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

public class TabSwitchLayoutBinding extends ActivityMessagePushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly in the root (slot 0) and its binding takes slot 1; no other
        // ids are mapped, so viewIdMap is null and the array holds 2 slots.
        includedLayouts.setIncludes(0, new String[] {"layout_tab_switch"}, new int[] {1}, new int[] {com.android.baselibrary.R.layout.layout_tab_switch});
        viewIdMap = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public TabSwitchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private TabSwitchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange routes to the included binding.
        super(bindingComponent, root, 1
            , (SwitchSettingBinding) bindings[1]
            );
        // Makes this binding the container of tabSwitch, so its rebind requests are routed here.
        this.setContainedBinding(this.tabSwitch);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh, and 0x1 means tabSwitch reported a change; the flag
                // mapping at the end of the class lists both.
                dirtyFlags = 0x2L;
        }
        // Without this call the included switch would not be rebound on a full refresh.
        tabSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either this binding or tabSwitch has work queued.
        if (tabSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout.
        tabSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabSwitchChange((SwitchSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTabSwitchChange(SwitchSettingBinding TabSwitch, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other id returns false and
            // requests nothing.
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
        // Lets tabSwitch apply its pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.tabSwitch);
    }

    /* flag mapping
        flag 0 (0x1L): TabSwitch
        flag 1 (0x2L): null
    flag mapping end*/
}
