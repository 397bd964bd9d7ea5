package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.CardView;

import com.renberia.life.R;

/**
 * Binds activity_navi (NavigationView): slot 0 is the root, 1 the top bar, 2 the bottom card's column holding the two included panels.
 */
public class ActivityNaviBindingImpl extends ActivityNaviBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"layout_navi_turn_tip"},
                new int[] {6},
                new int[] {R.layout.layout_navi_turn_tip});
        sIncludes.setIncludes(2,
                new String[] {"layout_navi_panel", "layout_navi_info"},
                new int[] {8, 7},
                new int[] {R.layout.layout_navi_panel, R.layout.layout_navi_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_north_mode, 3);
        sViewsWithIds.put(R.id.iv_car_mode, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.mapContainer, 9);
        sViewsWithIds.put(R.id.navi_view, 10);
    }
    private long mDirtyFlags = -1L;

    public ActivityNaviBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNaviBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (CardView) bindings[5]
            , (NavTurnTipBinding) bindings[6]
            , (TripleTextBinding) bindings[7]
            , (SplitPanelBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.amap.api.navi.AMapNaviView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]);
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
