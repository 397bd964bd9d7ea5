/*
 * Binds scenic spot entries into the shared chat card layout. It fills in the name, city plus
 * address, opening hours, average price, score with stars and a cover image. The opening-info text
 * is rebuilt line by line, and the two extra sections of that layout are always hidden.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.ChatFrameBindingBase;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.SceneryEntity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;

public class SceneryAdapter extends BaseRecyclerAdapter<SceneryEntity, ChatFrameBindingBase> {
    public SceneryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.chat_frame_base;
    }

    @Override
    public void bindItem(ChatFrameBindingBase binding, SceneryEntity entity, int position) {
        binding.contentLayout.setPadding(DisplayUtils.dpToPx(12.0), DisplayUtils.dpToPx(0.0), DisplayUtils.dpToPx(12.0), 0);

        binding.nameText.setText(entity.getName());
        String address = (TextUtils.isEmpty(entity.getCityname()) ? "" : entity.getCityname())
                + (TextUtils.isEmpty(entity.getAddress()) ? "" : entity.getAddress());
        binding.addressText.setText(address);

        // Lines are joined after the open_time prefix. A newline with a digit on both sides, as
        // judged by isDigits, becomes a full-width comma; any other newline becomes a space. For
        // example, "09:00-12:00\n14:00-18:00" (length 23) finds the newline at 11, sees '0' and
        // '1', and yields "09:00-12:00，14:00-18:00".
        if (!TextUtils.isEmpty(entity.getOpeninfo())) {
            int prePosition = 0;
            int nextPosition = 0;
            int length = entity.getOpeninfo().length();
            StringBuilder openInfoBuilder = new StringBuilder();
            openInfoBuilder.append(getContext().getString(R.string.open_time));
            while (true) {
                nextPosition = entity.getOpeninfo().indexOf("\n", prePosition);
                if (nextPosition != -1) {
                    //判断前后是否是数字
                    boolean formatterTeme = false;
                    // The neighbour check runs only when the newline sits at index 3 or later and
                    // at least three characters follow it. Otherwise the break becomes a space.
                    if (nextPosition - 2 > 0 && nextPosition + 2 < length - 1) {
                        String preChar = entity.getOpeninfo().substring(nextPosition - 1, nextPosition);
                        String nextChar = entity.getOpeninfo().substring(nextPosition + 1, nextPosition + 2);
                        formatterTeme = TextHelper.isDigits(preChar) && TextHelper.isDigits(nextChar);
                    }
                    openInfoBuilder.append(entity.getOpeninfo(), prePosition, nextPosition);
                    if (formatterTeme) {
                        openInfoBuilder.append("，");
                    } else {
                        openInfoBuilder.append(" ");
                    }
                } else {
                    openInfoBuilder.append(entity.getOpeninfo(), prePosition, entity.getOpeninfo().length());
                    break;
                }
                // Continues after the newline just used. The loop ends once no newline remains and
                // the tail has been appended.
                prePosition = nextPosition + 1;

            }
            binding.openTimeText.setText(openInfoBuilder.toString());
        } else {
            binding.openTimeText.setText(R.string.no_open_info);
        }
        // The price is hidden when it is empty or parses to zero. Otherwise it reads like "¥
        // 50/人".
        if (!(TextUtils.isEmpty(entity.getAvgprice()) || Double.valueOf(entity.getAvgprice()) == 0)) {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText("¥ " + entity.getAvgprice() + "/人");
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        // A score of 0 or below leaves the score text empty, while the stars are still set from
        // it.
        if (entity.getAvgscore() > 0) {
            binding.scoreText.setText(entity.getAvgscore() + DisplayUtils.getString(R.string.score));
        } else {
            binding.scoreText.setText("");
        }
        binding.starView.setStar(entity.getAvgscore());
        //隐藏掉多余样式
        binding.firstExtraLayout.setVisibility(View.GONE);
        binding.secondExtraLayout.setVisibility(View.GONE);
        ViewUtils.loadImage(binding.coverImage, entity.getFrontimg(), DisplayUtils.dpToPx(10.0));
    }
}
