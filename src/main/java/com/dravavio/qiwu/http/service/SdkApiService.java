/*
 * Declares, for Retrofit, the client side of a backend HTTP API: guest and user tokens, chat,
 * account and contacts, orders for many travel and everyday services, picture-book works and
 * favorites, payment prepay, speech synthesis, app version lookup and raw file download. Each
 * abstract method describes one request through its verb, relative path, headers and parameter
 * annotations, and Retrofit turns it into a Call. Every abstract method yields Call<ResponseBean>
 * except downloadFile, which streams a raw ResponseBody. The default methods at the end hold no
 * logic of their own: each forwards its arguments unchanged to exactly one annotated method, so
 * the caller-facing name and the endpoint it hits can differ. No request is sent until the
 * returned Call is executed or enqueued, and the interface keeps no state between calls.
 */
package com.dravavio.qiwu.http.service;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.OrderTaxiEntity;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at runtime from its annotations. Paths
 * without a leading slash resolve under the base URL's path, while paths starting with "/" resolve
 * from the host root. Both forms are mixed here, so a base URL that carries a path prefix applies
 * only to the unslashed ones.
 */
public interface SdkApiService {

    // == user === {
    @GET("api/sdk/token/guest")
    @Headers({"Content-Type:application/json","isEncode:false"})
    Call<ResponseBean> getGuestToken(@QueryMap Map<String, String> params);

    /**
     * 获取token
     */
    @GET("api/sdk/token")
    @Headers({"Content-Type:application/json"})
    Call<ResponseBean> getToken(@Header("Authorization") String authorization);

    /**
     * 格式化token
     */
    @POST("api/sdk/token")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createToken(@Header("Authorization") String authorization);

    /**
     * 请求验证码
     */
    @GET("api/sdk/captcha/sms")
    @Headers({"Content-Type:application/json"})
    Call<ResponseBean> requestSmsCaptcha(@Header("Authorization") String authorization);

    /**
     * 去除无效token
     */
    @DELETE("api/sdk/token")
    @Headers({"Content-Type:application/json"})
    Call<ResponseBean> deleteToken();

    /**
     * 聊天
     */
    @POST("api/sdk/chat")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json"})
    Call<ResponseBean> sendChatMessage(@Field("msg") String msg,
                                       @Field("new_session") boolean newSession,
                                       @Field("extra_info") String extraInfo,
                                       @Field("geo[lng]") String lng,
                                       @Field("geo[lat]") String lat);

    /**
     * 更新用户信息
     */
    @POST("api/v2/sdk/user/info")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> updateUserInfo(@FieldMap Map<String,String> params);

    /**
     * 获取用户基础信息
     */
    @GET("api/v2/sdk/user/info")
    Call<ResponseBean> getUserInfo();

    /**
     * 获取言语用户token
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    @POST("api/v2/guest/token")
    Call<ResponseBean> createGuestToken(

            @Field("hardware") String hardware,
                                           @Field("imei") String imei,
                                           @Field("sn") String sn,
                                           @Field("mac") String mac,
                                           @Field("androidId") String androidId,
                                           @Field("version")String version);

    /**
     * 获取用户联系人列表
     */
    @GET("api/v2/sdk/user/contact/list")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getUserContacts();

    /**
     * Looks up invoice data keyed by an order rather than by an invoice id. The orderId travels as
     * a query parameter, which Retrofit leaves out when it is null. getOrderInvoice forwards here,
     * while getInvoiceDetail reaches getInvoice, which takes an invoiceId instead.
     */
    @GET("api/v2/sdk/invoice/v1/order/detail")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getInvoiceOrderDetail(@Query("orderId") String orderId);

    /**
     * 创建联系人
     */
    @POST("api/v2/sdk/user/contact")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createUserContact(@FieldMap Map<String, String> params);

    /**
     * Sends phone and code as form fields of a urlencoded POST. Retrofit drops a null value for
     * either from the body rather than sending it empty. deleteAccount is the caller-facing
     * wrapper for this request.
     */
    @POST("api/v2/sdk/user/deactivate")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deactivateUser(@Field("phone") String phone, @Field("code") String code);

    /**
     * 删除联系人
     */

    @DELETE("api/v2/sdk/user/contact")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteUserContact(@QueryMap Map<String, String> params);
    /// } end: user

    // == order === {
    /**
     * 获取发票
     */
    @GET("api/v2/sdk/invoice/v1")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getInvoice(@Query("invoiceId") String invoiceId);

    /**
     * 创建发票
     */
    @POST("/api/v2/sdk/invoice/v1")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createInvoice(@FieldMap Map<String, String> params);

    /**
     * 订单列表
     */
    @GET("api/v2/sdk/order")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getOrders(@QueryMap Map<String, String> params);


    /// } end: order

    // == order.hotel {
    /**
     * 创建酒店订单
     */
    @POST("api/v2/sdk/order/hotel")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createHotelOrder(@FieldMap Map<String, String> params);

    /**
     * 删除酒店订单
     */
    @DELETE("api/v2/sdk/order/hotel/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteHotelOrder(@Path("orderId") String orderId);

    /**
     * 获取酒店订单列表
     */
    @GET("api/v2/sdk/order/hotel")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getHotelOrder(@Query("orderId") String orderId);

    /**
     * 酒店订单退款
     */
    @POST("api/v2/sdk/order/hotel/refund")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> refundHotelOrder(@FieldMap Map<String, String> params);

    /**
     * 隐藏酒店订单
     */
    @DELETE("api/v2/sdk/order/hotel/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideHotelOrder(@Path("orderId") String orderId);
    /// } end: order.hotel

    // == order.takeaway === {
    @POST("api/v2/sdk/order/takeaway")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createTakeawayOrder(@FieldMap Map<String, String> params);

    /**
     * 查询外卖账号授权信息
     */
    @GET("api/v2/sdk/order/takeaway/account/oauth-info")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTakeawayOauthInfo(@Query("oauthProviderId") String oauthProviderId);

    /**
     * 绑定外卖账号
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/order/takeaway/account/bind")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> bindTakeawayAccount(@Field("oauthProviderId") String oauthProviderId);

    /**
     * 解除外卖绑定
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/order/takeaway/account/unbind")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> unbindTakeawayAccount(@Field("oauthProviderId") String oauthProviderId);

    /**
     * Fetches one takeaway order by its orderId query parameter. getTakeawayOrderDetail forwards
     * here unchanged.
     */
    @GET("api/v2/sdk/order/takeaway")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTakeawayOrder(@Query("orderId") String orderId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. The orderId fills
     * {orderId} after URL encoding, and a null id makes Retrofit throw when it builds the request.
     * deleteTakeawayOrder forwards here, so that caller name ends in a hide request.
     */
    @DELETE("/api/v2/sdk/order/takeaway/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideTakeawayOrder(@Path("orderId") String orderId);

    /**
     * A PUT that carries only the path id. With no body parameter, Retrofit sends an empty body,
     * so the verb and path alone select the server action. cancelTakeawayOrder forwards here.
     */
    @PUT("api/v2/sdk/order/takeaway/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> updateTakeawayOrder(@Path("orderId") String orderId);
    /// } end: order.takeaway

    // == order.taxi {
    @GET("api/v2/sdk/order/taxi/query")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> queryTaxiOrders(@Tag APICallback<OrderTaxiEntity> callback);

    /**
     * Every map entry becomes a query parameter. Retrofit throws when it builds the request if the
     * map has a null key or value, so absent entries must be removed beforehand rather than set to
     * null. getDiContact forwards here.
     */
    @GET("api/v2/sdk/order/taxi/contact")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTaxiContact(@QueryMap Map<String, String> params);

    /**
     * Uses the same query-map rules as the contact lookup above. shareTaxi forwards its map here
     * unchanged.
     */
    @GET("api/v2/sdk/order/taxi/share")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> shareTaxiOrder(@QueryMap Map<String, String> params);

    /**
     * 获取同行人
     */
    @GET("api/v2/sdk/order/taxi/convoy")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTaxiConvoy(@QueryMap Map<String,String> params);

    /**
     * 隐藏订单
     */
    @DELETE("api/v2/sdk/order/taxi/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideTaxiOrder(@Path("orderId") String orderId);

    /**
     * 获取行程
     */
    @GET("/api/sdk/order/all/taxi/path")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTaxiPath(@QueryMap Map<String,String> map);

    /**
     * 取消订单
     */
    @DELETE("api/sdk/order/all/taxi/v2")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> cancelAllTaxiOrder(@Query("orderId") String phoneNum);

    /**
     * 搜索订单
     * */
    @GET("api/sdk/order/all/taxi")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getAllTaxiOrders(@QueryMap Map<String, String> params);
    /**
     * 搜索订单
     * */
    @FormUrlEncoded
    @POST("/api/sdk/order/all/taxi/v2")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> searchAllTaxiOrdersV2(@FieldMap Map<String, String> params);

    /// } end: order.taxi

    // == order.express === {
    /**
     * 估算价格
     */
    @POST("api/v2/sdk/order/express/estimate-price")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> estimateExpressPrice(@FieldMap Map<String, String> drivingMap);


    /**
     * 查询订单
     */
    @GET("api/v2/sdk/order/express")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getExpressOrders(@QueryMap Map<String, String> params);

    /**
     * 删除订单
     */
    @DELETE("api/v2/sdk/order/express/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteExpressOrder(@Path("orderId") String orderId);

    /**
     * 隐藏订单
     */
    @DELETE("api/v2/sdk/order/express/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideExpressOrder(@Path("orderId") String orderId);

    /**
     * Each map entry becomes a urlencoded form field of the POST, and a null key or value aborts
     * the request with an exception. expressBooking forwards here.
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/order/express")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createExpressOrder(@FieldMap Map<String, String> params);
    /// } end: order.express

    // == order.driving === {
    /**
     * 创建代驾订单
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/order/driving")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createDrivingOrder(@FieldMap Map<String, String> drivingMap);

    /**
     * 删除代驾订单
     */
    @DELETE("api/v2/sdk/order/driving")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteDrivingOrder(@Query("orderId") String orderId);

    /**
     * 获取所有代驾订单 + id -> 唯一的
     */
    @GET("api/v2/sdk/order/driving")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getDrivingOrder(@Query("orderId") String orderId);


    /**
     * 查询当前的代驾订单
     */
    @GET("api/v2/sdk/order/driving/current")
    @Headers({"Content-Type:application/x-www-form-urlencoded","isEncode:true"})
    Call<ResponseBean> getCurrentDrivingOrder();

    /**
     * 获取司机行驶轨迹
     */
    @GET("api/v2/sdk/order/driving/trace")
    @Headers({"Content-Type:application/x-www-form-urlencoded","isEncode:true"})
    Call<ResponseBean> getDrivingTrace(@Query("orderId") String orderId);

    /**
     * 获取代驾取消原因
     */
    @GET("api/v2/sdk/order/driving/cancel-reasons")
    @Headers({"Content-Type:application/x-www-form-urlencoded","isEncode:true"})
    Call<ResponseBean> getDrivingCancelReasons(@Query("orderId") String orderId);

    /**
     * 代驾费用模拟api
     */
    @POST("api/v2/sdk/order/driving/estimate")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> estimateDrivingPrice(@Field("phone") String phone, @Field("startLng") Double startlng, @Field("startLat") Double startlat,
                                            @Field("endLng") Double endLng, @Field("endLat") Double endlat);

    /**
     * A PUT with form fields. reasonCode is a primitive, so it is always sent (for example 3
     * becomes "3"), while Retrofit omits orderId or reasonDetail when null. drivingCancelOrder
     * forwards here.
     */
    @FormUrlEncoded
    @PUT("api/v2/sdk/order/driving")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> cancelDrivingOrder(
            @Field("orderId") String orderId,
            @Field("reasonDetail") String reasonDetail,
            @Field("reasonCode") int reasonCode
    );
    /// } end: order.driving

    // == order.flight === {
    /**
     * 获取机票订单
     */
    @GET("api/v2/sdk/order/flight")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightOrder(@Query("orderId") String orderId);

    /**
     * 取消机票订单
     */
    @POST("api/v2/sdk/order/flight/refund")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> refundFlightOrder(@FieldMap Map<String, String> params);

    /**
     * 取消机票v2 订单
     */
    @POST("api/v2/sdk/order/flight/v2/refund")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> refundFlightOrderV2(@FieldMap Map<String, String> params);
    /**
     * 创建机票订单
     */
    @POST("api/v2/sdk/order/flight")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createFlightOrder(@FieldMap Map<String, String> params);

    /**
     * 获取机票订单v2
     */
    @GET("api/v2/sdk/order/flight/v2")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightOrderV2(@Query("orderId") String orderId,@Query("relevantOrder") boolean onlyMain);

    /**
     * 创建机票订单v2
     */
    @POST("api/v2/sdk/order/flight/v2")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createFlightOrderV2(@FieldMap Map<String, String> params);

    /**
     * 删除机票订单
     */
    @DELETE("api/v2/sdk/order/flight/{orderId}")
    Call<ResponseBean> deleteFlightOrder(@Path("orderId") String orderId);

    /**
     * 删除机票订单v2
     */
    @DELETE("api/v2/sdk/order/flight/v2/{orderId}")
    Call<ResponseBean> deleteFlightOrderV2(@Path("orderId") String orderId);

    /**
     * 隐藏机票订单
     */
    @DELETE("api/v2/sdk/order/flight/{orderId}/hide")
    Call<ResponseBean> hideFlightOrder(@Path("orderId") String orderId);

    /**
     * 隐藏机票订单v2
     */
    @DELETE("api/v2/sdk/order/flight/v2/{orderId}/hide")
    Call<ResponseBean> hideFlightOrderV2(@Path("orderId") String orderId);

    /**
     * 查询机票退票情况 v1
     */
    @GET("api/v2/sdk/order/flight/refund")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightRefund(@Query("orderId") String orderId);

    /**
     * 查询机票退票情况 v2
     */
    @GET("api/v2/sdk/order/flight/v2/refund")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightRefundV2(@Query("orderId") String orderId);

    /**
     * 飞机订单支付结果查询
     */
    @GET("api/v2/sdk/order/pay/confirm")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> confirmPayment(@QueryMap Map<String, String> params);


    /**
     * The version 2 flight search. Its path lies under api/v2/sdk/flight rather than the
     * order/flight tree used by the other flight calls. getFlightInfo forwards here, whereas
     * flightInfo reaches the unversioned search below.
     */
    @GET("api/v2/sdk/flight/v2/bookings")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightBookingsV2(@QueryMap Map<String, String> params);

    /**
     * The unversioned flight search, with the same query-map rules. flightInfo forwards here.
     */
    @GET("api/v2/sdk/flight/bookings")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFlightBookings(@QueryMap Map<String, String> params);

    /// } end: order.flight

    // == order.train {
    @GET("/api/v3/sdk/train/c10001/account/history")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainAccountHistory();

    /**
     * 12306登录
     */
    @GET("/api/v3/sdk/train/c10001/login")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainLogin();

    /**
     * 12306登录
     *@param name
     *@param pwd
     */
    @FormUrlEncoded
    @POST("/api/v3/sdk/train/c10001/login")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> loginTrain(@Field("userName12306") String name,@Field("userPass12306") String pwd);

    /**
     * 12306登出
     */
    @POST("/api/v3/sdk/train/c10001/logout")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> logoutTrain();

    /**
     * 获取火车票服务费
     *@param supplyType
     *@param ticketType
     *@param ticketNum
     */
    @GET("/api/v3/sdk/order/train/service-fee")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainServiceFee(@Query("supplyType") int supplyType,@Query("ticketType") String ticketType,@Query("ticketNum") int ticketNum);

    /**
     * 创建火车订单
     */
    @FormUrlEncoded
    @POST("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createTrainOrder(@FieldMap Map<String, String> params);

    /**
     * 取消火车票订单(占位)
     *
     */
    @FormUrlEncoded
    @PUT("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> cancelTrainOrder(@Field("orderId") String orderId,@Field("cancelReason") String cancelReason);

    /**
     * 查询12306 验证码
     */
    @GET("/api/v3/sdk/train/c10001/sms_verify_account")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getSmsVerifyAccount(@Query("orderId") String orderId);
    /**
     * 查询火车票订单
     *@param orderId
     */
    @GET("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainOrder(@Query("orderId") String orderId);

    /**
     * 退火车票订单(占位)
     */
    @PUT("/api/v3/sdk/order/train/refund")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> refundTrainOrder(@FieldMap Map<String, String> params);

    /**
     * 删除火车票订单
     *@param orderId
     */
    @DELETE("/api/v3/sdk/order/train")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteTrainOrder(@Query("orderId") String orderId);

    /**
     * 查询火车票退票信息
     *@param ticketId
     */
    @GET("/api/v3/sdk/order/train/refund")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainRefund(@Query("orderId") String orderId,@Query("ticketId") String ticketId);

    /**
     * 获取已存购票用户
     */
    @GET("/api/v3/sdk/train/c10001/passenger")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainPassengers(@Query("reload") String reload);

    /**
     * 火车票-验证购票乘客
     */
    @POST("/api/v3/sdk/train/c10001/passenger/verify_code")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> verifyPassengerCode(@FieldMap Map<String, String> params);

    /**
     * 火车票-校验乘客结果 (占位)
     */
    @POST("/api/v3/sdk/train/c10001/passenger/verify_result")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> verifyPassengerResult(@FieldMap Map<String, String> params);

    /**
     * 乘客验证码校验
     *@param orderId
     */
    @POST("/api/v3/sdk/train/c10001/sms_verify_account")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> verifySmsAccount(@Field("orderId") String orderId,@Field("verifyCode") String verifyCode);

    /**
     * 聊天配置数据
     */
    @POST("/api/v2/sdk/chat/data")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createChatData(@FieldMap Map<String, String> params);

    /**
     * 切换12306账号
     * */
    @POST("/api/v3/sdk/train/c10001/account/switch")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> switchTrainAccount(@Field("userName12306") String param);
    /// } end: order.train

    // == order.phone === {
    /**
     * 创建话费订单
     */
    @POST("api/v2/sdk/order/phone")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createPhoneOrder(@FieldMap Map<String, String> params);

    /**
     * 获取充值面额
     */
    @GET("api/v2/sdk/recharge/amount_by_phonenum")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getRechargeAmountByPhone(@QueryMap Map<String, String> params);

    /**
     * 获取所有的话费订单
     */
    @GET("api/v2/sdk/order/phone")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getPhoneOrders(@QueryMap Map<String, String> params);
    /**
     * 删除话费订单
     * @param orderId
     */

    @DELETE("api/v2/sdk/order/phone/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deletePhoneOrder(@Path("orderId") String orderId);

    /**
     * 话费订单-隐藏
     * @param orderId
     */

    @DELETE("api/v2/sdk/order/phone/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hidePhoneOrder(@Path("orderId") String orderId);
    /// } end: order.phone

    // == order.movie === {
    /**
     * 获取电影订单
     */
    @GET("api/v2/sdk/order/movie")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getMovieOrders(@QueryMap Map<String, String> params);

    /**
     * 创建电影订单
     */
    @POST("api/v2/sdk/order/movie")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createMovieOrder(@FieldMap Map<String, String> params);

    /**
     * 删除订单
     *
     * @param orderId
     */
    @DELETE("api/v2/sdk/order/movie/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteMovieOrder(@Path("orderId") String orderId);

    /**
     * 隐藏订单
     *
     * @param orderId
     */
    @DELETE("api/v2/sdk/order/movie/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideMovieOrder(@Path("orderId") String orderId);
    /// } end: order.movie

    // == order.food === {
    /**
     * 获取外卖详情
     */
    @GET("api/v2/sdk/food/basic/info")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFoodBasicInfo(@QueryMap Map<String,String> params);


    /**
     * 获取sku 选项
     */
    @GET("api/v2/sdk/food/sku")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFoodSku(@QueryMap Map<String,String> params);

    /**
     * 创建外卖订单
     */
    @POST("api/v2/sdk/order/food")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> createFoodOrder(@FieldMap Map<String, String> params);

    /**
     * 获取外卖订单列表
     */
    @GET("api/v2/sdk/order/food")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFoodOrder(@Query("orderId") String orderId);

    /**
     * 删除订单
     * @param orderId
     */

    @DELETE("api/v2/sdk/order/food/{orderId}")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> deleteFoodOrder(@Path("orderId") String orderId);

    /**
     * 外卖订单-隐藏
     * @param orderId
     */

    @DELETE("api/v2/sdk/order/food/{orderId}/hide")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> hideFoodOrder(@Path("orderId") String orderId);
    /// } end: order.food

    // == order.cinema === {
    /**
     * 获取电影院座位
     */
    @GET("api/v1/cinema/seats")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getCinemaSeats(@QueryMap Map<String, String> params);


    /**
     * 获取时间表
     */
    @GET("api/v1/cinema/plans")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getCinemaPlans(@QueryMap Map<String, String> params);

    /**
     * 获取电影院列表(看那个放映了你要看的电影) + cinemaId + poiId +
     */
    @GET("api/v1/cinema/movies")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getCinemaMovies(@QueryMap Map<String, String> params);
    /// } end: order.cinema

    // == order.hotel === {
    /**
     * 获取酒店信息
     */
    @GET("api/sdk/v2/hotel/info")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getHotelInfo(@QueryMap Map<String, String> params);

    /**
     * 获取酒店列表
     */
    @GET("api/sdk/v2/hotel/list")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getHotelList(@QueryMap Map<String, String> params);
    /**
     * 获取周边酒店信息
     */
    @GET("api/sdk/v2/hotel/findall")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> findAllHotels(@QueryMap Map<String, String> params);

    /// } end: order.hotel

    // == order.train === {
    /**
     * 获取火车站
     */
    @GET("api/v2/sdk/trains/stations")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getTrainStations(@QueryMap Map<String, String> params);
    /// } end order.train

    // == jiaoyou === {
    /**
     * 获取标签
     */
    @GET("api/jiaoyou/v1/labels")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getLabels();

    /**
     * 查询绘本
     */
    @GET("api/jiaoyou/v1/works/stored")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getStoredWorks();

    /**
     * 作品详情
     */
    @GET("api/jiaoyou/v1/work/info")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getWorkInfo(@QueryMap Map<String, String> params);

    /**
     * 绘本搜索
     */
    @POST("api/jiaoyou/v1/works/search")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> searchWorks(@FieldMap Map<String, String> params);

    /**
     * 绘本id搜索
     */
    @POST("api/jiaoyou/v1/works/search_by_id")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> searchWorksById(@FieldMap Map<String, String> params);

    /**
     * 获取形象列表
     */
    @GET("api/jiaoyou/v1/work/npc-images")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getNpcImages(@QueryMap Map<String, String> params);

    /**
     * 获取收藏作品
     */
    @GET("api/v2/sdk/jiaoyou/works/fav")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getFavWorks();

    /**
     * 添加收藏作品
     */
    @POST("api/v2/sdk/jiaoyou/works/fav")
    @FormUrlEncoded
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> addFavWorks(@FieldMap Map<String, String> params);
    /**
     *
     * 查询作品是否收藏
     */
    @GET("api/v2/sdk/jiaoyou/works/is-fav")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> isWorkFav(@QueryMap Map<String, String> params);

    /**
     *
     * 删除作品收藏
     */
    @DELETE("api/v2/sdk/jiaoyou/works/fav")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> removeFavWorks(@QueryMap Map<String, String> params);


    /**
     *
     * 静态文件下载
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);


    /**
     * 获取应用最新版本信息
     */
    @GET("api/v2/sdk/app/version")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> getAppVersion(@Query("app-channel-id") String channelId);

    /**
     * 微信支付prepay orderId
     */
    @GET("api/v2/sdk/payment/wxpay/prepay")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> prepayWxpay(@QueryMap Map<String, String> params);

    /**
     * 支付宝支付prepay orderId
     */
    @GET("api/v2/sdk/payment/alipay/prepay")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> prepayAlipay(@QueryMap Map<String, String> params);


    /**
     * 请求音频合成
     */
    @FormUrlEncoded
    @POST("/api/v2/sdk/audio/tts")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> requestTextToSpeech(@FieldMap Map<String, String> params);

    /**
     * Posts its map as form fields to check a smart-home protocol token. No default method below
     * forwards to it, so callers use this name directly.
     */
    @FormUrlEncoded
    @POST("api/v2/sdk/smart-home/protocol/token/valid")
    @Headers({"Content-Type:application/json","isEncode:true"})
    Call<ResponseBean> validateSmartHomeToken(@FieldMap Map<String, String> params);


    // == 调用方接口名 → 服务端接口 === {
    // 技能 api（api/*）与测试页按各自的名字调用，以下按请求路径与参数对应到上面声明的接口。
    // 默认方法不经过 Retrofit：ApiServiceProxy、RemoteApiClient 等实现类调用自身对应的接口方法。

    /** 语义理解（对话） api/sdk/chat */
    default Call<ResponseBean> requestNlu(String text, boolean isNewSession, String extraInfo, String lng, String lat) {
        // Fills msg, new_session, extra_info, geo[lng] and geo[lat] in that order. The boolean is
        // sent as "true" or "false", and a null string, such as a missing coordinate, drops its
        // field. Like every Call here, the result can be executed only once; a retry needs
        // clone().
        return sendChatMessage(text, isNewSession, extraInfo, lng, lat);
    }

    /** 语音合成音频 /api/v2/sdk/audio/tts */
    default Call<ResponseBean> requestTtsAudio(Map<String, String> params) {
        // Passes the whole map straight through as form fields, so its keys must already be the
        // server's field names.
        return requestTextToSpeech(params);
    }

    /** 设备激活 api/v2/guest/token */
    default Call<ResponseBean> activate(String hardware, String imei, String sn, String mac, String androidId, String version) {
        // The six values become form fields in the same order. A null imei, sn or mac simply
        // leaves that field out, because Retrofit skips null @Field values.
        return createGuestToken(hardware, imei, sn, mac, androidId, version);
    }

    /** 绑定手机号（userPhone、smsCaptcha） api/v2/sdk/user/info */
    default Call<ResponseBean> bindAccount(Map<String, String> params) {
        // Goes to the general user-info update, so binding is just an update whose map carries the
        // phone and captcha keys. Any other key in the map is sent as well.
        return updateUserInfo(params);
    }

    /** 注销账号 api/v2/sdk/user/deactivate */
    default Call<ResponseBean> deleteAccount(String phone, String code) {
        // The arguments keep their order, phone then code, and both become form fields.
        return deactivateUser(phone, code);
    }

    /** 技能数据 /api/v2/sdk/chat/data */
    default Call<ResponseBean> sendBotData(Map<String, String> params) {
        // The map keys become form field names of the chat-data POST without renaming.
        return createChatData(params);
    }

    // -- 12306 账号 --
    default Call<ResponseBean> getTrainLoginStatus() {
        // Reads the current login state with a GET that takes no parameters and has no body.
        return getTrainLogin();
    }

    /**
     * Asks for the stored passenger list. reload is forwarded as a query string exactly as given
     * and is omitted when null.
     */
    default Call<ResponseBean> queryTrainPassengers(String reload) {
        return getTrainPassengers(reload);
    }

    // -- 火车票 --
    /** 车次查询 api/v2/sdk/trains/stations */
    default Call<ResponseBean> getTrainTimeTable(Map<String, String> params) {
        // Resolves to the station lookup endpoint, whose query parameters are the map entries
        // unchanged. Any timetable filter must be expressed as that endpoint's query keys.
        return getTrainStations(params);
    }

    default Call<ResponseBean> placeTrainOrder(Map<String, String> params) {
        // Posts the order map as form fields to the v3 train order path. That path starts with a
        // slash, so it resolves from the host root.
        return createTrainOrder(params);
    }

    default Call<ResponseBean> getTrainRefundFee(String orderId, String ticketId) {
        // orderId and ticketId go out as two separate query parameters, in that order. A null
        // ticketId is left out of the URL, so only the order is sent.
        return getTrainRefund(orderId, ticketId);
    }

    default Call<ResponseBean> refundTrainTicket(Map<String, String> params) {
        // Sends a PUT to the train refund path with the map entries as form fields.
        return refundTrainOrder(params);
    }

    default Call<ResponseBean> getTrainFee(int supplyType, String ticketType, int ticketNum) {
        // supplyType and ticketNum are primitives and always appear in the query; for example, 1
        // and 2 give supplyType=1&ticketNum=2. A null ticketType is dropped.
        return getTrainServiceFee(supplyType, ticketType, ticketNum);
    }

    // -- 机票 --
    default Call<ResponseBean> flightInfo(Map<String, String> params) {
        // The unversioned flight search; the v2 counterpart is getFlightInfo.
        return getFlightBookings(params);
    }

    default Call<ResponseBean> flightBooking(Map<String, String> params) {
        // Creates a v1 flight order by posting the map as form fields.
        return createFlightOrder(params);
    }

    default Call<ResponseBean> flightOrder(String orderId) {
        // Reads a v1 flight order by its orderId query parameter.
        return getFlightOrder(orderId);
    }

    default Call<ResponseBean> flightCancel(String orderId) {
        // Sends a DELETE to the v1 order path itself. A refund is a separate request through
        // flightRefund.
        return deleteFlightOrder(orderId);
    }

    default Call<ResponseBean> flightDelete(String orderId) {
        // Despite the delete name, this hits the v1 .../hide endpoint.
        return hideFlightOrder(orderId);
    }

    default Call<ResponseBean> flightRefundReason(String orderId) {
        // Queries the v1 refund status by orderId.
        return getFlightRefund(orderId);
    }

    default Call<ResponseBean> flightRefund(Map<String, String> params) {
        // Posts the v1 refund form built from the map.
        return refundFlightOrder(params);
    }

    default Call<ResponseBean> getFlightInfo(Map<String, String> params) {
        // Forwards to the v2 flight search under api/v2/sdk/flight/v2/bookings.
        return getFlightBookingsV2(params);
    }

    default Call<ResponseBean> bookFlight(Map<String, String> params) {
        // Creates a v2 flight order by posting the map as form fields.
        return createFlightOrderV2(params);
    }

    default Call<ResponseBean> getFlightOrders(String orderId, boolean relevantOrder) {
        // relevantOrder is handed to a parameter named onlyMain, but it is sent under the query
        // key relevantOrder, as "true" or "false".
        return getFlightOrderV2(orderId, relevantOrder);
    }

    default Call<ResponseBean> cancelFlightOrder(String orderId) {
        // Sends a DELETE to the v2 order path. The v2 hide endpoint has no wrapper in this block.
        return deleteFlightOrderV2(orderId);
    }

    default Call<ResponseBean> getFlightRefundReason(String orderId) {
        // Queries the v2 refund status by orderId.
        return getFlightRefundV2(orderId);
    }

    default Call<ResponseBean> refundFlight(Map<String, String> params) {
        // Posts the v2 refund form built from the map.
        return refundFlightOrderV2(params);
    }

    // -- 酒店 --
    default Call<ResponseBean> loadMoreHotels(Map<String, String> params) {
        // Any paging or filter values must already be in the map, because this wrapper adds
        // nothing before calling the hotel list.
        return getHotelList(params);
    }

    default Call<ResponseBean> bookHotel(Map<String, String> params) {
        // Posts the booking map as form fields to the hotel order endpoint.
        return createHotelOrder(params);
    }

    default Call<ResponseBean> cancelHotelOrder(String orderId) {
        // Sends a DELETE with the id in the path. A null id makes Retrofit throw when it builds
        // the request.
        return deleteHotelOrder(orderId);
    }

    // -- 打车 --
    default Call<ResponseBean> bookTaxi(Map<String, String> params) {
        // Booking goes through a POST with form fields to /api/sdk/order/all/taxi/v2. That path
        // sits under api/sdk rather than api/v2/sdk and resolves from the host root.
        return searchAllTaxiOrdersV2(params);
    }

    default Call<ResponseBean> getTaxiOrder(Map<String, String> params) {
        // Sends a GET to api/sdk/order/all/taxi with the map entries as query parameters.
        return getAllTaxiOrders(params);
    }

    default Call<ResponseBean> getUnfinishedTaxi(APICallback<OrderTaxiEntity> callback) {
        return queryTaxiOrders(callback);
    }

    default Call<ResponseBean> cancelTaxi(String orderId) {
        // The orderId goes into a parameter named phoneNum, whose annotation sends it as the
        // orderId query parameter of a DELETE. This uses the same path as the booking POST, and
        // only the verb separates the two.
        return cancelAllTaxiOrder(orderId);
    }

    default Call<ResponseBean> deleteTaxi(String orderId) {
        // Hides the order through the .../hide DELETE instead of deleting it.
        return hideTaxiOrder(orderId);
    }

    default Call<ResponseBean> shareTaxi(Map<String, String> params) {
        // Forwards the share query map unchanged.
        return shareTaxiOrder(params);
    }

    default Call<ResponseBean> getDiContact(Map<String, String> params) {
        // Forwards the contact query map unchanged.
        return getTaxiContact(params);
    }

    default Call<ResponseBean> getDiConvoy(Map<String, String> params) {
        // Requests the fellow-traveller list with the map as query parameters.
        return getTaxiConvoy(params);
    }

    // -- 代驾 --
    default Call<ResponseBean> drivingEstimate(String phone, Double startLng, Double startLat, Double endLng, Double endLat) {
        // The coordinates are boxed Doubles, so a null one is left out of the form. Non-null ones
        // are written with Double.toString, so 116.4 becomes "116.4". The order is start
        // longitude, start latitude, end longitude, end latitude.
        return estimateDrivingPrice(phone, startLng, startLat, endLng, endLat);
    }

    default Call<ResponseBean> drivingBook(Map<String, String> params) {
        // Posts the booking map as form fields.
        return createDrivingOrder(params);
    }

    default Call<ResponseBean> drivingCurrentOrder() {
        // Sends a GET with no parameters. Its Content-Type header is sent as a plain header, since
        // the request has no body.
        return getCurrentDrivingOrder();
    }

    default Call<ResponseBean> drivingOrderDetail(String orderId) {
        // Reads one driving order, passing the id as a query parameter rather than a path segment.
        return getDrivingOrder(orderId);
    }

    default Call<ResponseBean> drivingTrack(String orderId) {
        // Fetches the driver's trace for the order given by the orderId query parameter.
        return getDrivingTrace(orderId);
    }

    default Call<ResponseBean> drivingDeleteOrder(String orderId) {
        // Sends a DELETE with the id as a query parameter, unlike the path-based deletes of other
        // services.
        return deleteDrivingOrder(orderId);
    }

    default Call<ResponseBean> drivingCancelOrder(String orderId, String reasonDetail, int reasonCode) {
        // Arguments pass through in the same order to the PUT cancel form.
        return cancelDrivingOrder(orderId, reasonDetail, reasonCode);
    }

    default Call<ResponseBean> drivingCancelReason(String orderId) {
        // Requests the cancel reasons for one order, keyed by the orderId query parameter.
        return getDrivingCancelReasons(orderId);
    }

    // -- 快递 --
    default Call<ResponseBean> expressPrice(Map<String, String> params) {
        // Posts the map as form fields to the estimate-price endpoint.
        return estimateExpressPrice(params);
    }

    default Call<ResponseBean> expressBooking(Map<String, String> params) {
        // Posts the map as form fields to create the order.
        return createExpressOrder(params);
    }

    default Call<ResponseBean> expressOrder(Map<String, String> params) {
        // Lists express orders, with the map entries as query parameters.
        return getExpressOrders(params);
    }

    default Call<ResponseBean> expressCancel(String orderId) {
        // Sends a DELETE with the id in the path.
        return deleteExpressOrder(orderId);
    }

    default Call<ResponseBean> expressDelete(String orderId) {
        // Hides the order through .../hide rather than deleting it.
        return hideExpressOrder(orderId);
    }

    // -- 美食 --
    default Call<ResponseBean> bookFood(Map<String, String> params) {
        // Posts the food order map as form fields.
        return createFoodOrder(params);
    }

    default Call<ResponseBean> cancelFoodOrder(String orderId) {
        // Sends a DELETE with the id in the path. The food hide endpoint has no wrapper here.
        return deleteFoodOrder(orderId);
    }

    // -- 外卖 --
    default Call<ResponseBean> bindTakeaway(String oauthProviderId) {
        // Posts oauthProviderId as the only form field of the bind request.
        return bindTakeawayAccount(oauthProviderId);
    }

    default Call<ResponseBean> unbindTakeaway(String oauthProviderId) {
        // Mirrors bindTakeaway, using the unbind path.
        return unbindTakeawayAccount(oauthProviderId);
    }

    default Call<ResponseBean> getTakeawayAccountInfo(String oauthProviderId) {
        // Reads authorization info, with oauthProviderId as a query parameter.
        return getTakeawayOauthInfo(oauthProviderId);
    }

    default Call<ResponseBean> bookTakeaway(Map<String, String> params) {
        // Posts the map as form fields to create a takeaway order.
        return createTakeawayOrder(params);
    }

    default Call<ResponseBean> getTakeawayOrderDetail(String orderId) {
        // Reads one takeaway order by its id.
        return getTakeawayOrder(orderId);
    }

    default Call<ResponseBean> cancelTakeawayOrder(String orderId) {
        // Cancelling is the body-less PUT on the order path.
        return updateTakeawayOrder(orderId);
    }

    default Call<ResponseBean> deleteTakeawayOrder(String orderId) {
        // Deleting is the hide request on the slash-prefixed path.
        return hideTakeawayOrder(orderId);
    }

    // -- 电影 --
    default Call<ResponseBean> getAllMovies(Map<String, String> params) {
        // Queries api/v1/cinema/movies, which sits outside the sdk tree, with the map entries as
        // query parameters.
        return getCinemaMovies(params);
    }

    default Call<ResponseBean> getMovieScreening(Map<String, String> params) {
        // Fetches the screening schedule under api/v1/cinema/plans.
        return getCinemaPlans(params);
    }

    default Call<ResponseBean> getMovieSeats(Map<String, String> params) {
        // Fetches the seat map under api/v1/cinema/seats.
        return getCinemaSeats(params);
    }

    default Call<ResponseBean> bookMovie(Map<String, String> params) {
        // Posts the movie order map as form fields.
        return createMovieOrder(params);
    }

    default Call<ResponseBean> getMovieOrder(Map<String, String> params) {
        // Lists movie orders, with the map entries as query parameters.
        return getMovieOrders(params);
    }

    default Call<ResponseBean> cancelMovieOrder(String orderId) {
        // Sends a DELETE with the id in the path. The movie hide endpoint has no wrapper here.
        return deleteMovieOrder(orderId);
    }

    // -- 话费充值 --
    default Call<ResponseBean> getRechargePrice(Map<String, String> params) {
        // Looks up the available top-up amounts, with the map entries as query parameters.
        return getRechargeAmountByPhone(params);
    }

    default Call<ResponseBean> placeRechargeOrder(Map<String, String> params) {
        // Posts the recharge order map as form fields.
        return createPhoneOrder(params);
    }

    default Call<ResponseBean> getRechargeOrder(Map<String, String> params) {
        // Lists recharge orders, with the map entries as query parameters.
        return getPhoneOrders(params);
    }

    default Call<ResponseBean> cancelRechargeOrder(String orderId) {
        // Cancelling sends a DELETE with the id in the path.
        return deletePhoneOrder(orderId);
    }

    default Call<ResponseBean> deleteRechargeOrder(String orderId) {
        // Deleting hides the order through .../hide.
        return hidePhoneOrder(orderId);
    }

    // -- 订单、支付、发票 --
    default Call<ResponseBean> getOrderList(Map<String, String> params) {
        // Lists orders across services, with the map entries as query parameters.
        return getOrders(params);
    }

    default Call<ResponseBean> getPayState(Map<String, String> params) {
        // Checks the payment result through the pay/confirm endpoint, with the map entries as
        // query parameters.
        return confirmPayment(params);
    }

    default Call<ResponseBean> aliPay(Map<String, String> params) {
        // Fetches prepay data for one of the two payment channels, with the map entries as query
        // parameters.
        return prepayAlipay(params);
    }

    default Call<ResponseBean> wechatPay(Map<String, String> params) {
        // Fetches prepay data for the other payment channel, in the same way.
        return prepayWxpay(params);
    }

    default Call<ResponseBean> getInvoiceDetail(String invoiceId) {
        // Looks up an invoice by its invoiceId query parameter.
        return getInvoice(invoiceId);
    }

    default Call<ResponseBean> getOrderInvoice(String orderId) {
        // Looks up invoice data by the order id instead of the invoice id.
        return getInvoiceOrderDetail(orderId);
    }

    // -- 故事、游戏（作品） --
    default Call<ResponseBean> getStoryWorks(Map<String, String> params) {
        // Searching story works posts the map as form fields to works/search.
        return searchWorks(params);
    }

    default Call<ResponseBean> getStoriesById(Map<String, String> params) {
        // Searching by id posts the map as form fields to works/search_by_id.
        return searchWorksById(params);
    }

    default Call<ResponseBean> getStoryLabels() {
        // Fetches labels with a GET that takes no parameters.
        return getLabels();
    }

    default Call<ResponseBean> getReadHistory() {
        // Returns the stored-works list.
        return getStoredWorks();
    }

    default Call<ResponseBean> getCommentWorks() {
        // Uses the same stored-works endpoint as getReadHistory, so both names give the same
        // request.
        return getStoredWorks();
    }

    default Call<ResponseBean> getFavorites() {
        // Reads favorites from the v2 fav endpoint with no parameters.
        return getFavWorks();
    }

    default Call<ResponseBean> getWorkCollect() {
        // Uses the same request as getFavorites.
        return getFavWorks();
    }

    default Call<ResponseBean> addFavorite(Map<String, String> params) {
        // Posts the map as form fields to add a favorite.
        return addFavWorks(params);
    }

    default Call<ResponseBean> addWorkCollect(Map<String, String> params) {
        // Uses the same request as addFavorite.
        return addFavWorks(params);
    }

    default Call<ResponseBean> cancelFavorite(Map<String, String> params) {
        // Removes a favorite by sending a DELETE with the map entries as query parameters.
        return removeFavWorks(params);
    }

    default Call<ResponseBean> deleteWorkCollect(Map<String, String> params) {
        // Uses the same request as cancelFavorite.
        return removeFavWorks(params);
    }

    default Call<ResponseBean> isStoryFavorite(Map<String, String> params) {
        // Checks favorite status, with the map entries as query parameters.
        return isWorkFav(params);
    }

    default Call<ResponseBean> getNpcImage(Map<String, String> params) {
        // Fetches the NPC image list, with the map entries as query parameters.
        return getNpcImages(params);
    }
    // } ==

}
