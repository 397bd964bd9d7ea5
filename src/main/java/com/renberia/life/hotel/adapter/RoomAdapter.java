/*
 * Renders a hotel's rooms as collapsible groups. Each room is a header row with a photo, a name,
 * an area-bed-window summary, a minimum price and an expand arrow. Each product of an expanded
 * room is a row with bed and meal, cancel policy, source icon, price and a book button. Tapping a
 * header flips that room's expand flag and refreshes the whole list, so getItemCount rebuilds the
 * position map that both bind branches read. The book button reports the room index and the
 * product index to the registered listener, if there is one.
 */
package com.renberia.life.hotel.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.utils.ViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.android.baselibrary.R;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.HotelInfo;
import com.renberia.life.util.DisplayUtils;

/**
 * 可折叠的
 */
public class RoomAdapter extends ExpandableGroupAdapter<RecyclerView.ViewHolder> {
    /**
     * This may be null, and book button clicks are then ignored.
     */
    public OnChildClickListener listener;

    /**
     * Product row views are looked up once when the row is created and reused on every bind.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView bookButton;
        private TextView priceText;
        private TextView bedMealText;
        private TextView cancelText;
        private ImageView sourceIcon;

        public ChildViewHolder(View view) {
            super(view);
            bookButton = ((TextView) view.findViewById(R.id.book_btn));
            bedMealText = ((TextView) view.findViewById(R.id.bed_meal_txt));
            cancelText = ((TextView) view.findViewById(R.id.cancel_txt));
            priceText = ((TextView) view.findViewById(R.id.price_txt));
            sourceIcon = ((ImageView) view.findViewById(R.id.source_icon));

        }
    }

    /**
     * Room header views are looked up once when the row is created and reused on every bind.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView photoView;
        private TextView roomNameText;
        private TextView detailText;
        private TextView priceText;
        private ImageView expandIcon;
        private View divider;

        public GroupViewHolder(View view) {
            super(view);
            photoView = ((SimpleDraweeView) view.findViewById(R.id.hotel_display_iv));
            roomNameText = ((TextView) view.findViewById(R.id.room_name_text));
            detailText = ((TextView) view.findViewById(R.id.room_detail_text));
            priceText = ((TextView) view.findViewById(R.id.room_price_text));
            expandIcon = ((ImageView) view.findViewById(R.id.expand_icon));
            divider = view.findViewById(R.id.divider);
        }
    }

    public interface OnChildClickListener {
        /**
         * Receives the room's index in rooms and the product's index in that room's product list.
         */
        void OnChileListener(int groupPostion, int roomPostion);
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int groupIndex;
        final int roomIndex;
        // View type 0 is a room header, and groupMap, filled by getItemCount, turns the position
        // into the room index.
        if (getItemViewType(position) == 0) {// Bind GroupViewHolder
            groupIndex = groupMap.get(position).getGroupIndex();
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

            //area + bedType + bedWindows
            String bedMealText = "";
            String area = "";
            String bedWindows = "";
            // The header summary uses only the first product. With no products the bed and window
            // parts stay empty. Products are read as MostGeneralScoreProductBoBean, so any other
            // element type throws ClassCastException.
            if (rooms.get(groupIndex).getProducts() != null && rooms.get(groupIndex).getProducts().size() > 0) {
                // An empty bed type becomes a placeholder whose separator has no spaces; a present
                // bed type is followed by " | ".
                bedMealText = TextUtils.isEmpty(rooms.get(groupIndex).getProducts().get(0).getBed_type()) ? "暂无床型信息|" : rooms.get(groupIndex).getProducts().get(0).getBed_type() + " | ";
                // A window value that is empty or contains the unknown marker is left out of the
                // summary.
                bedWindows = (TextUtils.isEmpty(rooms.get(groupIndex).getProducts().get(0).getWindow()) || rooms.get(groupIndex).getProducts().get(0).getWindow().contains("未知"))
                        ? "" : rooms.get(groupIndex).getProducts().get(0).getWindow() + "|";
            }
            groupViewHolder.roomNameText.setText(rooms.get(groupIndex).getRoom_type_name());
            if (!TextUtils.isEmpty(rooms.get(groupIndex).getArea())) {
                area = rooms.get(groupIndex).getArea() + "㎡ | ";
            }
            // Example: area 25, bed type A and window W give "25㎡ | A | W|"; with no area and no
            // products the text is empty.
            groupViewHolder.detailText.setText(area + bedMealText + bedWindows);

            String priceText = "¥ <big>" + rooms.get(groupIndex).getMin_price() + "</big> 起";
            groupViewHolder.priceText.setText(Html.fromHtml(priceText));

            // The arrow points up while the room is expanded and down while it is collapsed.
            groupViewHolder.expandIcon.setBackgroundResource(rooms.get(groupIndex).isExpand() ? R.drawable.hotel_ic_up : R.drawable.hotel_ic_down);
            //设置图片
            if (rooms.get(groupIndex).getImage_urls().size() <= 0) {
                ViewUtils.loadImage(groupViewHolder.photoView, R.drawable.hotel_default_room);
            } else {
                ViewUtils.loadImage(groupViewHolder.photoView, rooms.get(groupIndex).getImage_urls().get(0));
            }
            // The header's divider shows only when no product rows follow it, that is, when the
            // room is collapsed or expanded with zero products.
            if (rooms.get(groupIndex).isExpand()) {
                if (groupMap.get(position).getChildCount() == 0) {
                    groupViewHolder.divider.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.divider.setVisibility(View.GONE);
                }
            } else {
                groupViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // The header click listener reads this tag, so it must be set to the current room on
            // every bind.
            groupViewHolder.itemView.setTag(rooms.get(groupIndex));
        } else { // Bind ChildViewHolder
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            // For product rows, groupMap gives both the room index and the product's index within
            // that room.
            groupIndex = groupMap.get(position).getGroupIndex();
            roomIndex = groupMap.get(position).getChildIndex();
            HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean roomItem = rooms.get(groupIndex).getProducts().get(roomIndex);
            childViewHolder.itemView.setTag(roomItem);

            //bedType + "  " + meal
            String meal = TextUtils.isEmpty(roomItem.getMeal()) ? "不含早餐" : roomItem.getMeal();
            // Slashes in the meal text become spaces, so "A/B" reads "A B".
            meal = meal.replace("/", " ");
            String bedType = TextUtils.isEmpty(roomItem.getBed_type()) ? "暂无床型信息" : roomItem.getBed_type();
            childViewHolder.bedMealText.setText(bedType + "  " + meal);


            // A policy that allows cancelling shows its penalty type name in the highlight color;
            // a missing or disallowing policy shows the not-cancellable text in the other color.
            if (roomItem.getCancel_policy() != null && roomItem.getCancel_policy().isAllowed()) {
                childViewHolder.cancelText.setText(roomItem.getCancel_policy().getPenalty_type_name());
                childViewHolder.cancelText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorFF9600));
            } else {
                childViewHolder.cancelText.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color2A2A2A));
                childViewHolder.cancelText.setText("不可取消");
            }

            // Visibility is reset first because a recycled row may have been hidden by an earlier
            // bind.
            childViewHolder.sourceIcon.setVisibility(View.VISIBLE);
            if ("ctrip_hotel".equals(roomItem.getSource())) {
                childViewHolder.sourceIcon.setImageResource(R.drawable.hotel_ctrip_icon);
            } else if ("fangcang".equals(roomItem.getSource())) {
                childViewHolder.sourceIcon.setImageResource(R.drawable.hotel_fangcang_icon);
            } else {
                childViewHolder.sourceIcon.setVisibility(View.GONE);
            }

            childViewHolder.priceText.setText("¥ " + roomItem.getPrice());
            // A new listener is made on each bind and captures this binding's final indices, so a
            // recycled button reports the product it now shows.
            childViewHolder.bookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnChileListener(groupIndex, roomIndex);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view type values match getItemViewType: 0 gives a header and any other value gives
        // a product row.
        if (viewType == 0) {// should return GroupViewHolder
            GroupViewHolder groupViewHolder = new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_item_room_head, parent, false));
            // The listener is registered once per header and reads the room from the tag at click
            // time, so it follows whichever room the recycled row currently shows.
            groupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HotelInfo.RoomsBean roomGroupItem = (HotelInfo.RoomsBean) v.getTag();
                    roomGroupItem.setExpand(!roomGroupItem.isExpand());
                    // A full refresh is needed because expanding or collapsing shifts the
                    // positions of every later row, and getItemCount must rebuild groupMap.
                    notifyDataSetChanged();
                }
            });
            return groupViewHolder;
        } else {//should return ChildViewHolder
            return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_item_room, parent, false));
        }
    }
}
