/*
 * Binds a layout rooted in a ConstraintLayout that holds a playBtn image, a playCount text and a
 * playFrame PlayAnimationView, and passes those three views to PlayAnimationBinding. The views are
 * found by mapBindings through the static id table. The only state is one dirty bit, set on
 * construction and cleared by executeBindings, and nothing is bound into the views.
 */
package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

public class PlayBinding extends PlayAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Full R paths are used because the R class is not imported here.
        viewsWithIds.put(com.renberia.life.R.id.playBtn, 1);
        viewsWithIds.put(com.renberia.life.R.id.playCount, 2);
        viewsWithIds.put(com.renberia.life.R.id.playFrame, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0 plus playBtn at 1, playCount at 2 and playFrame at
        // 3. The superclass receives them in reverse order: 3, 2, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayAnimationView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit set at construction or by invalidateAll has not yet been cleared.
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; playFrame, playCount and playBtn are left as the layout defined
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
