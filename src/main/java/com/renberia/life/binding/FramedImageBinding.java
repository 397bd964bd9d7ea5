/*
 * Concrete binding that finds the views of its layout once, by id, and hands them to the
 * ImageTextRowBinding constructor, keeping the root FrameLayout itself. It binds no variables and
 * observes no fields. Its bind cycle therefore only tracks whether a rebind is pending:
 * invalidateAll marks it dirty and schedules a rebind, and executeBindings clears the flag without
 * touching any view.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.renberia.life.R;

public class FramedImageBinding extends ImageTextRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Maps each layout id to the array slot that mapBindings fills. Slot 0 is the root, so
        // five ids need an array of six.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_85c, 1);
        viewIdMap.put(R.id.framedImageContainer, 2);
        viewIdMap.put(R.id.view_839, 3);
        viewIdMap.put(R.id.ruleText, 4);
        viewIdMap.put(R.id.select_image, 5);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootFrame;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


public FramedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private FramedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, select_image
        // is slot 5, so bindings[5] is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag, called next, stores the binding on the view
        // under a separate key.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
