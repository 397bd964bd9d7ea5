/*
 * Shows works as search result cards: the work name, the author name, and a cover loaded through
 * ViewUtils from the work's image.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.AvatarInfoBinding2;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;

public class WorkCardAdapter extends BaseRecyclerAdapter<WorksEntity, AvatarInfoBinding2> {

    public WorkCardAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isOptionEnabled() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_search_work;
    }

    @Override
    public void onBindItem(AvatarInfoBinding2 holder, WorksEntity data, int position) {
        // The work name goes into detailView and the author name into nameView.
        holder.detailView.setText(data.getWorkName());
        holder.nameView.setText(data.getAuthorName());
        ViewUtils.loadImage(holder.avatarView,data.getImage());
    }
}
