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
     * Assigned once in the constructor and shared by every forwarding method, so all Calls from
     * this client come from this one API instance.
     */
    private final OrderServiceApi api;

    /**
     * The API is fetched from the ApiFactory singleton here rather than on first use, so the
     * factory must be usable before any client is constructed.
     */
    public RemoteApiClient() {
        this.api = ApiFactory.getInstance().getApi(OrderServiceApi.class);
    }

    /**
     * Forwarding methods return the Call unsent; the caller chooses execute or enqueue, and since
     * a Retrofit Call runs only once, a retry needs clone().
     */
    @Override
    public Call<ResponseBean> prepayWxpay(Map<String, String> map) {
        return api.prepareWechatPayment(map);
    }

    @Override
    public Call<ResponseBean> getTrainPassengers(String s) {
        return api.queryTrainPassengers(s);
    }

    @Override
    public Call<ResponseBean> getTrainOrder(String s) {
        return api.getTrainOrder(s);
    }

    @Override
    public Call<ResponseBean> createExpressOrder(Map<String, String> map) {
        return api.createExpressOrder(map);
    }

    /**
     * Forwards to getTaxiShareInfo rather than a same-named method; keep this pairing when
     * renaming either side.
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
    public Call<ResponseBean> hideExpressOrder(String s) {
        return api.hideExpressOrder(s);
    }

    @Override
    public Call<ResponseBean> createFlightOrder(Map<String, String> map) {
        return api.createFlightOrder(map);
    }

    @Override
    public Call<ResponseBean> deleteHotelOrder(String s) {
        return api.deleteHotelOrder(s);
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

    @Override
    public Call<ResponseBean> prepayAlipay(Map<String, String> map) {
        return api.prepareAlipayPayment(map);
    }

    /**
     * Posts the verification outcome; requesting the code goes through verifyPassengerCode, which
     * forwards to sendPassengerVerifyCode.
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
    public Call<ResponseBean> getHotelOrder(String s) {
        return api.getHotelOrder(s);
    }

    /**
     * This search method forwards to createTaxiOrderV2 with the map unchanged, so its keys must be
     * the ones that endpoint reads.
     */
    @Override
    public Call<ResponseBean> searchAllTaxiOrdersV2(Map<String, String> map) {
        return api.createTaxiOrderV2(map);
    }

    /**
     * Forwards the single id to cancelTaxiOrderV2.
     */
    @Override
    public Call<ResponseBean> cancelAllTaxiOrder(String s) {
        return api.cancelTaxiOrderV2(s);
    }

    @Override
    public Call<ResponseBean> getToken(String s) {
        return api.getUserToken(s);
    }

    @Override
    public Call<ResponseBean> deletePhoneOrder(String s) {
        return api.deletePhoneOrder(s);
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
    public Call<ResponseBean> deleteExpressOrder(String s) {
        return api.deleteExpressOrder(s);
    }

    @Override
    public Call<ResponseBean> getExpressOrders(Map<String, String> map) {
        return api.getExpressOrders(map);
    }

    /**
     * Both arguments are Strings passed in the same order, so a swap at a call site compiles
     * without complaint.
     */
    @Override
    public Call<ResponseBean> cancelTrainOrder(String s, String s2) {
        return api.cancelTrainOrder(s, s2);
    }

    /**
     * The int, String, int order must match the API declaration; the two ints are easy to swap
     * unnoticed.
     */
    @Override
    public Call<ResponseBean> getTrainServiceFee(int i, String s, int i2) {
        return api.getTrainServiceFee(i, s, i2);
    }

    @Override
    public Call<ResponseBean> getTaxiPath(Map<String, String> map) {
        return api.getTaxiPath(map);
    }

    @Override
    public Call<ResponseBean> getRechargeAmountByPhone(Map<String, String> map) {
        return api.getRechargeAmountByPhone(map);
    }

    @Override
    public Call<ResponseBean> switchTrainAccount(String s) {
        return api.switchTrainAccount(s);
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
    public Call<ResponseBean> getFoodOrder(String s) {
        return api.getFoodOrder(s);
    }

    @Override
    public Call<ResponseBean> createChatData(Map<String, String> map) {
        return api.postChatData(map);
    }

    @Override
    public Call<ResponseBean> hidePhoneOrder(String s) {
        return api.hidePhoneOrder(s);
    }

    @Override
    public Call<ResponseBean> estimateExpressPrice(Map<String, String> map) {
        return api.estimateExpressPrice(map);
    }

    @Override
    public Call<ResponseBean> hideTaxiOrder(String s) {
        return api.hideTaxiOrder(s);
    }

    @Override
    public Call<ResponseBean> verifySmsAccount(String s, String s2) {
        return api.postSmsVerifyCode(s,s2);
    }

    /**
     * Six positional Strings forwarded unchanged; types give no protection against reordering, so
     * call sites must follow the API declaration's order.
     */
    @Override
    public Call<ResponseBean> createGuestToken(String s, String s2, String s3, String s4, String s5, String s6) {
        return api.createGuestToken(s,s2,s3,s4,s5,s6);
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
    public Call<ResponseBean> hideFlightOrder(String s) {
        return api.hideFlightOrder(s);
    }

    @Override
    public Call<ResponseBean> getFavWorks() {
        return api.getFavoriteWorks();
    }

    @Override
    public Call<ResponseBean> confirmPayment(Map<String, String> map) {
        return api.confirmOrderPayment(map);
    }

    @Override
    public Call<ResponseBean> deleteTrainOrder(String s) {
        return api.deleteTrainOrder(s);
    }

    /**
     * Performs the login with two Strings in order; getTrainLogin only reads the login status.
     */
    @Override
    public Call<ResponseBean> loginTrain(String s, String s2) {
        return api.loginTrainAccount(s,s2);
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
     * Pairs with createToken, which forwards to createSdkToken; getToken is a separate call that
     * reaches getUserToken.
     */
    @Override
    public Call<ResponseBean> deleteToken() {
        return api.deleteSdkToken();
    }

    @Override
    public Call<ResponseBean> deleteFlightOrder(String s) {
        return api.deleteFlightOrder(s);
    }

    @Override
    public Call<ResponseBean> getFlightOrder(String s) {
        return api.getFlightOrder(s);
    }

    /**
     * Forwards both Strings in order to getTrainRefundDetail.
     */
    @Override
    public Call<ResponseBean> getTrainRefund(String s, String s2) {
        return api.getTrainRefundDetail(s,s2);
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
    public Call<ResponseBean> hideMovieOrder(String s) {
        return api.hideMovieOrder(s);
    }

    @Override
    public Call<ResponseBean> refundHotelOrder(Map<String, String> map) {
        return api.refundHotelOrder(map);
    }

    @Override
    public Call<ResponseBean> hideHotelOrder(String s) {
        return api.hideHotelOrder(s);
    }

    /**
     * The callback is handed straight to the API method; this client neither invokes it nor
     * inspects the returned Call.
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
     * The boolean sits second among four Strings; keep that position when changing either
     * signature.
     */
    @Override
    public Call<ResponseBean> sendChatMessage(String s, boolean flag, String s2, String s3, String s4) {
        return api.sendChatMessage(s, flag, s2, s3, s4);
    }

    @Override
    public Call<ResponseBean> logoutTrain() {
        return api.logoutTrainAccount();
    }

    /**
     * From here most methods return null without touching the API; callers must null-check before
     * execute or enqueue, or a NullPointerException follows.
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
    public Call<ResponseBean> getDrivingCancelReasons(String s) {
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
    public Call<ResponseBean> hideFlightOrderV2(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteDrivingOrder(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> getGuestToken(Map<String, String> map) {
        // OrderServiceApi has no guest-token endpoint: use the SDK's own declaration.
        return ApiFactory.getInstance().getApi(SdkApiService.class).getGuestToken(map);
    }

    @Override
    public Call<ResponseBean> getAppVersion(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> createUserContact(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getInvoice(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> getDrivingOrder(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> unbindTakeawayAccount(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> cancelDrivingOrder(String s, String s2, int i) {
        return null;
    }

    @Override
    public Call<ResponseBean> getInvoiceOrderDetail(String s) {
        return null;
    }

    /**
     * The only method typed Call<ResponseBody>; it also returns null, so no raw file download goes
     * through this client.
     */
    @Override
    public Call<ResponseBody> downloadFile(String s) {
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
    public Call<ResponseBean> bindTakeawayAccount(String s) {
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
    public Call<ResponseBean> getTakeawayOrder(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> deactivateUser(String s, String s2) {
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
    public Call<ResponseBean> hideTakeawayOrder(String s) {
        return null;
    }

    /**
     * Returns null whatever the flag, so the V2 flight lookup never reaches the API through this
     * client.
     */
    @Override
    public Call<ResponseBean> getFlightOrderV2(String s, boolean flag) {
        return null;
    }

    @Override
    public Call<ResponseBean> getTakeawayOauthInfo(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> searchWorks(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> getFlightRefundV2(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> getDrivingTrace(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> createTakeawayOrder(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteFlightOrderV2(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> deleteUserContact(Map<String, String> map) {
        return null;
    }

    @Override
    public Call<ResponseBean> updateTakeawayOrder(String s) {
        return null;
    }

    @Override
    public Call<ResponseBean> validateSmartHomeToken(Map<String, String> map) {
        return null;
    }

    /**
     * Unlike getFlightRefundV2 above, this forwards, so only the non-V2 refund lookup works
     * through this client.
     */
    @Override
    public Call<ResponseBean> getFlightRefund(String s) {
        return api.getFlightRefund(s);
    }

    /**
     * Returns null for any coordinates, including null boxed Doubles, which are never unboxed
     * here.
     */
    @Override
    public Call<ResponseBean> estimateDrivingPrice(String s, Double d, Double d2, Double d3, Double d4) {
        return null;
    }

    @Override
    public Call<ResponseBean> getUserContacts() {
        return null;
    }

    /**
     * Forwarding resumes here; addFavWorks and removeFavWorks reach the API, while isWorkFav
     * returns null.
     */
    @Override
    public Call<ResponseBean> removeFavWorks(Map<String, String> map) {
        return api.removeFavoriteWork(map);
    }

    @Override
    public Call<ResponseBean> hideFoodOrder(String s) {
        return api.hideFoodOrder(s);
    }

    @Override
    public Call<ResponseBean> findAllHotels(Map<String, String> map) {
        return api.getAllHotels(map);
    }

    @Override
    public Call<ResponseBean> getFoodSku(Map<String, String> map) {
        return api.getFoodSkus(map);
    }

    @Override
    public Call<ResponseBean> createToken(String s) {
        return api.createSdkToken(s);
    }

    @Override
    public Call<ResponseBean> getStoredWorks() {
        return api.getStoredWorks();
    }

    @Override
    public Call<ResponseBean> getFoodBasicInfo(Map<String, String> map) {
        return api.getFoodBasicInfo(map);
    }

    /**
     * Reads the train login status through getTrainLoginStatus; loginTrain is the call that logs
     * in.
     */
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
    public Call<ResponseBean> getSmsVerifyAccount(String s) {
        return api.getSmsVerifyAccount(s);
    }

    @Override
    public Call<ResponseBean> getTrainAccountHistory() {
        return api.getTrainAccountHistory();
    }

    @Override
    public Call<ResponseBean> requestSmsCaptcha(String s) {
        return api.requestSmsCaptcha(s);
    }

    @Override
    public Call<ResponseBean> deleteFoodOrder(String s) {
        return api.deleteFoodOrder(s);
    }

    @Override
    public Call<ResponseBean> createTrainOrder(Map<String, String> map) {
        return api.createTrainOrder(map);
    }

    @Override
    public Call<ResponseBean> deleteMovieOrder(String s) {
        return api.deleteMovieOrder(s);
    }

    @Override
    public Call<ResponseBean> getWorkInfo(Map<String, String> map) {
        return api.getWorkInfo(map);
    }

    @Override
    public Call<ResponseBean> createMovieOrder(Map<String, String> map) {
        return api.createMovieOrder(map);
    }

    @Override
    public Call<ResponseBean> addFavWorks(Map<String, String> map) {
        return api.addFavoriteWork(map);
    }
}
