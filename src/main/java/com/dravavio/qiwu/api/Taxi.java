/*
 * Sends taxi requests: booking, sharing, cancel, delete, driver contact, nearby fleet, order
 * detail, route and unfinished-order lookup. Each method enqueues one call on the shared
 * ApiFactory service. In SkillResponseBeanCallBack.onNext it passes apiCallback either the raw
 * body string (booking, cancel, delete, contact, route) or an entity parsed with Gson (share,
 * fleet, order detail, unfinished order). Several requests get their parameters from
 * ParamBuilders, while cancel and delete pass the order id directly. No state is kept between
 * calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.DiConvoyEntity;
import com.dravavio.qiwu.bean.skillbean.DiTaxiShareEntity;
import com.renberia.life.entity.OrderTaxiEntity;
import com.renberia.life.entity.TaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 滴滴打车接口类
 */
public class Taxi {

    /**
     * 滴滴叫车
     * @param entity 请求参数 ，Entity类
     */
    public void booking(TaxiEntity entity, String departureCityCode, String arriveCityCode, final APICallback<String> apiCallback){
        // The entity and both city codes go through ParamBuilders.taxiEstimateParams along with
        // the fixed extra arguments true and "1". The booking result comes back as the raw body,
        // so the caller must parse it.
        ApiFactory.getInstance().getServiceApi()
            .bookTaxi(ParamBuilders.taxiEstimateParams(entity, departureCityCode, arriveCityCode, true, "1"))
            .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String response) {
                    if (apiCallback != null) {
                        apiCallback.onSucceed(response);
                    }
                }
            });
    }

    /**
     * 滴滴订单分享
     */
    public void share(String orderId, final APICallback<DiTaxiShareEntity> apiCallback){
        // orderIdParams wraps the id for share, contact, order detail and route, whereas cancel
        // and delete send the bare string.
        ApiFactory.getInstance().getServiceApi()
            .shareTaxi(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The share body is parsed into DiTaxiShareEntity before the null check on
                        // the callback.
                        DiTaxiShareEntity data = GsonUtil.fromJson(response, new TypeToken<DiTaxiShareEntity>(){}.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 取消滴滴叫车订单
     */
    public void cancel(String orderId, final APICallback<String> apiCallback){
        // Cancellation returns the body text unparsed.
        ApiFactory.getInstance().getServiceApi()
            .cancelTaxi(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(response);
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void delete(String orderId, final APICallback<String> apiCallback){
        // Deletion also returns the body text unparsed.
        ApiFactory. getInstance().getServiceApi()
            .deleteTaxi(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(response);
                        }
                    }
                });
    }

    /**
     * 获取司机联系方式
     */
    public void getDiContact(String orderId, final APICallback<String> apiCallback){
        // The driver contact comes back as raw text, and parsing it is left to the caller.
        ApiFactory.getInstance().getServiceApi()
            .getDiContact(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(response);
                        }
                    }
                });
    }

    /**
     * 获取滴滴车队信息
     */
    public void getDiConvoy(String riderLat, String riderLng, String locationName, final APICallback<DiConvoyEntity> apiCallback){
        // The rider position is passed as strings, latitude first and then longitude, followed by
        // a location name.
        ApiFactory.getInstance().getServiceApi()
            .getDiConvoy(ParamBuilders.passengerLocationParams(riderLat, riderLng, locationName))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The fleet body is parsed into DiConvoyEntity, and this happens before
                        // the callback is checked for null.
                        DiConvoyEntity data = GsonUtil.fromJson(response, new TypeToken<DiConvoyEntity>(){}.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 滴滴打车订单详情
     */
    public void getOrder(String orderId, final APICallback<OrderTaxiEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .getTaxiOrder(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The order detail is parsed into OrderTaxiEntity, the same type that
                        // unfinished returns.
                        OrderTaxiEntity data = GsonUtil.fromJson(response, new TypeToken<OrderTaxiEntity>() {}.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 滴滴获取路线
     */
    public void getPath(String orderId, final APICallback<String> apiCallback){
        // The route is handed back as the raw body text.
        ApiFactory.getInstance().getServiceApi()
            .getTaxiPath(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(response);
                        }
                    }
                });
    }

    /**
     * 滴滴获取未完成订单
     */
    public void unfinished(final APICallback<OrderTaxiEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .getUnfinishedTaxi(apiCallback)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // The unfinished order is parsed into the same OrderTaxiEntity as
                        // getOrder, so both results can be handled alike.
                        OrderTaxiEntity data = GsonUtil.fromJson(response, new TypeToken<OrderTaxiEntity>() {
                        }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }
}
