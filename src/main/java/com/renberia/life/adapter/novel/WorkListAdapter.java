/*
 * Shows works as rows with a cover image, a "work name-author name" line, and the last-modified
 * time.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ItemAvatarBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.util.DateTimeUtil;

public class WorkListAdapter extends BaseRecyclerAdapter<WorksEntity, ItemAvatarBinding> {

    public WorkListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_memory;
    }

    @Override
    public void onBindItem(ItemAvatarBinding binding, WorksEntity data, int position) {
        // timeText holds the work and author joined by a hyphen, for example "Title-Author".
        // nameText holds the formatted modified time.
        binding.timeText.setText(data.getWorkName()+"-"+data.getAuthorName());
        ViewUtils.loadImage(binding.avatar,data.getImage());
        binding.nameText.setText(DateTimeUtil.formatMinuteStamp(data.getGmtModified()));
    }
}
