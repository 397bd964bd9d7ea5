/*
 * Sends takeaway account and order requests: bind and unbind by code, account lookup, booking,
 * order detail, cancel and delete. Each call is enqueued on the shared ApiFactory service with a
 * SkillResponseBeanCallBack. Its onNext passes apiCallback the raw body, the server message, or an
 * entity parsed with Gson. book is the only method that checks its input first: it reports missing
 * nested preview data through onError, then flattens a TakeawayDataEntity into a string map before
 * making the request. No state is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayDataEntity;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayOrderDetailEntity;
import com.dravavio.qiwu.bean.skillbean.takeaway.TakeawayUserInfoEntity;
import com.dravavio.qiwu.http.ApiFactory;

import java.util.HashMap;
import java.util.Map;

public class Takeaway {

    /**
     * 外卖绑定
     */
    public void bindTakeaway(String code, final APICallback<String> apiCallback){
        // The code goes straight to bindTakeaway without being wrapped into a parameter map, and
        // the callback receives the unparsed body.
        ApiFactory.getInstance().getServiceApi()
            .bindTakeaway(code)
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
     * Unlike the other methods, book rejects a null apiCallback with a RuntimeException, because
     * the validation below reports its failures through that callback.
     */
    public void book(TakeawayDataEntity data, final APICallback<String> apiCallback){
        if (apiCallback == null)
            throw new RuntimeException("apiCallback should not be null");
        // The checks run in this order because each one dereferences the object confirmed by the
        // one before. Each failure reports code -1 naming the first missing piece, and no request
        // is sent. For example, a null previewInfo gives "PreviewInfo is null".
        if (data == null) {
            apiCallback.onError(-1, "TakeawayDataEntity is null");
            return;
        }
        if (data.getPreviewInfo() == null) {
            apiCallback.onError(-1, "PreviewInfo is null");
            return;
        }
        if (data.getPreviewInfo().getWmOrderingPreviewOrderVo() == null) {
            apiCallback.onError(-1, "WmOrderingPreviewOrderVo is null");
            return;
        }
        if (data.getPreviewInfo().getWmOrderingPreviewOrderVo().getShippingFee() == null) {
            apiCallback.onError(-1, "ShippingFee is null");
            return;
        }

        // Values built with + "" become text, and a null object among them would appear as the
        // string "null". shippingFee is put exactly as the getter returns it, and the checks above
        // ensure it is not null.
        Map<String, String> map = new HashMap<>();
        // supplyType is a fixed value sent with every booking.
        map.put("supplyType", "14");
        map.put("storeId", data.getStoreId() + "");
        map.put("storeName", data.getStoreName());
        map.put("storePhone", data.getStorePhone());
        map.put("storeLongitude", data.getStoreLongitude() + "");
        map.put("storeLatitude", data.getStoreLatitude() + "");
        map.put("storePicUrl", data.getStorePicUrl());
        map.put("addressId", data.getAddressId() + "");
        map.put("addressName", data.getAddressName());
        map.put("addressLongitude", data.getAddressLongitude() + "");
        map.put("addressLatitude", data.getAddressLatitude() + "");
        map.put("recipientName", data.getRecipientName() + "");
        map.put("recipientPhone", data.getRecipientPhone());
        map.put("shippingFee", data.getPreviewInfo().getWmOrderingPreviewOrderVo().getShippingFee());
        map.put("boxPrice", data.getBoxPrice() + "");
        map.put("deliverTimeUnixTime", data.getDeliverTimeUnixTime() + "");
        // items and previewInfo are nested objects, so they are serialized to JSON strings to fit
        // into the flat string map.
        map.put("items", GsonUtil.toJson(data.getItems()));
        map.put("previewInfo", GsonUtil.toJson(data.getPreviewInfo()));
        ApiFactory.getInstance().getServiceApi()
            .bookTakeaway(map)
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
     * 外卖解绑
     */
    public void unBind(String code, final APICallback<String> apiCallback){
        // Unbinding logs the body under the TakeawayTest tag and hands it back unparsed.
        ApiFactory.getInstance().getServiceApi()
            .unbindTakeaway(code)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        LogUtil.i("TakeawayTest", "unBind data = " + response);
                        if (apiCallback != null) {
                            apiCallback.onSucceed(response);
                        }
                    }
                });
    }

    /**
     * 按账户编号获取用户绑定的外卖信息
     */
    public void getAccountInfo(String accountNumber, final APICallback<TakeawayUserInfoEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .getTakeawayAccountInfo(accountNumber)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        LogUtil.i("TakeawayTest", "getAccountInfo data = " + response);
                        // The account info is parsed directly with the entity class because no
                        // generic type is involved. Parsing happens before the null check on the
                        // callback.
                        TakeawayUserInfoEntity data = GsonUtil.fromJson(response, TakeawayUserInfoEntity.class);
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 获取用户外卖单详情
     */
    public void getOrderDetail(String orderNumber, final APICallback<TakeawayOrderDetailEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .getTakeawayOrderDetail(orderNumber)
            .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String response) {
                    // The order detail body is parsed into TakeawayOrderDetailEntity.
                    TakeawayOrderDetailEntity data = GsonUtil.fromJson(response, TakeawayOrderDetailEntity.class);
                    if (apiCallback != null) {
                        apiCallback.onSucceed(data);
                    }
                }
            });
    }

    /**
     * 外卖取消用户订单
     */
    public void cancelOrder(String orderId, final APICallback<TakeawayOrderDetailEntity> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .cancelTakeawayOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        // Cancellation also parses its body as TakeawayOrderDetailEntity, the same
                        // shape that getOrderDetail returns.
                        TakeawayOrderDetailEntity data = GsonUtil.fromJson(response, TakeawayOrderDetailEntity.class);
                        if (apiCallback != null) {
                            apiCallback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * 外卖删除用户订单
     */
    public void deleteOrder(String orderId, final APICallback<String> apiCallback){
        ApiFactory.getInstance().getServiceApi()
            .deleteTakeawayOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String response) {
                        if (apiCallback != null) {
                            // Deletion hands back only the server message, not the body.
                            apiCallback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }
}
