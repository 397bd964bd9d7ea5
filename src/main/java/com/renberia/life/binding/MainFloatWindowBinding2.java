package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds layout layout_main_float_window: slot 0 is the root, the others follow the fields in constructor order.
 */
public class MainFloatWindowBinding2 extends MainFloatWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challengeButton, 1);
        sViewsWithIds.put(R.id.drivingOrderButton, 2);
        sViewsWithIds.put(R.id.drivingOrderLayout, 3);
        sViewsWithIds.put(R.id.drivingStateText, 4);
        sViewsWithIds.put(R.id.drivingStatusText, 5);
        sViewsWithIds.put(R.id.dubButton, 6);
        sViewsWithIds.put(R.id.favoriteIcon, 7);
        sViewsWithIds.put(R.id.favoriteText, 8);
        sViewsWithIds.put(R.id.guessButton, 9);
        sViewsWithIds.put(R.id.locationButton, 10);
        sViewsWithIds.put(R.id.locationCloseButton, 11);
        sViewsWithIds.put(R.id.locationPermissionLayout, 12);
        sViewsWithIds.put(R.id.menuArrow, 13);
        sViewsWithIds.put(R.id.menuLayout, 14);
        sViewsWithIds.put(R.id.rideStatusLayout, 15);
        sViewsWithIds.put(R.id.settingsButton, 16);
        sViewsWithIds.put(R.id.shareGiftButton, 17);
        sViewsWithIds.put(R.id.shareIcon, 18);
        sViewsWithIds.put(R.id.shareText, 19);
        sViewsWithIds.put(R.id.singButton, 20);
        sViewsWithIds.put(R.id.stageOneDivider, 21);
        sViewsWithIds.put(R.id.stageOneIcon, 22);
        sViewsWithIds.put(R.id.stageOneText, 23);
        sViewsWithIds.put(R.id.stageOneTitle, 24);
        sViewsWithIds.put(R.id.stageTwoDivider, 25);
        sViewsWithIds.put(R.id.stageTwoIcon, 26);
        sViewsWithIds.put(R.id.stageTwoText, 27);
        sViewsWithIds.put(R.id.stageTwoTitle, 28);
        sViewsWithIds.put(R.id.taxiCloseButton, 29);
        sViewsWithIds.put(R.id.taxiOrderLayout, 30);
        sViewsWithIds.put(R.id.taxiRouteText, 31);
        sViewsWithIds.put(R.id.taxiStatusText, 32);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MainFloatWindowBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private MainFloatWindowBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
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
