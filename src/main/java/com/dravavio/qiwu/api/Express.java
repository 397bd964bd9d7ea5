/*
 * Exposes the courier endpoints: quote, book, fetch order, delete and cancel. Quote, booking and
 * order lookup get their request maps from ParamBuilders. Delete and cancel hand the order id
 * straight to the service API. Each reply handler overrides only onNext of
 * SkillResponseBeanCallBack and then either parses data with GsonUtil, passes it through, or
 * reports the server message.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.ExpressEntity;
import com.dravavio.qiwu.bean.skillbean.ExpressPriceEntity;
import com.dravavio.qiwu.bean.skillbean.OrderExpressEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Description : 快递api
 */
public class Express {

    /**
     * 查询快递配置价格信息
     */
    public void getPrice(ExpressEntity expressEntity, final APICallback<ExpressPriceEntity> listener) {
        // Quote and booking both start from an ExpressEntity but build different maps through
        // separate ParamBuilders methods, so a field added for one does not reach the other.
        Map<String, String> params = ParamBuilders.expressQuoteParams(expressEntity);
        ApiFactory.getInstance().getServiceApi().expressPrice(params).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // The data string is parsed into one price object; the TypeToken gives the same
                // result as the class literal here.
                ExpressPriceEntity expressPriceEntity = GsonUtil.fromJson(data, new TypeToken<ExpressPriceEntity>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(expressPriceEntity);
                }
            }
        });
    }

    /**
     * 快递下单
     */
    public void booking(ExpressEntity expressEntity, final APICallback<String> listener) {
        Map<String, String> params = ParamBuilders.expressOrderParams(expressEntity);
        ApiFactory.getInstance().getServiceApi().expressBooking(params).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    // The booking reply's data string is handed over raw, without parsing.
                    listener.onSucceed(data);
                }
            }
        });
    }

    /**
     * 获取订单详情
     */
    public void getOrder(String orderId, final APICallback<OrderExpressEntity> listener) {
        // The order lookup wraps the id in a map, unlike delete and cancel below, which pass it as
        // a single argument.
        Map<String, String> params = ParamBuilders.orderIdParams(orderId);
        ApiFactory.getInstance().getServiceApi().expressOrder(params).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                OrderExpressEntity expressPriceEntity = GsonUtil.fromJson(data, new TypeToken<OrderExpressEntity>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(expressPriceEntity);
                }
            }
        });
    }

    /**
     * 删除快递订单信息
     */
    public void delete(String orderId, final APICallback<String> listener) {
        ApiFactory.getInstance().getServiceApi().expressDelete(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    // Success reports the server message from root rather than any data payload.
                    listener.onSucceed(root.getMessage());
                }
            }
        });
    }

    /**
     * 取消快递订单
     */
    public void cancel(String orderId, final APICallback<String> listener) {
        ApiFactory.getInstance().getServiceApi().expressCancel(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    // Like delete, cancel reports only the server message on success.
                    listener.onSucceed(root.getMessage());
                }
            }
        });
    }
}
