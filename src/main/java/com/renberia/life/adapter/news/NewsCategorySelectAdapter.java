/*
 * Multi-selects news categories. Each tap toggles the entity in the selected list and recolors its
 * label: yellow when selected, dark gray when not. Binding recolors from the same list so recycled
 * rows stay consistent. getSelectedIds maps the selection to ids in the order they were tapped.
 */
package com.renberia.life.adapter.news;

import android.content.Context;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.SingleTextBinding3;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.NewsCategoryEntity;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCategorySelectAdapter extends BaseRecyclerAdapter<NewsCategoryEntity, SingleTextBinding3> {

    /**
     * Keeps entities in tap order. contains and remove use the entity's equals, so two equal
     * entities count as one selection. getSelected returns this live list itself.
     */
    private List<NewsCategoryEntity> selected = new ArrayList<>();

    public NewsCategorySelectAdapter(Context context) {
        super(context);
    }

    public List<NewsCategoryEntity> getSelected() {
        return selected;
    }

    /**
     * For example, tapping ids 3 then 1 yields [3, 1]. Deselecting 3 afterwards yields [1].
     */
    public List<Integer> getSelectedIds(){
        List<Integer> ids = new ArrayList<>();
        for (NewsCategoryEntity selectedEntity : selected) {
            ids.add(selectedEntity.getId());
        }
        return ids;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_news_category;
    }

    @Override
    public void onItemClick(SingleTextBinding3 binding, NewsCategoryEntity data, int position, View itemView) {
        // The label color is changed in place without a rebind, so these colors must stay in step
        // with the ones onBindItem chooses.
        if (selected.contains(data)){
            selected.remove(data);
            binding.label.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        }else{
            selected.add(data);
            binding.label.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
        }
    }

    @Override
    public void onBindItem(SingleTextBinding3 holder, NewsCategoryEntity data, int position) {
        holder.label.setText(data.getLabel());
        if (selected.contains(data)){
            holder.label.setTextColor(DisplayUtils.getColor(R.color.colorFFD400));
        }else{
            holder.label.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        }
    }
}
