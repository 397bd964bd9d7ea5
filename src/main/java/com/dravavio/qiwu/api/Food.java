/*
 * Wraps the restaurant booking endpoints. Each public method builds the request from ParamBuilders
 * or a bare order id, enqueues the call on the shared ApiFactory service, and reports back through
 * an APICallback. Success is handled in an overridden onNext on a SkillResponseBeanCallBack that
 * is also given the caller's callback. Methods differ only in what they pass on: a Gson-parsed
 * entity, the raw message string, or the bean's own message. The class keeps no state, so calls
 * can be made in any order.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.request.ParamMap;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodSkuEntity;
import com.dravavio.qiwu.bean.skillbean.OrderFoodEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Description: 餐馆预定
 */
public class Food {

    /**
     * 餐馆基本信息
     *
     * @param shopId   店铺id
     * @param workid  产品id
     */
    public void getBasicInfo(String shopId, String workid, final APICallback<FoodBasicInfoEntity> apiCallback) {
        // shopId and workid go to sidPhoneParams, and the resulting map is the whole request for
        // the basic-info endpoint.
        ParamMap params = ParamBuilders.sidPhoneParams(shopId, workid);
        ApiFactory.getInstance().getServiceApi().getFoodBasicInfo(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                // The message string is the JSON payload. It is parsed before the null check, so
                // parsing runs even when no callback was given, and a null callback simply drops
                // the result.
                FoodBasicInfoEntity entity = GsonUtil.fromJson(message, new TypeToken<FoodBasicInfoEntity>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed(entity);
                }

            }

        });
    }

    /**
     * @param shop_id      店铺id
     * @param work_id      产品id
     * @param preOrderTime 预定时间
     * @param text         备注
     */
    public void booking(String shop_id, int work_id, String preOrderTime, String endTime,
                        String text, String number, String mobile, String name, String spec,
                        final APICallback<String> apiCallback) {
        // All nine booking fields are passed by position. work_id is an int here, while
        // getBasicInfo and getSku take the product id as a String, so callers must convert it
        // themselves.
        ParamMap params = ParamBuilders.bookingOrderParams(shop_id, work_id, preOrderTime, endTime, text, number, mobile, name, spec);
        ApiFactory.getInstance().getServiceApi().bookFood(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // The caller gets the raw response message unparsed, unlike getOrder, which
                    // turns its message into an entity.
                    apiCallback.onSucceed(message);
                }

            }

        });
    }

    /**
     * @param order_id 预定的订单id
     */
    public void cancel(String order_id, final APICallback<String> apiCallback) {
        // cancel and delete send only the order id straight to the service method, with no
        // ParamMap built.
        ApiFactory.getInstance().getServiceApi().cancelFoodOrder(order_id).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // Here the callback receives bean.getMessage() from the ResponseBean, rather
                    // than the onNext message argument that booking forwards.
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }

    /**
     * @param order_id 删除的订单id
     */
    public void delete(String order_id, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().deleteFoodOrder(order_id).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // As in cancel, the bean's message is forwarded, not the payload string.
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }

    /**
     * @param order_id 查询的订单id
     */
    public void getOrder(String order_id, final APICallback<OrderFoodEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getFoodOrder(order_id).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                // The anonymous TypeToken subclass keeps the OrderFoodEntity type for Gson, which
                // parses the message into one order object.
                OrderFoodEntity entity = GsonUtil.fromJson(message, new TypeToken<OrderFoodEntity>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed(entity);
                }

            }

        });
    }

    /**
     * @param shop_id      店铺id
     * @param work_id      产品id
     * @param source       来源
     * @param bookingType  bookingType
     * @param bookingSpec  bookingSpec
     */
    public void getSku(String shop_id, String work_id, String source, String bookingType, String bookingSpec, final APICallback<FoodSkuEntity> apiCallback) {
        // All five strings go to tableBookingParams as given; bookingType and bookingSpec are not
        // checked or altered here.
        ParamMap params = ParamBuilders.tableBookingParams(shop_id, work_id, source, bookingType, bookingSpec);
        ApiFactory.getInstance().getServiceApi().getFoodSku(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                // The SKU payload is parsed into a single FoodSkuEntity before the callback check.
                FoodSkuEntity entity = GsonUtil.fromJson(message, new TypeToken<FoodSkuEntity>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed( entity);
                }

            }

        });
    }

}
