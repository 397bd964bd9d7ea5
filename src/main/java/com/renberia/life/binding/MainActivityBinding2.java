package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.renberia.life.BR;
import com.renberia.life.R;
import com.renberia.life.ui.view.FixedViewPager;
import com.renberia.life.ui.view.GuideBottomView;
import com.renberia.life.ui.view.MainBottomBar;

/**
 * Binds layout fragment_chat: slot 0 is the root, the others follow the fields in constructor order.
 */
public class MainActivityBinding2 extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[] {"fragment_main_four_guide", "fragment_main_second_six", "fragment_main_scond_two"},
                new int[] {5, 13, 15},
                new int[] {R.layout.fragment_main_four_guide, R.layout.fragment_main_second_six, R.layout.fragment_main_scond_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
        sViewsWithIds.put(R.id.fragmentFrame, 3);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.bottomBar, 16);
        sViewsWithIds.put(R.id.pager, 17);
        sViewsWithIds.put(R.id.overlayView, 18);
        sViewsWithIds.put(R.id.guideBar, 19);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public MainActivityBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (DrawerLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TwoImageBinding) bindings[4]
            , (BaseGifItemBinding) bindings[5]
            , (LearnGuideBinding) bindings[6]
            , (ActivityImageListBinding) bindings[7]
            , (DualImageBinding) bindings[8]
            , (GradientTextBinding) bindings[9]
            , (BannerView) bindings[10]
            , (DoubleImageBinding) bindings[11]
            , (ItemCardBinding) bindings[12]
            , (ImagePairBinding) bindings[13]
            , (BreatheGifBinding) bindings[14]
            , (GradientWaveBinding) bindings[15]
            , (MainBottomBar) bindings[16]
            , (FixedViewPager) bindings[17]
            , (View) bindings[18]
            , (GuideBottomView) bindings[19]
            );
        setContainedBinding(this.tabHomeView);
        setContainedBinding(this.tabFindView);
        setContainedBinding(this.tabMessageView);
        setContainedBinding(this.tabProfileView);
        setContainedBinding(this.tabExtraView);
        setContainedBinding(this.floatingActionView);
        setContainedBinding(this.noticeView);
        setContainedBinding(this.listHeaderView);
        setContainedBinding(this.emptyStateView);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.errorView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        if (tabHomeView != null) {
            tabHomeView.invalidateAll();
        }
        if (tabFindView != null) {
            tabFindView.invalidateAll();
        }
        if (tabMessageView != null) {
            tabMessageView.invalidateAll();
        }
        if (tabProfileView != null) {
            tabProfileView.invalidateAll();
        }
        if (tabExtraView != null) {
            tabExtraView.invalidateAll();
        }
        if (floatingActionView != null) {
            floatingActionView.invalidateAll();
        }
        if (noticeView != null) {
            noticeView.invalidateAll();
        }
        if (listHeaderView != null) {
            listHeaderView.invalidateAll();
        }
        if (emptyStateView != null) {
            emptyStateView.invalidateAll();
        }
        if (loadingView != null) {
            loadingView.invalidateAll();
        }
        if (errorView != null) {
            errorView.invalidateAll();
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
        if (tabHomeView != null && tabHomeView.hasPendingBindings()) {
            return true;
        }
        if (tabFindView != null && tabFindView.hasPendingBindings()) {
            return true;
        }
        if (tabMessageView != null && tabMessageView.hasPendingBindings()) {
            return true;
        }
        if (tabProfileView != null && tabProfileView.hasPendingBindings()) {
            return true;
        }
        if (tabExtraView != null && tabExtraView.hasPendingBindings()) {
            return true;
        }
        if (floatingActionView != null && floatingActionView.hasPendingBindings()) {
            return true;
        }
        if (noticeView != null && noticeView.hasPendingBindings()) {
            return true;
        }
        if (listHeaderView != null && listHeaderView.hasPendingBindings()) {
            return true;
        }
        if (emptyStateView != null && emptyStateView.hasPendingBindings()) {
            return true;
        }
        if (loadingView != null && loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView != null && errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (tabHomeView != null) {
            tabHomeView.setLifecycleOwner(lifecycleOwner);
        }
        if (tabFindView != null) {
            tabFindView.setLifecycleOwner(lifecycleOwner);
        }
        if (tabMessageView != null) {
            tabMessageView.setLifecycleOwner(lifecycleOwner);
        }
        if (tabProfileView != null) {
            tabProfileView.setLifecycleOwner(lifecycleOwner);
        }
        if (tabExtraView != null) {
            tabExtraView.setLifecycleOwner(lifecycleOwner);
        }
        if (floatingActionView != null) {
            floatingActionView.setLifecycleOwner(lifecycleOwner);
        }
        if (noticeView != null) {
            noticeView.setLifecycleOwner(lifecycleOwner);
        }
        if (listHeaderView != null) {
            listHeaderView.setLifecycleOwner(lifecycleOwner);
        }
        if (emptyStateView != null) {
            emptyStateView.setLifecycleOwner(lifecycleOwner);
        }
        if (loadingView != null) {
            loadingView.setLifecycleOwner(lifecycleOwner);
        }
        if (errorView != null) {
            errorView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 11) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabHomeView);
        executeBindingsOn(tabFindView);
        executeBindingsOn(tabMessageView);
        executeBindingsOn(tabProfileView);
        executeBindingsOn(tabExtraView);
        executeBindingsOn(floatingActionView);
        executeBindingsOn(noticeView);
        executeBindingsOn(listHeaderView);
        executeBindingsOn(emptyStateView);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
}
