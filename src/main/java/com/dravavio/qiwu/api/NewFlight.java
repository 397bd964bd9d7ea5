/*
 * Client for flight search, booking, order lookup, cancel, delete and refund calls against the
 * service API. A search flattens one or two TicketsBean legs into a form map, and its result is a
 * list of lists of NewFlightInfoEntity. Both booking paths reject an empty passenger list before
 * any request is made. They also modify the caller's PassengerEntity objects in place to fill in
 * the order fields, then serialize the list to JSON. Most calls use ResponseCallBack directly and
 * forward the ApiException code and message to onError, while cancel and delete rely on
 * SkillResponseBeanCallBack.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.OrderParams;
import com.dravavio.qiwu.security.DateFormatUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.InvoiceRequestEntity;
import com.dravavio.qiwu.bean.skillbean.BookingFlightTicketEntity;
import com.dravavio.qiwu.bean.skillbean.FlightBean;
import com.dravavio.qiwu.bean.skillbean.FlightRefundReasonEntity;
import com.dravavio.qiwu.bean.skillbean.NewFlightInfoEntity;
import com.dravavio.qiwu.bean.skillbean.NewOrderFlightEntity;
import com.dravavio.qiwu.bean.skillbean.ParamsBean;
import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderEntity;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFlight {
    /**
     * One-way search: delegates with a null return leg, so getFlightParams sends category "1" and
     * no return_* keys.
     */
    public void getInfo(FlightBean.TicketsBean ticketsBean,
                        APICallback<List<List<NewFlightInfoEntity>>> apiCallback) {
        getInfo(ticketsBean, null, apiCallback);
    }

    /**
     * returnTicketsBean is the return leg. When it is non-null the search is sent as category "2" with
     * return fields added.
     */
    public void getInfo(FlightBean.TicketsBean ticketsBean,
                        FlightBean.TicketsBean returnTicketsBean,
                        APICallback<List<List<NewFlightInfoEntity>>> apiCallback) {
        // Parameters are built synchronously before enqueueing; getFlightParams catches its own
        // exceptions, so a malformed ticket reaches the service as a partial or empty map instead
        // of throwing here.
        ApiFactory.getInstance().getServiceApi().getFlightInfo(getFlightParams(ticketsBean, returnTicketsBean))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        // Gson needs the full nested type to build NewFlightInfoEntity objects
                        // inside both list levels; a plain List class would yield untyped maps.
                        List<List<NewFlightInfoEntity>> dataList = GsonUtil.fromJson(dataStr,
                                new TypeToken<List<List<NewFlightInfoEntity>>>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(dataList);
                        }
                    }
                });
    }

    /**
     * One-way booking: delegates to the full overload with a null return flight.
     */
    public void booking(NewFlightInfoEntity newFlightInfoEntity,
                        ArrayList<PassengerEntity> passengers, String contactName,
                        String contactPhone, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances,
                        APICallback<String> apiCallback) {
        booking(newFlightInfoEntity, null, passengers, contactName, contactPhone, insurances, apiCallback);

    }

    public void booking(NewFlightInfoEntity newFlightInfoEntity,
                        NewFlightInfoEntity returnFlightInfoEntity,
                        ArrayList<PassengerEntity> passengers, String contactName,
                        String contactPhone, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances,
                        APICallback<String> apiCallback) {

        // Null or empty passengers are reported as error 55502 with a fixed message and no request
        // is sent; with a null callback the method simply returns.
        if (passengers == null || passengers.size() < 1) {
            if (apiCallback != null) {
                apiCallback.onError(55502, "乘客不能为空");
            }
            return;
        }

        // getBookingFlightParams modifies the passenger objects in place, so after this call the
        // caller's list holds the copied ID, phone and price-tag fields.
        ApiFactory.getInstance().getServiceApi()
                .bookFlight(getBookingFlightParams(newFlightInfoEntity, returnFlightInfoEntity, passengers, contactName, contactPhone))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(dataStr);
                        }
                    }
                });
    }

    /**
     * Shorter overload: sends neither remark nor invoice, so neither key appears in the request.
     */
    public void bookingNew(String orderId,
                           String contactName,
                           String contactPhone,
                           ArrayList<PassengerEntity> passengers,
                           APICallback<String> apiCallback) {
        bookingNew(orderId, contactName, contactPhone, passengers, null, null, apiCallback);
    }


    /**
     * Same passenger guard as booking; both reach the same bookFlight endpoint, but here
     * preOrderId comes from the orderId argument instead of a flight info entity.
     */
    public void bookingNew(String orderId,
                           String contactName,
                           String contactPhone,
                           ArrayList<PassengerEntity> passengers,
                           String remark,
                           InvoiceRequestEntity entity,
                           APICallback<String> apiCallback) {

        if (passengers == null || passengers.size() < 1) {
            if (apiCallback != null) {
                apiCallback.onError(55502, "乘客不能为空");
            }
            return;
        }

        ApiFactory.getInstance().getServiceApi()
                .bookFlight(getBookingFlightParamsNew(orderId, contactName, contactPhone, passengers, remark, entity))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        if (apiCallback != null) {
                            apiCallback.onSucceed(dataStr);
                        }
                    }
                });
    }

    /**
     * Reports the response's message field on success; only onNext is overridden, so failures are
     * handled by SkillResponseBeanCallBack.
     */
    public void cancel(String orderId, APICallback<String> callback) {
        ApiFactory.getInstance().getServiceApi().cancelFlightOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        callback.onSucceed(responseBean.getMessage());
                    }
                });
    }

    public void delete(String orderId, APICallback<String> callback) {
        ApiFactory.getInstance().getServiceApi().deleteFlightOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        callback.onSucceed(responseBean.getMessage());
                    }
                });
    }

    /**
     * orderId and includeTicketInfo go straight to the service, and the data string is parsed as a
     * list of NewOrderFlightEntity.
     */
    public void getOrder(String orderId, boolean includeTicketInfo, APICallback<List<NewOrderFlightEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getFlightOrders(orderId, includeTicketInfo)
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        List<NewOrderFlightEntity> dataList = GsonUtil.fromJson(dataStr,
                                new TypeToken<List<NewOrderFlightEntity>>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(dataList);
                        }
                    }
                });
    }

    /**
     * Returns the refund reasons for an order; the RefundPassenger passed to refund is a nested
     * type of this same entity.
     */
    public void getRefundReason(String orderId, APICallback<List<FlightRefundReasonEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getFlightRefundReason(orderId)
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        List<FlightRefundReasonEntity> dataList = GsonUtil.fromJson(dataStr,
                                new TypeToken<List<FlightRefundReasonEntity>>() {
                                }.getType());
                        if (apiCallback != null) {
                            apiCallback.onSucceed(dataList);
                        }
                    }
                });
    }

    /**
     * The passenger id and the three fee values are read while building the request: the total
     * from Flight.totalRefundFee plus the raw refund and return refund fees. data, its price info
     * and its fee info must therefore be non-null, or a NullPointerException is thrown before
     * anything is enqueued.
     */
    public void refund(String orderID, String spiderId,String reasonType, FlightRefundReasonEntity.RefundPassenger data, APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().refundFlight(OrderParams.refundParams(
                orderID, data.getBasePassengerPriceInfo().getPassengerId(), spiderId,reasonType,
                Flight.totalRefundFee(data.getRefundFeeInfo()),
                data.getRefundFeeInfo().getRefundFee(),
                data.getRefundFeeInfo().getReturnRefundFee()
        ))
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        if (apiCallback != null) {
                            apiCallback.onError(e.getCode(), e.getMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        // Success is reported with the response's message field, not the data
                        // string.
                        if (apiCallback != null) {
                            apiCallback.onSucceed(responseBean.getMessage());
                        }
                    }
                });

    }

    /**
     * Builds bookingNew's form map. For each passenger, passengerId is overwritten with contactId
     * even when contactId is empty, and priceTag is set from ageType: 0 gives ADULT, 1 gives
     * CHILD, and any other value such as 2 leaves the existing tag as it was.
     */
    public static Map<String, String> getBookingFlightParamsNew(String orderId,
                                                                String contactName,
                                                                String contactPhone,
                                                                ArrayList<PassengerEntity> passengers,
                                                                String remark, InvoiceRequestEntity entity) {
        Map<String, String> params = new HashMap<>();

        // These changes land on the shared entities before serialization, so they appear in the
        // passengers JSON and stay visible to the caller.
        for (int i = 0; i < passengers.size(); i++) {
            PassengerEntity data = passengers.get(i);
            data.setPassengerId(data.getContactId());
            if (data.getAgeType() == 0) {
                data.setPriceTag(PassengerEntity.FlightOrderTagEnum.ADULT);
            } else if (data.getAgeType() == 1) {
                data.setPriceTag(PassengerEntity.FlightOrderTagEnum.CHILD);
            }
        }

        new PlaceOrderEntity.FlightTicketRequest();

        params.put("preOrderId", orderId);
        params.put("contactName", contactName);
        params.put("contactPhone", contactPhone);
        params.put("passengers", GsonUtil.toJson(passengers));
        // TextUtils.isEmpty treats null and "" alike, so either value leaves the remark key out.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // The invoice is serialized to a JSON string and carried as a single form value.
        if (entity != null) {
            params.put("invoiceRequest", GsonUtil.toJson(entity));
        }
        return params;
    }


    /**
     * Builds booking's form map. Unlike getBookingFlightParamsNew, passengerId is replaced only
     * when contactId is non-empty. Card number and type are copied from the ID fields, and
     * phoneNumber from contactPhone, before the same ageType-to-priceTag mapping is applied.
     */
    private static Map<String, String> getBookingFlightParams(NewFlightInfoEntity newFlightInfoEntity,
                                                              NewFlightInfoEntity returnFlightInfoEntity,
                                                              ArrayList<PassengerEntity> passengers, String contactName,
                                                              String contactPhone) {
        Map<String, String> params = new HashMap<>();

        for (int i = 0; i < passengers.size(); i++) {
            PassengerEntity data = passengers.get(i);
            if (!TextUtils.isEmpty(data.getContactId())) {
                data.setPassengerId(data.getContactId());
            }
            data.setCardNo(data.getiDNumber());
            data.setCardType(data.getiDType());
            data.setPhoneNumber(data.getContactPhone());
            if (data.getAgeType() == 0) {
                data.setPriceTag(PassengerEntity.FlightOrderTagEnum.ADULT);
            } else if (data.getAgeType() == 1) {
                data.setPriceTag(PassengerEntity.FlightOrderTagEnum.CHILD);
            }

        }

        // Only the departure entity's preOrderId identifies the order in this map.
        params.put("preOrderId", newFlightInfoEntity.getPreOrderId());
        params.put("contactName", contactName);
        params.put("contactPhone", contactPhone);
        params.put("passengers", GsonUtil.toJson(passengers));
        return params;
    }

    /**
     * Reads the first element of each list-valued ticket field and turns departure_time into a
     * yyyy-MM-dd date via OrderParams.parseTimestamp and DateFormatUtil. Any exception is printed
     * and the map is returned with whatever had been put so far. Because the bean is filled before
     * any put, a failure there gives an empty map; for example, an empty departure city list makes
     * get(0) throw before any key is added.
     */
    private Map<String, String> getFlightParams(FlightBean.TicketsBean departureTicket,
                                                FlightBean.TicketsBean returnTicket) {
        Map<String, String> params = new HashMap<>();
        BookingFlightTicketEntity.RequestBeanV2 requestBean;
        try {
            requestBean = new BookingFlightTicketEntity.RequestBeanV2();
            requestBean.setDepartureDpt(departureTicket.getDeparture_city_code().get(0));
            requestBean.setDepartureArr(departureTicket.getArrival_city_code().get(0));
            requestBean.setDepartureDate(DateFormatUtil.formatTimestamp(OrderParams.parseTimestamp(departureTicket.getDeparture_time().get(0)), "yyyy-MM-dd"));
            requestBean.setDepartureFlightNum(departureTicket.getNumber().get(0));
            requestBean.setDeparturePrice(departureTicket.getPrice());

            // With a return leg the category becomes "2", and the return date is taken from the
            // return ticket's own departure time.
            if (returnTicket != null) {
                requestBean.setCategory("2");
                requestBean.setReturnNo(returnTicket.getNumber().get(0));
                requestBean.setReturnAt(DateFormatUtil.formatTimestamp(OrderParams.parseTimestamp(returnTicket.getDeparture_time().get(0)), "yyyy-MM-dd"));
                requestBean.setReturnDate(DateFormatUtil.formatTimestamp(OrderParams.parseTimestamp(returnTicket.getDeparture_time().get(0)), "yyyy-MM-dd"));
                requestBean.setReturnFlightNum(returnTicket.getNumber().get(0));
                requestBean.setReturnCabin(returnTicket.getCabin().get(0));
                requestBean.setReturnPrice(returnTicket.getPrice());
            } else {
                requestBean.setCategory("1");
            }

            params.put("departure_dpt", requestBean.getDepartureDpt());
            params.put("departure_arr", requestBean.getDepartureArr());
            params.put("departure_date", requestBean.getDepartureDate());
            params.put("departure_flightNum", requestBean.getDepartureFlightNum());
            params.put("departure_price", requestBean.getDeparturePrice());
            params.put("category", requestBean.getCategory());
            // When the ticket carries a params JSON string, the channel and departure cabin come
            // from it; otherwise a fixed default channel and the ticket's first listed cabin are
            // used.
            if (!TextUtils.isEmpty(departureTicket.getParams())) {
                ParamsBean bean = GsonUtil.fromJson(departureTicket.getParams(), ParamsBean.class);
                params.put("channel", bean.getChannel());
                params.put("departure_cabin", bean.getDepartureCabin());
            } else {
                params.put("channel", "QUNAR");
                params.put("departure_cabin", departureTicket.getCabin().get(0));
            }
            // The return_* keys are added only for round trips, matching the category chosen
            // above.
            if (returnTicket != null) {
                params.put("return_date", requestBean.getReturnDate());
                params.put("return_flightNum", requestBean.getReturnFlightNum());
                params.put("return_cabin", requestBean.getReturnCabin());
                params.put("return_price", requestBean.getReturnPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }
}
