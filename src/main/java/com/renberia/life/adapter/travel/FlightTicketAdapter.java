/*
 * Binds flight search results into the shared ticket row layout. It reads only index 0 of each
 * per-segment list on the entity, so a row shows the first segment's airports, times, flight
 * number, plane type, duration and cabin. The caller supplies a separate flightList and the
 * showLastItemTip flag. Together with the row position, these decide whether the last row shows a
 * "look all" link, which is registered with the base adapter as a child click view.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.FlightTicketItemBinding2;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.util.DisplayUtils;

import java.util.List;

/**
 * 机票适配器
 * */
public class FlightTicketAdapter extends BaseRecyclerAdapter<FlightTicketEntity, FlightTicketItemBinding2> {
    /**
     * When false, the last row never shows the "look all" link, whatever flightList holds.
     */
    private boolean showLastItemTip = true;
    /**
     * Exposed to the caller through the getter; onBindItem only checks that it is non-null and
     * non-empty.
     */
    private List<FlightTicketEntity> flightList;

    public List<FlightTicketEntity> getFlightList() {
        return flightList;
    }

    public FlightTicketAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_ticket_info;
    }

    @Override
    public void onBindItem(FlightTicketItemBinding2 binding, FlightTicketEntity item, int position) {
        // Every list getter below is read at index 0. Each list must therefore have at least one
        // element, or binding throws IndexOutOfBoundsException.
        binding.departurePlaceText.setText(item.getDeparture_airport().get(0));
        binding.departureTimeText.setText(CommentMethod.getTime(item.getDeparture_time().get(0), "HH:mm"));
        binding.stopCityText.setText(TextUtils.isEmpty(item.getStop_city()) ? "" :
                DisplayUtils.getString2(R.string.transit) + " " + item.getStop_city());
        binding.typeIcon.setImageResource(R.mipmap.airp_icon_way);
        binding.arrivalPlaceText.setText(item.getArrival_airport().get(0));
        binding.arrivalTimeText.setText(CommentMethod.getTime(item.getArrival_time().get(0), "HH:mm"));
        binding.numberText.setText(item.getCarrier().get(0) + item.getNumber().get(0));
        binding.planeTypeText.setText(item.getFlightTypeFullName().get(0));
        // Duration arrives as a string and is parsed with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException before formatting.
        binding.durationText.setText(DisplayUtils.getString2(R.string.voyage) +
                CommentMethod.getDuration(Integer.valueOf(item.getDuration().get(0))));
        binding.priceText.setText(item.getPrice());
        // A first cabin string of three or more characters is shown as is. Anything shorter, for
        // example "Y", falls back to the fixed economy-class label.
        String cabin = item.getCabin().get(0).length() >= 3 ? item.getCabin().get(0) : "经济舱";
        binding.priceText.setText(item.getPrice());
        binding.seatTypeText.setText(cabin);

        // Registers the link with the base adapter as a clickable child on each bind.
        addChildClickView(binding.moreText);
        // On MIX-size screens the extra block is set to GONE, so it frees its space.
        if (DisplayUtils.getScreenSize() == DisplayUtils.ScreenSize.MIX) {
            binding.hiddenOnMixView.setVisibility(View.GONE);
        }
        // The link appears only on the last row, and only when showLastItemTip is true and
        // flightList is non-empty. With 5 rows, only position 4 qualifies.
        if (position == getData().size() - 1 && showLastItemTip && flightList != null && flightList.size() > 0) {
            binding.moreText.setVisibility(View.VISIBLE);
            binding.moreText.setText(DisplayUtils.getString2(R.string.look_all) + DisplayUtils.getString2(R.string.air_ticket));
        } else {
            binding.moreText.setVisibility(View.GONE);
        }
    }

    public void setFlightList(List<FlightTicketEntity> flightList) {
        this.flightList = flightList;
    }

    public void setShowLastItemTip(boolean showLastItemTip) {
        this.showLastItemTip = showLastItemTip;
    }
}
