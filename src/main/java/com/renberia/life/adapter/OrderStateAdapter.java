/*
 * Drives a grouped order-status filter list in which each group has a header showing its name and
 * a set of selectable child entries, with no footers. Some children are marked as an all entry,
 * and the selection helpers keep those entries in line with the rest of their group. Each helper
 * that changes selection mutates the shared bean list in place and then refreshes the whole list
 * with notifyDataChanged. getOrderStates exposes that same live list, so callers read the current
 * selection from it.
 */
package com.renberia.life.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.entity.OrderStateBean;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class OrderStateAdapter extends GroupedRecyclerViewAdapter {
    private List<OrderStateBean> orderStates = new ArrayList<>();

    public OrderStateAdapter(Context context) {
        super(context);
    }

    // binds the group title
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        String orderState = orderStates.get(groupPosition).getName();
        holder.setText(R.id.textView_order_status,orderState);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    // binds one child entry with its selection state
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        OrderStateBean.ChileBean chileBean = orderStates.get(groupPosition).getChileBean().get(childPosition);
        holder.setText(R.id.textView_status,chileBean.getName());
        holder.get(R.id.textView_status).setSelected(chileBean.isSelected());
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_order_status;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // Returning 0 goes with hasFooter being false for every group.
        return 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_order_status_child;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        return orderStates.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<OrderStateBean.ChileBean> chileBeans = orderStates.get(groupPosition).getChileBean();
        // A null child list counts as an empty group.
        return chileBeans == null ? 0 : chileBeans.size();
    }

    public void setData(List<OrderStateBean> orderStates) {
        this.orderStates.clear();
        // Clears the previous list, then adopts the caller's list itself rather than a copy, so
        // later changes to it show up here.
        this.orderStates = orderStates;
        notifyDataChanged();
    }

    public boolean isGroupSelected(int groupPosition){
        boolean isSelected=false;
        // Skips all entries. The result is true only when at least one other child exists and
        // every one of them is selected. For example, [all, A on, B off] gives false, [all, A on,
        // B on] gives true, and a group holding only an all entry gives false.
        for (int i=0;i<orderStates.get(groupPosition).getChileBean().size();i++){
            if (!orderStates.get(groupPosition).getChileBean().get(i).isAll()){
                if (orderStates.get(groupPosition).getChileBean().get(i).isSelected()){
                    isSelected=true;
                }else {
                    return false;
                }
            }
        }
        return isSelected;
    }
    /**
     * Sets every child in the group, the all entry included, to the same state.
     */
    public void setGroupSelected(int groupPosition,boolean selected) {
        for (int i=0;i<orderStates.get(groupPosition).getChileBean().size();i++){
            orderStates.get(groupPosition).getChileBean().get(i).setSelected(selected);
        }
        notifyDataChanged();
    }

    public void setChildSelected(int grouPosition, int childPosition, boolean selected) {
        orderStates.get(grouPosition).getChileBean().get(childPosition).setSelected(selected);
        // The group state is recomputed after the change so that each all entry mirrors whether
        // the rest of the group is now fully selected. For example, selecting the last unselected
        // child also turns the all entry on.
        boolean isCurrentGroupSelected = isGroupSelected(grouPosition);
        for (int i = 0; i < orderStates.get(grouPosition).getChileBean().size(); i++) {
            if (orderStates.get(grouPosition).getChileBean().get(i).isAll()){
                orderStates.get(grouPosition).getChileBean().get(i).setSelected(isCurrentGroupSelected);
            }
        }
        notifyDataChanged();
    }

    public List<OrderStateBean> getOrderStates(){
        return orderStates;
    }

    /**
     * Resets every child, then selects each one whose order type equals the type of any given
     * entry, across all groups. The given entries' order types must be non-null because equals is
     * called on them.
     */
    public void setSelectedOrderTypes(List<OrderStateBean.ChileBean> selectedchileBean){
        for (int i = 0; i < orderStates.size(); i++) {
            for (int j = 0; j < orderStates.get(i).getChileBean().size(); j++) {
                orderStates.get(i).getChileBean().get(j).setSelected(false);
                for (int k = 0; k < selectedchileBean.size(); k++) {
                    if (selectedchileBean.get(k).getOrderType().equals(orderStates.get(i).getChileBean().get(j).getOrderType())){
                        orderStates.get(i).getChileBean().get(j).setSelected(true);
                    }
                }
            }
        }
        notifyDataChanged();
    }

    public void clearSelection(){
        for (int i = 0; i <orderStates.size(); i++) {
            for (OrderStateBean.ChileBean chileBean : orderStates.get(i).getChileBean()) {
                chileBean.setSelected(false);
            }
        }
        notifyDataChanged();
    }
}
