/*
 * Binds train search results into the same ticket row layout used for flights, hiding the
 * flight-only fields and adding a day-offset badge. The last row can show a "look all" link;
 * clicking it appends the extra trains supplied through setMoreTrains and turns the link off. Any
 * other child click posts an event first, then opens either the train detail screen or the
 * order-confirmation screen. The supplyType given to the constructor decides which, and the
 * clicked item is passed as the "data" extra.
 */
package com.renberia.life.adapter.travel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.R;
import com.renberia.life.binding.FlightTicketItemBinding2;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.ui.activity.order.OrderMoreTrainActivity;
import com.renberia.life.ui.activity.train.TrainInfoActivity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class TrainTicketAdapter extends BaseRecyclerAdapter<TrainTicketEntity, FlightTicketItemBinding2> {
    /**
     * Set to false once the extra trains are appended, so the link does not return on the new last
     * row.
     */
    private boolean hasMoreTrains = true;
    private ArrayList<TrainTicketEntity> moreTrains;
    /**
     * Fixed at construction. The value 13 selects the detail-screen path on click, and the value
     * is copied onto the item before it is passed on.
     */
    private int supplyType;

    public void setMoreTrains(ArrayList<TrainTicketEntity> moreTrains) {
        this.moreTrains = moreTrains;
    }

    public TrainTicketAdapter(Context context, int supplyType) {
        super(context);
        this.supplyType = supplyType;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_ticket_info;
    }

    @Override
    public void onBindItem(FlightTicketItemBinding2 binding, TrainTicketEntity item, int position) {
        binding.departurePlaceText.setText(item.getStation());
        binding.departureTimeText.setText(CommentMethod.getTime(item.getDeparturetime(), "HH:mm"));
        binding.stopCityText.setText("");
        binding.typeIcon.setImageResource(R.mipmap.train_icon_way);
        binding.arrivalPlaceText.setText(item.getEndstation());
        binding.arrivalTimeText.setText(CommentMethod.getTime(item.getArrivaltime(), "HH:mm"));
        binding.numberText.setText(item.getType() + item.getTrainno());
        binding.planeTypeText.setText("");
        // The plane-type layout is GONE for trains, so it takes no space.
        binding.planeTypeLayout.setVisibility(View.GONE);
        binding.durationText.setText(DisplayUtils.getString2(R.string.drive) +
                CommentMethod.getDuration(item.getCosttime()));
        binding.priceText.setText(item.getTrainTicket().getTicketPrice());
        binding.seatTypeText.setText(item.getTrainTicket().getTicketType());

        addChildClickView(binding.moreText);
        // Same rule as the flight list: only the last row, only while hasMoreTrains is true and
        // moreTrains is non-empty.
        if (position == getData().size() - 1 && hasMoreTrains && this.moreTrains != null && this.moreTrains.size() > 0) {
            binding.moreText.setVisibility(View.VISIBLE);
            binding.moreText.setText(DisplayUtils.getString2(R.string.look_all) + DisplayUtils.getString2(R.string.train_ticket));
        } else {
            binding.moreText.setVisibility(View.GONE);
        }
        // Gets the day gap between the departure and arrival timestamps from
        // DateTimeUtil.daysBetween. A value of 2 shows "+2"; zero or less hides the badge.
        int day_diff = DateTimeUtil.daysBetween(CommentMethod.getTimestamp(item.getDeparturetime()), CommentMethod.getTimestamp(item.getArrivaltime()));
        if (day_diff > 0) {
            binding.dayOffsetText.setVisibility(View.VISIBLE);
            binding.dayOffsetText.setText("+" + day_diff);
        } else {
            binding.dayOffsetText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(FlightTicketItemBinding2 binding, TrainTicketEntity item, int position, View childView) {
        super.onItemChildClick(binding, item, position, childView);
        // Posted on every child click, before the branch on which view was clicked.
        EventBus.getDefault().post(new EventBusEntity("隐藏流程点"));
        switch (childView.getId()) {
            case R.id.moreText:
                if (moreTrains != null && moreTrains.size() > 0) {
                    // Cleared before addMoreData, so when the appended rows are bound, the new
                    // last row no longer shows the link.
                    hasMoreTrains = false;
                    addMoreData(moreTrains);//加载更多火车票
                }
                // The clicked link is hidden even when there was nothing to append.
                childView.setVisibility(View.GONE);
                break;
            default:
                // With supplyType 13 the context must be an OrderMoreTrainActivity, or the cast
                // throws ClassCastException. The item gets the supply type and is sent to
                // TrainInfoActivity.
                if (supplyType == 13) {
                    ((OrderMoreTrainActivity) getContext()).launchActivity(TrainInfoActivity.class,
                            new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    item.setSupplyType(supplyType);
                                    intent.putExtra("data", item);
                                }
                            });
                } else {
                    // Other supply types need a BaseActivity context. The item is given fee 6.0,
                    // account type 0 and the supply type before ConfirmTrainOrderActivity starts.
                    BaseActivity baseActivity = (BaseActivity) getContext();
                    baseActivity.launchActivity(ConfirmTrainOrderActivity.class,
                            new BaseActivity.IntentExpand() {
                                @Override
                                public void extraValue(Intent intent) {
                                    item.setFee(6.0);
                                    item.setAccountType(0);
                                    item.setSupplyType(supplyType);
                                    intent.putExtra("data", item);
                                }
                            });
                }
                break;
        }
    }
}
