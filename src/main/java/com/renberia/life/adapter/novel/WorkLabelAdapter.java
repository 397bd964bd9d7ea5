/*
 * Shows work labels as grouped lists. Each group has a header with its name and one row per child
 * label, and there are no footers. Selection lives in the child beans' selected flags. selectChild
 * leaves one selected child per group, clearSelection clears every group, and each refresh redraws
 * the rows from those flags. getSelectedNames rebuilds its result from the flags on every call.
 */
package com.renberia.life.adapter.novel;

import android.content.Context;

import com.renberia.life.entity.novels.WorkLabelBean;

import java.util.ArrayList;
import java.util.List;

import com.android.baselibrary.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class WorkLabelAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Replaced by setData. The list passed in is kept as the same reference.
     */
    private List<WorkLabelBean> labels;
    private List<String> selectedNames = new ArrayList<>();

    /**
     * Returns the same list instance on every call, cleared and refilled. A list kept from an
     * earlier call therefore changes too. Names come in group order, then child order.
     */
    public List<String> getSelectedNames() {
        if (selectedNames == null) {
            selectedNames = new ArrayList<>();
        }
        selectedNames.clear();
        for (int i = 0; i < labels.size(); i++) {
            List<WorkLabelBean.ChileBean> chileBeans = labels.get(i).getmChileBean();
            for (WorkLabelBean.ChileBean chileBean : chileBeans) {
                if (chileBean.isSelected()) {
                    selectedNames.add(chileBean.getName());
                }
            }
        }
        return selectedNames;
    }


    public WorkLabelAdapter(Context context) {
        super(context);
        this.labels = new ArrayList<>();
    }

    // 同组内单选
    public void selectChild(int groupPosition, int chilePosition) {
        // Clears every child in the group and then sets only the one at chilePosition. A position
        // outside the group's range leaves nothing in that group selected.
        for (int i = 0; i < labels.get(groupPosition).getmChileBean().size(); i++) {
            labels.get(groupPosition).getmChileBean().get(i).setSelected(false);
            if (i == chilePosition) {
                labels.get(groupPosition).getmChileBean().get(i).setSelected(true);
            }
        }
        // Redraws all groups so the selected styling of the old and new children updates.
        notifyDataChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < labels.size(); i++) {
            List<WorkLabelBean.ChileBean> chileBeans = labels.get(i).getmChileBean();
            for (WorkLabelBean.ChileBean chileBean : chileBeans) {
                chileBean.setSelected(false);
            }
        }
        notifyDataChanged();
    }

    @Override
    public int getChildLayout(int groupViewType) {
        return R.layout.item_works_chile;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<WorkLabelBean.ChileBean> chileBeans = labels.get(groupPosition).getmChileBean();
        return chileBeans == null ? 0 : chileBeans.size();
    }

    @Override
    public int getFooterLayout(int chileViewType) {
        // Returns zero because hasFooter is false for every group, so no footer layout is ever
        // needed.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return labels == null ? 0 : labels.size();
    }

    public void setData(List<WorkLabelBean> labels) {
        // When a different list is passed, the old list is emptied before being replaced. Any
        // other holder of that old list sees it emptied too. Passing the same list keeps its
        // contents.
        if (this.labels != labels) {
            this.labels.clear();
        }
        this.labels = labels;
        notifyDataChanged();
    }

    @Override
    public int getHeaderLayout(int chileViewType) {
        return R.layout.item_works_header;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int chilePosition) {
        final WorkLabelBean.ChileBean chileBean = labels.get(groupPosition).getmChileBean().get(chilePosition);
        holder.setText(R.id.text, chileBean.getName());
        // The bean's selected flag drives the text view's selected state, which the layout can use
        // for styling.
        holder.get(R.id.text).setSelected(chileBean.isSelected());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.popularity_list_title, labels.get(groupPosition).getHeadName());
    }

}
