package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.R;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.DragButton;
import com.renberia.life.ui.view.MainFloatWindowView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;

/**
 * Binds layout fragment_main: slot 0 is the root, the others follow the fields in constructor order.
 */
public class MainMapBinding2 extends MainMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.dragButton, 2);
        sViewsWithIds.put(R.id.busMapView, 3);
        sViewsWithIds.put(R.id.frameContainer, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.floatWindowView, 6);
        sViewsWithIds.put(R.id.img_device_icon_top, 7);
        sViewsWithIds.put(R.id.compassImage, 8);
        sViewsWithIds.put(R.id.zoomInImage, 9);
        sViewsWithIds.put(R.id.zoomOutImage, 10);
        sViewsWithIds.put(R.id.menuImage, 11);
        sViewsWithIds.put(R.id.navigationView, 12);
        sViewsWithIds.put(R.id.bottomBar, 13);
        sViewsWithIds.put(R.id.listRecycler, 14);
        sViewsWithIds.put(R.id.secondRecycler, 15);
        sViewsWithIds.put(R.id.taxiMapView, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.view_83, 20);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MainMapBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MainMapBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DragButton) bindings[2]
            , (BusMapView) bindings[3]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (MainFloatWindowView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (NavigationView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TaxiMapView) bindings[16]
            , (RefreshLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
