package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * Binds item_bus_motor (a bus or subway ride of a bus scheme, BusSegmentAdapter): slot 0 is the row, the views follow the base fields.
 */
public class SegmentMotorBindingImpl extends SegmentMotorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endLine, 1);
        sViewsWithIds.put(R.id.fullLine, 2);
        sViewsWithIds.put(R.id.labelContainer, 3);
        sViewsWithIds.put(R.id.lineNameText, 4);
        sViewsWithIds.put(R.id.motorIcon, 5);
        sViewsWithIds.put(R.id.node, 6);
        sViewsWithIds.put(R.id.startLine, 7);
        sViewsWithIds.put(R.id.stationCountText, 8);
        sViewsWithIds.put(R.id.terminusText, 9);
    }
    private long mDirtyFlags = -1L;

    public SegmentMotorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SegmentMotorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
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
