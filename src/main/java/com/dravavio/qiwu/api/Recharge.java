/*
 * Handles phone top-up: price options for a number, placing an order from either an order entity
 * or a fee-info entity, and cancelling, deleting and fetching an order. Each of these enqueues an
 * asynchronous service call whose result is parsed with Gson or passed through. uploadRecharge and
 * clearRecharge instead write and clear a recharge memory slot through Bot, reusing
 * SkillResponseBeanCallBack for result and error delivery. No state is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeFeeEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeInfoEntity;
import com.dravavio.qiwu.bean.skillbean.RechargePayEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.request.ParamBuilders;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import lib.json.JsonBuilder;

/**
 * 话费充值
 *
 */

public class Recharge {

    /**
     * 获取话费信息
     *
     * @param number      电话号码
     * @param apiCallback 接口回调
     */
    public void getPrice(String number, final APICallback<ArrayList<RechargeFeeEntity>> apiCallback) {
        // Wraps the phone number into parameters and parses the result JSON as a list of
        // RechargeFeeEntity options.
        ApiFactory.getInstance().getServiceApi().getRechargePrice(ParamBuilders.phoneNumberParams(number))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        ArrayList<RechargeFeeEntity> result = GsonUtil.fromJson(resultJson, new TypeToken<ArrayList<RechargeFeeEntity>>() {
                        }.getType());

                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });
    }

    /**
     * 下单
     *
     * @param order       订单信息
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void booking(OrderPhoneRechargeEntity order, int feeFrom, final APICallback<RechargePayEntity> apiCallback) {
        // The two booking overloads differ only in the parameter builder; this one builds from a
        // full order entity and the caller's feeFrom.
        ApiFactory.getInstance().getServiceApi().placeRechargeOrder(ParamBuilders.phoneRechargeParams(order, feeFrom))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        RechargePayEntity result = GsonUtil.fromJson(resultJson, new TypeToken<RechargePayEntity>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });
    }


    /**
     * 下单
     *
     * @param order       话费信息
     * @param feeFrom     付款人
     * @param apiCallback 接口回调
     */
    public void booking(RechargeInfoEntity order, int feeFrom, final APICallback<RechargePayEntity> apiCallback) {
        // Builds parameters from a fee-info entity instead; it uses the same placeRechargeOrder
        // endpoint and the same RechargePayEntity parsing as the overload above.
        ApiFactory.getInstance().getServiceApi().placeRechargeOrder(ParamBuilders.rechargeFeeParams(order, feeFrom))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        RechargePayEntity result = GsonUtil.fromJson(resultJson, new TypeToken<RechargePayEntity>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });
    }

    /**
     * 取消
     *
     * @param orderId     订单 id
     * @param apiCallback 接口回调
     */
    public void cancel(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().cancelRechargeOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            // Cancel and delete deliver the response bean's message, not the
                            // result JSON.
                            apiCallback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除
     *
     * @param orderId     订单 id
     * @param apiCallback 接口回调
     */
    public void delete(String orderId, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().deleteRechargeOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取订单信息
     *
     * @param orderId     订单 id
     * @param apiCallback 接口回调
     */
    public void getOrder(String orderId, final APICallback<OrderPhoneRechargeEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getRechargeOrder(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        // Fetches one order through an order-id parameter map and parses it into a
                        // single OrderPhoneRechargeEntity.
                        OrderPhoneRechargeEntity result = GsonUtil.fromJson(resultJson, new TypeToken<OrderPhoneRechargeEntity>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }
                    }
                });
    }

    /**
     * Builds a JSON object with phone_num and money, adds name only when it is non-empty, and
     * stores it through Bot.setFiled under fixed entity names; the result JSON is passed through.
     */
    public void uploadRecharge(String number, String name, String price, APICallback<String> apiCallback) {

        // A new Bot is created per call, so nothing is shared between uploads.
        Bot bot = new Bot();

        JSONObject jsonBuilder = new JSONObject();
        // Any JSONException is printed and swallowed; the request still goes out with whatever
        // keys were put before the failure.
        try {
            jsonBuilder.put("phone_num", number);
            jsonBuilder.put("money", price);
            // A null or empty name is left out. Otherwise every occurrence of a fixed substring is
            // removed first, so a name made only of that substring is still sent, as an empty
            // string.
            if (!TextUtils.isEmpty(name)) {
                name = name.replace("\u672a\u77e5\u53f7\u7801", "");
                jsonBuilder.put("name", name);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //实体名，实体值，SlotValue ,响应
        bot.setFiled("RECHARGE", "RECHARGE_MEMORY_UPDATE", new JsonBuilder(jsonBuilder.toString()), new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                if (apiCallback != null) {
                    apiCallback.onSucceed(resultJson);
                }
            }
        });

    }

    /**
     * Clears the slot that uploadRecharge writes, using the same two fixed names; the result JSON
     * is passed through.
     */
    public void clearRecharge(APICallback<String> apiCallback) {
        //实体名，实体值，响应
        new Bot().clearFiled("RECHARGE",
                "RECHARGE_MEMORY_UPDATE",
                new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(resultJson);
                        }
                    }
                });

    }
}
