/*
 * Binds an edit form that contains an included tab-switch layout, and ties that
 * SwitchSettingBinding into this binding's cycle. The constructor maps 9 slots, passes seven
 * entries (the included binding among them) to ActivityAddContactBinding, and keeps the
 * FrameLayout root and the RelativeLayout that hosts the include. Refreshes, pending checks,
 * lifecycle owners and binding passes are forwarded to the included binding, and its whole-object
 * change sets bit 0x1 here.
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
import android.widget.RelativeLayout;
import com.renberia.life.R;

public class TabSwitchEditBinding extends ActivityAddContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1 (the RelativeLayout) and its binding takes slot 2. The
        // slots run: 0 frame root, 1 relative layout, 2 include, 3 to 8 the mapped ids, which
        // makes the 9 passed to mapBindings.
        includedLayouts.setIncludes(1, new String[] {"layout_tab_switch"}, new int[] {2}, new int[] {com.android.baselibrary.R.layout.layout_tab_switch});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_button2, 3);
        viewIdMap.put(R.id.title2, 4);
        viewIdMap.put(R.id.tvSave, 5);
        viewIdMap.put(R.id.phone_edit2, 6);
        viewIdMap.put(R.id.submit_button2, 7);
        viewIdMap.put(R.id.btnDelete, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeLayout rootRelative;

    private long dirtyFlags = -1;
    public TabSwitchEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private TabSwitchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, id 0, for the included binding. bindings[6] and bindings[7] are
        // both cast to EditText, and bindings[2] to the included binding type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (SwitchSettingBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of tabSwitch, so rebind requests from the include are
        // routed through here.
        this.setContainedBinding(this.tabSwitch);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootRelative = (RelativeLayout) bindings[1];
        // Both kept containers have their mapping tags cleared; only the root then receives this
        // binding through setRootTag.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh, and 0x1 for a change reported by tabSwitch.
                dirtyFlags = 0x2L;
        }
        // Refreshes the included binding as well, so the tab switch is rebound along with this
        // form.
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
        // Work still queued in tabSwitch keeps this binding pending.
        if (tabSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this form.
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
            // Field id 0 (whole object changed) sets 0x1 and returns true so a rebind is
            // scheduled; other ids are ignored.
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
        // After the flags are cleared, the included binding applies its own pending values.
        ViewDataBinding.executeBindingsOn(this.tabSwitch);
    }

    /* flag mapping
        flag 0 (0x1L): TabSwitch
        flag 1 (0x2L): null
    flag mapping end*/
}
