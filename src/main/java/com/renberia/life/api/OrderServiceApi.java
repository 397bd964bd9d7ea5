/*
 * Declares the Retrofit endpoint contract behind order handling for phone, flight, hotel, movie,
 * food, express, train and taxi bookings, and also for favourite works, cinema data, tokens,
 * payment preparation and chat. Each method returns an unstarted Call<ResponseBean>. The caller
 * decides whether to execute or enqueue it, and every response body is read into the one
 * ResponseBean wrapper. Inputs come either as fixed @Query, @Field or @Path arguments or as
 * caller-built maps, so the key names for map-based calls are chosen by the callers. Most methods
 * send the same two static headers, while a few send only Content-Type or none at all.
 */
package com.renberia.life.api;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.OrderTaxiEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Tag;

/**
 * Paths come in two forms. Retrofit resolves a relative path ("api/...") against the whole base
 * URL and keeps any path segment the base carries. A leading slash ("/api/...") resolves from the
 * host root instead. With a base ending in ".../gw/", "api/x" reaches ".../gw/api/x" but "/api/x"
 * reaches "<host>/api/x", so check both forms whenever the base URL changes.
 */
public interface OrderServiceApi {


    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order")
    Call<ResponseBean> getOrders(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/phone")
    Call<ResponseBean> createPhoneOrder(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/phone")
    Call<ResponseBean> getPhoneOrders(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/phone/{orderId}/hide")
    Call<ResponseBean> hidePhoneOrder(@Path("orderId") String orderId);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/phone/{orderId}")
    Call<ResponseBean> deletePhoneOrder(@Path("orderId") String orderId);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/flight")
    Call<ResponseBean> createFlightOrder(@FieldMap Map<String, String> fieldMap);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/flight/bookings")
    Call<ResponseBean> getFlightBookings(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/flight")
    Call<ResponseBean> getFlightOrder(@Query("orderId") String orderId);

    @DELETE("api/v2/sdk/order/flight/{orderId}")
    Call<ResponseBean> deleteFlightOrder(@Path("orderId") String orderId);

    @DELETE("api/v2/sdk/order/flight/{orderId}/hide")
    Call<ResponseBean> hideFlightOrder(@Path("orderId") String orderId);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/flight/refund")
    Call<ResponseBean> refundFlightOrder(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/flight/refund")
    Call<ResponseBean> getFlightRefund(@Query("orderId") String orderId);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/hotel")
    Call<ResponseBean> createHotelOrder(@FieldMap Map<String, String> params);

    /**
     * The three hotel lookups use the segment order api/sdk/v2, while the hotel order calls below
     * use api/v2/sdk. A shared prefix would therefore not cover both groups.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/sdk/v2/hotel/list")
    Call<ResponseBean> getHotelList(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/sdk/v2/hotel/info")
    Call<ResponseBean> getHotelInfo(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/sdk/v2/hotel/findall")
    Call<ResponseBean> getAllHotels(@QueryMap Map<String, String> params);


    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/hotel")
    Call<ResponseBean> getHotelOrder(@Query("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/hotel/{orderId}")
    Call<ResponseBean> deleteHotelOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/hotel/{orderId}/hide")
    Call<ResponseBean> hideHotelOrder(@Path("orderId") String id);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/hotel/refund")
    Call<ResponseBean> refundHotelOrder(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/movie")
    Call<ResponseBean> getMovieOrders(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/movie")
    Call<ResponseBean> createMovieOrder(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/movie/{orderId}/hide")
    Call<ResponseBean> hideMovieOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/movie/{orderId}")
    Call<ResponseBean> deleteMovieOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/food")
    Call<ResponseBean> getFoodOrder(@Query("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/food/{orderId}")
    Call<ResponseBean> deleteFoodOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/food/{orderId}/hide")
    Call<ResponseBean> hideFoodOrder(@Path("orderId") String id);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/food")
    Call<ResponseBean> createFoodOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/express")
    Call<ResponseBean> createExpressOrder(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/express/{orderId}")
    Call<ResponseBean> deleteExpressOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/express/{orderId}/hide")
    Call<ResponseBean> hideExpressOrder(@Path("orderId") String id);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/express")
    Call<ResponseBean> getExpressOrders(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/sdk/order/express/estimate-price")
    Call<ResponseBean> estimateExpressPrice(@FieldMap Map<String, String> params);

    /**
     * Station lookup sits under the relative api/v2/sdk prefix, while the other train calls use
     * host-absolute /api/v3 paths.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/trains/stations")
    Call<ResponseBean> getTrainStations(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/account/switch")
    @FormUrlEncoded
    Call<ResponseBean> switchTrainAccount(@Field("userName12306") String userName);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/order/train")
    @FormUrlEncoded
    Call<ResponseBean> createTrainOrder(@FieldMap Map<String, String> params);

    /**
     * Posts both credential fields to the same path that getTrainLoginStatus reads with GET.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/login")
    @FormUrlEncoded
    Call<ResponseBean> loginTrainAccount(
            @Field("userName12306") String userName,
            @Field("userPass12306") String userPass);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/logout")
    Call<ResponseBean> logoutTrainAccount();

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/train/ctrip/login")
    Call<ResponseBean> getTrainLoginStatus();

    /**
     * reload is passed as a free string; CtripAccountLoader sends "false".
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/train/ctrip/passenger")
    Call<ResponseBean> queryTrainPassengers(@Query("reload") String reload);

    /**
     * Reads by orderId as a query parameter. postSmsVerifyCode sends orderId and verifyCode as
     * form fields to this same path with POST.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/train/ctrip/sms_verify_account")
    Call<ResponseBean> getSmsVerifyAccount(@Query("orderId") String orderId);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/order/train")
    Call<ResponseBean> getTrainOrder(@Query("orderId") String orderId);

    /**
     * /api/v3/order/train serves four verbs. POST creates the order and GET reads it, PUT with
     * orderId and cancelReason fields cancels it, and DELETE with an orderId query parameter
     * deletes it.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @PUT("/api/v3/order/train")
    @FormUrlEncoded
    Call<ResponseBean> cancelTrainOrder(
            @Field("orderId") String orderId,
            @Field("cancelReason") String cancelReason);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/train/ctrip/account/history")
    Call<ResponseBean> getTrainAccountHistory();

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @PUT("/api/v3/order/train/refund")
    @FormUrlEncoded
    Call<ResponseBean> refundTrainOrder(
            @FieldMap Map<String, String> params);

    /**
     * Both ids become query parameters, and a null one is dropped. For example, orderId "A1" with
     * ticketId null gives ?orderId=A1.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/order/train/refund/detail")
    Call<ResponseBean> getTrainRefundDetail(
            @Query("orderId") String orderId,
            @Query("ticketId") String ticketId);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("/api/v3/order/train")
    Call<ResponseBean> deleteTrainOrder(
            @Query("orderId") String orderId);

    /**
     * Each int is written with String.valueOf, so supplyType 2, ticketType "adult" and ticketNum 3
     * give ?supplyType=2&ticketType=adult&ticketNum=3. The primitives are always sent, whereas a
     * null ticketType would be omitted.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/v3/sdk/order/train/service-fee")
    Call<ResponseBean> getTrainServiceFee(
            @Query("supplyType") int supplyType,
            @Query("ticketType") String ticketType,
            @Query("ticketNum") int ticketNum);

    /**
     * Adding public changes nothing, because interface methods are public already.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/jiaoyou/v1/works/fav")
    public Call<ResponseBean> getFavoriteWorks();

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/jiaoyou/v1/works/fav")
    @FormUrlEncoded
    public Call<ResponseBean> addFavoriteWork(
            @FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @HTTP(method = "DELETE", path = "api/jiaoyou/v1/works/fav", hasBody = true)
    @FormUrlEncoded
    public Call<ResponseBean> removeFavoriteWork(
            @FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/jiaoyou/v1/works/stored")
    public Call<ResponseBean> getStoredWorks();

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/jiaoyou/v1/work/info")
    public Call<ResponseBean> getWorkInfo(
            @QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v2/sdk/chat/data")
    @FormUrlEncoded
    public Call<ResponseBean> postChatData(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/sms_verify_account")
    @FormUrlEncoded
    public Call<ResponseBean> postSmsVerifyCode(@Field("orderId") String orderId,
                                                @Field("verifyCode") String verifyCode);


    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/passenger/verify_result")
    @FormUrlEncoded
    public Call<ResponseBean> postPassengerVerifyResult(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("/api/v3/train/ctrip/passenger/verify_code")
    @FormUrlEncoded
    public Call<ResponseBean> sendPassengerVerifyCode(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v1/cinema/plans")
    public Call<ResponseBean> getCinemaPlans(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v1/cinema/movies")
    public Call<ResponseBean> getCinemaMovies(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v1/cinema/seats")
    public Call<ResponseBean> getCinemaSeats(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/taxi/query")
    public Call<ResponseBean> queryTaxiOrders(@Tag APICallback<OrderTaxiEntity> apiCallback);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/sdk/order/all/taxi")
    public Call<ResponseBean> getAllTaxiOrders(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("/api/sdk/order/all/taxi/path")
    public Call<ResponseBean> getTaxiPath(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    @POST("/api/sdk/order/all/taxi/v2")
    public Call<ResponseBean> createTaxiOrderV2(@FieldMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/sdk/order/all/taxi/v2", hasBody = true)
    public Call<ResponseBean> cancelTaxiOrderV2(@Field("orderId") String params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/taxi/convoy")
    public Call<ResponseBean> getTaxiConvoy(@QueryMap Map<String, String> params);

    /**
     * 乘车人关联
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/taxi/contact")
    public Call<ResponseBean> getTaxiContact(@QueryMap Map<String, String> params);

    /**
     * 获取出租车分享
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/taxi/share")
    public Call<ResponseBean> getTaxiShareInfo(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @DELETE("api/v2/sdk/order/taxi/{orderId}/hide")
    public Call<ResponseBean> hideTaxiOrder(@Path("orderId") String orderId);

    /**
     * Recharge lookup reads its inputs from the query map in the same way as the other GET
     * readers.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/recharge/amount_by_phonenum")
    Call<ResponseBean> getRechargeAmountByPhone(@QueryMap Map<String, String> params);

    @GET("api/v2/sdk/user/info")
    public Call<ResponseBean> getUserInfo();

    /**
     * The Authorization value is supplied on each call, and a null value leaves the header off.
     * This POST has no body parameters, so Retrofit sends an empty body.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/sdk/token")
    public Call<ResponseBean> createSdkToken(@Header("Authorization") String authorization);

    /**
     * This call, requestSmsCaptcha and deleteSdkToken send only the Content-Type header, without
     * isEncode:true.
     */
    @Headers({"Content-Type:application/json"})
    @GET("api/user/token")
    public Call<ResponseBean> getUserToken(@Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @GET("api/sdk/captcha/sms")
    public Call<ResponseBean> requestSmsCaptcha(@Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @DELETE("api/sdk/token")
    public Call<ResponseBean> deleteSdkToken();

    /**
     * Payment preparation uses GET, so every entry of the map appears in the URL rather than in a
     * body.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/payment/alipay/prepay")
    public Call<ResponseBean> prepareAlipayPayment(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/payment/wxpay/prepay")
    public Call<ResponseBean> prepareWechatPayment(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/order/pay/confirm")
    public Call<ResponseBean> confirmOrderPayment(@QueryMap Map<String, String> params);


    /**
     * Field names are encoded because encoded is false. "geo[lng]" with "116.3" is therefore sent
     * as geo%5Blng%5D=116.3, and newSession becomes "true" or "false". Only Content-Type is set as
     * a static header.
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/json"})
    @POST("api/sdk/chat")
    public Call<ResponseBean> sendChatMessage(@Field("msg") String msg,
                                             @Field("new_session") boolean newSession, @Field("extra_info") String extraInfo,
                                             @Field("geo[lng]") String lng, @Field("geo[lat]") String lat);

    /**
     * Sends six device-identity fields. A null argument is left out of the form, so the body holds
     * only the identifiers that were supplied.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @POST("api/v2/guest/token")
    @FormUrlEncoded
    public Call<ResponseBean> createGuestToken(@Field("hardware") String hardware,
                                               @Field("imei") String imei, @Field("sn") String sn,
                                               @Field("mac") String mac, @Field("androidId") String androidId,
                                               @Field("version") String version);

    /**
     * The food detail and SKU lookups each take one query map, passed through unchanged.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/food/basic/info")
    public Call<ResponseBean> getFoodBasicInfo(@QueryMap Map<String, String> params);

    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/v2/sdk/food/sku")
    public Call<ResponseBean> getFoodSkus(@QueryMap Map<String, String> params);

    /**
     * Last call in the api/jiaoyou/v1 group, alongside the works/fav, works/stored and work/info
     * calls; its map becomes query parameters.
     */
    @Headers({"Content-Type:application/json", "isEncode:true"})
    @GET("api/jiaoyou/v1/work/npc-images")
    public Call<ResponseBean> getNpcImages(@QueryMap Map<String, String> params);


}
