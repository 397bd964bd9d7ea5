/*
 * Static factories that turn entities and plain arguments into String maps of request parameters.
 * Most return a ParamMap, so a null or empty value silently drops its key; trainOrderParams fills
 * a plain HashMap instead and keeps every key. Numbers and booleans are concatenated into strings
 * before insertion, so they are never empty and always sent. Several builders read nested objects
 * without null checks, so callers must pass fully populated entities.
 */
package com.dravavio.qiwu.request;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.skillbean.BookingHotelEntity;
import com.dravavio.qiwu.bean.skillbean.ExpressEntity;
import com.renberia.life.entity.HotelEntity;
import com.dravavio.qiwu.bean.skillbean.MovieSeatInfoEntity;
import com.dravavio.qiwu.bean.skillbean.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.bean.skillbean.PlaceOrderTrainEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeFeeEntity;
import com.dravavio.qiwu.bean.skillbean.RechargeInfoEntity;
import com.renberia.life.entity.TaxiEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamBuilders {
    /**
     * A null or empty number yields an empty map rather than a key with no value.
     */
    public static ParamMap phoneNumberParams(String phoneNumber) {
        return new ParamMap().putIfNotEmpty("phone_num", phoneNumber);
    }

    /**
     * refundReason is sent under refundCause, and either key is left out when its value is empty.
     */
    public static ParamMap refundOrderParams(String orderId, String refundReason) {
        return new ParamMap()
                .putIfNotEmpty("orderId", orderId)
                .putIfNotEmpty("refundCause", refundReason);
    }

    /**
     * Declared as a plain Map but built as a ParamMap. The list is sent as a single JSON array
     * string under longElecNoList.
     */
    public static Map<String, String> longElecNoParams(String orderId, List<String> electorNos) {
        return new ParamMap()
                .putIfNotEmpty("orderId", orderId)
                .putIfNotEmpty("longElecNoList", GsonUtil.toJson(electorNos));
    }

    /**
     * Only payMode 1 selects APP; every other value, including 0 or 2, sends QR_CODE. The order id
     * goes under idForAll.
     */
    public static ParamMap payModeParams(String orderId, int payMode) {
        return new ParamMap()
                .putIfNotEmpty("idForAll", orderId)
                .putIfNotEmpty("mode", payMode == 1 ? "APP" : "QR_CODE");
    }

    /**
     * Each argument is optional on its own: an empty trainNo, for example, just leaves train_no
     * out of the request.
     */
    public static ParamMap trainSearchParams(String from, String to, String date, String trainNo) {
        return new ParamMap()
                .putIfNotEmpty("start", from)
                .putIfNotEmpty("end", to)
                .putIfNotEmpty("date", date)
                .putIfNotEmpty("train_no", trainNo);
    }

    /**
     * Serializes sender and receiver as JSON strings alongside the flat text fields. A null
     * sender, receiver or gps throws NullPointerException.
     */
    public static ParamMap expressOrderParams(ExpressEntity entity) {
        // Copies each party's gps coordinates onto its own lat and lng fields before
        // serialization, so the JSON carries them at top level. This changes the caller's entity
        // in place.
        entity.getSender().setLat(entity.getSender().getGps().getLat());
        entity.getSender().setLng(entity.getSender().getGps().getLng());
        entity.getReceiver().setLat(entity.getReceiver().getGps().getLat());
        entity.getReceiver().setLng(entity.getReceiver().getGps().getLng());
        // position and type are string-concatenated, so they are never empty and are always sent,
        // while the text fields drop out when empty.
        return new ParamMap()
                .putIfNotEmpty("remark", entity.getRemark())
                .putIfNotEmpty("goods", entity.getGoods())
                .putIfNotEmpty("weight", entity.getWeight())
                .putIfNotEmpty("addition", entity.getAddition())
                .putIfNotEmpty("price", entity.getPrice())
                .putIfNotEmpty("appoint_at", entity.getAppoint_at())
                .putIfNotEmpty("position", "" + entity.getPosition())
                .putIfNotEmpty("type", "" + entity.getType())
                .putIfNotEmpty("sender", GsonUtil.toJson(entity.getSender()))
                .putIfNotEmpty("receiver", GsonUtil.toJson(entity.getReceiver()));
    }

    /**
     * Scalar fields pass straight through and drop out when empty. room_nums is concatenated and
     * so always present. The four nested structures, room, customers, items and cancel policy,
     * each go as one JSON string.
     */
    public static ParamMap hotelBookingParams(BookingHotelEntity payEntity) {
        return new ParamMap()
                .putIfNotEmpty("destination", payEntity.getDestination())
                .putIfNotEmpty("destination_distance", payEntity.getDestination_distance())
                .putIfNotEmpty("peripheral_information", payEntity.getPeripheral_information())
                .putIfNotEmpty("stars_level", payEntity.getStars_level())
                .putIfNotEmpty("hotel_score", payEntity.getHotel_score())
                .putIfNotEmpty("earliest_arrival_time", payEntity.getEarliest_arrival_time())
                .putIfNotEmpty("latest_leave_time", payEntity.getLatest_leave_time())
                .putIfNotEmpty("arrival_date", payEntity.getArrival_date())
                .putIfNotEmpty("departure_date", payEntity.getDeparture_date())
                .putIfNotEmpty("latest_arrival_time", payEntity.getLatest_arrival_time())
                .putIfNotEmpty("hotel_id", payEntity.getHotel_id())
                .putIfNotEmpty("source", payEntity.getSource())
                .putIfNotEmpty("contact_name", payEntity.getContact_name())
                .putIfNotEmpty("contact_mobile", payEntity.getContact_mobile())
                .putIfNotEmpty("room_nums", "" + payEntity.getRoom_nums())
                .putIfNotEmpty("hotel_name", payEntity.getHotel_name())
                .putIfNotEmpty("hotel_image", payEntity.getHotel_image())
                .putIfNotEmpty("room_image", payEntity.getRoom_image())
                .putIfNotEmpty("hotel_city", payEntity.getHotel_city())
                .putIfNotEmpty("note", payEntity.getNote())
                .putIfNotEmpty("order_room", GsonUtil.toJson(payEntity.getOrder_room()))
                .putIfNotEmpty("customers", GsonUtil.toJson(payEntity.getCustomers()))
                .putIfNotEmpty("order_items", GsonUtil.toJson(payEntity.getOrder_items()))
                .putIfNotEmpty("cancel_policy", GsonUtil.toJson(payEntity.getCancel_policy()));

    }

    /**
     * The seat list goes as one JSON array under seat. The other values are copied from the seat
     * info under new key names, for example getCinemaAddr under cinemaAddress and getPlayerType
     * under movieScreen.
     */
    public static ParamMap movieOrderParams(MovieSeatInfoEntity infoEntity,
                                            List<MovieSeatInfoEntity.SeatEntity> entities) {
        return new ParamMap()
                .putIfNotEmpty("cinemaAddress", infoEntity.getCinemaAddr())
                .putIfNotEmpty("movieImg", infoEntity.getMoviePic())
                .putIfNotEmpty("movieLanguage", infoEntity.getLan())
                .putIfNotEmpty("movieScreen", infoEntity.getPlayerType())
                .putIfNotEmpty("seqId", infoEntity.getSeqId())
                .putIfNotEmpty("startDate", infoEntity.getDate())
                .putIfNotEmpty("startTime", infoEntity.getStartTime())
                .putIfNotEmpty("seat", GsonUtil.toJson(entities))
                .putIfNotEmpty("cinemaName", infoEntity.getCinemaName())
                .putIfNotEmpty("cinemaLng", infoEntity.getLng())
                .putIfNotEmpty("cinemaLat", infoEntity.getLat())
                .putIfNotEmpty("cinemaPhone", infoEntity.getCinemaPhone())
                .putIfNotEmpty("movieDuration", infoEntity.getMovieLength());
    }

    /**
     * Uses a plain HashMap, so every key from this method is present even when its value is null,
     * unlike the ParamMap builders.
     */
    public static Map<String, String> trainOrderParams(int type, int redType,
                                                       PlaceOrderTrainEntity.RequestBean bean) {
        Map<String, String> params = new HashMap<>();
        // ticketType is added only for type 13. For example, type 13 with redType 2 adds
        // ticketType "2" and supplyType "13", and no query_key.
        if (type == 13) {
            params.put("ticketType", redType + "");
        }
        params.put("supplyType", type + "");

        // query_key is read from the bean only when type is 0; for any other type the key is
        // absent.
        if (type == 0) {
            params.put("query_key", bean.getQuery_key());
        }

        params.put("from_station", bean.getFrom_station());
        params.put("to_station", bean.getTo_station());
        params.put("departure_city_name", bean.getDeparture_city_name());
        params.put("arrival_city_name", bean.getArrival_city_name());
        params.put("departure_at", bean.getDeparture_at());
        params.put("arrival_at", bean.getArrival_at());
        params.put("run_time_span", bean.getRun_time_span());
        params.put("train_no", bean.getTrain_no());
        params.put("train_at", bean.getTrain_at());

        params.put("memo", bean.getMemo());
        params.put("seatClass", bean.getSeatClass());
        params.put("contact_info", GsonUtil.toJson(bean.getContactInfo()));
        params.put("passengers", GsonUtil.toJson(bean.getPassengers()));
        return params;
    }

    /**
     * Departure and destination names each fill two keys, the Addr one and the Name one. A null
     * departure_gps or destination_gps throws NullPointerException.
     */
    public static ParamMap taxiEstimateParams(
            TaxiEntity entity,
            String passengerName,
            String passengerPhone,
            boolean allTaxis, String rule) {
        // lastTime is the wall-clock millis at build time, so two calls with the same entity give
        // different maps. Coordinates, ids and allTaxis are concatenated and therefore always
        // present.
        return new ParamMap()
                .putIfNotEmpty("estimatePrice", entity.getPrice())
                .putIfNotEmpty("fromLat", "" + entity.getDeparture_gps().getLat())
                .putIfNotEmpty("fromLng", "" + entity.getDeparture_gps().getLng())
                .putIfNotEmpty("toLat", "" + entity.getDestination_gps().getLat())
                .putIfNotEmpty("toLng", "" + entity.getDestination_gps().getLng())
                .putIfNotEmpty("rule", "0")
                .putIfNotEmpty("type", "" + entity.getType())
                .putIfNotEmpty("fromAddr", entity.getDeparture_name())
                .putIfNotEmpty("toAddr", entity.getDestination_name())
                .putIfNotEmpty("fromName", entity.getDeparture_name())
                .putIfNotEmpty("toName", entity.getDestination_name())
                .putIfNotEmpty("lastTime", "" + System.currentTimeMillis())
                .putIfNotEmpty("requireLevel", "" + entity.getCar_type())
                .putIfNotEmpty("cityCode", "" + entity.getCity_id())
                .putIfNotEmpty("source", entity.getCar_taxi_type())
                .putIfNotEmpty("allTaxis", allTaxis + "")
                .putIfNotEmpty("estimateTime", rule)

                .putIfNotEmpty("passengerName", passengerName)
                .putIfNotEmpty("passengerPhone", passengerPhone);

    }

    public static ParamMap sidPhoneParams(String sid, String phone) {
        return new ParamMap().putIfNotEmpty("sid", sid).putIfNotEmpty("phone", phone);
    }

    public static ParamMap tableBookingParams(String ShopId, String sid, String date,
                                              String time, String count) {
        return new ParamMap()
                .putIfNotEmpty("sid", ShopId)
                .putIfNotEmpty("tableId", sid)
                .putIfNotEmpty("number", date)
                .putIfNotEmpty("time", time)
                .putIfNotEmpty("source", count);
    }

    /**
     * devicetype is fixed to "android". peopleNum is concatenated, so number is always present,
     * while gender, skuId, skuVersion and supplyType are dropped when empty.
     */
    public static ParamMap bookingOrderParams(String shopId, int peopleNum, String name, String phone, String bookingTime, String gender, String skuId, String skuVersion, String supplyType) {
        return new ParamMap()
                .putIfNotEmpty("devicetype", "android")
                .putIfNotEmpty("sid", shopId)
                .putIfNotEmpty("number", "" + peopleNum)
                .putIfNotEmpty("bookingTime", bookingTime)
                .putIfNotEmpty("name", name)
                .putIfNotEmpty("gender", gender)
                .putIfNotEmpty("phone", phone)
                .putIfNotEmpty("skuId", skuId)
                .putIfNotEmpty("skuVersion", skuVersion)
                .putIfNotEmpty("supplyType", supplyType);
    }

    /**
     * lastIndex is sent as page. type is fixed to "1", and labels carries the JSON of an empty
     * list, so every key is always present.
     */
    public static ParamMap pagedListParams(int lastIndex, int pageSize) {
        return new ParamMap()
                .putIfNotEmpty("page", "" + lastIndex)
                .putIfNotEmpty("pageSize", "" + pageSize)
                .putIfNotEmpty("type", "1")
                .putIfNotEmpty("labels", GsonUtil.toJson(new ArrayList<>()));
    }

    /**
     * The whole account list is sent as one JSON string under botAccounts.
     */
    public static ParamMap botAccountsParams(List<String> accounts) {
        return new ParamMap().putIfNotEmpty("botAccounts", GsonUtil.toJson(accounts));
    }

    public static ParamMap queryTokenParams(String queryToken) {
        return new ParamMap().putIfNotEmpty("queryToken", queryToken);
    }

    /**
     * The first argument is sent under orderId, and the coordinates under passengerLat and
     * passengerLng.
     */
    public static ParamMap passengerLocationParams(String queryToken, String lat, String lng) {
        return new ParamMap()
                .putIfNotEmpty("orderId", queryToken)
                .putIfNotEmpty("passengerLat", lat)
                .putIfNotEmpty("passengerLng", lng);
    }

    /**
     * Sends a subset of the expressOrderParams keys, leaving out price, position and type.
     */
    public static ParamMap expressQuoteParams(ExpressEntity entity) {
        // Copies gps onto lat and lng in the same way as expressOrderParams, with the same
        // in-place change to the caller's entity.
        entity.getSender().setLat(entity.getSender().getGps().getLat());
        entity.getSender().setLng(entity.getSender().getGps().getLng());
        entity.getReceiver().setLat(entity.getReceiver().getGps().getLat());
        entity.getReceiver().setLng(entity.getReceiver().getGps().getLng());
        return new ParamMap()
                .putIfNotEmpty("sender", GsonUtil.toJson(entity.getSender()))
                .putIfNotEmpty("receiver", GsonUtil.toJson(entity.getReceiver()))
                .putIfNotEmpty("goods", entity.getGoods())
                .putIfNotEmpty("weight", entity.getWeight())
                .putIfNotEmpty("addition", entity.getAddition())
                .putIfNotEmpty("appoint_at", entity.getAppoint_at())
                .putIfNotEmpty("remark", entity.getRemark());
    }

    /**
     * An empty lastIndex omits lastId. pageSize and state are concatenated and always present.
     */
    public static ParamMap stateOrderListParams(int mSTATE, int mOrderType, String lastIndex, int pageSize) {
        ParamMap params = new ParamMap();
        params.putIfNotEmpty("lastId", lastIndex)
                .putIfNotEmpty("state", "" + mSTATE)
                .putIfNotEmpty("pageSize", pageSize + "");
        // orderType 0 leaves the key out; any other value is sent, for example 3 becomes "3".
        if (mOrderType != 0) {
            params.putIfNotEmpty("orderType", "" + mOrderType);
        }
        return params;
    }

    /**
     * Works like stateOrderListParams but without the state key.
     */
    public static ParamMap typedOrderListParams(int mOrderType, String lastIndex, int pageSize) {
        ParamMap params = new ParamMap();
        params.putIfNotEmpty("lastId", lastIndex)
                .putIfNotEmpty("pageSize", pageSize + "");
        if (mOrderType != 0) {
            params.putIfNotEmpty("orderType", "" + mOrderType);
        }
        return params;
    }

    public static ParamMap queryDateParams(String queryToken, String date) {
        return new ParamMap()
                .putIfNotEmpty("queryToken", queryToken)
                .putIfNotEmpty("date", date);
    }

    public static ParamMap selectNumParams(String queryToken, String selectNum) {
        return new ParamMap()
                .putIfNotEmpty("queryToken", queryToken)
                .putIfNotEmpty("selectNum", selectNum);
    }

    /**
     * putIfNotEmpty ignores the null value, so the result is always an empty map and searchText is
     * never sent.
     */
    public static ParamMap emptySearchParams() {
        return new ParamMap().putIfNotEmpty("searchText", null);
    }

    public static ParamMap labelsParams(List<String> labels) {
        return new ParamMap().putIfNotEmpty("labels", GsonUtil.toJson(labels));
    }

    public static ParamMap workNameParams(String workName) {
        return new ParamMap().putIfNotEmpty("workName", workName);
    }

    public static ParamMap hotelStayParams(String hotelId, String enterTime, String orderId) {
        return new ParamMap()
                .putIfNotEmpty("hotelId", hotelId)
                .putIfNotEmpty("enterTime", enterTime)
                .putIfNotEmpty("leaveTime", orderId);
    }

    /**
     * Each null check repeats putIfNotEmpty's own test, so the result matches
     * hotelSearchPageParams with page 1 and page size 10. getHotel_criteria() must not return
     * null.
     */
    public static ParamMap hotelCriteriaParams(HotelEntity entity) {
        ParamMap params = new ParamMap();
        if (entity.getHotel_criteria().getCity() != null) {
            params.putIfNotEmpty("city", entity.getHotel_criteria().getCity());
        }
        if (entity.getHotel_criteria().getDistrict() != null) {
            params.putIfNotEmpty("district", entity.getHotel_criteria().getDistrict());
        }
        if (entity.getDestination() != null) {
            params.putIfNotEmpty("destination", entity.getDestination());
        }
        if (entity.getHotel_criteria().getTargetGPS() != null) {
            params.putIfNotEmpty("targetGPS", entity.getHotel_criteria().getTargetGPS());
        }
        if (entity.getHotel_criteria().getEnterTime() != null) {
            params.putIfNotEmpty("enterTime", entity.getHotel_criteria().getEnterTime());
        }
        if (entity.getHotel_criteria().getLeaveTime() != null) {
            params.putIfNotEmpty("leaveTime", entity.getHotel_criteria().getLeaveTime());
        }
        if (entity.getHotel_criteria().getHotelStar() != null) {
            params.putIfNotEmpty("hotelStar", entity.getHotel_criteria().getHotelStar());
        }
        if (entity.getHotel_criteria().getPriceMax() != null) {
            params.putIfNotEmpty("priceMax", entity.getHotel_criteria().getPriceMax());
        }
        if (entity.getHotel_criteria().getPriceMin() != null) {
            params.putIfNotEmpty("priceMin", entity.getHotel_criteria().getPriceMin());
        }
        if (entity.getHotel_criteria().getWantHotelChain() != null) {
            params.putIfNotEmpty("wantHotelChain", entity.getHotel_criteria().getWantHotelChain());
        }
        if (entity.getHotel_criteria().getWantHotel() != null) {
            params.putIfNotEmpty("wantHotel", entity.getHotel_criteria().getWantHotel());
        }
        // Always requests page "1" with page_size "10", whatever criteria were set above.
        params.putIfNotEmpty("page_size", "10");
        params.putIfNotEmpty("page", "1");
        return params;
    }

    /**
     * mCount goes as page_size and pagerIndex as page. For example, (entity, 2, 20) sends page "2"
     * and page_size "20".
     */
    public static ParamMap hotelSearchPageParams(HotelEntity hotelEntity, int pagerIndex, int mCount) {
        return new ParamMap()
                .putIfNotEmpty("city", hotelEntity.getHotel_criteria().getCity())
                .putIfNotEmpty("district", hotelEntity.getHotel_criteria().getDistrict())
                .putIfNotEmpty("destination", hotelEntity.getDestination())
                .putIfNotEmpty("targetGPS", hotelEntity.getHotel_criteria().getTargetGPS())
                .putIfNotEmpty("enterTime", hotelEntity.getHotel_criteria().getEnterTime())
                .putIfNotEmpty("leaveTime", hotelEntity.getHotel_criteria().getLeaveTime())
                .putIfNotEmpty("hotelStar", hotelEntity.getHotel_criteria().getHotelStar())
                .putIfNotEmpty("priceMax", hotelEntity.getHotel_criteria().getPriceMax())
                .putIfNotEmpty("priceMin", hotelEntity.getHotel_criteria().getPriceMin())
                .putIfNotEmpty("wantHotelChain", hotelEntity.getHotel_criteria().getWantHotelChain())
                .putIfNotEmpty("wantHotel", hotelEntity.getHotel_criteria().getWantHotel())
                .putIfNotEmpty("page_size", mCount + "")
                .putIfNotEmpty("page", pagerIndex + "");
    }

    public static ParamMap orderIdParams(String orderId) {
        return new ParamMap().putIfNotEmpty("orderId", orderId);
    }

    public static ParamMap phoneRechargeParams(OrderPhoneRechargeEntity rechargeEntity, int payMode) {
        String paymentType;
        // Only payMode 2 selects WECHAT_PAY; 1 and every other value fall back to ALI_PAY.
        if (payMode == 1) {
            paymentType = "ALI_PAY";
        } else if (payMode == 2) {
            paymentType = "WECHAT_PAY";
        } else paymentType = "ALI_PAY";

        return new ParamMap()
                .putIfNotEmpty("operator", rechargeEntity.getOperator())
                .putIfNotEmpty("price", rechargeEntity.getPrice())
                .putIfNotEmpty("amount", rechargeEntity.getAmount())
                .putIfNotEmpty("denomination", rechargeEntity.getDenomination())
                .putIfNotEmpty("attribution", rechargeEntity.getAttribution())
                .putIfNotEmpty("phoneNumber", rechargeEntity.getPhoneNumber())
                .putIfNotEmpty("paymentType", paymentType);
    }

    /**
     * Picks one fee from the fee list by moneyIndex and sends its fields with the contact's phone
     * number. It returns null, not an empty map, when the fee list is empty.
     */
    public static ParamMap rechargeFeeParams(RechargeInfoEntity payInfo, int payMode) {
        int position = payInfo.getMoneyIndex();
        // A moneyIndex of 5555 selects the last fee in the list.
        if (position == 5555) {
            position = payInfo.getFeeList().size() - 1;
        }
        // An index past the end is clamped to the last fee. For example, index 7 in a 3-item list
        // picks item 2.
        if (position >= payInfo.getFeeList().size()) {
            position = payInfo.getFeeList().size() - 1;
        }
        // With an empty list the steps above leave -1, which this raises to 0. The empty check
        // below must still run before get, or get(0) would throw.
        if (position < 0) position = 0;
        String paymentType;
        // Same rule as phoneRechargeParams: 2 gives WECHAT_PAY, and anything else gives ALI_PAY.
        if (payMode != 1) {
            if (payMode == 2) {
                paymentType = "WECHAT_PAY";
            } else {
                paymentType = "ALI_PAY";
            }
        } else {
            paymentType = "ALI_PAY";
        }
        if (payInfo.getFeeList().size() == 0) return null;
        RechargeFeeEntity entity = payInfo.getFeeList().get(position);
        // Keys are renamed across entities: user_price goes out as amount and the fee's amount as
        // denomination. The phone number comes from payInfo's contact, which must not be null.
        return new ParamMap()
                .putIfNotEmpty("operator", entity.getCompany())
                .putIfNotEmpty("price", entity.getPrice())
                .putIfNotEmpty("amount", entity.getUser_price())
                .putIfNotEmpty("denomination", entity.getAmount())
                .putIfNotEmpty("attribution", entity.getProvince())
                .putIfNotEmpty("phoneNumber", payInfo.getContact().getNumber())
                .putIfNotEmpty("paymentType", paymentType);
    }
}
