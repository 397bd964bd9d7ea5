/*
 * Concrete binding for a layout with a LinearLayout root, a RelativeLayout container, a subtitle,
 * a title and an icon. The public constructor has mapBindings fill a five-slot array, with
 * sViewsWithIds giving each id its slot. The private constructor reorders those slots into the
 * argument order of ImageRelativeTextBinding. A dirty flag, guarded by this object's lock, records
 * whether a rebind is pending. No variables or observed fields exist, so executeBindings only
 * resets the flag.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class ItemMessageBinding extends ImageRelativeTextBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Slot 0 is the root, and ids fill slots 1 to 4, so mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemMessageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives icon (slot 4), container (slot 1), title (slot 3) and subtitle
        // (slot 2) in that order, not in slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and then setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind after setting the flag lets ViewDataBinding schedule executeBindings,
            // which sets the flag back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
