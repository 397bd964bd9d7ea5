/*
 * Backs a grouped list of bill types: each group shows a header with its name and one row per
 * child, and the selection state lives on the child beans themselves. The list given to setData is
 * read by every count and bind callback and changed in place by the select and reset methods. Each
 * of those methods ends with notifyDataChanged so the views are rebound. Within a group, an entry
 * flagged as "all" is kept selected by selectChild only while all of its sibling children are
 * selected.
 */
package com.renberia.life.bill.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.entity.bill.BillTypesEntity;
import com.renberia.life.entity.bill.TypesChileBean;


import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class BillTypeSelectAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Starts as an empty list, so counts are zero before setData. After setData it is the caller's
     * own list, so the caller and the adapter work on the same bean objects.
     */
    private  List<BillTypesEntity> types = new ArrayList<>();

    public BillTypeSelectAdapter(Context context) {
        super(context);
    }

    public List<BillTypesEntity> getGroups() {
        return types;
    }

    // True when every child except the "all" entry is selected and there is at least one such child
    public boolean isGroupSelected(int groupPosition) {
        // Set only once a selected non-"all" child is found, so a group whose only child is the
        // "all" entry yields false.
        boolean haveAll = false;
        for (int i = 0; i < types.get(groupPosition).getTypesChileBeans().size(); i++) {
            if (types.get(groupPosition).getTypesChileBeans().get(i).isAll()) {
                continue;
            }
            if (!types.get(groupPosition).getTypesChileBeans().get(i).isSelected()) {
                return false;
            } else {
                haveAll = true;
            }

        }

        return haveAll;
    }

    public void selectGroup(int groupPosition, boolean isSelected) {
        for (int i = 0; i < types.get(groupPosition).getTypesChileBeans().size(); i++) {
            // Every child is set, the "all" entry included, so selecting a whole group needs no
            // later sync step.
            types.get(groupPosition).getTypesChileBeans().get(i).setSelected(isSelected);
        }
        notifyDataChanged();
    }

    // Keeps the "all" entry of the group in sync with its other children
    public void selectChild(int groupPosition, int childPosition, boolean isSelected) {
        types.get(groupPosition).getTypesChileBeans().get(childPosition).setSelected(isSelected);
        // Worked out after the clicked child's flag changes, so it reflects the new state. With
        // children all, A and B where A is selected, selecting B makes this true and the "all"
        // entry becomes selected. If the clicked child is the "all" entry itself, the loop below
        // overwrites its new flag with this value.
        boolean isGroupSelected = isGroupSelected(groupPosition);

        for (int i = 0; i < types.get(groupPosition).getTypesChileBeans().size(); i++) {
            if (types.get(groupPosition).getTypesChileBeans().get(i).isAll()) {
                types.get(groupPosition).getTypesChileBeans().get(i).setSelected(isGroupSelected);
            }
        }
        notifyDataChanged();
    }


    public void setSelectedChildren(List<TypesChileBean> list) {

        // Every child is cleared and then compared with every item of list by getChileType using
        // equals. A type found in several groups is selected in each, and an empty list leaves
        // everything deselected.
        for (int i = 0; i < types.size(); i++) {
            for (int j = 0; j < types.get(i).getTypesChileBeans().size(); j++) {
                types.get(i).getTypesChileBeans().get(j).setSelected(false);

                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).getChileType().equals(types.get(i).getTypesChileBeans().get(j).getChileType())) {
                        types.get(i).getTypesChileBeans().get(j).setSelected(true);
                    }
                }
            }
        }
        notifyDataChanged();
    }


    public void resetSelection() {
        for (int i = 0; i < types.size(); i++) {
            for (TypesChileBean chileBean : types.get(i).getTypesChileBeans()) {
                chileBean.setSelected(false);
            }
        }
        notifyDataChanged();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // The local name shadows the field; a null child list counts as zero rows.
        List<TypesChileBean> types = this.types.get(groupPosition).getTypesChileBeans();
        return  types == null ? 0 : types.size();
    }

    @Override
    public int getGroupCount() {
        return types.size();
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
    public int getHeaderLayout(int groupPosition) {
        return R.layout.type_group_item;
    }

    @Override
    public int getChildLayout(int childPosition) {
        return R.layout.type_child_item;
    }

    public void setData(List<BillTypesEntity> data) {
        // The previous list is emptied before the reference is replaced, unless the same list is
        // passed again, so an earlier, different list ends up empty. The new list is kept by reference.
        if (types != data) {
            types.clear();
        }
        this.types = data;
        notifyDataChanged();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.typeName, types.get(groupPosition).getTypesName());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
      TypesChileBean chileBean = types.get(groupPosition).getTypesChileBeans()
              .get(childPosition);
        holder.setText(R.id.childTypeName, chileBean.getName());
        // Selection is shown through the view's selected state, which the row layout can style.
        holder.get(R.id.childTypeName).setSelected(chileBean.isSelected());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
