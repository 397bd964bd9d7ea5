/*
 * Wraps the train-ticket endpoints of the service API. Each public method builds its request,
 * enqueues an asynchronous Retrofit call, and in onNext either parses the result JSON with Gson
 * into the type the APICallback expects or passes it on as a string. Errors from most calls go
 * through SkillResponseBeanCallBack, which forwards the code and message to the same callback.
 * getTrainFee instead overrides onError itself. Every method that starts a call, except
 * getTimeTable, first stores it in the shared mResponseBeanCall field and clears it in onNext, so
 * the field holds only the most recently started call.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.OrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.TrainRefundEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.TrainTimeTableEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.request.OrderParams;
import com.dravavio.qiwu.request.ParamBuilders;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 火车票业务
 *
 */

public class NewTrain {
    /**
     * 时刻表信息
     *
     * @param startCity    起始城市
     * @param arriveCity   终点城市
     * @param departureDay 出发日期
     * @param trains       车次
     * @param apiCallback  接口回调
     */
    public void getTimeTable(String startCity, String arriveCity, String departureDay, String trains,
                             final APICallback<ArrayList<TrainTimeTableEntity>> apiCallback) {

        // The request is enqueued even when apiCallback is null; the null check happens only at
        // delivery, and errors reach apiCallback.onError through SkillResponseBeanCallBack.
        ApiFactory.getInstance().getServiceApi().getTrainTimeTable(ParamBuilders.trainSearchParams(startCity, arriveCity, departureDay, trains))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    // Parses resultJson as a JSON array of timetable entries; the anonymous
                    // TypeToken subclass keeps the generic element type that Gson would otherwise
                    // lose to erasure.
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                        //1.数据转换
                        ArrayList<TrainTimeTableEntity> result = GsonUtil.fromJson(resultJson, new TypeToken<ArrayList<TrainTimeTableEntity>>() {
                        }.getType());
                        //2.数据回调
                        if (apiCallback != null) {
                            apiCallback.onSucceed(result);
                        }

                    }
                });
    }


    /**
     * 预定（下单一步完成）
     *
     * @param type         类型
     * @param trainTicket  车票信息（从时刻表获得）
     * @param contactName  联系人名字
     * @param contactPhone 联系人电话
     * @param passengers   乘客信息
     * @param apiCallback  接口回调
     */
    public void booking(int type, TrainTicketEntity trainTicket, String contactName, String contactPhone,
                        ArrayList<PassengerEntity> passengers, final APICallback<String> apiCallback) {
        // Rejects a null or empty passenger list before any request is built, reporting a fixed
        // error code and message through onError; with a null callback the method simply returns
        // without notice.
        if (passengers == null || passengers.size() < 1) {
            if (apiCallback != null) {
                apiCallback.onError(55502, "\u4e58\u5ba2\u4e0d\u80fd\u4e3a\u7a7a");
            }
            return;
        }
        // Everything from passenger mapping through enqueue runs inside this try, so a null
        // ticket, a null nested TrainTicket, or a ticket type that is not a decimal integer is
        // reported as onError(-11, message) instead of being thrown.
        try {
            //乘客信息转换
            ArrayList<PlaceOrderTrainEntity.Passenger> pp = new ArrayList<>();
            // Maps each PassengerEntity to the order's Passenger shape one to one, in list order.
            // Seat class and price come from the single ticket, so every passenger gets the same
            // seat class and price, and insure_id is always sent empty.
            for (PassengerEntity p : passengers) {
                PlaceOrderTrainEntity.Passenger passenger = new PlaceOrderTrainEntity.Passenger();
                passenger.setId(p.getContactId());
                passenger.setInsure_id("");
                passenger.setSex(p.getSex());
                passenger.setBirthday(p.getBirthday());
                passenger.setName(p.getCname());
                passenger.setId_no(p.getiDNumber());
                passenger.setPhoneNumber(p.getContactPhone());
                passenger.setPassenger_type(p.getAgeType());
                passenger.setId_type(String.valueOf(p.getiDType()));
                passenger.setSeat_class(trainTicket.getTrainTicket().getSeatClass());
                passenger.setTicket_price(trainTicket.getTrainTicket().getTicketPrice());
                pp.add(passenger);
            }

            // Train-level fields of the order are copied from the ticket: query key, stations,
            // city names, train number and seat class.
            PlaceOrderTrainEntity.RequestBean bean = new PlaceOrderTrainEntity.RequestBean();
            bean.setQuery_key(trainTicket.getQueryKey());
            bean.setFrom_station(trainTicket.getStation());
            bean.setTo_station(trainTicket.getEndstation());
            bean.setDeparture_city_name(trainTicket.getStart_city());
            bean.setArrival_city_name(trainTicket.getEnd_city());
            bean.setTrain_no(trainTicket.getTrainno());
            bean.setSeatClass(trainTicket.getTrainTicket().getSeatClass());
            // The same departure timestamp is formatted twice: date only for train_at, and with
            // hours and minutes for departure_at.
            bean.setTrain_at(OrderParams.formatTimestamp(trainTicket.getDeparturetime(), "yyyy-MM-dd"));
            bean.setDeparture_at(OrderParams.formatTimestamp(trainTicket.getDeparturetime(), "yyyy-MM-dd HH:mm"));
            bean.setArrival_at(OrderParams.formatTimestamp(trainTicket.getArrivaltime(), "yyyy-MM-dd HH:mm"));
            // Travel time is turned into a string by concatenation with an empty string, e.g. a
            // cost time of 125 is sent as "125".
            bean.setRun_time_span(trainTicket.getCosttime() + "");
            bean.setMemo("");
            PlaceOrderTrainEntity.ContactInfo contactInfo = new PlaceOrderTrainEntity.ContactInfo(contactName, contactPhone);

            bean.setContactInfo(contactInfo);

            bean.setPassengers(pp);

            // The ticket type string is parsed to int here; a non-numeric value throws
            // NumberFormatException, which the catch below reports. The resulting Call is stored
            // in the shared field before it is enqueued.
            mResponseBeanCall = ApiFactory.getInstance().getServiceApi()
                    .placeTrainOrder(ParamBuilders.trainOrderParams(type, Integer.parseInt(trainTicket.getTrainTicket().getTicketType()), bean));

            //接口请求
            mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
                @Override
                public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                    // Clears the shared pending-call reference only on success; the raw result
                    // JSON is passed on unparsed.
                    mResponseBeanCall = null;
                    if (apiCallback != null) {
                        apiCallback.onSucceed(resultJson);
                    }
                }
            });

        } catch (Exception e) {
            // Failures while building or enqueuing the order are printed and reported with code
            // -11 and the exception's message, which can be null for exceptions such as
            // NullPointerException.
            e.printStackTrace();
            if (apiCallback != null) {
                apiCallback.onError(-11, e.getMessage());
            }
        }

    }

    /**
     * 退改说明页面地址
     */
    public String getRefundInstructionsUrl() {
        // Appends a fixed path and query to SdkConfig.baseUrl by plain concatenation, so baseUrl
        // must end with a slash for the path to join correctly.
        return SdkConfig.baseUrl + "static/protocolManage.html?title=23&channelId=XIAOWU";
    }

    /**
     * Holds the call most recently started by booking, getRefundFee, refund, getTrainFee, cancel,
     * delete or getOrder. Each of these overwrites it on start, and its success handler sets it
     * back to null. It is read only to enqueue the call just assigned.
     */
    private Call<ResponseBean> mResponseBeanCall;

    /**
     * @param orderId     订单id
     * @param ticketNo    车票票号
     * @param apiCallback 接口回调
     */
    public void getRefundFee(String orderId, String ticketNo, final APICallback<TrainRefundEntity> apiCallback) {

        // Requests the refund fee for one ticket number within an order; the response JSON is
        // parsed into a single TrainRefundEntity.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainRefundFee(orderId, ticketNo);

        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;

                TrainRefundEntity refundEntity = GsonUtil.fromJson(resultJson,
                        new TypeToken<TrainRefundEntity>() {
                        }.getType());

                if (apiCallback != null) {
                    apiCallback.onSucceed(refundEntity);
                }
            }
        });
    }

    /**
     * @param orderId     订单id
     * @param trains      车票列表
     * @param apiCallback 接口回调
     */
    public void refund(String orderId, List<String> trains, final APICallback<String> apiCallback) {
        // Order id and ticket-number list are turned into a form map by
        // ParamBuilders.longElecNoParams; the result JSON is delivered unparsed.
        Map<String, String> params = ParamBuilders.longElecNoParams(orderId, trains);

        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().refundTrainTicket(params);

        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;
                if (apiCallback != null) {
                    apiCallback.onSucceed(resultJson);
                }
            }
        });
    }

    /**
     * 获得铁路票售价
     *
     * @param timeStamp   时间戳
     * @param apiCallback 接口回调
     */
    public void getTrainFee(int timeStamp, final APICallback<String> apiCallback) {
        // Sends the caller's timestamp together with the fixed arguments "0,2" and 1; the result
        // JSON string is delivered unparsed.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainFee(timeStamp, "0,2", 1);

        // Unlike the other calls here, errors also clear mResponseBeanCall, because this handler
        // overrides onError itself instead of going through SkillResponseBeanCallBack.
        mResponseBeanCall.enqueue(new ResponseCallBack() {
            @Override
            public void onError(@NonNull ApiException e) {
                mResponseBeanCall = null;
                if (apiCallback != null) {
                    apiCallback.onError(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;
                if (apiCallback != null) {
                    apiCallback.onSucceed(resultJson);
                }
            }
        });
    }

    /**
     * 取消
     *
     * @param orderId     订单id
     * @param ticketNo    票号
     * @param apiCallback 接口回调
     */
    public void cancel(String orderId, String ticketNo, final APICallback<String> apiCallback) {
        // Cancels by order id and ticket number; on success the raw result JSON is passed through.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().cancelTrainOrder(orderId, ticketNo);

        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;
                if (apiCallback != null) {
                    apiCallback.onSucceed(resultJson);
                }
            }
        });
    }

    /**
     * 删除
     *
     * @param orderId     订单id
     * @param apiCallback 接口回调
     */
    public void delete(String orderId, final APICallback<String> apiCallback) {
        // Deletes by order id alone; on success the raw result JSON is passed through.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().deleteTrainOrder(orderId);

        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;

                if (apiCallback != null) {
                    apiCallback.onSucceed(resultJson);
                }
            }
        });
    }

    /**
     * 订单信息
     *
     * @param orderId     订单id
     * @param apiCallback 接口回调
     */
    public void getOrder(String orderId, final APICallback<OrderTrainEntity> apiCallback) {

        // Fetches one order by id and parses the result JSON into a single OrderTrainEntity.
        mResponseBeanCall = ApiFactory.getInstance().getServiceApi().getTrainOrder(orderId);

        mResponseBeanCall.enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean responseBean, String resultJson) {
                mResponseBeanCall = null;

                OrderTrainEntity orderEntity = GsonUtil.fromJson(resultJson, new TypeToken<OrderTrainEntity>() {
                }.getType());
                if (apiCallback != null) {
                    apiCallback.onSucceed(orderEntity);
                }
            }
        });
    }
}
