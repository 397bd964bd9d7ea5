/*
 * Shows collected works as rows, with the work name in subtitleView, the author name in nameView,
 * and the cover loaded through ViewUtils from the work's image.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.AvatarInfoBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.WorksEntity;

public class WorkSimpleAdapter extends BaseRecyclerAdapter<WorksEntity, AvatarInfoBinding> {

    public WorkSimpleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_collection;
    }

    @Override
    public void onBindItem(AvatarInfoBinding holder, WorksEntity data, int position) {
        holder.subtitleView.setText(data.getWorkName());
        holder.nameView.setText(data.getAuthorName());
        ViewUtils.loadImage(holder.avatarView,data.getImage());
    }


}
