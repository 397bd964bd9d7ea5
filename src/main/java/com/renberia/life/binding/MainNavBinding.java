/*
 * Builds the concrete binding for a navigation bar layout that embeds one included tab text
 * layout. The public constructor gathers nineteen slots, the private one casts them into the base
 * fields, and the included binding is registered so its changes and lifecycle follow this one. Bit
 * 0x2 means invalidate all and bit 0x1 records a change reported by the included binding; a
 * binding pass clears both and then runs the included binding's own pass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.baselibrary.R;

public class MainNavBinding extends com.renberia.life.binding.MainNavBaseBinding  {
    /**
     * Nineteen slots, the same size later passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDE_INFO = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // the tab text layout is included at index 2 inside the view at index 1
        INCLUDE_INFO.setIncludes(1,
                new String[] {"layout_tab_text"},
                new int[] {2},
                new int[] {R.layout.layout_tab_text});
        // Slots 3 to 18 come from view ids; slots 0, 1 and 2 are the root, the LinearLayout and
        // the included binding.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.navContainer, 3);
        VIEW_ID_MAP.put(R.id.back_button2, 4);
        VIEW_ID_MAP.put(R.id.title2, 5);
        VIEW_ID_MAP.put(R.id.view_711, 6);
        VIEW_ID_MAP.put(R.id.view_716, 7);
        VIEW_ID_MAP.put(R.id.view_717, 8);
        VIEW_ID_MAP.put(R.id.view_713, 9);
        VIEW_ID_MAP.put(R.id.view_70e, 10);
        VIEW_ID_MAP.put(R.id.view_712, 11);
        VIEW_ID_MAP.put(R.id.view_79d, 12);
        VIEW_ID_MAP.put(R.id.view_792, 13);
        VIEW_ID_MAP.put(R.id.view_70f, 14);
        VIEW_ID_MAP.put(R.id.view_48a, 15);
        VIEW_ID_MAP.put(R.id.view_3a3, 16);
        VIEW_ID_MAP.put(R.id.view_784, 17);
        VIEW_ID_MAP.put(R.id.view_621, 18);
    }
    /**
     * Bit 0x1 is set by onChangeTextNavCenter and bit 0x2 by invalidateAll; every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MainNavBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDE_INFO, VIEW_ID_MAP));
    }
    private MainNavBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included binding at local id 0; the casts follow the
        // base constructor's parameter order, so slot 4 leads and slot 2 supplies the
        // TabTextBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (TabTextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included binding as a child, so its updates are routed through this
        // binding.
        setContainedBinding(this.textNavCenter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the tab text.
        textNavCenter.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting for bindings to
        // settle also waits for the child.
        if (textNavCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle as
        // this one.
        textNavCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the one field allowed by the count of 1 passed to
        // the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextNavCenter((TabTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, and it then schedules a rebind.
     */
    private boolean onChangeTextNavCenter(TabTextBinding TextNavCenter, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child pass, so a change reported while the child runs
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(textNavCenter);
    }
}
