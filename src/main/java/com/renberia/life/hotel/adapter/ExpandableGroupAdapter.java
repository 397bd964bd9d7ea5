/*
 * Flattens hotel rooms into list positions, where each room is one header row followed by one row
 * per product only while that room is expanded. getItemCount counts the rows and, as it goes,
 * fills groupMap with each position's room index, product index (-1 for a header) and that room's
 * product count, which subclasses read when binding. getItemViewType walks the same layout and
 * returns 0 for headers and 1 for product rows.
 */
package com.renberia.life.hotel.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.renberia.life.entity.ExpandGroupIndexEntity;
import com.renberia.life.entity.HotelInfo;

import java.util.List;

public abstract class ExpandableGroupAdapter<VH extends RecyclerView.ViewHolder> extends AbstractRecyclerAdapter<VH> {

    protected List<HotelInfo.RoomsBean> rooms;

    protected SparseArray<ExpandGroupIndexEntity> groupMap;

    public ExpandableGroupAdapter() {
        this(null);
    }


    @Override
    public int getItemCount() {
        if (rooms == null || rooms.isEmpty()) {
            return 0;
        }

        // Example: room A expanded with 2 products and room B collapsed with 3 give position 0
        // header A, positions 1 and 2 products 0 and 1 of A, and position 3 header B, for a count
        // of 4.
        int index = 0;
        for (int i = 0; i < rooms.size(); i++) {
            HotelInfo.RoomsBean model = rooms.get(i);

            groupMap.put(index++, new ExpandGroupIndexEntity(i, -1, model.getProducts() == null ? 0 : model.getProducts().size()));
            int end = index;
            if (model.getProducts() != null && model.isExpand()) {
                end += model.getProducts().size();
            }
            for (int j = index; j < end; j++) {
                groupMap.put(j, new ExpandGroupIndexEntity(i, j - index, model.getProducts() == null ? 0 : model.getProducts().size()));
            }
            index = end;
        }
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        int index = 0;
        for (HotelInfo.RoomsBean model : rooms) {
            index++;
            if (position == index - 1) {
                return 0;
            }
            if (model.getProducts() != null && model.isExpand()) {
                index += model.getProducts().size();
            }
            if (position < index) {
                return 1;
            }
        }
        throw new IllegalArgumentException("getItemViewType exception");
    }

    public void setData(List<HotelInfo.RoomsBean> rooms) {
        this.rooms = rooms;
        // Entries from the previous layout are dropped here, and the map is refilled on the next
        // getItemCount pass.
        groupMap.clear();
        notifyDataSetChanged();
    }

    public ExpandableGroupAdapter(List<HotelInfo.RoomsBean> rooms) {
        this.rooms = rooms;
        this.groupMap = new SparseArray<>();
    }

}
