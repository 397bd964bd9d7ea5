/*
 * Shows recommended works as rows that display the work name and the author name.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.renberia.life.R;
import com.renberia.life.binding.ItemTextTripleBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.novels.RecommendEntity;

public class RecommendAdapter extends BaseRecyclerAdapter<RecommendEntity, ItemTextTripleBinding> {
    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_recommend;
    }

    @Override
    public void onBindItem(ItemTextTripleBinding holder, RecommendEntity data, int position) {
        holder.worksNameText.setText(data.getWorksName());
        holder.authorText.setText(data.getAuthorName());
    }
}
