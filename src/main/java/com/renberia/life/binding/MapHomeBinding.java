/*
 * Binds the home layout under a RelativeLayout root. mapBindings fills 42 slots from 41 id-tagged
 * views, and the private constructor hands them to the superclass as map views, pagers, recycler
 * views, animation views and two ViewStubs wrapped in ViewStubProxy. No variables are declared and
 * no fields are observed, so dirtyFlags is this binding's only state. invalidateAll marks it dirty
 * and schedules a rebind. executeBindings clears the flag, then executes the binding of each stub
 * whose getBinding is non-null.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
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
import android.widget.RelativeLayout;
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

public class MapHomeBinding extends HomeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 41 hold one id each, and slot 0 is the root, so 42 slots are requested below.
        // The last two ids are written fully qualified, but they come from the same R class as the
        // imported ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_footer, 1);
        sViewsWithIds.put(R.id.avatar_image2, 2);
        sViewsWithIds.put(R.id.title_text4, 3);
        sViewsWithIds.put(R.id.layout_third, 4);
        sViewsWithIds.put(R.id.layout_fifth, 5);
        sViewsWithIds.put(R.id.constraint_root, 6);
        sViewsWithIds.put(R.id.constraint_top, 7);
        sViewsWithIds.put(R.id.single_animation, 8);
        sViewsWithIds.put(R.id.recycler_first, 9);
        sViewsWithIds.put(R.id.constraint_right, 10);
        sViewsWithIds.put(R.id.second_animation, 11);
        sViewsWithIds.put(R.id.constraint_bottom, 12);
        sViewsWithIds.put(R.id.view_3a, 13);
        sViewsWithIds.put(R.id.image_action, 14);
        sViewsWithIds.put(R.id.image_forward, 15);
        sViewsWithIds.put(R.id.recycler_second2, 16);
        sViewsWithIds.put(R.id.constraint_center, 17);
        sViewsWithIds.put(R.id.banner_pager, 18);
        sViewsWithIds.put(R.id.pager_indicator, 19);
        sViewsWithIds.put(R.id.image_back, 20);
        sViewsWithIds.put(R.id.layout_second, 21);
        sViewsWithIds.put(R.id.recycler_third, 22);
        sViewsWithIds.put(R.id.layout_fourth, 23);
        sViewsWithIds.put(R.id.view_pager2, 24);
        sViewsWithIds.put(R.id.view_pager_indicator, 25);
        sViewsWithIds.put(R.id.constraint_extra, 26);
        sViewsWithIds.put(R.id.bus_map, 27);
        sViewsWithIds.put(R.id.navigation_view, 28);
        sViewsWithIds.put(R.id.taxi_map, 29);
        sViewsWithIds.put(R.id.layout_first, 30);
        sViewsWithIds.put(R.id.intro_stub, 31);
        sViewsWithIds.put(R.id.gift_stub, 32);
        sViewsWithIds.put(R.id.constraint_left, 33);
        sViewsWithIds.put(R.id.image_refresh, 34);
        sViewsWithIds.put(R.id.subtitle_text3, 35);
        sViewsWithIds.put(R.id.view_37e, 36);
        sViewsWithIds.put(R.id.view_319, 37);
        sViewsWithIds.put(R.id.view_2f7, 38);
        sViewsWithIds.put(R.id.view_125, 39);
        sViewsWithIds.put(com.renberia.life.R.id.loadingView, 40);
        sViewsWithIds.put(com.renberia.life.R.id.errorView, 41);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public MapHomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 covers slots 0 through 41. Adding an id to sViewsWithIds means raising this
        // size and extending the super call to match.
        this(bindingComponent, root,
                MapHomeBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private MapHomeBinding(android.databinding.DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 13 comes first as a
        // PlayAnimationView and slot 6 (id constraint_root) comes last as a ConstraintLayout.
        // Slots 31 and 32 are wrapped in ViewStubProxy objects, so their later-inflated layouts
        // stay reachable. Slots 40 and 41 are passed as plain View and accept any view type. Every
        // other cast must match the layout, or ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (PlayAnimationView) bindings[13]
                , (ViewPagerIndicator) bindings[19]
                , (BusMapView) bindings[27]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (EditText) bindings[39]
                , new android.databinding.ViewStubProxy((ViewStub) bindings[31])
                , new android.databinding.ViewStubProxy((ViewStub) bindings[32])
                , (View) bindings[40]
                , (View) bindings[41]
                , (ImageView) bindings[20]
                , (ImageView) bindings[15]
                , (ImageView) bindings[34]
                , (SimpleDraweeView) bindings[2]
                , (PlaySingleAnimationView) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[38]
                , (ImageView) bindings[37]
                , (LinearLayout) bindings[30]
                , (ScrollView) bindings[36]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[5]
                , (NavigationView) bindings[28]
                , (ConstraintLayout) bindings[26]
                , (PlayAnimationView) bindings[11]
                , (RecyclerView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (RollPagerView) bindings[18]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[22]
                , (TaxiMapView) bindings[29]
                , (TextView) bindings[3]
                , (TextView) bindings[35]
                , (ViewPager) bindings[24]
                , (ViewPagerIndicator) bindings[25]
                , (ConstraintLayout) bindings[6]
        );

        // Linking both proxies to this binding must follow the super call, which assigns
        // introStub and giftStub.
        this.introStub.setContainingBinding(this);
        // Same link for the stub in slot 32. Each proxy's getBinding stays null until its stub is
        // inflated into a layout that has a binding.
        this.giftStub.setContainingBinding(this);
        // The root RelativeLayout sits in slot 0. Its marker tag is cleared after mapBindings has
        // used it, and setRootTag then stores this binding on it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and calls requestRebind, so the first pass is scheduled as
        // construction ends.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own flag, not the bindings of inflated stubs. Nonzero,
            // including the initial -1, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared first, under the lock. The stub bindings then run outside the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // When a stub has not been inflated, its binding is skipped. For example, if only the gift
        // stub has been inflated, only its binding is executed.
        if (introStub.getBinding() != null) {
            executeBindingsOn(introStub.getBinding());
        }
        if (giftStub.getBinding() != null) {
            executeBindingsOn(giftStub.getBinding());
        }
    }
}
