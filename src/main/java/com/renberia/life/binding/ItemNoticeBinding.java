/*
 * Concrete binding for a layout with a RelativeLayout root and four mapped views: background,
 * label, text and thumbnail. The public constructor has mapBindings fill a five-slot array from
 * sViewsWithIds. The private constructor casts and reorders the slots for ImageThreeTextBinding3.
 * A dirty flag under this object's lock tracks pending rebinds. No variables or fields are
 * observed, so executeBindings only clears the flag.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.R;

public class ItemNoticeBinding extends ImageThreeTextBinding3 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids and their index in the bindings array
    static {
        // Slot 0 holds the root and ids take slots 1 to 4, which gives the count of five passed to
        // mapBindings.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives background (slot 1) as an ImageView, then text (slot 3), label
        // (slot 2) and thumbnail (slot 4), each cast to TextView.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and then setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marking the flag and calling requestRebind makes ViewDataBinding schedule
            // executeBindings, which resets it to 0.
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
        // Returns true for every variableId and stores nothing.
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
