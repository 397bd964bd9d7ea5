/*
 * Holds forty-one views of a home screen layout as public final fields, set once by a subclass
 * through the one protected constructor. They include layout containers, two map views, animation
 * views, recycler lists, a banner pager, a view pager with indicator and two view stub proxies.
 * The constructor passes obj, root and localFieldCount straight to ViewDataBinding and then copies
 * each argument into the field of the same name. The argument order a subclass uses is therefore
 * all that links a mapped view to its field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.renberia.life.ui.activity.home.digitalman.PlaySingleAnimationView;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.renberia.life.widget.ViewPagerIndicator;

public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * PlayAnimationView appears twice, here and as secondAnimation, so the two fields are told
     * apart only by constructor position.
     */
    @NonNull
    public final PlayAnimationView playAnimation;
    /**
     * pagerIndicator and viewPagerIndicator share the type ViewPagerIndicator, so passing them in
     * the wrong order would swap them with no cast error.
     */
    @NonNull
    public final ViewPagerIndicator pagerIndicator;
    @NonNull
    public final BusMapView busMap;
    /**
     * There are eight ConstraintLayout fields (top, left, right, bottom, center, extra, footer,
     * root). Within that group, only argument position decides which layout lands in which field.
     */
    @NonNull
    public final ConstraintLayout constraintTop;
    @NonNull
    public final ConstraintLayout constraintLeft;
    @NonNull
    public final ConstraintLayout constraintRight;
    @NonNull
    public final ConstraintLayout constraintBottom;
    @NonNull
    public final ConstraintLayout constraintCenter;
    @NonNull
    public final EditText searchEdit;
    /**
     * introStub and giftStub share a type; their order in the constructor decides which
     * field is which.
     */
    @NonNull
    public final android.databinding.ViewStubProxy introStub;
    /**
     * Each stub proxy wraps a ViewStub whose layout may not be inflated yet. Callers check
     * isInflated before using the proxy's root view.
     */
    @NonNull
    public final android.databinding.ViewStubProxy giftStub;
    /**
     * loadingView and errorView are typed only as View, so any kind of view can be passed for
     * them; nothing here checks which.
     */
    @NonNull
    public final View loadingView;
    @NonNull
    public final View errorView;
    /**
     * Six fields share the type ImageView (back, forward, refresh, action, hint, icon), so a
     * misordered subclass call would move images between fields silently.
     */
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageForward;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final PlaySingleAnimationView singleAnimation;
    @NonNull
    public final ImageView imageAction;
    @NonNull
    public final ImageView imageHint;
    @NonNull
    public final ImageView imageIcon;
    /**
     * layoutFirst and layoutSecond through layoutFifth are all LinearLayout, and they are
     * separated in the parameter list by scrollContent, so their positions must be counted with
     * care.
     */
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ConstraintLayout constraintExtra;
    @NonNull
    public final PlayAnimationView secondAnimation;
    /**
     * recyclerFirst, recyclerSecond and recyclerThird share one type and follow the same ordering
     * rule.
     */
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final ConstraintLayout constraintFooter;
    @NonNull
    public final RollPagerView bannerPager;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final TaxiMapView taxiMap;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ViewPagerIndicator viewPagerIndicator;
    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to allocate. A subclass
     * passes the count that its own field-change handling expects.
     */
    protected HomeBindingBase(Object obj, View root, int localFieldCount
            , PlayAnimationView playAnimation
            , ViewPagerIndicator pagerIndicator
            , BusMapView busMap
            , ConstraintLayout constraintTop
            , ConstraintLayout constraintLeft
            , ConstraintLayout constraintRight
            , ConstraintLayout constraintBottom
            , ConstraintLayout constraintCenter
            , EditText searchEdit
            , android.databinding.ViewStubProxy introStub
            , android.databinding.ViewStubProxy giftStub
            , View loadingView
            , View errorView
            , ImageView imageBack
            , ImageView imageForward
            , ImageView imageRefresh
            , SimpleDraweeView avatarImage
            , PlaySingleAnimationView singleAnimation
            , ImageView imageAction
            , ImageView imageHint
            , ImageView imageIcon
            , LinearLayout layoutFirst
            , ScrollView scrollContent
            , LinearLayout layoutSecond
            , LinearLayout layoutThird
            , LinearLayout layoutFourth
            , LinearLayout layoutFifth
            , NavigationView navigationView
            , ConstraintLayout constraintExtra
            , PlayAnimationView secondAnimation
            , RecyclerView recyclerFirst
            , ConstraintLayout constraintFooter
            , RollPagerView bannerPager
            , RecyclerView recyclerSecond
            , RecyclerView recyclerThird
            , TaxiMapView taxiMap
            , TextView titleText
            , TextView subtitleText
            , ViewPager viewPager
            , ViewPagerIndicator viewPagerIndicator
            , ConstraintLayout constraintRoot
    ) {
        // The superclass call must come first. Each final field is then assigned exactly once
        // below, or the class does not compile.
        super(obj, root, localFieldCount);
        this.playAnimation = playAnimation;
        this.pagerIndicator = pagerIndicator;
        this.busMap = busMap;
        this.constraintTop = constraintTop;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.constraintBottom = constraintBottom;
        this.constraintCenter = constraintCenter;
        this.searchEdit = searchEdit;
        this.introStub = introStub;
        this.giftStub = giftStub;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.imageBack = imageBack;
        this.imageForward = imageForward;
        this.imageRefresh = imageRefresh;
        this.avatarImage = avatarImage;
        this.singleAnimation = singleAnimation;
        this.imageAction = imageAction;
        this.imageHint = imageHint;
        this.imageIcon = imageIcon;
        this.layoutFirst = layoutFirst;
        this.scrollContent = scrollContent;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.navigationView = navigationView;
        this.constraintExtra = constraintExtra;
        this.secondAnimation = secondAnimation;
        this.recyclerFirst = recyclerFirst;
        this.constraintFooter = constraintFooter;
        this.bannerPager = bannerPager;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.taxiMap = taxiMap;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
        this.constraintRoot = constraintRoot;
    }
}
