package com.renberia.life.adapter.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.TravelOrderItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.OrderEntity;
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

    public OrderListAdapter(Context context, OrderListV2View view) {
        super(context);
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
}
