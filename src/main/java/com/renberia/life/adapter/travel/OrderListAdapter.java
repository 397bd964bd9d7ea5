package com.renberia.life.adapter.travel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.TravelOrderItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.food.OrderDetailFoodActivity;
import com.renberia.life.ui.activity.movie.OrderDetailCinemaActivity;
import com.renberia.life.ui.activity.order.OrderDetailAudioActivity;
import com.renberia.life.ui.activity.order.OrderDetailConstellationActivity;
import com.renberia.life.ui.activity.order.OrderDetailFlightV2Activity;
import com.renberia.life.ui.activity.order.OrderDetailHotelActivity;
import com.renberia.life.ui.activity.order.OrderDetailMobileChargeActivity;
import com.renberia.life.ui.activity.order.OrderDetailTaxiTwoActivity;
import com.renberia.life.ui.activity.order.OrderDetailTrainActivity;
import com.renberia.life.view.OrderListV2View;
import com.renberia.life.util.FormatUtils;

/**
 * 订单列表（全部/待支付/进行中…各页签共用）：每行显示行程或内容、时间、金额与状态文字。
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderEntity, TravelOrderItemBinding> {

    /**
     * 列表接口随本页数据返回的提示文字（OrderListV2View.showOrderEntities 的 msg）。
     */
    private String message;
    /**
     * 列表所在页面；是 Fragment 时由它启动详情并在返回时（onActivityResult）刷新列表。
     */
    private OrderListV2View view;

    public OrderListAdapter(Context context, OrderListV2View view) {
        super(context);
        this.view = view;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.travel_order_item;
    }

    @Override
    public void onBindItem(TravelOrderItemBinding binding, OrderEntity item, int position) {
        OrderEntity.OrderBean order = item.getOrder();
        if (order == null) {
            return;
        }
        if (!TextUtils.isEmpty(order.getStartAdd()) || !TextUtils.isEmpty(order.getEndAdd())) {
            binding.routeText.setText(order.getStartAdd() + " - " + order.getEndAdd());
        } else {
            binding.routeText.setText(order.getContent());
        }
        binding.detailText.setText(order.getStateMessage());
        binding.timeText.setText(TextUtils.isEmpty(order.getStartTime()) ? order.getCreateTime() : order.getStartTime());
        binding.priceText.setText("¥" + FormatUtils.formatTwoDecimal(order.getTotal()));
        binding.selectImage.setVisibility(View.GONE);
        binding.stateView.setVisibility(View.GONE);
    }

    @Override
    public boolean isItemClickable() {
        return true;
    }

    /**
     * 点击一行：按订单类型（OrderEntity.Type）打开对应的订单详情，订单号放在 "data"。
     */
    @Override
    public void onItemClick(TravelOrderItemBinding binding, OrderEntity item, int position, View v) {
        OrderEntity.OrderBean order = item.getOrder();
        if (order == null) {
            return;
        }
        Class detail;
        switch (order.getOrderType()) {
            case OrderEntity.Type.air:
            case OrderEntity.Type.air_return:
                detail = OrderDetailFlightV2Activity.class;
                break;
            case OrderEntity.Type.train:
                detail = OrderDetailTrainActivity.class;
                break;
            case OrderEntity.Type.hotel:
                detail = OrderDetailHotelActivity.class;
                break;
            case OrderEntity.Type.taxi:
                detail = OrderDetailTaxiTwoActivity.class;
                break;
            case OrderEntity.Type.mobile_charge:
                detail = OrderDetailMobileChargeActivity.class;
                break;
            case OrderEntity.Type.constellation_pair:
            case OrderEntity.Type.constellation:
                detail = OrderDetailConstellationActivity.class;
                break;
            case OrderEntity.Type.delivery:
                detail = OrderDetailDeliveryActivity.class;
                break;
            case OrderEntity.Type.movie:
                detail = OrderDetailCinemaActivity.class;
                break;
            case OrderEntity.Type.audio:
                detail = OrderDetailAudioActivity.class;
                break;
            case OrderEntity.Type.food:
                detail = OrderDetailFoodActivity.class;
                break;
            default:
                return;
        }
        final String orderId = TextUtils.isEmpty(order.getOrderId()) ? order.getId() : order.getOrderId();
        BaseActivity.IntentExpand expand = new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data", orderId);
            }
        };
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).launchActivity(detail, expand, 1);
        } else if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).launchActivity(detail, expand);
        }
    }
}
