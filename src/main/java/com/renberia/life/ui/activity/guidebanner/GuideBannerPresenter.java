/*
 * Sets up the home screen's bottom guide area from the layout data's guide elements. With more
 * than one element it shows a paging banner with a page indicator. With one or none it shows a
 * single static image instead. For a single element the image is loaded by its key, and a tap on
 * it opens a web page or an in-app screen chosen by the element's jump type. The ViewPager's
 * scroll speed is slowed first through reflection, and a failure there is only logged, so the
 * banner is still bound.
 */
package com.renberia.life.ui.activity.guidebanner;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.renberia.life.base.BaseBindingPresenter;
import com.renberia.life.bean.MainScreenAppLayoutDTO;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.adapter.BannerPagerAdapter;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.novels.InteractiveNovelsActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.widget.ViewPagerScroller;

import image.load.core.PictureLoader;

import java.lang.reflect.Field;
import java.util.List;

public class GuideBannerPresenter extends BaseBindingPresenter<HomeBindingBase> {

    public GuideBannerPresenter(HomeBindingBase binding) {
        super(binding);
    }

    /**
     * No binding setup happens at construction; all view work is deferred to bindGuide.
     */
    @Override
    protected void initBinding(HomeBindingBase binding) {
    }


    /**
     * Precondition: data and its bottom area template must be non-null and the element list must
     * exist, or a NullPointerException is thrown before any view changes.
     */
    public void bindGuide(NewMainActivity activity, MainScreenAppLayoutDTO data) {
        List<MainScreenAppLayoutDTO.GuideElements> ge = data.getBottomAreaTemplate().getGuideElements();
        try {
            //矫正viewpager的滑动速率
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(activity,
                    new AccelerateDecelerateInterpolator());
            // Each programmatic page change, such as auto-play, now animates over 500 ms with
            // ease-in and ease-out.
            scroller.setScrollDuration(500);
            mScroller.set(binding.bannerPager.getViewPager(), scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paging only makes sense for two or more elements; a single element or an empty list
        // takes the static image branch.
        if (ge.size() > 1) {
            binding.bannerPager.setAdapter(new BannerPagerAdapter(binding.bannerPager, ge));
            binding.imageBack.setVisibility(View.GONE);
            binding.bannerPager.setVisibility(View.VISIBLE);
            binding.bannerPager.setHintView(null);
            // The indicator gets the same count as the adapter's list, so its dots line up with
            // the pages.
            binding.pagerIndicator.attachViewPager(binding.bannerPager.getViewPager(), ge.size());
        } else {
            binding.imageBack.setVisibility(View.VISIBLE);
            binding.bannerPager.setVisibility(View.GONE);
            binding.bannerPager.setHintView(null);
            // Auto-play is stopped so the hidden pager does not keep cycling behind the static
            // image.
            binding.bannerPager.stopAutoPlay();
            // With an empty list the image is shown but nothing is loaded and no click listener is
            // set.
            if (!ge.isEmpty()) {
                final MainScreenAppLayoutDTO.GuideElements element = ge.get(0);
                PictureLoader.with(activity)
                        .load(UrlConst.API.guide_image + element.getImageKey())
                        .into(binding.imageBack);

                binding.imageBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The jump type is compared with the constant first, so a null jump type
                        // matches neither branch and the tap does nothing.
                        if ("HTML".equals(element.getJumpType())) {
                            Intent intent = new Intent(activity, WebNotitleActivity.class);
                            intent.putExtra(WebNotitleActivity.URL, element.getWebUrl());
                            activity.startActivity(intent);
                        } else if ("APP".equals(element.getJumpType()) && element.getAppDestinationType() != null) {
                            switch (element.getAppDestinationType()) {
                                case "HELP"://帮助中心
                                    Intent help = new Intent(activity, HelpActivity.class);
                                    activity.startActivity(help);
                                    break;
                                case "SETTINGS"://设置
                                    Intent setting = new Intent(activity, SetupActivity.class);
                                    activity.startActivity(setting);
                                    break;
                                case "ADVICE"://意见反馈
                                    Intent advice = new Intent(activity, OpinionForMeActivity.class);
                                    activity.startActivity(advice);
                                    break;
                                // Both ACCOUNT and CHARGE fall through to the wallet screen.
                                case "ACCOUNT"://账户详情
                                case "CHARGE"://充值信息
                                    // The login check runs against the application's current top
                                    // activity; when it returns false, nothing is started here.
                                    if (CommentMethod.checkLogin(ProjectApplication.getInstance().getTopActivity())) {
                                        Intent wallet = new Intent(activity, WalletActivity.class);
                                        activity.startActivity(wallet);
                                    }
                                    break;
                                case "GENERAL_INFO"://常用信息
                                    if (CommentMethod.checkLogin(ProjectApplication.getInstance().getTopActivity())) {
                                        Intent info = new Intent(activity, FrequentInfoActivity.class);
                                        activity.startActivity(info);
                                    }
                                    break;
                                case "NOVEL_RANK_LIST"://新奇榜单
                                    Intent novel = new Intent(activity, InteractiveNovelsActivity.class);
                                    activity.startActivity(novel);
                                    break;
                                // Destinations not listed in any case are ignored, so the tap has
                                // no effect for them.
                                case "ORDER_LIST"://我的订单
                                    Intent order = new Intent(activity, OrderActivity.class);
                                    activity.startActivity(order);
                                    break;
                                case "PERSONAL_CENTER"://个人中心
                                    Intent user = new Intent(activity, UserCentreActivity.class);
                                    activity.startActivity(user);
                                    break;
                            }
                        }
                    }
                });
            }
        }
    }
}
