/*
 * Shows work comments with the nickname, creation time and text. Tapping the text expands the
 * comment to at most 20 lines. Expanded comments are remembered in a set so a rebound or recycled
 * row keeps its state. The layout's own line limit is captured once and used as the collapsed
 * limit.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;
import android.view.View;

import com.renberia.life.R;
import java.util.HashSet;
import java.util.Set;

import com.renberia.life.binding.CommentItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.movies.WorkCommentEntity;
import com.renberia.life.util.DateTimeUtil;

public class CommentAdapter extends BaseRecyclerAdapter<WorkCommentEntity, CommentItemBinding> {

    // Comments the user has expanded, and the layout's collapsed line limit read on first bind.
    private final Set<WorkCommentEntity> expandedItems = new HashSet<>();
    /**
     * Zero means the limit has not been read yet.
     */
    private int collapsedMaxLines;

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isOptionEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_work_info_comment;
    }

    @Override
    public void onBindItem(final CommentItemBinding binding, final WorkCommentEntity data, final int position) {
        // gmtCreate is parsed as a millisecond timestamp and shown as month/day hour:minute. A
        // non-numeric value throws NumberFormatException.
        String time = DateTimeUtil.formatMillis(Long.valueOf(data.getGmtCreate()), "M/dd HH:mm");
        binding.infoText.setText(data.getNickname()+"  "+time);
        binding.contentText.setText(data.getContent());
        // The limit is read from the first bound row before any setMaxLines call here changes it.
        // A non-positive value becomes Integer.MAX_VALUE, so the zero sentinel is never stored and
        // the read happens only once.
        if (collapsedMaxLines == 0) {
            int lines = binding.contentText.getMaxLines();
            collapsedMaxLines = lines > 0 ? lines : Integer.MAX_VALUE;
        }
        // This is set on every bind because views are recycled. Without it, a row that once showed
        // an expanded comment would keep 20 lines for a collapsed one.
        binding.contentText.setMaxLines(expandedItems.contains(data) ? 20 : collapsedMaxLines);
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击后展开内容,最多显示20行
                 */
                binding.contentText.setText(data.getContent());
                // Recording the entity is what keeps it expanded across rebinds; setMaxLines below
                // only affects the current view. Membership relies on the entity's equals and
                // hashCode.
                expandedItems.add(data);
                binding.contentText.setMaxLines(20);
                // Rebinds the row. onBindItem keeps the 20-line limit for expanded comments.
                notifyItemChanged(position);
            }
        });
    }
}
