/*
 * Wraps the hotel endpoints: searching and paging hotel lists, fetching one hotel's details for a
 * stay, booking, and querying, cancelling, deleting or refunding an order. Most methods build a
 * ParamMap through ParamBuilders and enqueue the call on the shared ApiFactory service. In the
 * onNext of a SkillResponseBeanCallBack, which also receives the caller's callback, they pass on a
 * Gson-parsed entity or a message string. booking does the most work: it copies the chosen product
 * held by a HotelEntity into a fresh BookingHotelEntity before sending it. No state is shared
 * between calls.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.request.ParamMap;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.BookingHotelEntity;
import com.dravavio.qiwu.bean.skillbean.HotelDetailInfoEntity;
import com.renberia.life.entity.HotelEntity;
import com.dravavio.qiwu.bean.skillbean.HotelInfoEntity;
import com.renberia.life.entity.OrderHotelEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 酒店预定
 */
public class Hotel {

    /**
     *
     * 酒店列表
     *preferredHotel 查询酒店的基础条件
     */
    public void list(HotelEntity preferredHotel,final APICallback<List<HotelDetailInfoEntity>> apiCallback) {
        // The criteria object becomes request parameters in one step. list sends no paging values,
        // while loadMore adds them.
        ParamMap params = ParamBuilders.hotelCriteriaParams(preferredHotel);
        ApiFactory.getInstance().getServiceApi().getHotelList(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                // The message is parsed into a List of HotelDetailInfoEntity through TypeToken.
                List<HotelDetailInfoEntity> entity = GsonUtil.fromJson(message, new TypeToken<List<HotelDetailInfoEntity>>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed(entity);
                }

            }

        });
    }

    /**
     *
     * 上拉加载更多
     * preferredHotel 查询酒店的基础条件
     * pageNum 页码
     * pageSize 每页数量
     */
    public void loadMore(HotelEntity preferredHotel, int pageNum, int pageSize,final APICallback<List<HotelDetailInfoEntity>> apiCallback) {
        // pageNum and pageSize are forwarded as given and not checked here, so page numbering is
        // whatever the caller passes.
        ParamMap params = ParamBuilders.hotelSearchPageParams(preferredHotel,pageNum,pageSize);
        ApiFactory.getInstance().getServiceApi().loadMoreHotels(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                List<HotelDetailInfoEntity> entity = GsonUtil.fromJson(message, new TypeToken<List<HotelDetailInfoEntity>>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed(entity);
                }

            }

        });
    }

    /**
     *
     * 获取酒店详细信息
     * hotelId 酒店的HotelId
     */
    public void info(String hotelId, String checkInDate, String checkOutDate, final APICallback<HotelInfoEntity> apiCallback) {
        // The hotel id and both stay dates are sent together in one map.
        ParamMap params = ParamBuilders.hotelStayParams(hotelId,checkInDate,checkOutDate);
        ApiFactory.getInstance().getServiceApi().getHotelInfo(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                HotelInfoEntity entity = GsonUtil.fromJson(message, new TypeToken<HotelInfoEntity>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed(entity);
                }
            }

        });
    }

    /**
     *预订酒店
     * @param preferredHotel 要预订的酒店对象
     * @param travelers 入住人
     * @param contact 联系人
     * @param phoneNumber 联系人手机号
     * @param time 最晚到店时间
     */
    public void booking(HotelEntity preferredHotel, List<String> travelers,String contact,String phoneNumber,String time,final APICallback<String> apiCallback) {
        // The order body is built from scratch. The two lists and two nested objects are created
        // first because the loops and setters below write into them through getters, and would
        // fail on null.
        BookingHotelEntity bookingHotelEntity= new BookingHotelEntity();
        bookingHotelEntity.setCustomers(new ArrayList<>());
        bookingHotelEntity.setOrder_items(new ArrayList<>());
        bookingHotelEntity.setOrder_room(new BookingHotelEntity.OrderRoom());
        bookingHotelEntity.setCancel_policy(new BookingHotelEntity.CancelPolicy());
        int roomNum = 0;
        StringBuilder room_travelers= new StringBuilder();
        // Each non-empty traveler name becomes one customer and adds one room. For ["A", "", "B"],
        // two customers are added and roomNum ends at 2; an empty list gives zero rooms.
        for (String travelerName: travelers){
            if (!TextUtils.isEmpty(travelerName)){
                bookingHotelEntity.getCustomers().add(new BookingHotelEntity.Customer(travelerName));
                room_travelers.append(travelerName).append(" ");
                roomNum++;
            }
        }
        // Everything below reads the product held as MostGeneralScoreProductBo. product_infos,
        // that product and its hotel must all be non-null, or booking throws before any request is
        // sent.
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBoBean=preferredHotel.getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotelDetailInfoEntity =preferredHotel.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
        // The earliest arrival and latest leave times come from the product's arrival window start
        // and end.
        bookingHotelEntity.setEarliest_arrival_time(preferredHotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time());
        bookingHotelEntity.setLatest_leave_time(preferredHotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time());
        bookingHotelEntity.setArrival_date(preferredHotel.getArrival_date());
        bookingHotelEntity.setDeparture_date(preferredHotel.getDeparture_date());
        bookingHotelEntity.setHotel_id(hotelDetailInfoEntity.getId());
        bookingHotelEntity.setSource(mostGeneralScoreProductBoBean.getSource());
        bookingHotelEntity.setContact_name(contact);
        bookingHotelEntity.setContact_mobile(phoneNumber);
        // The room count is the number of non-empty traveler names, not a separate input.
        bookingHotelEntity.setRoom_nums(roomNum);
        bookingHotelEntity.setHotel_name(hotelDetailInfoEntity.getName());
        bookingHotelEntity.setHotel_city(hotelDetailInfoEntity.getCity());
        bookingHotelEntity.setHotel_image(hotelDetailInfoEntity.getImage_url());
        // The room image string lists each non-empty product image URL followed by a comma, then
        // the hotel image if there is one. With ["x", "", "y"] and hotel image "h" it is "x,y,h";
        // with no hotel image it keeps the trailing comma, "x,y,"; a null list gives just "h".
        StringBuilder imageUrls = new StringBuilder();
        if (mostGeneralScoreProductBoBean.getImage_urls() != null) {
            for (int i = 0; i < mostGeneralScoreProductBoBean.getImage_urls().size(); i++) {
                if (!TextUtils.isEmpty(mostGeneralScoreProductBoBean.getImage_urls().get(i))) {
                    imageUrls.append(mostGeneralScoreProductBoBean.getImage_urls().get(i));
                    imageUrls.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(hotelDetailInfoEntity.getImage_url())) {
            imageUrls.append(hotelDetailInfoEntity.getImage_url());
        }
        bookingHotelEntity.setRoom_image(imageUrls.toString());
        bookingHotelEntity.setPeripheral_information(hotelDetailInfoEntity.getDistrict());
        bookingHotelEntity.setDestination_distance(hotelDetailInfoEntity.getDistance());
        bookingHotelEntity.setDestination(preferredHotel.getDestination());
        // Star level and score are sent as text via String.valueOf.
        bookingHotelEntity.setStars_level(String.valueOf(hotelDetailInfoEntity.getStar()));
        bookingHotelEntity.setHotel_score(String.valueOf(hotelDetailInfoEntity.getScore()));
        bookingHotelEntity.setNote("");
        bookingHotelEntity.getOrder_room().setRoom_type_id(mostGeneralScoreProductBoBean.getRoom_type_id());
        bookingHotelEntity.getOrder_room().setRoom_type_name(mostGeneralScoreProductBoBean.getRoom_type_name());
        bookingHotelEntity.getOrder_room().setRate_type_id(mostGeneralScoreProductBoBean.getRate_type_id());
        bookingHotelEntity.getOrder_room().setRate_type_name(mostGeneralScoreProductBoBean.getRate_type_name());
        bookingHotelEntity.getOrder_room().setSupplier_code(mostGeneralScoreProductBoBean.getSupplier_code());
        bookingHotelEntity.getOrder_room().setWifi(mostGeneralScoreProductBoBean.getWifi());
        bookingHotelEntity.getOrder_room().setBroadnet(mostGeneralScoreProductBoBean.getBroadnet());
        bookingHotelEntity.getOrder_room().setBed_type(mostGeneralScoreProductBoBean.getBed_type());
        // The bed type code falls back to an empty string when bed_types is null or empty;
        // otherwise only the first entry's code is used.
        String bedTypeCode = "";
        if (mostGeneralScoreProductBoBean.getBed_types() != null && mostGeneralScoreProductBoBean.getBed_types().size() > 0) {
            HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.BedTypesBean bedTypesBean = mostGeneralScoreProductBoBean.getBed_types().get(0);
            bedTypeCode = bedTypesBean.getCode();
        }
        bookingHotelEntity.getOrder_room().setBed_type_code(bedTypeCode);
        bookingHotelEntity.getOrder_room().setRoomArea(mostGeneralScoreProductBoBean.getRoom_area());
        bookingHotelEntity.getOrder_room().setCapacity(mostGeneralScoreProductBoBean.getCapacity());
        bookingHotelEntity.getOrder_room().setCustomer_types(mostGeneralScoreProductBoBean.getCustomer_types());
        bookingHotelEntity.getOrder_room().setMeal(mostGeneralScoreProductBoBean.getMeal());
        bookingHotelEntity.getOrder_room().setAdults(mostGeneralScoreProductBoBean.getAdults());
        bookingHotelEntity.getOrder_room().setChildren(mostGeneralScoreProductBoBean.getChildren());
        // One order item is added per plan, in plan order, with both prices turned into strings.
        // getPlans() must not be null.
        for (int i = 0; i < mostGeneralScoreProductBoBean.getPlans().size(); i++) {
            BookingHotelEntity.OrderItems orderItems=new BookingHotelEntity.OrderItems();
            orderItems.setDate(mostGeneralScoreProductBoBean.getPlans().get(i).getDate());
            orderItems.setPrice(String.valueOf(mostGeneralScoreProductBoBean.getPlans().get(i).getPrice()));
            orderItems.setSettle_price(String.valueOf(mostGeneralScoreProductBoBean.getPlans().get(i).getSettle_price()));
            orderItems.setMeal_type(mostGeneralScoreProductBoBean.getPlans().get(i).getMeal_type());
            orderItems.setMeal_num_code(mostGeneralScoreProductBoBean.getPlans().get(i).getMeal_num_code());
            bookingHotelEntity.getOrder_items().add(orderItems);
        }
        // The cancel policy is taken from the first plan only, so plans must hold at least one
        // entry or get(0) throws. Later plans' policies are not read.
        bookingHotelEntity.getCancel_policy().setAllowed(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().isAllowed());
        bookingHotelEntity.getCancel_policy().setTime_limit(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getTime_limit());
        bookingHotelEntity.getCancel_policy().setPenalty_percent(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_percent());
        bookingHotelEntity.getCancel_policy().setPenalty_type(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_type());
        bookingHotelEntity.getCancel_policy().setPenalty_type_name(mostGeneralScoreProductBoBean.getPlans().get(0).getCancel_policy().getPenalty_type_name());
        // The latest arrival time is the caller's time argument. It is set last and is separate
        // from the earliest arrival time taken from the product.
        bookingHotelEntity.setLatest_arrival_time(time);
        // The finished entity is handed whole to hotelBookingParams to become the request.
        ParamMap params = ParamBuilders.hotelBookingParams(bookingHotelEntity);
        ApiFactory.getInstance().getServiceApi().bookHotel(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // The caller receives the raw response message, unparsed.
                    apiCallback.onSucceed(message);
                }

            }

        });
    }

    /**
     * 查询预定订单
     *
     *  orderId 订单id
     */
    public void getOrder(String orderId, final APICallback<OrderHotelEntity> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getHotelOrder(orderId).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                // The order payload is parsed into one OrderHotelEntity before the callback check.
                OrderHotelEntity entity = GsonUtil.fromJson(message, new TypeToken<OrderHotelEntity>() {}.getType());
                if (null != apiCallback) {
                    apiCallback.onSucceed( entity);
                }

            }

        });
    }

    /**
     * 取消预订的订单
     *
     * @param order_id  订单id
     */
    public void cancel(String order_id, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().cancelHotelOrder(order_id).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    // cancel, delete and refund all pass on the bean's message, not the payload
                    // string.
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }
    /**
     * 删除预订的订单
     *
     * @param order_id  订单id
     */
    public void delete(String order_id, final APICallback<String> apiCallback) {
        ApiFactory.getInstance().getServiceApi().deleteHotelOrder(order_id).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }

    /**
     * 退款酒店
     *
     * @param id  订单id
     */
    public void refund(String id, final APICallback<String> apiCallback) {
        // The refund reason is the fixed text "取消预订"; only the order id varies between calls.
        ParamMap params = ParamBuilders.refundOrderParams(id,"取消预订");
        ApiFactory.getInstance().getServiceApi().refundHotelOrder(params).enqueue(new SkillResponseBeanCallBack(apiCallback) {
            @Override
            public void onNext(@NonNull ResponseBean bean, String message) {
                if (null != apiCallback) {
                    apiCallback.onSucceed(bean.getMessage());
                }

            }

        });
    }

}
