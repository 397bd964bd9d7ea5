/*
 * Feeds a looping banner pager with guide images and turns taps on them into in-app navigation.
 * The constructor copies the guide list, getRealCount reports its size to the looping base
 * adapter, and getView builds one page per element. Each page loads the element's image by key and
 * gets a click listener that reads the element's jump type and destination to pick an activity.
 * Only elements with jump type APP and a known destination lead anywhere; all others ignore the
 * tap.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.baselibrary.R;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.LibUIUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renberia.life.bean.MainScreenAppLayoutDTO;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.activity.novels.InteractiveNovelsActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {
    /**
     * Adapter-owned copy of the guide elements. getRealCount and getView read only this list, so
     * later edits to the caller's list do not change the pages.
     */
    private ArrayList<MainScreenAppLayoutDTO.GuideElements> guideElements = new ArrayList<>();


    /**
     * Copies the given elements rather than keeping the caller's list; a null list throws from
     * addAll. The clear is a no-op on the freshly created list.
     */
    public BannerPagerAdapter(RollPagerView viewPager, List<MainScreenAppLayoutDTO.GuideElements> guideElements) {
        super(viewPager);
        this.guideElements.clear();
        this.guideElements.addAll(guideElements);
    }

    @Override
    public int getRealCount() {
        // Number of real banners that the looping base adapter pages through; zero means no pages.
        return guideElements.size();
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // Inflates with the application context and no parent, so these views carry a non-Activity
        // context. That is why every launch below adds FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when an activity is started from outside an Activity.
        View view = View.inflate(ProjectApplication.getInstance(), com.android.baselibrary.R.layout.item_banner, null);
        final ImageView imageView =  view.findViewById(com.android.baselibrary.R.id.onlyshow_photo);
        // The position is used directly as an index into the copied list, so it must lie between 0
        // and getRealCount() - 1.
        final MainScreenAppLayoutDTO.GuideElements element = guideElements.get(position);
        // The image URL is the guide image base URL followed by the element's image key. The same
        // drawable shows while loading and on failure, and dontAnimate drops Glide's fade-in.
        com.bumptech.glide.Glide.with(AppConfig.getContext())
                .load(UrlConst.API.guide_image + element.getImageKey())
                .placeholder(LibUIUtils.getDrawable(R.drawable.bg_d5_all9))
                .error(LibUIUtils.getDrawable(R.drawable.bg_d5_all9))
                .dontAnimate()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HTML targets are not handled here; the tap is consumed with no action.
                if ("HTML".equals(element.getJumpType())){
                    return;
                }
                // The null check matters because a switch on a null String throws
                // NullPointerException. A null jump type simply fails both equals tests.
                if ("APP".equals(element.getJumpType()) && element.getAppDestinationType() != null){
                    Context context = imageView.getContext();
                    switch (element.getAppDestinationType()){
                        case "HELP":
                            Intent helpIntent = new Intent(context, HelpActivity.class);
                            helpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(helpIntent);
                            return;
                        case "ADVICE":
                            Intent adviceIntent = new Intent(context, OpinionForMeActivity.class);
                            adviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(adviceIntent);
                            return;
                        case "GENERAL_INFO":
                            // This destination is login-gated. The check runs against the current
                            // top activity, and when it fails the tap ends without starting
                            // anything.
                            if (CommentMethod.checkLogin(ProjectApplication.getInstance().getTopActivity())){
                                Intent infoIntent = new Intent(context, FrequentInfoActivity.class);
                                infoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(infoIntent);
                                return;
                            }else {
                                return;
                            }
                        case "NOVEL_RANK_LIST":
                            Intent novelIntent = new Intent(context, InteractiveNovelsActivity.class);
                            novelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(novelIntent);
                            return;
                        // CHARGE and ACCOUNT share one branch, and both open the wallet behind the
                        // same login check.
                        case "CHARGE":
                        case "ACCOUNT":
                            if (CommentMethod.checkLogin(ProjectApplication.getInstance().getTopActivity())){
                                Intent walletIntent = new Intent(context, WalletActivity.class);
                                walletIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(walletIntent);
                                return;
                            }else {
                                return;
                            }
                        case "ORDER_LIST":
                            Intent orderIntent = new Intent(context, OrderActivity.class);
                            orderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(orderIntent);
                            return;
                        case "PERSONAL_CENTER":
                            Intent userIntent = new Intent(context, UserCentreActivity.class);
                            userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(userIntent);
                            return;
                        case "SETTINGS":
                            Intent setIntent = new Intent(context, SetupActivity.class);
                            setIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(setIntent);
                            return;
                        // Unknown destination values fall out of the switch, and the tap does
                        // nothing.
                        default:
                    }
                }
            }
        });

        return view;
    }
}
