package com.renberia.life.adapter.novel;

import android.content.Context;
import android.view.View;

import com.renberia.life.binding.CommentItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.WorkCommentEntity;
import com.renberia.life.util.DateTimeUtil;

public class CommentAdapter extends BaseRecyclerAdapter<WorkCommentEntity, CommentItemBinding> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isOptionEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 2131493322;
    }

    @Override
    public void onBindItem(final CommentItemBinding binding, final WorkCommentEntity data, final int position) {
        // Creation time in millis, formatted like "3/05 14:30": month without a leading zero, day
        // with one.
        String time = DateTimeUtil.formatMillis(Long.valueOf(data.getGmtCreate()), "M/dd HH:mm");
        binding.infoText.setText(data.getNickname()+"  "+time);
        binding.contentText.setText(data.getContent());
        // A fresh listener is set on each bind, so a click uses this row's content and position.
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击后展开内容,最多显示20行
                 */
                binding.contentText.setText(data.getContent());
                binding.contentText.setMaxLines(20);
                // Rebinds the row. onBindItem sets no line limit, so the 20-line limit stays.
                notifyItemChanged(position);
            }
        });
    }
}
