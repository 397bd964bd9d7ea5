/*
 * Binds ranked works with name, author, heat count and cover, styled by position. Each bind first
 * resets all styling to plain defaults. In mode 1 it then adds ranking decoration: the top three
 * positions get their own background, crown and white text, and later positions get a number and a
 * black medal. In any other mode the heat, medal and icon views are hidden, and so is the rank
 * layout. setMode only stores the value, so the caller must refresh the list for a change to show.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.binding.RankingItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.util.DisplayUtils;

public class RankingAdapter extends BaseRecyclerAdapter<WorksEntity, RankingItemBinding> {
    /**
     * Only the value 1 turns on ranking decoration; every other value gives the plain layout.
     */
    public int mode;
    public RankingAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isOptionEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_ranking;
    }

    @Override
    public void onBindItem(RankingItemBinding holder, WorksEntity data, int position) {
        holder.workNameText.setText(data.getWorkName());
        holder.hotText.setText(data.getHot()+"");
        holder.authorText.setText(data.getAuthorName());
        // These defaults are reapplied on every bind because rows are recycled. Without them, a
        // row reused from positions 0 to 2 would keep the top-three background, crown and white
        // text.
        holder.rankBackground.setBackgroundResource(R.mipmap.number4_bg);
        holder.rankIcon.setImageResource(R.mipmap.icon_heat_black);
        ViewUtils.loadImage(holder.coverImage,data.getImage());
        holder.workNameText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        holder.authorText.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        holder.hotText.setTextColor(DisplayUtils.getColor(R.color.colorFFB2B2B2));
        holder.crownImage.setVisibility(View.GONE);
        holder.rankNumberText.setVisibility(View.VISIBLE);
        // The rank is shown 1-based. The addition runs before the string concatenation, so
        // position 0 displays "1", not "01".
        holder.rankNumberText.setText(position+1+"");
        if (mode == 1) {
            holder.hotText.setVisibility(View.VISIBLE);
            holder.medalImage.setVisibility(View.VISIBLE);
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.crownImage.setVisibility(View.VISIBLE);
            holder.rankLayout.setVisibility(View.VISIBLE);
            // The crown replaces the number for the top three. The default branch turns the number
            // back on and hides the crown again.
            holder.rankNumberText.setVisibility(View.GONE);
            // 前三名使用专属背景和配色
            switch (position) {
                case 0:
                    holder.medalImage.setImageResource(R.mipmap.icon_open_white);
                    holder.rankBackground.setBackgroundResource(R.mipmap.number1_bg);
                    holder.crownImage.setImageResource(R.mipmap.icon_ranking_1);
                    holder.workNameText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.authorText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.hotText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.rankIcon.setImageResource(R.mipmap.icon_heat);
                    break;
                case 1:
                    holder.medalImage.setImageResource(R.mipmap.icon_open_white);
                    holder.rankBackground.setBackgroundResource(R.mipmap.number2_bg);
                    holder.crownImage.setImageResource(R.mipmap.icon_ranking_2);
                    holder.workNameText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.authorText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.hotText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.rankIcon.setImageResource(R.mipmap.icon_heat);
                    break;
                case 2:
                    holder.medalImage.setImageResource(R.mipmap.icon_open_white);
                    holder.rankBackground.setBackgroundResource(R.mipmap.number3_bg);
                    holder.crownImage.setImageResource(R.mipmap.icon_ranking_3);
                    holder.workNameText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.authorText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.hotText.setTextColor(DisplayUtils.getColor(R.color.colorWhite));
                    holder.rankIcon.setImageResource(R.mipmap.icon_heat);
                    break;
                // Positions 3 and beyond keep the default background, colors and heat icon, show
                // the black medal, and show their rank number.
                default:
                    holder.medalImage.setImageResource(R.mipmap.icon_open_black);
                    holder.crownImage.setVisibility(View.GONE);
                    holder.rankNumberText.setVisibility(View.VISIBLE);
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Here the crown stays hidden and the number visible from the defaults above.
            // INVISIBLE keeps the space of the heat, medal and icon views, while GONE removes the
            // rank layout.
            holder.hotText.setVisibility(View.INVISIBLE);
            holder.medalImage.setVisibility(View.INVISIBLE);
            holder.rankIcon.setVisibility(View.INVISIBLE);
            holder.rankLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The new mode applies only to rows bound after this call.
     */
    public void setMode(int currentRank) {
        this.mode = currentRank;
    }
}
