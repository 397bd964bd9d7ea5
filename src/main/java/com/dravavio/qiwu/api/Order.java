/*
 * Fetches order lists and an order's payment state from the service API. Each method enqueues an
 * asynchronous call, parses the result JSON with Gson and delivers it to the APICallback; errors
 * are forwarded by SkillResponseBeanCallBack. The three getOrders overloads share one endpoint and
 * differ only in the parameter map. The first builds typed parameters with a fixed 0. The second
 * builds state parameters with pay status fixed at 0. The third passes both status and payStatus
 * through. No state is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderEntity;
import com.dravavio.qiwu.bean.skillbean.PayConfirmEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.request.ParamBuilders;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 订单业务
 *
 */

public class Order {

    /**
     * 获得所有订单
     *
     * @param apiCallback 接口回调
     */
    public void getOrders(String memo, int start,
                          final APICallback<ArrayList<OrderEntity>> apiCallback) {
        // The fixed 0 is the first argument to typedOrderListParams; memo and start pass through
        // unchanged.
        ApiFactory.getInstance().getServiceApi().getOrderList(ParamBuilders.typedOrderListParams(0, memo, start))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        // The TypeToken keeps the OrderEntity element type, so Gson builds a typed
                        // list instead of generic maps.
                        ArrayList<OrderEntity> result = GsonUtil.fromJson(resultJson, new TypeToken<ArrayList<OrderEntity>>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });


    }

    /**
     * 获取指定订单的支付状态
     *
     * @param orderId     订单ID
     * @param apiCallback 接口回调
     */
    public void getPayState(String orderId, APICallback<PayConfirmEntity> apiCallback) {
        // Wraps the order id in a parameter map and parses the result JSON into a single
        // PayConfirmEntity. apiCallback is captured by the inner class although not declared
        // final, which needs it to stay effectively final.
        ApiFactory.getInstance().getServiceApi().getPayState(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        PayConfirmEntity result = GsonUtil.fromJson(resultJson, new TypeToken<PayConfirmEntity>() {
                        }.getType());

                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });


    }

    /**
     * 按状态获取订单列表
     *
     * @param status      订单状态
     * @param apiCallback 接口回调
     */
    public void getOrders(int status, String memo, int start,
                          final APICallback<ArrayList<OrderEntity>> apiCallback) {
        // Same as the next overload with payStatus fixed at 0, e.g. getOrders(2, memo, 0, cb)
        // sends the same parameters as getOrders(2, 0, memo, 0, cb).
        ApiFactory.getInstance().getServiceApi().getOrderList(ParamBuilders.stateOrderListParams(status, 0, memo, start))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        ArrayList<OrderEntity> result = GsonUtil.fromJson(resultJson, new TypeToken<ArrayList<OrderEntity>>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });


    }

    /**
     * 某类服务的状态订单列表
     *
     * @param status      订单状态
     * @param apiCallback 接口回调
     */
    public void getOrders(int status, int payStatus, String memo, int start,
                          final APICallback<ArrayList<OrderEntity>> apiCallback) {
        // Both status and payStatus come from the caller; memo and start pass through unchanged.
        ApiFactory.getInstance().getServiceApi().getOrderList(ParamBuilders.stateOrderListParams(status, payStatus, memo, start))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        ArrayList<OrderEntity> result = GsonUtil.fromJson(resultJson, new TypeToken<ArrayList<OrderEntity>>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });

    }

}
