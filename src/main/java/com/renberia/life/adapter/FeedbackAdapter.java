package com.renberia.life.adapter;

import android.content.Context;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.ItemFeedbackBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FeedbackEntity;
import com.renberia.life.util.DateTimeUtil;

/**
 * Feedback rows, each with an unread marker.
 */
public class FeedbackAdapter extends BaseRecyclerAdapter<FeedbackEntity, ItemFeedbackBinding> {
    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(ItemFeedbackBinding binding, FeedbackEntity entity, int position) {
        binding.wordsText.setText(entity.getWords());
        // The type name and the problem are joined with no separator.
        binding.typeAndProblemText.setText(entity.getTypeName()+entity.getConcreteProblems());
        // getDate is treated as epoch milliseconds.
        binding.dateText.setText(DateTimeUtil.formatMillis(entity.getDate(),"yyyy.MM.dd HH:mm"));
        // The dot shows only for a reply that is not yet read. Both branches are set because rows
        // are recycled.
        if(entity.isReplyStatus()&& !entity.isReadStatus()){
            binding.unreadDot.setVisibility(View.VISIBLE);
        }else{
            binding.unreadDot.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isItemClickable() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_mine_opinion;
    }
}
