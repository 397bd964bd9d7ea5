package com.renberia.life.bill.adapter;

import android.content.Context;

import com.android.baselibrary.R;
import com.renberia.life.entity.bill.BillTypesEntity;
import com.renberia.life.entity.bill.TypesChileBean;

import e.d.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped bill types. Each group holds child types, and one child per group may be an "all" entry
 * whose selection follows the others.
 */
public class BillTypeSelectAdapter extends e.d.a.a.a_2 {
    private  List<BillTypesEntity> types = new ArrayList<>();

    public BillTypeSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect the adapter.
     */
    public List<BillTypesEntity> getTypes() {
        return types;
    }

    // True when every child except the "all" entry is selected and there is at least one such child
    public boolean isGroupSelected(int groupPosition) {
        // Records whether at least one non-"all" child was seen. A group that is empty or holds
        // only the "all" entry returns false.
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

    /**
     * Every child is set, including the "all" entry.
     */
    public void setGroupSelected(int groupPosition, boolean isSelected) {
        for (int i = 0; i < types.get(groupPosition).getTypesChileBeans().size(); i++) {
            types.get(groupPosition).getTypesChileBeans().get(i).setSelected(isSelected);
        }
        u0();
    }

    // Keeps the "all" entry of the group in sync with its other children
    public void setChildSelected(int groupPosition, int childPosition, boolean isSelected) {
        // The child is updated first, and the "all" entry is then recomputed. For example, with
        // "all" plus three children, selecting the last unselected child selects "all", and
        // clearing any child clears it. If the clicked child is the "all" entry itself, its flag
        // is overwritten by the computed state.
        types.get(groupPosition).getTypesChileBeans().get(childPosition).setSelected(isSelected);
        boolean isGroupSelected = isGroupSelected(groupPosition);

        for (int i = 0; i < types.get(groupPosition).getTypesChileBeans().size(); i++) {
            if (types.get(groupPosition).getTypesChileBeans().get(i).isAll()) {
                types.get(groupPosition).getTypesChileBeans().get(i).setSelected(isGroupSelected);
            }
        }
        u0();
    }


    /**
     * Every child is cleared first and then selected if its chileType equals that of any entry in
     * list. "all" entries are not recomputed here.
     */
    public void setSelectedChildTypes(List<TypesChileBean> list) {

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
        u0();
    }


    public void clearSelection() {
        for (int i = 0; i < types.size(); i++) {
            for (TypesChileBean chileBean : types.get(i).getTypesChileBeans()) {
                chileBean.setSelected(false);
            }
        }
        u0();
    }


    @Override
    public int e0(int groupPosition) {
        List<TypesChileBean> types = this.types.get(groupPosition).getTypesChileBeans();
        // A null child list counts as zero children.
        return  types == null ? 0 : types.size();
    }

    @Override
    public int i0() {
        return types.size();
    }

    @Override
    public boolean q0(int groupPosition) {
        return true;
    }

    @Override
    public boolean p0(int groupPosition) {
        return false;
    }

    @Override
    public int k0(int groupPosition) {
        return R.layout.type_group_item;
    }

    @Override
    public int b0(int childPosition) {
        return R.layout.type_child_item;
    }

    public void setData(List<BillTypesEntity> data) {
        // The previous list is emptied before the reference is replaced, so a list passed to an
        // earlier call or obtained from getTypes ends up empty. The new list is kept by reference.
        types.clear();
        this.types = data;
        u0();
    }

    @Override
    public int g0(int groupPosition) {
        return 0;
    }

    @Override
    public void x0(a_2 holder, int groupPosition) {
        holder.c(R.id.typeName, types.get(groupPosition).getTypesName());
    }

    @Override
    public void v0(a_2 holder, int groupPosition, int childPosition) {
      TypesChileBean chileBean = types.get(groupPosition).getTypesChileBeans()
              .get(childPosition);
        holder.c(R.id.childTypeName, chileBean.getName());
        // The selected state of childTypeName mirrors the bean's selected flag.
        holder.a(R.id.childTypeName).setSelected(chileBean.isSelected());
    }

    @Override
    public void w0(a_2 holder, int groupPosition) {

    }
}
