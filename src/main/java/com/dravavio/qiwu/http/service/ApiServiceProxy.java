/*
 * Implements SdkApiService by forwarding every method to a second SdkApiService obtained once from
 * ApiFactory when the proxy is built. Each override passes its arguments through unchanged, in the
 * same order, and returns the Call it gets back without running, wrapping or inspecting it, so
 * callers still choose between synchronous and asynchronous execution. The only state is the final
 * delegate field, which all methods share. Construction must happen first, but the methods need no
 * particular order among themselves. Most methods return Call<ResponseBean>, and downloadFile
 * alone returns a raw OkHttp ResponseBody.
 */
package com.dravavio.qiwu.http.service;

import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.OrderTaxiEntity;
import com.dravavio.qiwu.http.ApiFactory;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Because it implements the same interface it wraps, a caller holding an SdkApiService can use
 * this proxy in place of the factory's instance. Any method added to SdkApiService needs a
 * matching forwarding override here, or this non-abstract class stops compiling.
 */
public class ApiServiceProxy implements SdkApiService {

    /**
     * Assigned once in the constructor and never reassigned, so every forwarded call, from any
     * thread, goes to the same delegate instance.
     */
    private final SdkApiService api;

    /**
     * The delegate is resolved eagerly. ApiFactory.getInstance() runs during construction, so the
     * factory must be usable the moment a proxy is created, and any exception it throws surfaces
     * from this constructor rather than from a later request.
     */
    public ApiServiceProxy() {
        api = ApiFactory
                .getInstance()
                .getApi(SdkApiService.class);
    }

    /**
     * Like every method below, this returns the delegate's Call untouched. Nothing is sent until
     * the caller runs execute() or enqueue() on it, and a Retrofit Call can run only once, so a
     * retry needs clone().
     */
    @Override
    public Call<ResponseBean> prepayWxpay(Map<String, String> map) {
        // The map is handed on as the same reference. The proxy adds no null, empty or key checks,
        // so an empty or null map reaches the delegate exactly as the caller passed it.
        return api.prepayWxpay(map);
    }

    @Override
    public Call<ResponseBean> getTrainPassengers(String sessionId) {
        return api.getTrainPassengers(sessionId);
    }

    @Override
    public Call<ResponseBean> getTrainOrder(String sessionId) {
        return api.getTrainOrder(sessionId);
    }

    @Override
    public Call<ResponseBean> createExpressOrder(Map<String, String> expressEntity) {
        return api.createExpressOrder(expressEntity);
    }

    @Override
    public Call<ResponseBean> shareTaxiOrder(Map<String, String> body) {
        return api.shareTaxiOrder(body);
    }

    @Override
    public Call<ResponseBean> getCinemaPlans(Map<String, String> body) {
        return api.getCinemaPlans(body);
    }

    @Override
    public Call<ResponseBean> getHotelInfo(Map<String, String> body) {
        return api.getHotelInfo(body);
    }

    @Override
    public Call<ResponseBean> hideExpressOrder(String orderId) {
        return api.hideExpressOrder(orderId);
    }

    @Override
    public Call<ResponseBean> createFlightOrder(Map<String, String> flight) {
        return api.createFlightOrder(flight);
    }

    @Override
    public Call<ResponseBean> deleteHotelOrder(String orderId) {
        return api.deleteHotelOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getTaxiContact(Map<String, String> body) {
        return api.getTaxiContact(body);
    }

    /**
     * The V2 and non-V2 variants are separate forwards to separate delegate methods. The proxy
     * never chooses between them or falls back from one to the other.
     */
    @Override
    public Call<ResponseBean> refundFlightOrderV2(Map<String, String> body) {
        return api.refundFlightOrderV2(body);
    }

    @Override
    public Call<ResponseBean> createPhoneOrder(Map<String, String> body) {
        return api.createPhoneOrder(body);
    }

    @Override
    public Call<ResponseBean> createDrivingOrder(Map<String, String> body) {
        return api.createDrivingOrder(body);
    }

    @Override
    public Call<ResponseBean> getAllTaxiOrders(Map<String, String> queryMap) {
        return api.getAllTaxiOrders(queryMap);
    }

    @Override
    public Call<ResponseBean> deleteUserContact(Map<String, String> body) {
        return api.deleteUserContact(body);
    }

    @Override
    public Call<ResponseBean> prepayAlipay(Map<String, String> body) {
        return api.prepayAlipay(body);
    }

    @Override
    public Call<ResponseBean> searchWorksById(Map<String, String> body) {
        return api.searchWorksById(body);
    }

    /**
     * Same pattern as getAllTaxiOrders above: the query map is forwarded unchanged, and the proxy
     * neither merges nor adds default keys.
     */
    @Override
    public Call<ResponseBean> searchAllTaxiOrdersV2(Map<String, String> query) {
        return api.searchAllTaxiOrdersV2(query);
    }

    @Override
    public Call<ResponseBean> getFlightBookingsV2(Map<String, String> body) {
        return api.getFlightBookingsV2(body);
    }

    @Override
    public Call<ResponseBean> cancelAllTaxiOrder(String body) {
        return api.cancelAllTaxiOrder(body);
    }

    @Override
    public Call<ResponseBean> hideFlightOrderV2(String id) {
        return api.hideFlightOrderV2(id);
    }

    @Override
    public Call<ResponseBean> getToken(String id) {
        return api.getToken(id);
    }

    @Override
    public Call<ResponseBean> deleteDrivingOrder(String orderId) {
        return api.deleteDrivingOrder(orderId);
    }

    @Override
    public Call<ResponseBean> deletePhoneOrder(String orderId) {
        return api.deletePhoneOrder(orderId);
    }

    /**
     * getGuestToken takes a map while createGuestToken further down takes six separate strings.
     * Each forwards only to its own delegate method.
     */
    @Override
    public Call<ResponseBean> getGuestToken(Map<String, String> body) {
        return api.getGuestToken(body);
    }

    @Override
    public Call<ResponseBean> getTaxiConvoy(Map<String, String> orderId) {
        return api.getTaxiConvoy(orderId);
    }

    @Override
    public Call<ResponseBean> getAppVersion(String systemName) {
        return api.getAppVersion(systemName);
    }

    @Override
    public Call<ResponseBean> getCinemaSeats(Map<String, String> body) {
        return api.getCinemaSeats(body);
    }

    @Override
    public Call<ResponseBean> createUserContact(Map<String, String> body) {
        return api.createUserContact(body);
    }

    @Override
    public Call<ResponseBean> deleteExpressOrder(String orderId) {
        return api.deleteExpressOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getInvoice(String orderNo) {
        return api.getInvoice(orderNo);
    }

    @Override
    public Call<ResponseBean> getExpressOrders(Map<String, String> body) {
        return api.getExpressOrders(body);
    }

    @Override
    public Call<ResponseBean> unbindTakeawayAccount(String appId) {
        return api.unbindTakeawayAccount(appId);
    }

    /**
     * Both arguments are Strings, so swapping orderId and cancelReason would still compile. The
     * order here must match the interface declaration exactly.
     */
    @Override
    public Call<ResponseBean> cancelTrainOrder(String orderId, String cancelReason) {
        return api.cancelTrainOrder(orderId, cancelReason);
    }

    @Override
    public Call<ResponseBean> getInvoiceOrderDetail(String orderNo) {
        return api.getInvoiceOrderDetail(orderNo);
    }

    /**
     * The price travels as a String while stand and count are ints. No conversion happens here, so
     * a price such as "12.50" reaches the delegate as that text, with no parsing or rounding.
     */
    @Override
    public Call<ResponseBean> getTrainServiceFee(int acceptStand, String ticketPrice, int ticketCount) {
        return api.getTrainServiceFee(acceptStand, ticketPrice, ticketCount);
    }

    @Override
    public Call<ResponseBean> requestTextToSpeech(Map<String, String> body) {
        return api.requestTextToSpeech(body);
    }

    @Override
    public Call<ResponseBean> getTaxiPath(Map<String, String> body) {
        return api.getTaxiPath(body);
    }

    @Override
    public Call<ResponseBean> bindTakeawayAccount(String appId) {
        return api.bindTakeawayAccount(appId);
    }

    @Override
    public Call<ResponseBean> getRechargeAmountByPhone(Map<String, String> body) {
        return api.getRechargeAmountByPhone(body);
    }

    @Override
    public Call<ResponseBean> getDrivingOrder(String orderId) {
        return api.getDrivingOrder(orderId);
    }

    @Override
    public Call<ResponseBean> switchTrainAccount(String appId) {
        return api.switchTrainAccount(appId);
    }

    /**
     * The three arguments keep their positions: orderId, pair, type. Because type is a primitive
     * int, it can't be null at this point.
     */
    @Override
    public Call<ResponseBean> cancelDrivingOrder(String orderId, String pair, int type) {
        return api.cancelDrivingOrder(orderId,pair,type);
    }

    @Override
    public Call<ResponseBean> getMovieOrders(Map<String, String> body) {
        return api.getMovieOrders(body);
    }

    @Override
    public Call<ResponseBean> hideTakeawayOrder(String orderId) {
        return api.hideTakeawayOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getPhoneOrders(Map<String, String> body) {
        return api.getPhoneOrders(body);
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed ResponseBean. Whoever executes the
     * Call owns that body and must close it after reading, since OkHttp holds the connection until
     * then.
     */
    @Override
    public Call<ResponseBody> downloadFile(String fileUrl) {
        return api.downloadFile(fileUrl);
    }

    @Override
    public Call<ResponseBean> getFoodOrder(String orderId) {
        return api.getFoodOrder(orderId);
    }

    /**
     * Methods without parameters, like this one, are forwarded the same way. The proxy caches no
     * Call or result, so each invocation asks the delegate again.
     */
    @Override
    public Call<ResponseBean> getLabels() {
        return api.getLabels();
    }

    @Override
    public Call<ResponseBean> createChatData(Map<String, String> body) {
        return api.createChatData(body);
    }

    @Override
    public Call<ResponseBean> createInvoice(Map<String, String> body) {
        return api.createInvoice(body);
    }

    @Override
    public Call<ResponseBean> hidePhoneOrder(String orderId) {
        return api.hidePhoneOrder(orderId);
    }

    @Override
    public Call<ResponseBean> estimateExpressPrice(Map<String, String> body) {
        return api.estimateExpressPrice(body);
    }

    @Override
    public Call<ResponseBean> updateUserInfo(Map<String, String> body) {
        return api.updateUserInfo(body);
    }

    @Override
    public Call<ResponseBean> hideTaxiOrder(String orderId) {
        return api.hideTaxiOrder(orderId);
    }

    /**
     * phoneNumber comes first and captcha second. Both are Strings, so the compiler can't catch a
     * transposition.
     */
    @Override
    public Call<ResponseBean> verifySmsAccount(String phoneNumber, String captcha) {
        return api.verifySmsAccount(phoneNumber, captcha);
    }

    @Override
    public Call<ResponseBean> getTakeawayOrder(String orderId) {
        return api.getTakeawayOrder(orderId);
    }

    /**
     * Six String parameters in a row: hardware, imei, sn, mac, androidId, version. A transposition
     * would compile silently, so any edit must keep this order identical to the interface.
     */
    @Override
    public Call<ResponseBean> createGuestToken(String hardware, String imei, String sn, String mac, String androidId, String version) {
        return api.createGuestToken(hardware, imei, sn, mac, androidId, version);
    }

    @Override
    public Call<ResponseBean> getUserInfo() {
        return api.getUserInfo();
    }

    /**
     * userName comes first, then password, both Strings. The proxy neither validates nor copies
     * them and hands the same references on.
     */
    @Override
    public Call<ResponseBean> deactivateUser(String userName, String password) {
        return api.deactivateUser(userName, password);
    }

    @Override
    public Call<ResponseBean> getFlightBookings(Map<String, String> body) {
        return api.getFlightBookings(body);
    }

    @Override
    public Call<ResponseBean> hideFlightOrder(String orderId) {
        return api.hideFlightOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getDrivingCancelReasons(String pair) {
        return api.getDrivingCancelReasons(pair);
    }

    @Override
    public Call<ResponseBean> getFavWorks() {
        return api.getFavWorks();
    }

    @Override
    public Call<ResponseBean> confirmPayment(Map<String, String> paymentEntity) {
        return api.confirmPayment(paymentEntity);
    }

    @Override
    public Call<ResponseBean> isWorkFav(Map<String, String> body) {
        return api.isWorkFav(body);
    }

    @Override
    public Call<ResponseBean> deleteTrainOrder(String orderId) {
        return api.deleteTrainOrder(orderId);
    }

    /**
     * phone precedes token. Both are Strings, so the order is enforced only by keeping it in step
     * with the interface.
     */
    @Override
    public Call<ResponseBean> loginTrain(String phone, String token) {
        return api.loginTrain(phone, token);
    }

    @Override
    public Call<ResponseBean> createFlightOrderV2(Map<String, String> flight) {
        return api.createFlightOrderV2(flight);
    }

    @Override
    public Call<ResponseBean> verifyPassengerCode(Map<String, String> body) {
        return api.verifyPassengerCode(body);
    }

    @Override
    public Call<ResponseBean> refundFlightOrder(Map<String, String> body) {
        return api.refundFlightOrder(body);
    }

    @Override
    public Call<ResponseBean> updateTakeawayOrder(String orderId) {
        return api.updateTakeawayOrder(orderId);
    }

    @Override
    public Call<ResponseBean> deleteToken() {
        return api.deleteToken();
    }

    @Override
    public Call<ResponseBean> deleteFlightOrder(String orderId) {
        return api.deleteFlightOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getFlightRefundV2(String token) {
        return api.getFlightRefundV2(token);
    }

    @Override
    public Call<ResponseBean> getFlightOrder(String pair) {
        return api.getFlightOrder(pair);
    }

    /**
     * refundId comes first, trainId second. Both are Strings, so the order matters and nothing
     * checks it.
     */
    @Override
    public Call<ResponseBean> getTrainRefund(String refundId, String trainId) {
        return api.getTrainRefund(refundId, trainId);
    }

    @Override
    public Call<ResponseBean> getTakeawayOauthInfo(String type) {
        return api.getTakeawayOauthInfo(type);
    }

    @Override
    public Call<ResponseBean> createHotelOrder(Map<String, String> body) {
        return api.createHotelOrder(body);
    }

    @Override
    public Call<ResponseBean> getCinemaMovies(Map<String, String> body) {
        return api.getCinemaMovies(body);
    }

    @Override
    public Call<ResponseBean> searchWorks(Map<String, String> body) {
        return api.searchWorks(body);
    }

    @Override
    public Call<ResponseBean> hideMovieOrder(String orderId) {
        return api.hideMovieOrder(orderId);
    }

    @Override
    public Call<ResponseBean> refundHotelOrder(Map<String, String> body) {
        return api.refundHotelOrder(body);
    }

    @Override
    public Call<ResponseBean> deleteFlightOrderV2(String body) {
        return api.deleteFlightOrderV2(body);
    }

    @Override
    public Call<ResponseBean> hideHotelOrder(String orderId) {
        return api.hideHotelOrder(orderId);
    }

    /**
     * Unlike its neighbours, this takes an APICallback<OrderTaxiEntity> as its argument and still
     * returns a Call. The callback object is only passed along, and the proxy never invokes it.
     */
    @Override
    public Call<ResponseBean> queryTaxiOrders(APICallback<OrderTaxiEntity> body) {
        return api.queryTaxiOrders(body);
    }

    @Override
    public Call<ResponseBean> getDrivingTrace(String token) {
        return api.getDrivingTrace(token);
    }

    @Override
    public Call<ResponseBean> verifyPassengerResult(Map<String, String> body) {
        return api.verifyPassengerResult(body);
    }

    @Override
    public Call<ResponseBean> getTrainStations(Map<String, String> body) {
        return api.getTrainStations(body);
    }

    @Override
    public Call<ResponseBean> createTakeawayOrder(Map<String, String> body) {
        return api.createTakeawayOrder(body);
    }

    @Override
    public Call<ResponseBean> getOrders(Map<String, String> body) {
        return api.getOrders(body);
    }

    @Override
    public Call<ResponseBean> getHotelOrder(String orderId) {
        return api.getHotelOrder(orderId);
    }

    @Override
    public Call<ResponseBean> validateSmartHomeToken(Map<String, String> body) {
        return api.validateSmartHomeToken(body);
    }

    /**
     * Five arguments are forwarded by position: platform, isAsk, message, number, body. Four are
     * Strings, so the boolean is the only one the compiler tells apart.
     */
    @Override
    public Call<ResponseBean> sendChatMessage(String platform, boolean isAsk, String message, String number, String body) {
        return api.sendChatMessage(platform, isAsk, message, number, body);
    }

    @Override
    public Call<ResponseBean> refundTrainOrder(Map<String, String> body) {
        return api.refundTrainOrder(body);
    }

    @Override
    public Call<ResponseBean> getUserContacts() {
        return api.getUserContacts();
    }

    @Override
    public Call<ResponseBean> logoutTrain() {
        return api.logoutTrain();
    }

    @Override
    public Call<ResponseBean> getFoodBasicInfo(Map<String, String> body) {
        return api.getFoodBasicInfo(body);
    }

    /**
     * forceRefresh is a primitive boolean forwarded as is. Any effect it has is decided by the
     * delegate, not here.
     */
    @Override
    public Call<ResponseBean> getFlightOrderV2(String token, boolean forceRefresh) {
        return api.getFlightOrderV2(token, forceRefresh);
    }

    @Override
    public Call<ResponseBean> getTrainLogin() {
        return api.getTrainLogin();
    }

    @Override
    public Call<ResponseBean> removeFavWorks(Map<String, String> body) {
        return api.removeFavWorks(body);
    }

    /**
     * The four coordinates are boxed Doubles, so a null passes through without unboxing and the
     * proxy itself raises no NullPointerException. The begin pair blat, blng precedes the end pair
     * elat, elng.
     */
    @Override
    public Call<ResponseBean> estimateDrivingPrice(String orderId, Double blat, Double blng, Double elat, Double elng) {
        return api.estimateDrivingPrice(orderId, blat, blng, elat, elng);
    }

    @Override
    public Call<ResponseBean> createFoodOrder(Map<String, String> body) {
        return api.createFoodOrder(body);
    }

    @Override
    public Call<ResponseBean> getHotelList(Map<String, String> body) {
        return api.getHotelList(body);
    }

    @Override
    public Call<ResponseBean> getCurrentDrivingOrder() {
        return api.getCurrentDrivingOrder();
    }

    @Override
    public Call<ResponseBean> getSmsVerifyAccount(String captchaId) {
        return api.getSmsVerifyAccount(captchaId);
    }

    @Override
    public Call<ResponseBean> requestSmsCaptcha(String captchaId) {
        return api.requestSmsCaptcha(captchaId);
    }

    @Override
    public Call<ResponseBean> getTrainAccountHistory() {
        return api.getTrainAccountHistory();
    }

    @Override
    public Call<ResponseBean> getStoredWorks() {
        return api.getStoredWorks();
    }

    @Override
    public Call<ResponseBean> deleteFoodOrder(String orderId) {
        return api.deleteFoodOrder(orderId);
    }

    @Override
    public Call<ResponseBean> createTrainOrder(Map<String, String> body) {
        return api.createTrainOrder(body);
    }

    @Override
    public Call<ResponseBean> deleteMovieOrder(String orderId) {
        return api.deleteMovieOrder(orderId);
    }

    @Override
    public Call<ResponseBean> getWorkInfo(Map<String, String> body) {
        return api.getWorkInfo(body);
    }

    @Override
    public Call<ResponseBean> createMovieOrder(Map<String, String> body) {
        return api.createMovieOrder(body);
    }

    @Override
    public Call<ResponseBean> addFavWorks(Map<String, String> body) {
        return api.addFavWorks(body);
    }

    @Override
    public Call<ResponseBean> hideFoodOrder(String orderId) {
        return api.hideFoodOrder(orderId);
    }

    @Override
    public Call<ResponseBean> findAllHotels(Map<String, String> body) {
        return api.findAllHotels(body);
    }

    @Override
    public Call<ResponseBean> getFoodSku(Map<String, String> body) {
        return api.getFoodSku(body);
    }

    @Override
    public Call<ResponseBean> createToken(String id) {
        return api.createToken(id);
    }

    @Override
    public Call<ResponseBean> getFlightRefund(String token) {
        return api.getFlightRefund(token);
    }

    /**
     * Last of the forwards. As with the others, any exception the delegate throws while building
     * the Call propagates straight to the caller, since no method here catches anything.
     */
    @Override
    public Call<ResponseBean> getNpcImages(Map<String, String> body) {
        return api.getNpcImages(body);
    }
}
