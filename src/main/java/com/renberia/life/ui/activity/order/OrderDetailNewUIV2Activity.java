package com.renberia.life.ui.activity.order;

/**
 * 新版订单详情 V2（机票 V2）：订单号为 mOrderId，订单类型由 getOrderType 给出；
 * isRefund 表示按服务器时间离起飞是否还有一天以上
 */
public abstract class OrderDetailNewUIV2Activity extends OrderDetailNewUIActivity {

    protected String mOrderId;

    protected boolean isRefund;

    /**
     * @return 订单类型：1 机票
     */
    public abstract int getOrderType();

    @Override
    public int getType() {
        return getOrderType();
    }

    @Override
    public void init() {
        super.init();
        mOrderId = orderId;
    }
}
