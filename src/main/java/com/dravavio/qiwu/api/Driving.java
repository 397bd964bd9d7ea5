/*
 * Wraps the ride-hailing service endpoints: each method makes one asynchronous call through
 * ApiFactory's service API and adapts the reply for an APICallback. Each reply is handled by an
 * anonymous SkillResponseBeanCallBack that overrides only onNext. That handler either passes the
 * data string through, parses it with GsonUtil into an entity, or replaces it with the server
 * message. book is the only method that reshapes its input: it splits the entity's comma-separated
 * GPS strings into numbers and packs a form map, with the fee wrapped as PriceEstimated JSON. A
 * null listener is tolerated in each onNext, and no state is kept between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingCancelReasons;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingOrderDetailEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingOrderServiceEntity;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingTraceEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 打车
 */
public class Driving {

    /**
     * 打车预估费用
     */
    public void getEstimate(String phone, Double sourceLng, Double sourceLat, Double destinationLng, Double destinationLat,
                            final APICallback<String> listener) {
        // The four coordinates go out as boxed Double values, and the reply's data string reaches
        // the listener unparsed.
        ApiFactory.getInstance().getServiceApi().drivingEstimate(phone, sourceLng, sourceLat, destinationLng, destinationLat).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }
        });
    }

    /**
     * 打车下单服务
     */
    public void book(String phone, String fee, DrivingEntity drivingEntity, final APICallback<String> listener) {

        // Both GPS strings must be non-null and hold longitude first, then latitude, split on a
        // comma. For example "116.40,39.90" gives sourceLng 116.40 and sourceLat 39.90. A string
        // with no comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException, both before any request is made.
        String sourceGps = drivingEntity.getSourceGPS();
        String targetGps = drivingEntity.getTargetGPS();
        //这里我直接转换的double
        String[] splitSource = sourceGps.split(",");
        String[] splitDestination = targetGps.split(",");

        double sourceLng = Double.parseDouble(splitSource[0]);
        double sourceLat = Double.parseDouble(splitSource[1]);
        double destinationLng = Double.parseDouble(splitDestination[0]);
        double destinationLat = Double.parseDouble(splitDestination[1]);

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("address", drivingEntity.getDeparture());
        // Appending "" to a double uses Double.toString, so 116.40 is sent as "116.4".
        map.put("longitude", sourceLng + "");
        map.put("latitude", sourceLat + "");
        map.put("destinationAddress", drivingEntity.getDestination());
        map.put("destinationLng", destinationLng + "");
        map.put("destinationLat", destinationLat + "");
        // The fee is sent as a nested JSON object string holding a fee key, not as a flat
        // parameter.
        PriceEstimated priceEstimated = new PriceEstimated();
        priceEstimated.setFee(fee);
        map.put("priceEstimated", GsonUtil.toJson(priceEstimated));
        // Every booking from this method sends the same supplyType value.
        map.put("supplyType", "11");
        ApiFactory.getInstance().getServiceApi().drivingBook(map).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }
        });
    }


    /**
     * 获取打车历史或当前订单列表
     */
    public void getCurrentOder(final APICallback<List<DrivingOrderServiceEntity>> listener) {
        ApiFactory.getInstance().getServiceApi().drivingCurrentOrder().enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // data must be a JSON array; the anonymous TypeToken subclass keeps the List
                // element type so Gson can build DrivingOrderServiceEntity items at runtime.
                List<DrivingOrderServiceEntity> drivingOrderDetailEntityList = GsonUtil.fromJson(data, new TypeToken<List<DrivingOrderServiceEntity>>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(drivingOrderDetailEntityList);
                }
            }
        });
    }

    /**
     * 获取当前订单详情
     */
    public void getOderDetail(String orderId, final APICallback<DrivingOrderDetailEntity> listener) {
        ApiFactory.getInstance().getServiceApi().drivingOrderDetail(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // A plain class literal is enough here because the target type is not generic.
                DrivingOrderDetailEntity drivingOrderDetailEntity = GsonUtil.fromJson(data, DrivingOrderDetailEntity.class);
                if (listener != null) {
                    listener.onSucceed(drivingOrderDetailEntity);
                }
            }
        });
    }


    /**
     * 获取司机实时位置
     */
    public void getTrack(String orderId, final APICallback<DrivingTraceEntity> listener) {
        ApiFactory.getInstance().getServiceApi().drivingTrack(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // For this non-generic type, the TypeToken behaves the same as passing
                // DrivingTraceEntity.class.
                DrivingTraceEntity drivingTraceEntity = GsonUtil.fromJson(data, new TypeToken<DrivingTraceEntity>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(drivingTraceEntity);
                }
            }
        });
    }

    /**
     * 删除打车订单
     */
    public void deleteOrder(String orderId, final APICallback<String> listener) {
        ApiFactory.getInstance().getServiceApi().drivingDeleteOrder(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    // On success the listener gets the server message from root, not the data
                    // payload.
                    listener.onSucceed(root.getMessage());
                }
            }
        });
    }

    /**
     * 取消打车订单
     */
    public void cancelOrder(String orderId, String cancelCode, int partial, final APICallback<DrivingOrderDetailEntity> listener) {
        // The int partial is forwarded unchanged, and the reply is parsed into the updated order
        // detail below.
        ApiFactory.getInstance().getServiceApi().drivingCancelOrder(orderId, cancelCode, partial).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                DrivingOrderDetailEntity drivingOrderDetailEntity = GsonUtil.fromJson(data, DrivingOrderDetailEntity.class);
                if (listener != null) {
                    listener.onSucceed(drivingOrderDetailEntity);
                }
            }
        });
    }


    /**
     * 获取打车取消给理由列表
     */
    public void getCancelReason(String orderId, final APICallback<List<DrivingCancelReasons>> listener) {
        ApiFactory.getInstance().getServiceApi().drivingCancelReason(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // The reply is parsed as a JSON array of cancel reasons, typed through a TypeToken
                // for the same reason as the order list.
                List<DrivingCancelReasons> drivingCancelReasons = GsonUtil.fromJson(data, new TypeToken<List<DrivingCancelReasons>>(){}.getType());
                if (listener != null) {
                    listener.onSucceed(drivingCancelReasons);
                }
            }
        });
    }

    /**
     * Serialized by GsonUtil in book to produce the priceEstimated parameter. Its single field
     * name becomes the JSON key, so renaming the field changes the request.
     */
    public static class PriceEstimated {

        private String fee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

    }
}
