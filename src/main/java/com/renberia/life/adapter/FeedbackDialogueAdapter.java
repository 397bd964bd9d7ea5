/*
 * Binds feedback conversation rows, showing each entry as either the user's question or a
 * customer-service reply, with its text and creation time.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.android.baselibrary.R;
import com.renberia.life.binding.FeedbackDialogueBinding;
import com.renberia.life.common.User;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class FeedbackDialogueAdapter extends BaseRecyclerAdapter<FeedbackEntity.DialoguesBean, FeedbackDialogueBinding> {
    public FeedbackDialogueAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(FeedbackDialogueBinding binding, FeedbackEntity.DialoguesBean data, int position) {
        // Only the exact sender name USER counts as the user, who gets a fixed label and their own
        // head image. Any other value, null included, is shown as customer service with a bundled
        // avatar.
        if ("USER".equals(data.getUserName())) {
            binding.nameText.setText("我的提问");
            ViewUtils.loadHeadImage(binding.avatar, User.getPhotoName());
        } else {
            binding.nameText.setText(DisplayUtils.getString2(R.string.com_project_customer_service));
            ViewUtils.loadImage(binding.avatar, R.mipmap.konfu);
        }
        binding.contentText.setText(data.getMsg());
        binding.timeText.setText(DateTimeUtil.formatMillis(data.getCreateDate(),"yyyy.MM.dd HH:mm:ss"));
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type: the layout id serves as the view type for every position.
        return R.layout.item_feedback_dialogue;
    }
}
