/*
 * Adapts the SDK's SdkApiService contract onto an OrderServiceApi proxy, so SDK code written
 * against SdkApiService sends its requests through this app's endpoint declarations. The
 * constructor gets the proxy once from the ApiFactory singleton and keeps it in the api field.
 * Each supported method passes its arguments unchanged to one OrderServiceApi method and returns
 * that Call without executing it, which leaves execution and callback handling to the caller. Many
 * SDK names map onto differently named endpoint methods, and getGuestToken goes through a
 * separately obtained SdkApiService proxy instead of the field.
 */
package com.renberia.life.api;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.OrderTaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.service.SdkApiService;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

// Forwards SDK service calls to the Retrofit API; calls this client does not support return null.
public class RemoteApiClient implements SdkApiService {

    /**
     * Every forwarding method except getGuestToken uses this field; it is final and set only in
     * the constructor, so one proxy serves the whole lifetime of the client.
     */
    private final OrderServiceApi api;

    /**
     * The proxy is resolved eagerly, so any failure from getApi shows up when the client is
     * constructed rather than on the first request.
     */
    public RemoteApiClient() {
        this.api = ApiFactory.getInstance().getApi(OrderServiceApi.class);
    }

    /**
     * Maps to prepareWechatPayment; the map goes to the endpoint exactly as given, so the caller
     * must supply every payment parameter.
     */
    @Override
    public Call<ResponseBean> prepayWxpay(Map<String, String> map) {
        return api.prepareWechatPayment(map);
    }

    /**
     * The reload string is passed through as is, without being parsed or checked here.
     */
    @Override
    public Call<ResponseBean> getTrainPassengers(String reload) {
        return api.queryTrainPassengers(reload);
    }

    @Override
    public Call<ResponseBean> getTrainOrder(String orderId) {
        return api.getTrainOrder(orderId);
    }

    @Override
    public Call<ResponseBean> createExpressOrder(Map<String, String> map) {
        return api.createExpressOrder(map);
    }

    /**
     * The SDK's share call is served by the endpoint method getTaxiShareInfo.
     */
    @Override
    public Call<ResponseBean> shareTaxiOrder(Map<String, String> map) {
        return api.getTaxiShareInfo(map);
    }

    @Override
    public Call<ResponseBean> getCinemaPlans(Map<String, String> map) {
        return api.getCinemaPlans(map);
    }

    @Override
    public Call<ResponseBean> getHotelInfo(Map<String, String> map) {
        return api.getHotelInfo(map);
    }

    @Override
    public Call<ResponseBean> hideExpressOrder(String orderId) {
        return api.hideExpressOrder(orderId);
    }

    @Override
    public Call<ResponseBean> createFlightOrder(Map<String, String> map) {
        return api.createFlightOrder(map);
    }

    @Override
    public Call<ResponseBean> deleteHotelOrder(String orderId) {
        return api.deleteHotelOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getTaxiContact(Map<String, String> map) {
        return api.getTaxiContact(map);
    }

    @Override
    public Call<ResponseBean> createPhoneOrder(Map<String, String> map) {
        return api.createPhoneOrder(map);
    }

    @Override
    public Call<ResponseBean> getAllTaxiOrders(Map<String, String> map) {
        return api.getAllTaxiOrders(map);
    }

    /**
     * The Alipay counterpart of prepayWxpay, mapped to prepareAlipayPayment with the caller's map
     * unchanged.
     */
    @Override
    public Call<ResponseBean> prepayAlipay(Map<String, String> map) {
        return api.prepareAlipayPayment(map);
    }

    /**
     * Maps to postPassengerVerifyResult; the related code step goes through verifyPassengerCode,
     * which maps to sendPassengerVerifyCode.
     */
    @Override
    public Call<ResponseBean> verifyPassengerResult(Map<String, String> map) {
        return api.postPassengerVerifyResult(map);
    }

    @Override
    public Call<ResponseBean> getTrainStations(Map<String, String> map) {
        return api.getTrainStations(map);
    }

    @Override
    public Call<ResponseBean> getOrders(Map<String, String> map) {
        return api.getOrders(map);
    }

    @Override
    public Call<ResponseBean> getHotelOrder(String orderId) {
        return api.getHotelOrder(orderId);
    }

    /**
     * The SDK name says search, but this forwards to createTaxiOrderV2 and passes the map through
     * unchanged.
     */
    @Override
    public Call<ResponseBean> searchAllTaxiOrdersV2(Map<String, String> map) {
        return api.createTaxiOrderV2(map);
    }

    /**
     * Maps to cancelTaxiOrderV2, which takes only the order id.
     */
    @Override
    public Call<ResponseBean> cancelAllTaxiOrder(String orderId) {
        return api.cancelTaxiOrderV2(orderId);
    }

    /**
     * Maps to getUserToken; the authorization string is forwarded without any prefix or
     * reformatting, as it also is in createToken and requestSmsCaptcha.
     */
    @Override
    public Call<ResponseBean> getToken(String authorization) {
        return api.getUserToken(authorization);
    }

    @Override
    public Call<ResponseBean> deletePhoneOrder(String orderId) {
        return api.deletePhoneOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getTaxiConvoy(Map<String, String> map) {
        return api.getTaxiConvoy(map);
    }

    @Override
    public Call<ResponseBean> getCinemaSeats(Map<String, String> map) {
        return api.getCinemaSeats(map);
    }

    @Override
    public Call<ResponseBean> deleteExpressOrder(String orderId) {
        return api.deleteExpressOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getExpressOrders(Map<String, String> map) {
        return api.getExpressOrders(map);
    }

    /**
     * The order id comes first and the reason second; both are Strings, so swapping them would
     * still compile.
     */
    @Override
    public Call<ResponseBean> cancelTrainOrder(String orderId, String cancelReason) {
        return api.cancelTrainOrder(orderId, cancelReason);
    }

    /**
     * supplyType and ticketNum are both int, so a call like (2, type, 1) with the ints swapped
     * would compile and send the wrong values; the positional order must match the endpoint's
     * parameters.
     */
    @Override
    public Call<ResponseBean> getTrainServiceFee(int supplyType, String ticketType, int ticketNum) {
        return api.getTrainServiceFee(supplyType, ticketType, ticketNum);
    }

    @Override
    public Call<ResponseBean> getTaxiPath(Map<String, String> map) {
        return api.getTaxiPath(map);
    }

    @Override
    public Call<ResponseBean> getRechargeAmountByPhone(Map<String, String> map) {
        return api.getRechargeAmountByPhone(map);
    }

    /**
     * The user name is forwarded as the only argument; this class keeps no record of which train
     * account is active.
     */
    @Override
    public Call<ResponseBean> switchTrainAccount(String userName) {
        return api.switchTrainAccount(userName);
    }

    @Override
    public Call<ResponseBean> getMovieOrders(Map<String, String> map) {
        return api.getMovieOrders(map);
    }

    @Override
    public Call<ResponseBean> getPhoneOrders(Map<String, String> map) {
        return api.getPhoneOrders(map);
    }

    @Override
    public Call<ResponseBean> getFoodOrder(String orderId) {
        return api.getFoodOrder(orderId);
    }

    /**
     * Maps to postChatData, with the caller's map as the request data.
     */
    @Override
    public Call<ResponseBean> createChatData(Map<String, String> map) {
        return api.postChatData(map);
    }

    @Override
    public Call<ResponseBean> hidePhoneOrder(String orderId) {
        return api.hidePhoneOrder(orderId);
    }

    @Override
    public Call<ResponseBean> estimateExpressPrice(Map<String, String> map) {
        return api.estimateExpressPrice(map);
    }

    @Override
    public Call<ResponseBean> hideTaxiOrder(String orderId) {
        return api.hideTaxiOrder(orderId);
    }

    /**
     * Maps to postSmsVerifyCode with the order id before the verify code; both are Strings, so a
     * reversed call still compiles.
     */
    @Override
    public Call<ResponseBean> verifySmsAccount(String orderId, String verifyCode) {
        return api.postSmsVerifyCode(orderId,verifyCode);
    }

    /**
     * All six device identifiers are Strings passed in a fixed order (hardware, imei, sn, mac,
     * androidId, version), so the compiler cannot catch a misplaced argument.
     */
    @Override
    public Call<ResponseBean> createGuestToken(String hardware, String imei, String sn, String mac, String androidId, String version) {
        return api.createGuestToken(hardware,imei,sn,mac,androidId,version);
    }

    @Override
    public Call<ResponseBean> getUserInfo() {
        return api.getUserInfo();
    }

    @Override
    public Call<ResponseBean> getFlightBookings(Map<String, String> map) {
        return api.getFlightBookings(map);
    }

    @Override
    public Call<ResponseBean> hideFlightOrder(String orderId) {
        return api.hideFlightOrder(orderId);
    }

    /**
     * The favourites group maps getFavWorks to getFavoriteWorks, addFavWorks to addFavoriteWork
     * and removeFavWorks to removeFavoriteWork.
     */
    @Override
    public Call<ResponseBean> getFavWorks() {
        return api.getFavoriteWorks();
    }

    /**
     * Maps to confirmOrderPayment with the map unchanged.
     */
    @Override
    public Call<ResponseBean> confirmPayment(Map<String, String> map) {
        return api.confirmOrderPayment(map);
    }

    @Override
    public Call<ResponseBean> deleteTrainOrder(String orderId) {
        return api.deleteTrainOrder(orderId);
    }

    /**
     * Maps to loginTrainAccount with the user name before the password; logoutTrain and
     * getTrainLogin map to logoutTrainAccount and getTrainLoginStatus.
     */
    @Override
    public Call<ResponseBean> loginTrain(String userName, String userPass) {
        return api.loginTrainAccount(userName,userPass);
    }

    @Override
    public Call<ResponseBean> verifyPassengerCode(Map<String, String> map) {
        return api.sendPassengerVerifyCode(map);
    }

    @Override
    public Call<ResponseBean> refundFlightOrder(Map<String, String> map) {
        return api.refundFlightOrder(map);
    }

    /**
     * Maps to deleteSdkToken and takes no arguments, so the endpoint method decides which token is
     * removed.
     */
    @Override
    public Call<ResponseBean> deleteToken() {
        return api.deleteSdkToken();
    }

    @Override
    public Call<ResponseBean> deleteFlightOrder(String orderId) {
        return api.deleteFlightOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getFlightOrder(String orderId) {
        return api.getFlightOrder(orderId);
    }

    /**
     * Maps to getTrainRefundDetail with the order id first and the ticket id second.
     */
    @Override
    public Call<ResponseBean> getTrainRefund(String orderId, String ticketId) {
        return api.getTrainRefundDetail(orderId,ticketId);
    }

    @Override
    public Call<ResponseBean> createHotelOrder(Map<String, String> map) {
        return api.createHotelOrder(map);
    }

    @Override
    public Call<ResponseBean> getCinemaMovies(Map<String, String> map) {
        return api.getCinemaMovies(map);
    }

    @Override
    public Call<ResponseBean> hideMovieOrder(String orderId) {
        return api.hideMovieOrder(orderId);
    }

    @Override
    public Call<ResponseBean> refundHotelOrder(Map<String, String> map) {
        return api.refundHotelOrder(map);
    }

    @Override
    public Call<ResponseBean> hideHotelOrder(String orderId) {
        return api.hideHotelOrder(orderId);
    }

    /**
     * Unlike the other methods, this one passes the caller's APICallback as an argument to
     * OrderServiceApi.queryTaxiOrders; nothing here enqueues or executes the returned Call.
     */
    @Override
    public Call<ResponseBean> queryTaxiOrders(APICallback<OrderTaxiEntity> callback) {
        return api.queryTaxiOrders(callback);
    }

    @Override
    public Call<ResponseBean> getNpcImages(Map<String, String> map) {
        return api.getNpcImages(map);
    }

    @Override
    public Call<ResponseBean> refundTrainOrder(Map<String, String> map) {
        return api.refundTrainOrder(map);
    }

    /**
     * All five values pass through in place; lng comes before lat, and newSession is forwarded as
     * the boolean given.
     */
    @Override
    public Call<ResponseBean> sendChatMessage(String msg, boolean newSession, String extraInfo, String lng, String lat) {
        return api.sendChatMessage(msg, newSession, extraInfo, lng, lat);
    }

    @Override
    public Call<ResponseBean> logoutTrain() {
        return api.logoutTrainAccount();
    }

    /**
     * Returns null instead of a Call, so a caller must check for null before calling execute or
     * enqueue. The same rule holds for every other method in this class whose body is return null.
     */
    @Override
    public Call<ResponseBean> refundFlightOrderV2(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getCurrentDrivingOrder() {
        return null;
    }

    @Override
    public Call<ResponseBean> getDrivingCancelReasons(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> createDrivingOrder(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> searchWorksById(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getFlightBookingsV2(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> hideFlightOrderV2(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteDrivingOrder(String orderId) {
        return null;
    }

    /**
     * Asks the factory for an SdkApiService proxy on each call instead of keeping one in a field
     * the way api is kept.
     */
    @Override
    public Call<ResponseBean> getGuestToken(Map<String, String> map) {
        // OrderServiceApi has no guest-token endpoint: use the SDK's own declaration.
        return ApiFactory.getInstance().getApi(SdkApiService.class).getGuestToken(map);
    }

    @Override
    public Call<ResponseBean> getAppVersion(String channelId) {
        return null;
    }

    @Override
    public Call<ResponseBean> createUserContact(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getInvoice(String invoiceId) {
        return null;
    }

    @Override
    public Call<ResponseBean> getDrivingOrder(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> unbindTakeawayAccount(String oauthProviderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> cancelDrivingOrder(String orderId, String reasonDetail, int reasonCode) {
        return null;
    }

    @Override
    public Call<ResponseBean> getInvoiceOrderDetail(String orderId) {
        return null;
    }

    /**
     * This is the only method whose Call carries ResponseBody instead of ResponseBean; it returns
     * null.
     */
    @Override
    public Call<ResponseBody> downloadFile(String url) {
        return null;
    }

    @Override
    public Call<ResponseBean> requestTextToSpeech(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getLabels() {
        return null;
    }

    @Override
    public Call<ResponseBean> bindTakeawayAccount(String oauthProviderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> createInvoice(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> updateUserInfo(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getTakeawayOrder(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> deactivateUser(String phone, String code) {
        return null;
    }

    @Override
    public Call<ResponseBean> isWorkFav(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> createFlightOrderV2(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> hideTakeawayOrder(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> getFlightOrderV2(String orderId, boolean onlyMain) {
        return null;
    }

    @Override
    public Call<ResponseBean> getTakeawayOauthInfo(String oauthProviderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> searchWorks(Map<String, String> map) {
        return null;
    }

    /**
     * This refund variant returns null, while getFlightRefund below forwards to the endpoint.
     */
    @Override
    public Call<ResponseBean> getFlightRefundV2(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> getDrivingTrace(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> createTakeawayOrder(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteFlightOrderV2(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteUserContact(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> updateTakeawayOrder(String orderId) {
        return null;
    }

    @Override
    public Call<ResponseBean> validateSmartHomeToken(Map<String, String> map) {
        return null;
    }

    /**
     * Forwards to the endpoint even though the methods around it return null.
     */
    @Override
    public Call<ResponseBean> getFlightRefund(String orderId) {
        return api.getFlightRefund(orderId);
    }

    @Override
    public Call<ResponseBean> estimateDrivingPrice(String phone, Double startLng, Double startLat, Double endLng, Double endLat) {
        return null;
    }

    @Override
    public Call<ResponseBean> getUserContacts() {
        return null;
    }

    @Override
    public Call<ResponseBean> removeFavWorks(Map<String, String> map) {
        return api.removeFavoriteWork(map);
    }

    @Override
    public Call<ResponseBean> hideFoodOrder(String orderId) {
        return api.hideFoodOrder(orderId);
    }

    /**
     * Maps to getAllHotels; getFoodSku further down maps to the plural getFoodSkus.
     */
    @Override
    public Call<ResponseBean> findAllHotels(Map<String, String> map) {
        return api.getAllHotels(map);
    }

    @Override
    public Call<ResponseBean> getFoodSku(Map<String, String> map) {
        return api.getFoodSkus(map);
    }

    /**
     * Maps to createSdkToken; getToken reaches a different endpoint method, getUserToken, with the
     * same kind of argument.
     */
    @Override
    public Call<ResponseBean> createToken(String authorization) {
        return api.createSdkToken(authorization);
    }

    @Override
    public Call<ResponseBean> getStoredWorks() {
        return api.getStoredWorks();
    }

    @Override
    public Call<ResponseBean> getFoodBasicInfo(Map<String, String> map) {
        return api.getFoodBasicInfo(map);
    }

    @Override
    public Call<ResponseBean> getTrainLogin() {
        return api.getTrainLoginStatus();
    }

    @Override
    public Call<ResponseBean> createFoodOrder(Map<String, String> map) {
        return api.createFoodOrder(map);
    }

    @Override
    public Call<ResponseBean> getHotelList(Map<String, String> map) {
        return api.getHotelList(map);
    }

    @Override
    public Call<ResponseBean> getSmsVerifyAccount(String orderId) {
        return api.getSmsVerifyAccount(orderId);
    }

    @Override
    public Call<ResponseBean> getTrainAccountHistory() {
        return api.getTrainAccountHistory();
    }

    /**
     * The authorization value is forwarded unchanged, as it is in getToken and createToken.
     */
    @Override
    public Call<ResponseBean> requestSmsCaptcha(String authorization) {
        return api.requestSmsCaptcha(authorization);
    }

    @Override
    public Call<ResponseBean> deleteFoodOrder(String orderId) {
        return api.deleteFoodOrder(orderId);
    }

    /**
     * The order map goes to createTrainOrder as is; the login and passenger calls above are
     * separate requests, and this method does not check their results.
     */
    @Override
    public Call<ResponseBean> createTrainOrder(Map<String, String> map) {
        return api.createTrainOrder(map);
    }

    @Override
    public Call<ResponseBean> deleteMovieOrder(String orderId) {
        return api.deleteMovieOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getWorkInfo(Map<String, String> map) {
        return api.getWorkInfo(map);
    }

    /**
     * Maps to createMovieOrder; seats and plans are fetched through the separate getCinemaSeats
     * and getCinemaPlans forwards.
     */
    @Override
    public Call<ResponseBean> createMovieOrder(Map<String, String> map) {
        return api.createMovieOrder(map);
    }

    @Override
    public Call<ResponseBean> addFavWorks(Map<String, String> map) {
        return api.addFavoriteWork(map);
    }
}
