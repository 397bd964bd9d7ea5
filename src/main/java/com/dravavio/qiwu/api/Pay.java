/*
 * Starts Alipay or WeChat Pay for one or more orders. Single-id overloads wrap the id in a
 * one-element list and delegate to the list overloads. The list overloads join the ids into a
 * comma-separated string and send it with a payer value through ParamBuilders.payModeParams.
 * Overloads without feeFrom send 1 as the payer value. Results reach the APICallback as strings,
 * and errors reach onError through SkillResponseBeanCallBack.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.request.ParamBuilders;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 *
 */

public class Pay {

    /**
     * 支付宝支付
     *
     * @param orderId     订单id
     * @param apiCallback 接口回调
     */
    public void aliPay(String orderId, final APICallback<String> apiCallback) {
        // Wraps the single id and delegates, so a single-order payment follows exactly the list
        // path.
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        aliPay(ids, apiCallback);
    }

    /**
     * 微信支付
     *
     * @param orderId     订单id
     * @param apiCallback 接口回调
     */

    public void wechatPay(String orderId, final APICallback<String> apiCallback) {
        // Same delegation as the single-id Alipay overload, to the WeChat list method.
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        wechatPay(ids, apiCallback);
    }

    /**
     * 支付宝支付
     *
     * @param orderId     订单id
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void aliPay(String orderId, int feeFrom, final APICallback<String> apiCallback) {
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        aliPay(ids, feeFrom, apiCallback);
    }

    /**
     * 微信支付
     *
     * @param orderId     订单id
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void wechatPay(String orderId, int feeFrom, final APICallback<String> apiCallback) {
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        wechatPay(ids, feeFrom, apiCallback);
    }

    /**
     * 支付宝支付
     *
     * @param orderIds    订单id列表
     * @param apiCallback 接口回调
     */
    public void aliPay(List<String> orderIds, final APICallback<String> apiCallback) {
        // 遍历id
        StringBuilder ids = new StringBuilder();
        // Joins the ids with commas, e.g. ["a1","b2"] becomes "a1,b2" once the trailing comma is
        // removed. A null list throws NullPointerException, and a null element is appended as the
        // text null.
        for (String id : orderIds) { // 循环
            ids.append(id).append(",");// 拼字符串
        }
        // The length check keeps an empty list from calling deleteCharAt(-1); an empty list sends
        // an empty id string.
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }

        // This overload always sends 1 as the payer value.
        ApiFactory.getInstance().getServiceApi().aliPay(ParamBuilders.payModeParams(ids.toString(), 1))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            // Unlike the other payment methods, this one delivers the response
                            // bean's message instead of the result JSON.
                            apiCallback.onSucceed(responseBean.getMessage());
                        }
                    }
                });

    }

    /**
     * 微信支付
     *
     * @param orderIds    订单列表
     * @param apiCallback 接口回调
     */
    public void wechatPay(List<String> orderIds, final APICallback<String> apiCallback) {
        // 遍历id
        StringBuilder ids = new StringBuilder();
        for (String id : orderIds) { // 循环
            ids.append(id).append(",");// 拼字符串
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        // Same joining and fixed payer value 1 as the Alipay list overload, but the raw result
        // JSON is delivered.
        ApiFactory.getInstance().getServiceApi().wechatPay(ParamBuilders.payModeParams(ids.toString(), 1))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(resultJson);
                        }
                    }
                });


    }

    /**
     * 支付宝支付
     *
     * @param orderIds    订单id列表
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void aliPay(List<String> orderIds, int feeFrom, final APICallback<String> apiCallback) {
        // 遍历id
        StringBuilder ids = new StringBuilder();
        for (String id : orderIds) { // 循环
            ids.append(id).append(",");// 拼字符串
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        // The caller's feeFrom is passed to payModeParams unchanged, in place of the fixed 1.
        ApiFactory.getInstance().getServiceApi().aliPay(ParamBuilders.payModeParams(ids.toString(), feeFrom))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(resultJson);
                        }
                    }
                });


    }

    /**
     * 微信支付
     *
     * @param orderIds    订单列表
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void wechatPay(List<String> orderIds, int feeFrom, final APICallback<String> apiCallback) {
        // 遍历id
        StringBuilder ids = new StringBuilder();
        for (String id : orderIds) { // 循环
            ids.append(id).append(",");// 拼字符串
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        // The caller's feeFrom is passed through, and the raw result JSON is delivered as in the
        // other WeChat overload.
        ApiFactory.getInstance().getServiceApi().wechatPay(ParamBuilders.payModeParams(ids.toString(), feeFrom))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(resultJson);
                        }
                    }
                });

    }
}
