/*
 * Binds a FrameLayout-rooted animation screen to typed views, including a PlayAnimationView, an
 * EditText and several ImageViews. The constructor maps the view tree once, passes the views to
 * the base class in argument order rather than slot order, and then invalidates itself. With
 * nothing observed, a rebind only resets the dirty flags to zero.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class FrameAnimationBinding extends BaseFrameAnimationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * view_3a is put at slot 4, so bindings[4] is the view cast to PlayAnimationView and passed as
     * the first argument to the base class. view_125 at slot 9 becomes the EditText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_3b, 1);
        sViewsWithIds.put(R.id.view_254, 2);
        sViewsWithIds.put(R.id.view_252, 3);
        sViewsWithIds.put(R.id.view_3a, 4);
        sViewsWithIds.put(R.id.view_258, 5);
        sViewsWithIds.put(R.id.view_37e, 6);
        sViewsWithIds.put(R.id.view_319, 7);
        sViewsWithIds.put(R.id.view_2f7, 8);
        sViewsWithIds.put(R.id.view_125, 9);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FrameAnimationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // 10 slots: the root in slot 0 plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrameAnimationBinding(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange handling no field
        // id and returning false.
        super(bindingComponent, root, 0
            , (com.renberia.life.view.awaken.frameanimation.PlayAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used, because with no observed fields no lower bits
                // are taken by per-field changes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
