/*
 * Drives flight search, booking, order lookup, cancellation and refunds against the service API.
 * Search and booking first flatten ticket or flight-info beans into string maps (getFlightParams
 * and getBookingFlightParams). In both, a non-null return leg switches category from 1 to 2 and
 * adds the return fields. Booking, search, order lookup, refund reasons and refund use a plain
 * ResponseCallBack and forward an ApiException's code and message to the listener's onError.
 * Delete and cancel use SkillResponseBeanCallBack instead. refund first totals the passenger's two
 * refund amounts with totalRefundFee, then builds its request through OrderParams.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.BookingFlightTicketEntity;
import com.dravavio.qiwu.bean.skillbean.FlightBean;
import com.dravavio.qiwu.bean.skillbean.FlightInfoEntity;
import com.dravavio.qiwu.bean.skillbean.FlightRefundReasonEntity;
import com.dravavio.qiwu.bean.skillbean.OrderFlightEntity;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.request.OrderParams;
import com.dravavio.qiwu.security.DateFormatUtil;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.json.JsonBuilder;

/**
 * Description : 机票api
 */
public class Flight {

    /**
     * 下单
     */
    public void booking(FlightInfoEntity flightInfoBean, ArrayList<PassengerEntity> passengerEntityList,
                        String contact, String contactMob, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances, final APICallback<String> listener) {

        // Passing a null return leg makes the request category 1, with an empty return order and
        // placeholder return info.
        booking(flightInfoBean, null, passengerEntityList, contact, contactMob, insurances, listener);
    }

    /**
     * 下单
     */
    public void booking(FlightInfoEntity endFlightInfoBean,
                        FlightInfoEntity backFlightInfoBean,
                        ArrayList<PassengerEntity> passengerEntityList,
                        String contact,
                        String contactMob, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances,
                        final APICallback<String> listener) {

        // A null or empty passenger list is rejected locally with code 55502, and no request is
        // sent.
        if (passengerEntityList == null || passengerEntityList.size() < 1) {
            if (listener != null) {
                listener.onError(55502, "乘客不能为空");
            }
            return;
        }
        Map<String, String> params = getBookingFlightParams(endFlightInfoBean, backFlightInfoBean, passengerEntityList, contact, contactMob, insurances);

        ApiFactory.getInstance().getServiceApi().flightBooking(params).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    listener.onSucceed(data);
                }
            }

            // Failures reach the listener as the ApiException's code and message pair.
            @Override
            public void onError(@NonNull ApiException e) {
                if (listener != null) {
                    listener.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    /**
     * Fills a FlightTicketRequest from the two legs, then copies its fields into string
     * parameters, JSON-encoding the nested parts. It is static, so a request map can be built
     * without a Flight instance.
     */
    public static Map<String, String> getBookingFlightParams(FlightInfoEntity endFlightInfoBean, FlightInfoEntity backFlightInfoBean, ArrayList<PassengerEntity> passengerEntityList, String contact, String contactMob, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances) {
        Map<String, String> tempParams = new HashMap<>();

        PlaceOrderEntity.FlightTicketRequest flightTicketRequest = new PlaceOrderEntity.FlightTicketRequest();
        // A null insurance list is replaced by an empty one so that a list, not null, is
        // serialized.
        flightTicketRequest.setInsurance(insurances == null ? new ArrayList<>() : insurances);
        // For the outbound leg, the return order is preset to an empty Order and the return info
        // to null. The next block overwrites both when there is a return leg. If the outbound leg
        // is null, neither the dept fields nor this placeholder is set.
        if (endFlightInfoBean != null) {
            flightTicketRequest.setDept_info(endFlightInfoBean.getTgqShowData());
            flightTicketRequest.setDept_order(new PlaceOrderEntity.FlightTicketRequest.Order(endFlightInfoBean, passengerEntityList));
            flightTicketRequest.setReturn_order(new PlaceOrderEntity.FlightTicketRequest.Order());
            flightTicketRequest.setReturn_info(null);
        }
        if (backFlightInfoBean != null) {
            flightTicketRequest.setReturn_order(new PlaceOrderEntity.FlightTicketRequest.Order(backFlightInfoBean, passengerEntityList));
            flightTicketRequest.setReturn_info(backFlightInfoBean.getTgqShowData());
        }
        // Category depends only on the return leg: null gives 1, otherwise 2.
        flightTicketRequest.setCategory(backFlightInfoBean == null ? 1 : 2);
        flightTicketRequest.setContact(contact);
        flightTicketRequest.setContactMob(contactMob);

        tempParams.put("category", "" + flightTicketRequest.getCategory());
        tempParams.put("contact", flightTicketRequest.getContact());
        tempParams.put("contactMob", flightTicketRequest.getContactMob());
        tempParams.put("dept_order", GsonUtil.toJson(flightTicketRequest.getDept_order()));
        tempParams.put("dept_info", GsonUtil.toJson(flightTicketRequest.getDept_info()));
        // dept_info and dept_info_str carry identical JSON; both keys are sent.
        tempParams.put("dept_info_str", GsonUtil.toJson(flightTicketRequest.getDept_info()));
        tempParams.put("insurance", GsonUtil.toJson(flightTicketRequest.getInsurance()));
        // Without return info, the string form of a fresh empty JsonBuilder is sent instead of
        // serializing null; the same applies to return_info_str.
        tempParams.put("return_info", flightTicketRequest.getReturn_info() == null ? new JsonBuilder().toString() : GsonUtil.toJson(flightTicketRequest.getReturn_info()));
        tempParams.put("return_info_str", flightTicketRequest.getReturn_info() == null ? new JsonBuilder().toString() : GsonUtil.toJson(flightTicketRequest.getReturn_info()));
        tempParams.put("return_order", GsonUtil.toJson(flightTicketRequest.getReturn_order()));
        return tempParams;
    }

    /**
     * 查询航班信息
     */
    public void getInfo(FlightBean.TicketsBean ticketsBean, final APICallback<List<List<FlightInfoEntity>>> listener) {
        // The single-ticket overload passes a null return ticket, so the search goes out as
        // category "1".
        getInfo(ticketsBean, null, listener);
    }

    /**
     * 查询航班信息
     */
    public void getInfo(FlightBean.TicketsBean endTicketsBean, FlightBean.TicketsBean backTicketsBean, final APICallback<List<List<FlightInfoEntity>>> listener) {

        ApiFactory.getInstance().getServiceApi().flightInfo(getFlightParams(endTicketsBean, backTicketsBean)).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                // The reply is parsed as a list of lists of flight infos.
                List<List<FlightInfoEntity>> flightInfos = GsonUtil.fromJson(data, new TypeToken<List<List<FlightInfoEntity>>>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(flightInfos);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (listener != null) {
                    listener.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    /**
     * Reads only the first element of each list field on the tickets. The departure time goes
     * through OrderParams.parseTimestamp and is then formatted as yyyy-MM-dd.
     */
    private Map<String, String> getFlightParams(FlightBean.TicketsBean endTicketsBean, FlightBean.TicketsBean backTicketsBean) {
        Map<String, String> param = new HashMap<>();
        // Any exception here, such as a null bean, an empty list or a parse failure, is caught and
        // printed. The map as filled so far is then returned, so a partial or empty map can still
        // be sent.
        try {
            BookingFlightTicketEntity.RequestBeanV2 requestBeanV2 = new BookingFlightTicketEntity.RequestBeanV2();
            requestBeanV2.setDepartureAt(DateFormatUtil.formatTimestamp(OrderParams.parseTimestamp(endTicketsBean.getDeparture_time().get(0)), "yyyy-MM-dd"));
            requestBeanV2.setDepartureCode(endTicketsBean.getDeparture_city_code().get(0));
            requestBeanV2.setArriveCode(endTicketsBean.getArrival_city_code().get(0));
            requestBeanV2.setDepartureNo(endTicketsBean.getNumber().get(0));
            requestBeanV2.setDepartureCabin(endTicketsBean.getCabin().get(0));

            // A return ticket sets category "2" and the return fields; without one only category
            // "1" is set.
            if (backTicketsBean != null) {
                requestBeanV2.setCategory("2");
                requestBeanV2.setReturnCabin(backTicketsBean.getCabin().get(0));
                requestBeanV2.setReturnNo(backTicketsBean.getNumber().get(0));
                requestBeanV2.setReturnAt(DateFormatUtil.formatTimestamp(OrderParams.parseTimestamp(backTicketsBean.getDeparture_time().get(0)), "yyyy-MM-dd"));
            } else {
                requestBeanV2.setCategory("1");
            }

            param.put("departureCode", requestBeanV2.getDepartureCode());
            param.put("arriveCode", requestBeanV2.getArriveCode());
            param.put("departureAt", requestBeanV2.getDepartureAt());
            param.put("departureNo", requestBeanV2.getDepartureNo());
            param.put("departureCabin", requestBeanV2.getDepartureCabin());
            param.put("category", requestBeanV2.getCategory());

            // The same check as above keeps the return keys out of one-way searches.
            if (backTicketsBean != null) {
                param.put("returnAt", requestBeanV2.getReturnAt());
                param.put("returnNo", requestBeanV2.getReturnNo());
                param.put("returnCabin", requestBeanV2.getReturnCabin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 删除机票订单信息
     */
    public void delete(String orderId, final APICallback<String> listener) {
        ApiFactory.getInstance().getServiceApi().flightDelete(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    listener.onSucceed(root.getMessage());
                }
            }
        });
    }

    /**
     * 取消机票订单
     */
    public void cancel(String orderId, final APICallback<String> listener) {
        ApiFactory.getInstance().getServiceApi().flightCancel(orderId).enqueue(new SkillResponseBeanCallBack(listener) {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (listener != null) {
                    listener.onSucceed(root.getMessage());
                }
            }
        });
    }

    public void getOrder(String id, final APICallback<List<OrderFlightEntity>> listener) {
        // The id is passed directly, and the reply is parsed as a list of orders.
        ApiFactory.getInstance().getServiceApi().flightOrder(id).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                List<OrderFlightEntity> orderList = GsonUtil.fromJson(data, new TypeToken<List<OrderFlightEntity>>() {
                }.getType());
                if (listener != null) {
                    listener.onSucceed(orderList);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (listener != null) {
                    listener.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    /**
     * 退款原因
     */
    public void getRefundReason(String orderId, final APICallback<List<FlightRefundReasonEntity>> callback) {
        ApiFactory.getInstance().getServiceApi().flightRefundReason(orderId).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {

                // The refund reasons are parsed as a JSON array, typed through a TypeToken so the
                // element type is kept.
                List<FlightRefundReasonEntity> flightRefundReason = GsonUtil.fromJson(data, new TypeToken<List<FlightRefundReasonEntity>>() {
                }.getType());
                if (callback != null) {
                    callback.onSucceed(flightRefundReason);
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (callback != null) {
                    callback.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    /**
     * Both fee strings are parsed as doubles. BigDecimal.valueOf goes through Double.toString, so
     * "0.1" plus "0.2" gives "0.3" rather than a binary-rounding tail. toPlainString avoids
     * exponent notation. A null or non-numeric fee throws.
     */
    static String totalRefundFee(FlightRefundReasonEntity.RefundFeeInfo fees) {
        return BigDecimal.valueOf(Double.valueOf(fees.getRefundFee())).add(BigDecimal.valueOf(Double.valueOf(fees.getReturnRefundFee()))).toPlainString();
    }

    public void refund(String orderId, String reason, String contact, FlightRefundReasonEntity.RefundPassenger refundPassenger, final APICallback<String> callback) {
        // refundPassenger and its price and fee infos must be non-null. The request carries the
        // passenger id, the computed total, and both component fees.
        Map<String, String> params = OrderParams.refundParams(orderId, refundPassenger.getBasePassengerPriceInfo().getPassengerId(), reason, contact, totalRefundFee(refundPassenger.getRefundFeeInfo()), refundPassenger.getRefundFeeInfo().getRefundFee(), refundPassenger.getRefundFeeInfo().getReturnRefundFee());
        ApiFactory.getInstance().getServiceApi().flightRefund(params).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean root, String data) {
                if (callback != null) {
                    // Success reports the server message from root rather than any data.
                    callback.onSucceed(root.getMessage());
                }
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (callback != null) {
                    callback.onError(e.getCode(), e.getMsg());
                }
            }
        });
    }
}
