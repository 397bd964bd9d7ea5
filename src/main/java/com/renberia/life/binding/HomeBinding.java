package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.renberia.life.R;
import com.renberia.life.ui.activity.home.digitalman.PlaySingleAnimationView;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.renberia.life.widget.ViewPagerIndicator;

/**
 * Binds layout activity_new_main: slot 0 is the root, the others follow the fields in constructor order.
 */
public class HomeBinding extends HomeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playAnimation, 1);
        sViewsWithIds.put(R.id.pagerIndicator, 2);
        sViewsWithIds.put(R.id.busMap, 3);
        sViewsWithIds.put(R.id.constraintTop, 4);
        sViewsWithIds.put(R.id.constraintLeft, 5);
        sViewsWithIds.put(R.id.constraintRight, 6);
        sViewsWithIds.put(R.id.constraintBottom, 7);
        sViewsWithIds.put(R.id.constraintCenter, 8);
        sViewsWithIds.put(R.id.searchEdit, 9);
        sViewsWithIds.put(R.id.introStub, 10);
        sViewsWithIds.put(R.id.giftStub, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
        sViewsWithIds.put(R.id.errorView, 13);
        sViewsWithIds.put(R.id.imageBack, 14);
        sViewsWithIds.put(R.id.imageForward, 15);
        sViewsWithIds.put(R.id.imageRefresh, 16);
        sViewsWithIds.put(R.id.avatarImage, 17);
        sViewsWithIds.put(R.id.singleAnimation, 18);
        sViewsWithIds.put(R.id.imageAction, 19);
        sViewsWithIds.put(R.id.imageHint, 20);
        sViewsWithIds.put(R.id.imageIcon, 21);
        sViewsWithIds.put(R.id.layoutFirst, 22);
        sViewsWithIds.put(R.id.scrollContent, 23);
        sViewsWithIds.put(R.id.layoutSecond, 24);
        sViewsWithIds.put(R.id.layoutThird, 25);
        sViewsWithIds.put(R.id.layoutFourth, 26);
        sViewsWithIds.put(R.id.layoutFifth, 27);
        sViewsWithIds.put(R.id.navigationView, 28);
        sViewsWithIds.put(R.id.constraintExtra, 29);
        sViewsWithIds.put(R.id.secondAnimation, 30);
        sViewsWithIds.put(R.id.recyclerFirst, 31);
        sViewsWithIds.put(R.id.constraintFooter, 32);
        sViewsWithIds.put(R.id.bannerPager, 33);
        sViewsWithIds.put(R.id.recyclerSecond, 34);
        sViewsWithIds.put(R.id.recyclerThird, 35);
        sViewsWithIds.put(R.id.taxiMap, 36);
        sViewsWithIds.put(R.id.titleText, 37);
        sViewsWithIds.put(R.id.subtitleText, 38);
        sViewsWithIds.put(R.id.viewPager, 39);
        sViewsWithIds.put(R.id.viewPagerIndicator, 40);
        sViewsWithIds.put(R.id.constraintRoot, 41);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public HomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayAnimationView) bindings[1]
            , (ViewPagerIndicator) bindings[2]
            , (BusMapView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (EditText) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , (View) bindings[12]
            , (View) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (SimpleDraweeView) bindings[17]
            , (PlaySingleAnimationView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (ScrollView) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (NavigationView) bindings[28]
            , (ConstraintLayout) bindings[29]
            , (PlayAnimationView) bindings[30]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (RollPagerView) bindings[33]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[35]
            , (TaxiMapView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ViewPager) bindings[39]
            , (ViewPagerIndicator) bindings[40]
            , (ConstraintLayout) bindings[41]
            );
        this.introStub.setContainingBinding(this);
        this.giftStub.setContainingBinding(this);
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
