/*
 * Binds a RelativeLayout-rooted layout holding two GradienTextViews, a WaveLineView, an ImageView
 * and a LinearLayout to the base class's view fields. The views are found in one pass by
 * mapBindings and are cast by slot. The constructor then invalidates the binding, but
 * executeBindings has no expressions to apply and only clears the dirty flags.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

public class GradientWaveBinding2 extends GradientWaveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids are numbered from 1 because slot 0 is the root. For example, view_91c maps to 4, so
     * bindings[4] is the WaveLineView passed as the last argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_3a9, 1);
        sViewsWithIds.put(R.id.view_191, 2);
        sViewsWithIds.put(R.id.view_192, 3);
        sViewsWithIds.put(R.id.view_91c, 4);
        sViewsWithIds.put(R.id.view_31a, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GradientWaveBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root) {
        // 6 slots: the root and five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GradientWaveBinding2(android.databinding.DataBindingComponent bindingComponent,
              @NonNull View root,
              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renberia.life.ui.view.GradienTextView) bindings[2]
            , (com.renberia.life.ui.view.GradienTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renberia.life.ui.view.WaveLineView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared here, and setRootTag stores this binding on the root.
        // Both steps run before invalidateAll asks for a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The lock guards mDirtyFlags, which invalidateAll and hasPendingBindings also read and
        // write under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
