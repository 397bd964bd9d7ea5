/*
 * Shows flight orders as cards: one layout for an order with a single flight record, another for
 * any other count, which shows the first two records. getItemViewType picks the layout id from the
 * record count, and bindItem casts the binding to the matching generated type, so the two checks
 * must stay in step. Each card shows date, time, cabin, route and price per record. It also shows
 * a buy button whose label depends on whether the order has expired.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.binding.FlightSingleItemBinding;
import com.renberia.life.binding.FlightDoubleItemBinding;
import com.renberia.life.util.DisplayUtils;

public class FlightOrderAdapter extends BaseRecyclerAdapter<MiFlightOrderEntity, ViewDataBinding> {
    public FlightOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // One record gives the single layout. Any other count, including zero, gives the double
        // layout, which reads records 0 and 1.
        if (mData.get(position).getRecords().size() == 1) {
            return R.layout.flight_single_item;
        }
        return R.layout.flight_double_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, final MiFlightOrderEntity order, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().findViewById(R.id.card_view).getLayoutParams();
        int twelve = DisplayUtils.dpToPx(12.0);
        // The first card gets 12dp on all sides and later cards drop the top margin. The gap
        // between cards is then the previous card's 12dp bottom margin instead of 24dp.
        if (position != 0) {
            params.setMargins(twelve, 0, twelve, twelve);
        } else {
            params.setMargins(twelve, twelve, twelve, twelve);
        }
        if (order.getRecords().size() == 1) {
            FlightSingleItemBinding singleItemBinding = (FlightSingleItemBinding) binding;
            MiFlightOrderEntity.FlightRecordBean bean = order.getRecords().get(0);
            // Reads as "date btime | cabin", using the first vendor's departure cabin info.
            singleItemBinding.timeText.setText(bean.getDeparture_trip().getDate() + " " + bean.getDeparture_trip().getBtime() + " | " + bean.getVendors().get(0).getDeparture_vendor().getCabin_info());
            // The route is the departure airport and terminal, a dash, then the arrival airport
            // and terminal.
            singleItemBinding.routeText.setText(bean.getDeparture_trip().getDepAirport() + bean.getDeparture_trip().getDepTerminal() + "-" + bean.getDeparture_trip().getArrAirport() + bean.getDeparture_trip().getArrTerminal());
            singleItemBinding.priceText.setText(DisplayUtils.getString(R.string.per_money) + bean.getVendors().get(0).getDeparture_vendor().getVppr());
            // The order counts as expired when creation time plus expireIn is earlier than the
            // current milliseconds. For example, an order created at 1,000,000 with expireIn
            // 600,000 is invalid at 1,700,000, because 1,600,000 < 1,700,000.
            if (order.getCreateTimeStamp() + order.getExpireIn() < System.currentTimeMillis()) {
                singleItemBinding.buyText.setText(R.string.order_invalid);
            } else {
                singleItemBinding.buyText.setText(R.string.go_buy_ticket);
            }
            // The listener is set again on every bind, so a recycled button always acts on the
            // order it now shows.
            singleItemBinding.buyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentMethod.toBuyTicket(order,getContext());
                }
            });
        } else {
            FlightDoubleItemBinding doubleItemBinding = (FlightDoubleItemBinding) binding;
            MiFlightOrderEntity.FlightRecordBean bean1 = order.getRecords().get(0);
            // Only the first two records are drawn, and any further ones are not shown.
            MiFlightOrderEntity.FlightRecordBean bean2 = order.getRecords().get(1);
            doubleItemBinding.firstTimeText.setText(bean1.getDeparture_trip().getDate() + " " + bean1.getDeparture_trip().getBtime() + " | " + bean1.getVendors().get(0).getDeparture_vendor().getCabin_info());
            doubleItemBinding.firstRouteText.setText(bean1.getDeparture_trip().getDepAirport() + bean1.getDeparture_trip().getDepTerminal() + "-" + bean1.getDeparture_trip().getArrAirport() + bean1.getDeparture_trip().getArrTerminal());
            doubleItemBinding.firstPriceText.setText(DisplayUtils.getString(R.string.per_money) + bean1.getVendors().get(0).getDeparture_vendor().getVppr());
            doubleItemBinding.secondTimeText.setText(bean2.getDeparture_trip().getDate() + " " + bean2.getDeparture_trip().getBtime() + " | " + bean2.getVendors().get(0).getDeparture_vendor().getCabin_info());
            doubleItemBinding.secondRouteText.setText(bean2.getDeparture_trip().getDepAirport() + bean2.getDeparture_trip().getDepTerminal() + "-" + bean2.getDeparture_trip().getArrAirport() + bean2.getDeparture_trip().getArrTerminal());
            doubleItemBinding.secondPriceText.setText(DisplayUtils.getString(R.string.per_money) + bean2.getVendors().get(0).getDeparture_vendor().getVppr());
            if (order.getCreateTimeStamp() + order.getExpireIn() < System.currentTimeMillis()) {
                doubleItemBinding.buyText.setText(R.string.order_invalid);
            } else {
                doubleItemBinding.buyText.setText(R.string.go_buy_ticket);
            }
            doubleItemBinding.buyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentMethod.toBuyTicket(order,getContext());
                }
            });
        }
    }
}
