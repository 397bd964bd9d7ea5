/*
 * Renders fortune cards whose look and data type depend on a mode set through setSelectedPosition,
 * not on the row. Each mode casts the untyped model to its own rate bean. It then sets heading and
 * label strings, star drawables, two star ratings, the message, the title and a background image.
 * It also builds two help lines as colored HTML. After the mode-specific part, every row gets a
 * bottom margin so that the final card has extra space below it. Clicks are ignored.
 */
package com.renberia.life.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.R;
import com.renberia.life.binding.LiveFortuneItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.util.DisplayUtils;

public class LiveFortuneAdapter extends BaseRecyclerAdapter<Object, LiveFortuneItemBinding> {

    public LiveFortuneAdapter(Context context) {
        super(context);
    }

    /**
     * 3作业运势
     * 4财富运势
     */
    private int selectedPosition;

    /**
     * Chooses which of the three bindings bindItem applies. The field defaults to 0, which matches
     * no case. This setter only stores the value and triggers no rebind, so it must be called
     * before items are bound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void bindItem(LiveFortuneItemBinding binding, Object model, int position) {
        // Values 2, 3 and 4 choose the cards headed by the loves_fortune, fortune_of_job and
        // wealth_of_fortune strings. Every item in mData must then be the bean type that case
        // casts to, or the cast throws ClassCastException. With any other value, only the margin
        // below is bound.
        switch (selectedPosition) {
            case 2: {
                ConstellationFortuneReportEntity.LiveFortuneLeaveAloneBean.LeaveAloneRateBean dataInfo = (ConstellationFortuneReportEntity.LiveFortuneLeaveAloneBean.LeaveAloneRateBean) model;
                binding.headingText.setText(R.string.loves_fortune);
                binding.titleLabel.setText(R.string.i_am_out);
                binding.firstRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.pie_less_star));
                binding.secondRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.pie_less_star));
                binding.firstRating.setStar(dataInfo.getAmbiguousRate());
                binding.secondRating.setStar(dataInfo.getLeavealoneRate());
                binding.messageText.setText(dataInfo.getMessage());
                // Each help line is an HTML fragment: the localized label wrapped in a font color
                // tag, then a full-width colon, then the bean's text. Html.fromHtml turns it into
                // styled text. The three cases differ here only in the color value.
                String helpness = "<font color='" + "#D76E76" + "'>" + DisplayUtils.getString2(R.string.love_helpness) + "</font>：" + dataInfo.getHelpness();
                String helpless = "<font color='" + "#D76E76" + "'>" + DisplayUtils.getString2(R.string.love_helpless) + "</font>：" + dataInfo.getHelpless();
                binding.helpnessText.setText(Html.fromHtml(helpness));
                binding.helplessText.setText(Html.fromHtml(helpless));
                binding.titleText.setText(dataInfo.getTitle());
                binding.backgroundView.setBackgroundResource(R.mipmap.img_kiss);
                break;
            }
            case 3: {
                ConstellationFortuneReportEntity.LiveFortuneWorkingBean.WorkingRateBean dataInfo = (ConstellationFortuneReportEntity.LiveFortuneWorkingBean.WorkingRateBean) model;
                binding.headingText.setText(R.string.fortune_of_job);
                binding.titleLabel.setText(R.string.stay_roots);
                binding.firstRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.pie_more_star));
                binding.secondRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.pie_more_star));
                binding.firstRating.setStar(dataInfo.getDoRate());
                binding.secondRating.setStar(dataInfo.getUpRate());
                binding.messageText.setText(dataInfo.getMessage());
                String helpness = "<font color='" + "#0295E5" + "'>" + DisplayUtils.getString2(R.string.love_helpness) + "</font>：" + dataInfo.getHelpness();
                String helpless = "<font color='" + "#0295E5" + "'>" + DisplayUtils.getString2(R.string.love_helpless) + "</font>：" + dataInfo.getHelpless();
                binding.helpnessText.setText(Html.fromHtml(helpness));
                binding.helplessText.setText(Html.fromHtml(helpless));
                binding.titleText.setText(dataInfo.getTitle());
                binding.backgroundView.setBackgroundResource(R.mipmap.img_working);
                break;
            }
            case 4: {
                ConstellationFortuneReportEntity.LiveFortuneWealthBean.WealthHandCutRateBean dataInfo = (ConstellationFortuneReportEntity.LiveFortuneWealthBean.WealthHandCutRateBean) model;
                binding.headingText.setText(R.string.wealth_of_fortune);
                binding.titleLabel.setText(R.string.wealthy_people);
                binding.firstRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.coin_star));
                binding.secondRating.setStarFillDrawable(DisplayUtils.getDrawable(R.drawable.coin_star));
                binding.firstRating.setStar(dataInfo.getManmonRate());
                binding.secondRating.setStar(dataInfo.getViceManmonRate());
                binding.messageText.setText(dataInfo.getMessage());
                String helpness = "<font color='" + "#D07702" + "'>" + DisplayUtils.getString2(R.string.love_helpness) + "</font>：" + dataInfo.getHelpness();
                String helpless = "<font color='" + "#D07702" + "'>" + DisplayUtils.getString2(R.string.love_helpless) + "</font>：" + dataInfo.getHelpless();
                binding.helpnessText.setText(Html.fromHtml(helpness));
                binding.helplessText.setText(Html.fromHtml(helpless));
                binding.titleText.setText(dataInfo.getTitle());
                binding.backgroundView.setBackgroundResource(R.mipmap.img_coin);
                break;
            }
        }

        // The cast assumes the root view is attached directly to a RecyclerView, whose layout
        // params carry margins.
        ViewGroup.MarginLayoutParams layoutParams=(RecyclerView.LayoutParams)binding.root.getLayoutParams();
        // Only the last card gets a 100dp bottom margin. Other cards are reset to 0 because a
        // recycled view may still carry the larger margin.
        if (position==mData.size()-1) {
            layoutParams.bottomMargin=DisplayUtils.dpToPx(100);
        }
        else{
            layoutParams.bottomMargin=DisplayUtils.dpToPx(0);
        }
        // A margin changed on the existing params takes effect only after a new layout pass.
        binding.root.requestLayout();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.live_fortune_item;
    }

    /**
     * Overrides without calling super, so whatever the base class does on click is skipped for
     * these cards.
     */
    @Override
    public void onItemClick(LiveFortuneItemBinding binding, Object model, int position, View v) {
        // 点击不做处理
    }
}
