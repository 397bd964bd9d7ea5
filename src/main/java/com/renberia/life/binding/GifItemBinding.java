/*
 * Binds a GIF item layout: seven mapped views, the RelativeLayout root among them, are passed to
 * the BaseGifItemBinding constructor. Unlike the other bindings here, the root is not held in a
 * field of this class, so the root's tag is cleared through the inherited rootLayout field. The
 * dirty flag only records a pending pass.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class GifItemBinding extends BaseGifItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_31b, 1);
        viewIdMap.put(R.id.view_2f4, 2);
        viewIdMap.put(R.id.view_4a0, 3);
        viewIdMap.put(R.id.view_2b1, 4);
        viewIdMap.put(R.id.view_405, 5);
        // Slot 0 is the root and the six ids take slots 1 to 6, giving the count of 7 used in
        // mapBindings.
        viewIdMap.put(R.id.view_319, 6);
    }

    private long dirtyFlags = -1;
    public GifItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private GifItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed on as the first argument instead of being kept here.
        // bindings[6] is cast to the app's GifView, so the view in that slot must be of that type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.renberia.life.ui.view.GifView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // rootLayout is not declared in this class; it comes from the base class and is used only
        // after super has returned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, stands for "everything needs rebinding".
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and keeps nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass ends once the flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
