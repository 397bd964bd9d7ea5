/*
 * Builds the JSON request bodies (JsonHttpParams) and a few URL query strings for the app's server
 * calls: chat messages to the bot, orders for flights, trains, hotels, taxis, food, movies, music
 * and fortunes, plus invoices, wallet settings, alarms and audio play reports. The class has no
 * fields, so no state is kept between calls, but many builders read global state at call time:
 * User for the id, token, nickname and language, Const for the bot key and secret, ChatGeoRequest
 * for the cached location, and the system clock. Most builders are a single chain of put calls.
 * Some embed a child body as JSON text under one key. The signed ones add appkey, timestamp and an
 * MD5 verify value computed from the bot secret, the user id and the timestamp. The methods at the
 * end forward older names to the builders above, so they produce identical bodies.
 */
package com.renberia.life.manager;

import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.MD5Utils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.bean.AudioKugou;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.User;
import com.renberia.life.entity.BuyOrderAirEntity;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.BuyOrderHotelEntity;
import com.renberia.life.entity.BuyOrderTrainEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.ConfirmCinemaEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.ContactEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicBookingEntity;
import com.renberia.life.entity.OrderRequestEntity;
import com.renberia.life.entity.RequestInvoiceEntity;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TaxiOrderEntitiy;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.UserAddressEntity;
import com.renberia.life.entity.driving.DriverPriceRequest;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.AlarmUpdateEntity;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TraceLog;

import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * api请求需要的json格式JsonParams 工厂
 *
 */

public class RequestBodyFactory {

    /**
     * Wraps the constellation form in the bot field-update envelope: app_key and chat_key identify
     * the bot and the user, and set_fields carries the form as JSON text. A null req gives
     * set_fields "{}", and the other four keys are still sent. buildChargeParams uses the same
     * envelope.
     */
    public static JsonHttpParams buildConstellationParams(String erasedFields, boolean clearQuery, ConstellationEntity req) {
        JSONObject json = new JSONObject();
        if (req != null) {
            // If any write throws JSONException, the remaining fields in this block are skipped. set_fields
            // then carries only the fields written before the failure.
            try {
                json.put("own_birth_province", req.getOwnBirthProvince());//自己出生地省份
                json.put("own_birth_city", req.getOwnBirthCity());//自己出生地城市
                json.put("own_living_province", req.getOwnLivingProvince());//自己居住地省份
                json.put("own_living_city", req.getOwnLivingCity());//自己居住城市
                json.put("own_gender", req.getOwnGender());//自己性别
                json.put("partner_gender", req.getPartnerGender());//伴侣性别
                // A birthday of 0 is treated as unset and put as null. For an org.json JSONObject
                // that removes the key, so set_fields has no own_birth_day at all. A value such as
                // 12345 is sent as the string "12345".
                json.put("own_birth_day", req.getOwnBirthday() == 0 ? null : req.getOwnBirthday() + "");//自己生日
                json.put("partner_birth_day", req.getPartnerBirthday() == 0 ? null : req.getPartnerBirthday() + "");//伴侣生日
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The envelope is built after the try block, so a failed field write still sends a request
        // with whatever set_fields holds at that point.
        JsonHttpParams params = new JsonHttpParams()
                .putString("app_key", Const.getBotKey())
                .putString("chat_key", User.getId())
                .putString("erased_fields", erasedFields)
                .putBoolean("clear_query", clearQuery)
                .putString("set_fields", json.toString());
        return params;
    }
    /**
     * Fixes the supply type to QIYEGUANJIA and reuses buildOrderSupplyParams, so the body has the
     * same two keys.
     */
    public static JsonHttpParams buildEnterpriseOrderParams(String orderId) {
        return buildOrderSupplyParams(orderId, Const.InvoiceSupply.QIYEGUANJIA);
    }

    public static JsonHttpParams buildContactIdParams(String contactId) {
        return new JsonHttpParams().putString("contactId", contactId);
    }

    /**
     * supplyType + "" takes the enum's string form. A null supplyType becomes the text "null"
     * instead of throwing.
     */
    public static JsonHttpParams buildOrderSupplyParams(String orderId, Const.InvoiceSupply supplyType) {
        return new JsonHttpParams()
                .putString("orderType", orderId)
                .putString("supplyType", supplyType + "");
    }

    /**
     * Sends the traveler flat, with IDType and sex as ints and defaultCon as a boolean straight
     * from the bean. Any field that is null is passed on as null.
     */
    public static JsonHttpParams buildTravelerParams(TravelerEntity.DataBean req) {
        return new JsonHttpParams()
                .putString("birthday", req.getBirthday())
                .putInt("IDType", req.getIdtype())
                .putInt("sex", req.getSex())
                .putString("IDNumber", req.getIdnumber())
                .putString("cName", req.getCname())
                .putString("lastName", req.getLastName())
                .putString("contactId", req.getContactId())
                .putString("contactPhone", req.getContactPhone())
                .putBoolean("defaultCon", req.isDefaultCon())
                .putString("name", req.getName());
    }

    /**
     * oldUid is read from User at the moment of the call, so it must run before any switch of the
     * current user.
     */
    public static JsonHttpParams buildUsernameCaptchaParams(String username, String captcha) {
        return new JsonHttpParams()
                .putString("username", username)
                .putString("oldUid", User.getId())
                .putString("smsCaptcha", captcha);
    }

    /**
     * The fortune fields are serialized into a child body, and that JSON text is stored under
     * fortuneOrder beside the orderType tag "fortune". buildFortuneParams sends the same fields
     * flat, without the wrapper.
     */
    public static JsonHttpParams buildFortuneOrderParams(BuyOrderEntity.ConstellationFortuneRequest request) {
        return new JsonHttpParams()
                .putString("fortuneOrder", new JsonHttpParams()
                        .putString("birth", request.getBirth())
                        .putString("birthLocation1", request.getBirthLocation1())
                        .putString("birthLocation2", request.getBirthLocation2())
                        .putInt("gender", request.getGender())
                        .putString("liveLocation1", request.getLiveLocation1())
                        .putString("liveLocation2", request.getLiveLocation2())
                        .putString("fortuneType", request.getFortuneType())
                        .toJsonString())
                .putString("orderType", "fortune");
    }

    /**
     * Fixed scene request. buildBeginnerSceneParams differs in the scene name and in using
     * subChannelId "android" instead of "androidv2".
     */
    public static JsonHttpParams buildMainSceneParams() {
        return new JsonHttpParams()
                .putString("scene", "MAIN_SCENE")
                .putString("subChannelId", "androidv2");
    }

    /**
     * Same seven fields as the fortuneOrder child in buildFortuneOrderParams, sent at the top
     * level with no orderType.
     */
    public static JsonHttpParams buildFortuneParams(BuyOrderEntity.ConstellationFortuneRequest request) {
        return new JsonHttpParams()
                .putString("birth", request.getBirth())
                .putString("birthLocation1", request.getBirthLocation1())
                .putString("birthLocation2", request.getBirthLocation2())
                .putInt("gender", request.getGender())
                .putString("liveLocation1", request.getLiveLocation1())
                .putString("liveLocation2", request.getLiveLocation2())
                .putString("fortuneType", request.getFortuneType());
    }

    public static JsonHttpParams buildIdsParams(String ids) {
        return new JsonHttpParams().putString("ids", ids);
    }

    /**
     * The charge details are nested as JSON text under phoneOrder, with orderType "mobileCharge".
     * Price, amount and denomination stay strings exactly as the entity holds them.
     */
    public static JsonHttpParams buildMobileOrderParams(BuyOrderEntity.MobileOrderRequest entity) {
        return new JsonHttpParams()
                .putString("phoneOrder", new JsonHttpParams()
                        .putString("operator", entity.getOperator())
                        .putString("price", entity.getPrice())
                        .putString("amount", entity.getAmount())
                        .putString("denomination", entity.getDenomination())
                        .putString("attribution", entity.getAttribution())
                        .putString("phoneNumber", entity.getPhoneNumber())
                        .putString("paymentType", entity.getPaymentType())
                        .toJsonString())
                .putString("orderType", "mobileCharge");
    }

    public static JsonHttpParams buildNickNameParams(String nickname) {
        return new JsonHttpParams()
                .putString("nickName", nickname);
    }

    /**
     * appTime is stamped from the clock when the body is built, not when the order was picked, so
     * building early and sending late sends a stale time. lastTime is the getter's value turned to
     * text with String.valueOf.
     */
    public static JsonHttpParams buildTaxiOrderParams(TaxiOrderEntitiy req) {
        return new JsonHttpParams()
                .putDouble("fromLat", req.getFromLat())
                .putDouble("fromLng", req.getFromLng())
                .putDouble("toLat", req.getToLat())
                .putDouble("toLng", req.getToLng())
                .putString("estimatePrice", req.getEstimatePrice())//费用预估
                .putString("fromAddr", req.getFromAddr())
                .putString("toAddr", req.getToAddr())
                .putString("fromName", req.getFromName())
                .putString("toName", req.getToName())
                .putInt("type", req.getType())
                .putString("source", req.getSource())
                .putString("appTime", DateTimeUtil.formatDateTime(System.currentTimeMillis()))
                .putInt("requireLevel", req.getRequireLevel())
                .putBoolean("allTaxis", req.isAllTaxis())
                .putString("lastTime", String.valueOf(req.getLastTime()))
                .putString("estimateTime", req.getEstimateTime())//预估时长
                .putString("passengerPhone", req.getPassengerPhone());// 乘车人电话
    }

    /**
     * The old password travels under the key "pending" and the action under "option".
     */
    public static JsonHttpParams buildPasswordChangeParams(String action, String oldPass, String newPass) {
        return new JsonHttpParams()
                .putString("option", action)
                .putString("pending", oldPass)
                .putString("newPassword", newPass);
    }

    /**
     * The whole pair order object is serialized by GsonUtils into one string under pairOrder, with
     * orderType "pair".
     */
    public static JsonHttpParams buildPairOrderParams(BuyOrderEntity.ConstellationPairRequest request) {
        return new JsonHttpParams()
                .putString("pairOrder", GsonUtils.toJson(request.getPairOrder()))
                .putString("orderType", "pair");
    }

    /**
     * Paging request: lastId is the last item already held, and loadMore tells the server which
     * way the list is being pulled.
     */
    public static JsonHttpParams buildLoadMoreParams(String uuid, boolean pullUp) {
        return new JsonHttpParams()
                .putString("lastId", uuid)
                .putBoolean("loadMore", pullUp);
    }

    /**
     * The whole MsgEntity goes as one serialized string, so any field added to MsgEntity is sent
     * without a change here.
     */
    public static JsonHttpParams buildMsgEntityParams(MsgEntity entity) {
        return new JsonHttpParams().putString("msgEntity", GsonUtils.toJson(entity));
    }

    /**
     * Keys differ from parameter names: action goes to type, key to singer, songId to song, and
     * songIndex to load.
     */
    public static JsonHttpParams buildSongParams(String action, String key, String songId, int songIndex) {
        return new JsonHttpParams()
                .putString("type", action)
                .putString("singer", key)
                .putString("song", songId)
                .putInt("load", songIndex);
    }

    /**
     * Three levels of nesting. The outer level holds the signature fields taken as given from the
     * request (app, appkey, timestamp, verify) plus uid from User. extra_order_info is JSON text
     * holding skillName and scene. Its data key is JSON text again, holding the start and end
     * coordinates and place names.
     */
    public static JsonHttpParams buildDriverPriceParams(DriverPriceRequest request) {
        return new JsonHttpParams()
                .putString("app", request.getApp())
                .putString("uid", User.getId())
                .putString("appkey", request.getAppkey())
                .putString("timestamp", request.getTimestamp())
                .putString("verify", request.getVerify())
                .putString("extra_order_info",
                        new JsonHttpParams()
                                .putString("skillName", request.getSkillName())
                                .putString("scene", request.getScene())
                                .putString("data", new JsonHttpParams()
                                        .putString("startLng", request.getStartLng())
                                        .putString("startLat", request.getStartLat())
                                        .putString("endLng", request.getEndLng())
                                        .putString("endLat", request.getEndLat())
                                        .putString("departure", request.getDeparture())
                                        .putString("destination", request.getDestination())
                                        .toJsonString())
                                .toJsonString());
    }

    /**
     * The music order is nested as JSON text under musicOrder with no outer orderType key; the int
     * orderType sits inside the child. The quantity is sent under allEpisodes.
     */
    public static JsonHttpParams buildMusicOrderParams(MusicBookingEntity req) {
        return new JsonHttpParams()
                .putString("musicOrder", new JsonHttpParams()
                        .putString("workId", req.getWorkId())
                        .putString("workName", req.getWorkName())
                        .putString("amount", req.getAmount())
                        .putInt("goodsType", req.getGoodsType())
                        .putString("sourceType", req.getSourceType())
                        .putInt("orderType", req.getOrderType())
                        .putString("goodsResId", req.getGoodsResId())
                        .putString("originalFee", req.getOriginalFee())
                        .putInt("allEpisodes", req.getQuantity())
                        .toJsonString());
    }

    /**
     * Same one-key body as buildIdQueryParams, buildItemIdParams and buildIdLookupParams.
     */
    public static JsonHttpParams buildIdParams(String id) {
        return new JsonHttpParams().putString("id", id);
    }

    /**
     * A null list sends label_ids as null rather than an empty JSON array. Otherwise the ids are
     * serialized as JSON text, for example [1,2].
     */
    public static JsonHttpParams buildLabelIdsParams(List<Integer> checkList) {
        return new JsonHttpParams().putString("label_ids", checkList == null ? null : GsonUtils.toJson(checkList));
    }

    public static JsonHttpParams buildFeedbackParams(String msg, String id) {
        return new JsonHttpParams().putString("msg", msg).putString("feedbackId", id);
    }

    /**
     * Uploaded image paths are sent as one JSON array string under photo, or null when the list is
     * null. The other contact fields pass through unchanged, empty or not.
     */
    public static JsonHttpParams buildWordsFeedbackParams(String content, List<String> uploadImgPaths, String wechat, String email, String qq, String typeName, String typeContent) {
        return new JsonHttpParams()
                .putString("words", content)
                .putString("photo", uploadImgPaths == null ? null : GsonUtils.toJson(uploadImgPaths))
                .putString("wxNumber", wechat)
                .putString("email", email)
                .putString("qq", qq)
                .putString("typeName", typeName)
                .putString("concreteProblems", typeContent);
    }

    /**
     * Unlike uid and stage, the flight number is passed through GsonUtils.toJson before it is
     * stored.
     */
    public static JsonHttpParams buildFlightStageParams(String status, String number) {
        return new JsonHttpParams()
                .putString("uid", User.getId())
                .putString("stage", status)
                .putString("flight", GsonUtils.toJson(number));
    }

    public static JsonHttpParams buildIdWithIndexParams(String contactUserId, int id) {
        return new JsonHttpParams().putString("id", contactUserId);
    }

    /**
     * relevantOrder is fixed true; only the order id varies.
     */
    public static JsonHttpParams buildRelevantOrderParams(String id) {
        return new JsonHttpParams().putString("orderId", id).putBoolean("relevantOrder", true);
    }

    public static JsonHttpParams buildIdQueryParams(String id) {
        return new JsonHttpParams().putString("id", id);
    }

    public static JsonHttpParams buildSidParams(String sid) {
        return new JsonHttpParams().putString("sid", sid);
    }

    public static JsonHttpParams buildItemIdParams(String itemId) {
        return new JsonHttpParams().putString("id", itemId);
    }

    /**
     * bookingTime is sent under time and userId under source.
     */
    public static JsonHttpParams buildTableBookingParams(String sid, String tableId, String number, String bookingTime, String userId) {
        return new JsonHttpParams()
                .putString("sid", sid)
                .putString("tableId", tableId)
                .putString("number", number)
                .putString("time", bookingTime)
                .putString("source", userId);
    }

    public static JsonHttpParams buildOrderIdParams(String orderId) {
        return new JsonHttpParams().putString("orderId", orderId);
    }

    public static JsonHttpParams buildChildOrderParams(String orderId, String childOrderId) {
        return new JsonHttpParams().putString("orderId", orderId).putString("childOrderId", childOrderId);
    }

    /**
     * A null orderType becomes "", so the key is always present. supplyFilter is fixed true and
     * state is the entity's int.
     */
    public static JsonHttpParams buildOrderRequestParams(OrderRequestEntity req) {
        return new JsonHttpParams()
                .putString("orderType", req.getOrderType() == null ? "" : req.getOrderType())
                .putBoolean("supplyFilter", true)
                .putInt("state", req.getState());
    }

    /**
     * The address object is serialized to JSON text under address; type passes through.
     */
    public static JsonHttpParams buildUserAddressParams(UserAddressEntity entity) {
        return new JsonHttpParams()
                .putString("type", entity.getType())
                .putString("address", GsonUtils.toJson(entity.getAddress()));
    }

    /**
     * Single key record_type, taken verbatim.
     */
    public static JsonHttpParams buildRecordTypeParams(String type) {
        return new JsonHttpParams().putString("record_type", type);
    }

    /**
     * Same body as buildOrderIdParams, buildOrderQueryParams, buildOrderIdQueryParams and
     * buildOrderIdOnlyParams.
     */
    public static JsonHttpParams buildOrderDetailParams(String orderId) {
        return new JsonHttpParams().putString("orderId", orderId);
    }

    /**
     * productType is fixed to "INVOICE", as in buildInvoiceProductParams, with currencyType added
     * as an int.
     */
    public static JsonHttpParams buildInvoiceCurrencyParams(String id, int currencyType) {
        return new JsonHttpParams().putString("invoiceId", id).putString("productType", "INVOICE").putInt("currencyType", currencyType);
    }

    public static JsonHttpParams buildOrderQueryParams(String orderId) {
        return new JsonHttpParams().putString("orderId", orderId);
    }

    /**
     * Keys do not follow the parameter names: scene goes to localId, channel to source,
     * category_name to program, kind to person and program to title.
     */
    public static JsonHttpParams buildLocalProgramParams(String scene, String channel, String category_name, String kind, String program) {
        return new JsonHttpParams().putString("localId", scene).putString("source", channel).putString("program", category_name).putString("person", kind).putString("title", program);
    }

    /**
     * The user id comes from the argument here, not from User.
     */
    public static JsonHttpParams buildEstimateParams(String uid, boolean able) {
        return new JsonHttpParams().putString("userId", uid).putBoolean("estimate", able);
    }

    /**
     * Returns a query string, not a body, and neither value is URL-encoded. A protocol value x and
     * channel c give "title=x&channel=c".
     */
    public static String buildProtocolQuery(Const.Protocol protocol) {
        return "title=" + protocol.getValue() + "&channel=" + CommentMethod.channelId();
    }

    /**
     * Both GPS values are objects serialized to JSON text. car_type and city_id are ints, and
     * allTaxis is a boolean from the entity.
     */
    public static JsonHttpParams buildTaxiRequestParams(TaxiEntity entity) {
        return new JsonHttpParams()
                .putString("departure_gps", GsonUtils.toJson(entity.getDeparture_gps()))//起点GPS坐标
                .putString("departure_name", entity.getDeparture_name())//起点名称或地址
                .putString("destination_gps", GsonUtils.toJson(entity.getDestination_gps()))//目的地GPS坐标
                .putString("destination_name", entity.getDestination_name())//目的地名称或地址
                .putInt("car_type", entity.getCar_type())
                .putString("car_taxi_type", entity.getCar_taxi_type())
                .putInt("city_id", entity.getCity_id())
                .putString("source", entity.getSource())
                .putBoolean("allTaxis", entity.isAllTaxis());
    }

    /**
     * Query string with the current access token read from User at call time, unencoded, for
     * example "channelId=c&token=t".
     */
    public static String buildChannelTokenQuery() {
        return "channelId=" + CommentMethod.channelId() + "&token=" + User.getAccessToken();
    }

    /**
     * Single key type, also reached through buildInvoiceListParams.
     */
    public static JsonHttpParams buildTypeParams(String type) {
        return new JsonHttpParams().putString("type", type);
    }

    /**
     * Unencoded query string, so a value containing & or = would split into extra parameters.
     */
    public static String buildSourceUserQuery(String source, String aipioneerUsername, String uid) {
        return "from=" + source + "&aipioneerUsername=" + aipioneerUsername + "&sendUserId=" + uid;
    }

    /**
     * Search for the first page: page is fixed "1" and page_size "10". Every criteria field is
     * read through getHotel_criteria(), so req must have non-null criteria. destination is the
     * only field taken from req itself.
     */
    public static JsonHttpParams buildHotelSearchParams(HotelEntity req) {
        return new JsonHttpParams()
                .putString("city", req.getHotel_criteria().getCity())//城市名称
                .putString("district", req.getHotel_criteria().getDistrict())//区域名称
                .putString("destination", req.getDestination())//目的地
                .putString("targetGPS", req.getHotel_criteria().getTargetGPS())//目标位置GPS坐标
                .putString("enterTime", req.getHotel_criteria().getEnterTime())//入住时间
                .putString("leaveTime", req.getHotel_criteria().getLeaveTime())//离店时间
                .putString("hotelStar", req.getHotel_criteria().getHotelStar())//酒店星级
                .putString("priceMax", req.getHotel_criteria().getPriceMax())//最高价格
                .putString("priceMin", req.getHotel_criteria().getPriceMin())//最低价格
                .putString("wantHotelChain", req.getHotel_criteria().getWantHotelChain())//偏好品牌/酒店链
                .putString("wantHotel", req.getHotel_criteria().getWantHotel())//期望酒店
                .putString("page_size", "10")//每页数量
                .putString("page", "1");//当前页数
    }

    /**
     * One-key body, with the hotel id under the generic id key.
     */
    public static JsonHttpParams buildIdLookupParams(String hotel_id) {
        return new JsonHttpParams().putString("id", hotel_id);
    }

    /**
     * A hotel id and a stay range, all passed through as strings.
     */
    public static JsonHttpParams buildHotelStayParams(String id, String enterTime, String leaveTime) {
        return new JsonHttpParams()
                .putString("hotelId", id)
                .putString("enterTime", enterTime)
                .putString("leaveTime", leaveTime);
    }

    /**
     * Sender and receiver are objects serialized to JSON text. The remaining fields are plain
     * strings, including weight and appoint_at.
     */
    public static JsonHttpParams buildDeliveryParams(DeliveryEntity entity) {
        return new JsonHttpParams()
                .putString("sender", GsonUtils.toJson(entity.getSender()))
                .putString("receiver", GsonUtils.toJson(entity.getReceiver()))
                .putString("goods", entity.getGoods())
                .putString("weight", entity.getWeight())
                .putString("addition", entity.getAddition())
                .putString("appoint_at", entity.getAppoint_at())
                .putString("remark", entity.getRemark());
    }

    /**
     * Same fields as buildHotelSearchParams except that no page key is written; only page_size
     * "10" is sent.
     */
    public static JsonHttpParams buildHotelSearchPageParams(HotelEntity req) {
        return new JsonHttpParams()
                .putString("city", req.getHotel_criteria().getCity())//城市名称
                .putString("district", req.getHotel_criteria().getDistrict())//区域名称
                .putString("destination", req.getDestination())//目的地
                .putString("targetGPS", req.getHotel_criteria().getTargetGPS())//目标位置GPS坐标
                .putString("enterTime", req.getHotel_criteria().getEnterTime())//入住时间
                .putString("leaveTime", req.getHotel_criteria().getLeaveTime())//离店时间
                .putString("hotelStar", req.getHotel_criteria().getHotelStar())//酒店星级
                .putString("priceMax", req.getHotel_criteria().getPriceMax())//最高价格
                .putString("priceMin", req.getHotel_criteria().getPriceMin())//最低价格
                .putString("wantHotelChain", req.getHotel_criteria().getWantHotelChain())//偏好品牌/酒店链
                .putString("wantHotel", req.getHotel_criteria().getWantHotel())//期望酒店
                .putString("page_size", "10");//每页数量
    }

    /**
     * source is the bot key from Const, not a value from req. Both GPS values are serialized
     * objects.
     */
    public static JsonHttpParams buildRouteParams(SendMapEntity req) {
        return new JsonHttpParams()
                .putString("source", Const.getBotKey())
                .putString("originLocation", req.getOriginLocation())//起点位置
                .putString("originGPS", GsonUtils.toJson(req.getOriginGPS()))//起点GPS坐标
                .putString("destinationGPS", GsonUtils.toJson(req.getDestinationGPS()))//目的地GPS坐标
                .putString("destinationLocation", req.getDestinationLocation());//目的地位置
    }

    /**
     * A null repeat type sends "" instead of JSON. The reminder date and time go as separate ints:
     * year, monthValue, dayOfMonth, hour and minute.
     */
    public static JsonHttpParams buildAlarmClockParams(AlarmClockEntity req) {
        return new JsonHttpParams()
                .putString("repeatType", req.getRepeatType() == null ? "" : GsonUtils.toJson(req.getRepeatType()))
                .putString("state", req.getState())
                .putString("type", req.getType())
                .putString("remindContent", req.getRemindContent())//提醒内容
                .putInt("hour", req.getHour())
                .putInt("minute", req.getMinute())
                .putInt("year", req.getYear())
                .putInt("monthValue", req.getMonthValue())
                .putInt("dayOfMonth", req.getDayOfMonth());

    }

    public static JsonHttpParams buildImageCodeParams(String code) {
        return new JsonHttpParams().putString("imageCode", code);
    }

    /**
     * Every refund value, including prices and fees, is passed as a string with no formatting or
     * checking here.
     */
    public static JsonHttpParams buildRefundParams(String type, String orderId, String passengerId, String refundCauseId, String refundCause, String ticketPrice, String preRefundFee, String preRefundPrice) {
        return new JsonHttpParams()
                .putString("type", type)
                .putString("orderId", orderId)
                .putString("passengerId", passengerId)
                .putString("refundCauseId", refundCauseId)
                .putString("refundCause", refundCause)
                .putString("ticketPrice", ticketPrice)
                .putString("preRefundFee", preRefundFee)
                .putString("preRefundPrice", preRefundPrice);
    }

    /**
     * The default flag comes from the argument, not from the entity.
     */
    public static JsonHttpParams buildContactParams(ContactEntity entity, boolean isCheckDefault) {
        return new JsonHttpParams().putString("name", entity.getName())
                .putString("phone", entity.getPhone())
                .putString("id", entity.getId())
                .putBoolean("default", isCheckDefault);
    }

    public static JsonHttpParams buildIndexParams(String id) {
        return new JsonHttpParams().putString("index", id);
    }

    /**
     * Builds a saved address. The fields written after the chain depend on what the entity holds.
     */
    public static JsonHttpParams buildTaxiAddressParams(TaxiAddress taxiAddress) {
        JsonHttpParams params = new JsonHttpParams()
                .putString("name", taxiAddress.getName())//收货人
                .putString("mobile", taxiAddress.getMobile())//收货人手机号
                .putString("address", taxiAddress.getAddress())//收货地址
                .putString("detailedAddress", taxiAddress.getDetailedAddress())//详情地址
                .putString("city", taxiAddress.getCity())//所在城市
                .putString("province", taxiAddress.getProvince())//所在省份
                .putBoolean("defaultParam", taxiAddress.isDefaultParam())//是否是默认
                .putString("location", taxiAddress.getLocation())//位置提示词
                .putString("district", taxiAddress.getDistrict());//所在区县
        // The id key is written only when the id is neither null nor empty, so an address without
        // one goes out with no id key.
        if (!TextUtils.isEmpty(taxiAddress.getId())) params.putString("id", taxiAddress.getId());//收货地址ID
        // address 为空时用 location 代替
        if (!TextUtils.isEmpty(taxiAddress.getAddress())) {
            params.putString("address", taxiAddress.getAddress());
        } else {
            params.putString("address", taxiAddress.getLocation());
        }
        // gps is written only when present, as serialized JSON text.
        if (taxiAddress.getGps() != null) {
            params.putString("gps", GsonUtils.toJson(taxiAddress.getGps()));//GPS坐标
        }
        return params;
    }

    /**
     * Every invoice title field passes straight through; type and default are booleans from the
     * entity.
     */
    public static JsonHttpParams buildInvoiceRequestParams(RequestInvoiceEntity req) {
        return new JsonHttpParams()
                .putString("invoiceName", req.getInvoiceName())//抬头
                .putString("phone", req.getPhone())//接收电话
                .putString("index", req.getIndex())
                .putBoolean("default", req.isDefault())
                .putString("bank", req.getBank())
                .putString("account", req.getAccount())
                .putString("registerAdd", req.getRegisterAdd())
                .putString("registerPhone", req.getRegisterPhone())
                .putString("dutyParagraph", req.getDutyParagraph())
                .putString("email", req.getEmail())
                .putBoolean("type", req.getType())
                .putBoolean("default", req.isDefault());// 默认
    }

    /**
     * Single key queryToken, passed through as given.
     */
    public static JsonHttpParams buildQueryTokenParams(String queryToken) {
        return new JsonHttpParams().putString("queryToken", queryToken);
    }

    /**
     * songName goes to workName and singerName to content.
     */
    public static JsonHttpParams buildWorkContentParams(String songName, String singerName) {
        return new JsonHttpParams()
                .putString("workName", songName)
                .putString("content", singerName);
    }

    public static JsonHttpParams buildIdForAllParams(String id) {
        return new JsonHttpParams().putString("idForAll", id);
    }

    /**
     * airId is sent as queryToken and count as selectNum.
     */
    public static JsonHttpParams buildQueryTokenCountParams(String airId, int count) {
        return new JsonHttpParams()
                .putString("queryToken", airId)
                .putInt("selectNum", count);
    }

    public static JsonHttpParams buildShareTypeParams(String shareType) {
        return new JsonHttpParams()
                .putString("shareType", shareType);
    }

    /**
     * productType is fixed to "INVOICE" and sits next to the given invoice id.
     */
    public static JsonHttpParams buildInvoiceProductParams(String invoiceId) {
        return new JsonHttpParams()
                .putString("invoiceId", invoiceId)
                .putString("productType", "INVOICE");
    }

    /**
     * A query token plus a date string, passed through as given.
     */
    public static JsonHttpParams buildQueryDateParams(String queryToken, String date) {
        return new JsonHttpParams()
                .putString("queryToken", queryToken)
                .putString("date", date);
    }

    /**
     * Pairs the username with the image captcha under imageCaptcha.
     */
    public static JsonHttpParams buildImageCaptchaParams(String username, String captcha) {
        return new JsonHttpParams()
                .putString("username", username)
                .putString("imageCaptcha", captcha);
    }

    /**
     * The one-argument URLEncoder.encode uses the platform default charset and turns spaces into
     * "+": "a b&c" becomes "a+b%26c". The other two values are not encoded, and serviceName is
     * sent under serviceEntityId.
     */
    public static JsonHttpParams buildServiceDetailParams(String type, String serviceName, String entityDetail) {
        return new JsonHttpParams()
                .putString("service", type)
                .putString("serviceEntityId", serviceName)
                .putString("serviceEntityDetail", URLEncoder.encode(entityDetail));
    }

    /**
     * No arguments: supplyFilter true, state 2 and size 3 are fixed.
     */
    public static JsonHttpParams buildSupplyFilterParams() {
        return new JsonHttpParams().putBoolean("supplyFilter", true)
                .putInt("state", 2)
                .putInt("size", 3);
    }

    /**
     * action + "" sends the enum's string form; a null action becomes "null".
     */
    public static JsonHttpParams buildServiceActionParams(TaskManager.TaskAction action) {
        return new JsonHttpParams()
                .putString("action", action + "");
    }

    /**
     * serviceName is sent under serviceEntityId, next to the favorite id and the service type.
     */
    public static JsonHttpParams buildFavoriteParams(String type, String favoriteId, String serviceName) {
        return new JsonHttpParams()
                .putString("service", type)
                .putString("favoriteId", favoriteId)
                .putString("serviceEntityId", serviceName);
    }

    /**
     * Reads the id from User at call time, the same body as buildCurrentUserParams.
     */
    public static JsonHttpParams buildUserIdParams() {
        return new JsonHttpParams().putString("userId", User.getId());
    }

    /**
     * Sends the enum's string form under type.
     */
    public static JsonHttpParams buildTypeEnumParams(TaskManager.TaskSourceType type) {
        return new JsonHttpParams()
                .putString("type", type + "");
    }

    /**
     * Single key service, passed through as given.
     */
    public static JsonHttpParams buildServiceParams(String serviceName) {
        return new JsonHttpParams()
                .putString("service", serviceName);
    }

    public static JsonHttpParams buildOrderIdQueryParams(String orderId) {
        return new JsonHttpParams().putString("orderId", orderId);
    }

    /**
     * Single key taskId, passed through as given.
     */
    public static JsonHttpParams buildTaskIdParams(String id) {
        return new JsonHttpParams().putString("taskId", id);
    }

    /**
     * Play report sent in the signed AUDIO envelope with scene AUDIO_REPORT_PLAY. The play fields
     * are serialized into data, and data is serialized into extra_order_info. playTimes is written
     * under playType and playType under categoryType.
     */
    public static JsonHttpParams buildAudioReportParams(String audioId, String source, int playTimes, int playType, long playDuration) {
        // Seconds, not milliseconds: 1234567 ms gives "1234". The same string feeds both the
        // timestamp key and the verify hash, so the two always agree.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonHttpParams dataParams = new JsonHttpParams()
                .putString("audioId", audioId)
                .putString("source", source)
                .putInt("playType", playTimes)
                .putInt("categoryType", playType)
                .putLong("playTime", playDuration);
        // verify is MD5 of the bot secret, user id and timestamp joined with no separator. With
        // secret s, uid u and timestamp 1234, the input is "su1234".
        return new JsonHttpParams()
                .putString("uid", User.getId())
                .putString("appkey", Const.getBotKey())
                .putString("timestamp", timestamp)
                .putString("verify", MD5Utils.MD5(Const.getBotSecret() + User.getId() + timestamp))
                .putString("extra_order_info", new JsonHttpParams()
                        .putString("skillName", "AUDIO")
                        .putString("scene", "AUDIO_REPORT_PLAY")
                        .putString("data", dataParams.toJsonString())
                        .toJsonString());
    }

    /**
     * Single key password, passed through as given.
     */
    public static JsonHttpParams buildPasswordParams(String password) {
        return new JsonHttpParams().putString("password", password);
    }

    /**
     * stars is sent as an int under score, and the text under comment.
     */
    public static JsonHttpParams buildCommentParams(String msgFeedback, String orderId, int stars) {
        return new JsonHttpParams()
                .putString("comment", msgFeedback)
                .putString("orderId", orderId)
                .putInt("score", stars);
    }

    /**
     * Sync report in the signed AUDIO envelope with scene AUDIO_KUGOU_SYNC. The search key is
     * URL-encoded with the platform default charset before it is stored.
     */
    public static JsonHttpParams buildKugouSyncParams(String audioId, int songsType, String searchKey, int search, AudioKugou response) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String lists;
        JsonHttpParams dataParams = new JsonHttpParams()
                .putString("globalId", audioId)
                .putInt("category_type", songsType)
                .putString("searchKey", URLEncoder.encode(searchKey));
        // All three of response, data and lists must be non-null to send results. If any is
        // missing, the search argument is recorded as errorCode and lists is the empty array text
        // "[]".
        if (response != null && response.data != null && response.data.lists != null) {
            lists = GsonUtils.toJson(response.data.lists);
            // The Java literal is the regex \\" that matches a backslash followed by a double
            // quote. An escaped quote in the serialized lists, as in "a\"b", is replaced by a
            // closing curly quote, giving "a”b".
            String regex = "\\\\\"";
            lists = lists.replaceAll(regex, "”");
        } else {
            dataParams.putInt("errorCode", search);
            lists = "[]";
        }
        // lists is always written, either as real results or as "[]", so the server always finds
        // the key.
        dataParams.putString("lists", lists);
        return new JsonHttpParams()
                .putString("uid", User.getId())
                .putString("appkey", Const.getBotKey())
                .putString("timestamp", timestamp)
                .putString("verify", MD5Utils.MD5(Const.getBotSecret() + User.getId() + timestamp))
                .putString("extra_order_info", new JsonHttpParams()
                        .putString("skillName", "AUDIO")
                        .putString("scene", "AUDIO_KUGOU_SYNC")
                        .putString("data", dataParams.toJsonString())
                        .toJsonString());
    }

    public static JsonHttpParams buildPendingPassParams(String pendingPass) {
        return new JsonHttpParams().putString("pendingPass", pendingPass);
    }

    /**
     * Snake-case train_no for the train number; the other three values pass through as given.
     */
    public static JsonHttpParams buildTrainQueryParams(String start, String end, String date, String trainNo) {
        JsonHttpParams jsonHttpParams = new JsonHttpParams();
        jsonHttpParams.putString("start", start).putString("end", end).putString("date", date).putString("train_no", trainNo);
        return jsonHttpParams;
    }

    /**
     * bookingTime is turned to text with String.valueOf, and the diner's name from getPeopleName
     * is sent under name.
     */
    public static JsonHttpParams buildFoodConfirmParams(ConfirmFoodEntity entity) {
        return new JsonHttpParams()
                .putString("sid", entity.getSid())
                .putString("number", entity.getNumber())
                .putString("bookingTime", String.valueOf(entity.getBookingTime()))
                .putString("name", entity.getPeopleName())
                .putString("gender", entity.getGender())
                .putString("phone", entity.getPhone())
                .putString("skuId", entity.getSkuId())
                .putString("skuVersion", entity.getSkuVersion())
                .putString("supplyType", entity.getSupplyType());
    }

    /**
     * One-key orderId body.
     */
    public static JsonHttpParams buildOrderIdOnlyParams(String id) {
        return new JsonHttpParams().putString("orderId", id);
    }

    public static JsonHttpParams buildSupplierOrderParams(String orderId, String type) {
        return new JsonHttpParams()
                .putString("orderType", orderId)
                .putString("supplier", type);
    }

    /**
     * Both GPS strings must hold a comma: index 0 is read as longitude and index 1 as latitude.
     * "116.3,39.9" gives longitude "116.3" and latitude "39.9". A string without a comma throws
     * ArrayIndexOutOfBoundsException.
     */
    public static JsonHttpParams buildDrivingEstimateParams(DrivingCardEntity booking, int adultCount, long departureTimeMillis) {
        String startGps[] = booking.getSourceGPS().split(",");
        String endGps[] = booking.getTargetGPS().split(",");
        JSONObject feeJson=new JSONObject();
        // If the write throws JSONException, the error is printed and priceEstimated still gets feeJson's
        // text without the fee.
        try {
            feeJson.put("fee",booking.getEstimationFee());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty or null booking phone falls back to the user's own mobile number. The fee goes
        // out twice: as JSON text {"fee":...} under priceEstimated, and as the estimation body's
        // fee under fee. supplyType is fixed at 11.
        return new JsonHttpParams()
                .putString("phone", TextUtils.isEmpty(booking.getPhone()) ? User.getMobilePhone() : booking.getPhone())
                .putInt("number", adultCount)
                .putString("address", booking.getDeparture())
                .putString("longitude", startGps[0])
                .putString("latitude", startGps[1])
                .putString("destinationAddress", booking.getDestination())
                .putString("destinationLng", endGps[0])
                .putString("destinationLat", endGps[1])
                .putString("lastTime", String.valueOf(departureTimeMillis))
                .putString("priceEstimated",feeJson.toString())
                .putString("fee",booking.getEstimationBody().getFee())
                .putInt("supplyType", 11);
    }

    /**
     * The users list is serialized as JSON text under labels, and the search text and int type sit
     * beside it.
     */
    public static JsonHttpParams buildSearchLabelsParams(String text, int type, List<String> users) {
        return new JsonHttpParams()
                .putString("searchText", text)
                .putInt("type", type)
                .putString("labels", GsonUtils.toJson(users));
    }

    /**
     * Extends the alarm body of buildAlarmClockParams with id, userId, androidId, orderId and
     * updateTimeStamp. That stamp is in milliseconds, unlike the second-based timestamps of the
     * signed builders.
     */
    public static JsonHttpParams buildAlarmClockUpdateParams(AlarmClockEntity req) {
        JsonHttpParams jsonHttpParams = new JsonHttpParams()
                .putString("repeatType", req.getRepeatType() == null ? "" : GsonUtils.toJson(req.getRepeatType()))
                .putString("id", req.getId())
                .putString("state", req.getState())
                .putString("type", req.getType())
                .putString("userId", req.getUserId())
                .putString("remindContent", req.getRemindContent())//提醒内容
                .putInt("androidId", req.getAndroidId())
                .putInt("hour", req.getHour())
                .putInt("minute", req.getMinute())
                .putInt("year", req.getYear())// 年
                .putInt("monthValue", req.getMonthValue())// 月
                .putString("updateTimeStamp", String.valueOf(System.currentTimeMillis()))
                .putInt("dayOfMonth", req.getDayOfMonth())// 日
                .putString("orderId", req.getOrderId());
        return jsonHttpParams;

    }

    /**
     * Passengers are serialized as one JSON array string; invoiceRequest is passed through as a
     * string as held.
     */
    public static JsonHttpParams buildAirOrderParams(BuyOrderAirEntity.RequestBodyV2 entity) {
        return new JsonHttpParams()
                .putString("preOrderId", entity.getPreOrderId())
                .putString("contactName", entity.getContactName())
                .putString("contactPhone", entity.getContactPhone())
                .putString("passengers", GsonUtils.toJson(entity.getPassengers()))
                .putString("remark", entity.getRemark())
                .putString("invoiceRequest", entity.getInvoiceRequest());
    }

    /**
     * Latitude and longitude are sent as doubles with the booking id under orderId.
     */
    public static JsonHttpParams buildPassengerLocationParams(String bookingId, double latitude, double longitude) {
        return new JsonHttpParams()
                .putString("orderId", bookingId)
                .putDouble("passengerLat", latitude)//纬度
                .putDouble("passengerLng", longitude);//经度
    }

    /**
     * A null list sends ids as null; otherwise the alarm entities are serialized as a JSON array
     * string.
     */
    public static JsonHttpParams buildAlarmIdsParams(List<AlarmUpdateEntity> entityList) {
        return new JsonHttpParams().putString("ids", entityList == null ? null : GsonUtils.toJson(entityList));
    }

    /**
     * The whole hotel order is one child body stored as JSON text under hotelOrder. Inside it, the
     * room, customer, item and cancel-policy objects are each serialized again to JSON text. Only
     * room_nums is an int.
     */
    public static JsonHttpParams buildHotelOrderParams(BuyOrderHotelEntity.RequestBody body) {
        return new JsonHttpParams().putString("hotelOrder", new JsonHttpParams()
                .putString("destination", body.getDestination())
                .putString("destination_distance", body.getDestination_distance())
                .putString("peripheral_information", body.getPeripheral_information())
                .putString("stars_level", body.getStars_level())
                .putString("hotel_score", body.getHotel_score())
                .putString("earliest_arrival_time", body.getEarliest_arrival_time())
                .putString("latest_leave_time", body.getLatest_leave_time())
                .putString("arrival_date", body.getArrival_date())
                .putString("departure_date", body.getDeparture_date())
                .putString("latest_arrival_time", body.getLatest_arrival_time())
                .putString("hotel_id", body.getHotel_id())
                .putString("source", body.getSource())
                .putString("contact_name", body.getContact_name())
                .putString("contact_mobile", body.getContact_mobile())
                .putInt("room_nums", body.getRoom_nums())
                .putString("hotel_name", body.getHotel_name())
                .putString("hotel_image", body.getHotel_image())
                .putString("room_image", body.getRoom_image())
                .putString("hotel_city", body.getHotel_city())
                .putString("note", body.getNote())
                .putString("order_room", GsonUtils.toJson(body.getOrder_room()))
                .putString("customers", GsonUtils.toJson(body.getCustomers()))
                .putString("order_items", GsonUtils.toJson(body.getOrder_items()))
                .putString("cancel_policy", GsonUtils.toJson(body.getCancel_policy()))
                .toJsonString());
    }

    /**
     * Pairs a trade id with the pending password under pendingPass.
     */
    public static JsonHttpParams buildTradePassParams(String id, String pendingPass) {
        return new JsonHttpParams().putString("tradeId", id).putString("pendingPass", pendingPass);
    }

    /**
     * The same bot envelope as buildConstellationParams and buildChargeParams, but with next_stage
     * instead of set_fields, so it moves the dialogue on without writing any fields.
     */
    public static JsonHttpParams buildErasedStageParams(String erasedFields, String nextStage, boolean clearQuery) {
        return new JsonHttpParams()
                .putString("app_key", Const.getBotKey())
                .putString("chat_key", User.getId())
                .putString("erased_fields", erasedFields)
                .putString("next_stage", nextStage)
                .putBoolean("clear_query", clearQuery);
    }

    /**
     * Ticket type and supply type are ints. Contact info, passengers and chosen seats are each
     * serialized to JSON text.
     */
    public static JsonHttpParams buildTrainOrderParams(BuyOrderTrainEntity.RequestBean bean) {
        JsonHttpParams jsonHttpParams = new JsonHttpParams()
                .putInt("ticketType", bean.getTicketType())
                .putInt("supplyType", bean.getSupplyType())//供应商类型
                .putString("query_key", bean.getQuery_key())
                .putString("from_station", bean.getFrom_station())
                .putString("to_station", bean.getTo_station())
                .putString("train_no", bean.getTrain_no())
                .putString("train_at", bean.getTrain_at())
                .putString("memo", bean.getMemo())
                .putString("departure_at", bean.getDeparture_at())
                .putString("departure_city_name", bean.getDeparture_city_name())
                .putString("arrival_city_name", bean.getArrival_city_name())
                .putString("arrival_at", bean.getArrival_at())
                .putString("seatClass", bean.getSeatClass())
                .putInt("run_time_span", bean.getRun_time_span())
                .putString("contact_info", GsonUtils.toJson(bean.getContactInfo()))
                .putString("passengers", GsonUtils.toJson(bean.getPassengers()))
                .putString("chooseSeats", GsonUtils.toJson(bean.getChooseSeats()));
        // The full body, including passenger and contact data, is written to TraceLog before it is
        // returned.
        TraceLog.log(jsonHttpParams.toJsonString());
        return jsonHttpParams;
    }

    public static JsonHttpParams buildCodeParams(String code) {
        return new JsonHttpParams().putString("code", code);
    }

    /**
     * Bot envelope keys with the usernames string; no erased_fields or clear_query.
     */
    public static JsonHttpParams buildUsernamesParams(String usernames) {
        return new JsonHttpParams()
                .putString("app_key", Const.getBotKey())
                .putString("chat_key", User.getId())
                .putString("usernames", usernames);
    }

    /**
     * The chosen reason is an int code, and the free text goes under reasonDetail.
     */
    public static JsonHttpParams buildCancelReasonParams(String orderId, int selectReason, String customReason) {
        return new JsonHttpParams()
                .putString("orderId", orderId)
                .putInt("reasonCode", selectReason)
                .putString("reasonDetail", customReason);
    }

    /**
     * Single key pageSize, taken as a string.
     */
    public static JsonHttpParams buildPageSizeParams(String size) {
        return new JsonHttpParams().putString("pageSize", size);
    }

    public static JsonHttpParams buildItemParams(String type) {
        return new JsonHttpParams().putString("item", type);
    }

    /**
     * system is fixed "ANDROID", and channel is read from CommentMethod at call time.
     */
    public static JsonHttpParams buildSystemChannelParams() {
        return new JsonHttpParams().putString("system", "ANDROID").putString("channel", CommentMethod.channelId());
    }

    /**
     * All four filters are strings, passed through even when empty.
     */
    public static JsonHttpParams buildPagedRecordsParams(String size, String type, String mine, String month) {
        return new JsonHttpParams()
                .putString("pageSize", size)
                .putString("businessTypes", type) //交易记录业务账户类型
                .putString("paymentTypes", mine)//交易类型
                .putString("yearAndMonth", month);//交易月份
    }

    /**
     * traveNo is sent under idForAll with currencyType as an int.
     */
    public static JsonHttpParams buildCurrencyIdParams(String traveNo, int currencyType) {
        return new JsonHttpParams().putString("idForAll", traveNo).putInt("currencyType", currencyType);
    }

    /**
     * Same bot envelope as buildConstellationParams, with the charge form as set_fields. A null
     * entity sends "{}".
     */
    public static JsonHttpParams buildChargeParams(String erasedFields, boolean clearQuery, ChargeInfoEntity entity) {
        JSONObject json = new JSONObject();
        if (entity != null) {
            try {
                // getContact() is dereferenced here and for the name below. A NullPointerException
                // is not a JSONException, so the catch does not stop it.
                json.put("phone_num", entity.getContact().getNumber());
                // money is written only when non-empty, so an unset amount leaves the key out
                // instead of sending "".
                if (!TextUtils.isEmpty(entity.getMoney())){
                    json.put("money", entity.getMoney());
                }
                // Strips the localized R.string.im_me text from the contact name and replaces the
                // R.string.own_number text with OWN_NUMBER2. Both texts are read at call time, so
                // the result follows the device language.
                json.put("name", entity.getContact().getName().replace(DisplayUtils.getString2(R.string.im_me),"").replace(DisplayUtils.getString2(R.string.own_number),"OWN_NUMBER2"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JsonHttpParams()
                .putString("app_key", Const.getBotKey())
                .putString("chat_key", User.getId())
                .putString("erased_fields", erasedFields)
                .putBoolean("clear_query", clearQuery)
                .putString("set_fields", json.toString());
    }

    /**
     * entityId is sent as paymentType, next to the amount string.
     */
    public static JsonHttpParams buildAmountPaymentParams(String realAmount, String entityId) {
        return new JsonHttpParams().putString("amount", realAmount).putString("paymentType", entityId);
    }

    /**
     * Single boolean notify.
     */
    public static JsonHttpParams buildNotifyParams(boolean isChecked) {
        return new JsonHttpParams().putBoolean("notify", isChecked);
    }

    /**
     * Signed chat message: appkey, timestamp in seconds, uid, and verify built like the audio
     * envelopes, plus nickname and language read from User at call time.
     */
    public static JsonHttpParams buildSendMsgParams(String msg) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The raw message text is written to the log on every send.
        LogUtil.i("Send Msg : " + msg);
        return new JsonHttpParams()
                .putString("appkey", Const.getBotKey())
                .putString("timestamp", timestamp)
                .putString("uid", User.getId())
                .putString("msg", msg)
                .putString("nickname", User.getNickname())
                .putString("lang", User.getLanguage())
                .putString("verify", MD5Utils.MD5(Const.getBotSecret() + User.getId() + timestamp));
    }

    /**
     * singer is sent under workName.
     */
    public static JsonHttpParams buildWorkNameParams(String singer) {
        return new JsonHttpParams().putString("workName", singer);
    }

    /**
     * With auto payment on, the ceiling and notify flag are sent with the password. With it off,
     * only autoPayment false and pendingPass go out, so the ceiling and notify arguments are
     * ignored.
     */
    public static JsonHttpParams buildAutoPaymentParams(boolean isAutoPayment, String autoPaymentCeiling, boolean notify, String password) {
        if (isAutoPayment) {
            return new JsonHttpParams()
                    .putBoolean("autoPayment", isAutoPayment)
                    .putString("autoPaymentCeiling", autoPaymentCeiling)
                    .putBoolean("notify", notify)
                    .putString("pendingPass", password);
        } else {
            return new JsonHttpParams()
                    .putBoolean("autoPayment", isAutoPayment)
                    .putString("pendingPass", password);
        }
    }

    /**
     * Signed body whose geo key is JSON text such as {"lat":39.9,"lng":116.4}, nested as a string.
     * buildSendMsgWithGeoParams uses flat keys instead.
     */
    public static JsonHttpParams buildGeoParams(double latitude, double longitude) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // org.json rejects NaN and infinite doubles with JSONException, so a latitude of NaN
            // lands in the catch below.
            return new JsonHttpParams()
                    .putString("appkey", Const.getBotKey())
                    .putString("timestamp", timestamp)
                    .putString("uid", User.getId())
                    .putString("verify", MD5Utils.MD5(Const.getBotSecret() + User.getId() + timestamp))
                    .putString("geo", new JSONObject()
                            .put("lat", latitude)
                            .put("lng", longitude)
                            .toString());
        } catch (JSONException e) {
            // On JSONException the caller gets an empty body, with no appkey, uid or verify, instead of an
            // exception.
            e.printStackTrace();
            return new JsonHttpParams();
        }
    }    

    /**
     * Fixed scene request; see buildMainSceneParams for the other scene.
     */
    public static JsonHttpParams buildBeginnerSceneParams() {
        return new JsonHttpParams()
                .putString("scene", "BEGINNER_SCENE")
                .putString("subChannelId", "android");
    }

    /**
     * Same body as buildIdForAllParams, under idForAll.
     */
    public static JsonHttpParams buildIdForAllOnlyParams(String orderId) {
        return new JsonHttpParams().putString("idForAll", orderId);
    }

    /**
     * Same signed body as buildSendMsgParams, with the cached location appended when one is known.
     */
    public static JsonHttpParams buildSendMsgWithGeoParams(String msg) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        LogUtil.i("Send Msg : " + msg);
        JsonHttpParams jsonHttpParams = new JsonHttpParams()
                .putString("appkey", Const.getBotKey())
                .putString("timestamp", timestamp)
                .putString("uid", User.getId())
                .putString("msg", msg)
                .putString("nickname", User.getNickname())
                .putString("lang", User.getLanguage())
                .putString("verify", MD5Utils.MD5(Const.getBotSecret() + User.getId() + timestamp));
        LogUtil.i("getMapInfoEntity  : " + ChatGeoRequest.getCachedLocation());
        // A latitude of exactly 0 is taken as no fix, and only latitude is checked. A cached
        // location with latitude 0 and any longitude sends no geo keys.
        if (ChatGeoRequest.getCachedLocation() != null && ChatGeoRequest.getCachedLocation().getLatitude() != 0) {
            String lat = String.valueOf(ChatGeoRequest.getCachedLocation().getLatitude());
            String lng = String.valueOf(ChatGeoRequest.getCachedLocation().getLongitude());
            // Flat keys with bracket names, "geo[lat]" and "geo[lng]", each a decimal string such
            // as "39.9".
            jsonHttpParams.putString("geo[lat]", lat);
            jsonHttpParams.putString("geo[lng]", lng);
        }
        return jsonHttpParams;
    }

    /**
     * A new random UUID is made on every call, so two bodies for the same id never share a uuid.
     */
    public static JsonHttpParams buildIdUuidParams(String id) {
        return new JsonHttpParams()
                .putString("id", id)
                .putString("uuid", UUID.randomUUID().toString());
    }

    /**
     * The action is sent as the enum's string form, and the duration as decimal text of the long.
     */
    public static JsonHttpParams buildActionDurationParams(TaskManager.TaskAction action, long callTime) {
        return new JsonHttpParams()
                .putString("action", action + "")
                .putString("service_duration", String.valueOf(callTime));
    }

    /**
     * The phone number is sent as the username.
     */
    public static JsonHttpParams buildUsernameParams(String mobilePhone) {
        return new JsonHttpParams().putString("username", mobilePhone);
    }

    /**
     * Same body as buildUserIdParams.
     */
    public static JsonHttpParams buildCurrentUserParams() {
        return new JsonHttpParams().putString("userId", User.getId());
    }

    /**
     * userGPS is "longitude,latitude" text, the same order that buildDrivingEstimateParams splits.
     * Longitude 116.4 and latitude 39.9 give "116.4,39.9"; with no cached location it is "".
     */
    public static JsonHttpParams buildOperationParams(String orderId, String action) {
        return new JsonHttpParams()
                .putString("orderId", orderId)
                .putString("operation", action)
                .putString("userGPS", ChatGeoRequest.getCachedLocation() == null ? "" : ChatGeoRequest.getCachedLocation().getLongitude() + "," + ChatGeoRequest.getCachedLocation().getLatitude());
    }

    /**
     * Same userGPS rule as buildOperationParams, with no operation key.
     */
    public static JsonHttpParams buildOrderGpsParams(String orderId) {
        return new JsonHttpParams()
                .putString("orderId", orderId)
                .putString("userGPS", ChatGeoRequest.getCachedLocation() == null ? "" : ChatGeoRequest.getCachedLocation().getLongitude() + "," + ChatGeoRequest.getCachedLocation().getLatitude());
    }

    /**
     * Single key company, also reached through companySearchParams.
     */
    public static JsonHttpParams buildCompanyParams(String name) {
        return new JsonHttpParams().putString("company", name);
    }

    /**
     * The whole cinema entity is serialized under createMovieOrder, so its field names become the
     * server-side keys.
     */
    public static JsonHttpParams buildCinemaOrderParams(ConfirmCinemaEntity req) {
        return new JsonHttpParams().putString("createMovieOrder", GsonUtils.toJson(req));
    }

    /**
     * shType goes to supplierType, supplyType to type, and invoiceContent to invoiceMsg. orderIds
     * is one string as given.
     */
    public static JsonHttpParams buildSupplierOrderInfoParams(String shType, String supplyType, String orderType, String orderIds, String invoiceContent) {
        return new JsonHttpParams()
                .putString("supplierType", shType)
                .putString("type", supplyType)
                .putString("orderType", orderType)
                .putString("orderIds", orderIds)
                .putString("invoiceMsg", invoiceContent);
    }

    /**
     * The whole delivery entity is serialized under expressOrder, unlike buildDeliveryParams,
     * which sends its fields one by one.
     */
    public static JsonHttpParams buildExpressOrderParams(DeliveryEntity req) {
        return new JsonHttpParams().putString("expressOrder", GsonUtils.toJson(req));
    }

    /**
     * Single key invoiceId.
     */
    public static JsonHttpParams buildInvoiceIdParams(String invoiceId) {
        return new JsonHttpParams().putString("invoiceId", invoiceId);
    }

    // ---- 旧名（ApiRequestBuilder 的调用方仍在用），各自转到上面同一请求体 ----

    public static JsonHttpParams companySearchParams(String name) {
        // Same body as buildCompanyParams.
        return buildCompanyParams(name);
    }

    public static JsonHttpParams buyFlightOrderParams(BuyOrderAirEntity.RequestBodyV2 entity) {
        // Same body as buildAirOrderParams.
        return buildAirOrderParams(entity);
    }

    public static JsonHttpParams travelerListParams(String orderId, String type) {
        // Same body as buildSupplierOrderParams.
        return buildSupplierOrderParams(orderId, type);
    }

    public static JsonHttpParams createInvoiceParams(String shType, String supplyType, String orderType, String orderIds, String invoiceContent) {
        // Same body as buildSupplierOrderInfoParams.
        return buildSupplierOrderInfoParams(shType, supplyType, orderType, orderIds, invoiceContent);
    }

    public static JsonHttpParams saveContactParams(ContactEntity entity, boolean isCheckDefault) {
        // Same body as buildContactParams.
        return buildContactParams(entity, isCheckDefault);
    }

    public static JsonHttpParams saveInvoiceTitleParams(RequestInvoiceEntity req) {
        // saveInvoiceTitleParams and buildInvoiceParams both produce the body of
        // buildInvoiceRequestParams.
        return buildInvoiceRequestParams(req);
    }

    public static JsonHttpParams buildInvoiceParams(RequestInvoiceEntity req) {
        return buildInvoiceRequestParams(req);
    }

    /**
     * 发送钱包短信验证码：带上图片验证码。
     */
    public static JsonHttpParams buildSendSmsCodeParams(String imageCaptcha) {
        // The image captcha is sent under the imageCode key through buildImageCodeParams.
        return buildImageCodeParams(imageCaptcha);
    }

    /**
     * 校验钱包短信验证码。
     */
    public static JsonHttpParams buildCheckSmsCodeParams(String code) {
        // The SMS code goes under the code key through buildCodeParams.
        return buildCodeParams(code);
    }

    public static JsonHttpParams buildInvoiceListParams(String type) {
        // The invoice list type goes under the generic type key.
        return buildTypeParams(type);
    }

    public static JsonHttpParams buildChatParams(String msg) {
        // Produces the signed chat body, including the log line, without the geo keys of
        // buildSendMsgWithGeoParams.
        return buildSendMsgParams(msg);
    }

    public static JsonHttpParams buildCategoryParams(List<Integer> ids) {
        // A null list sends label_ids as null, as in buildLabelIdsParams.
        return buildLabelIdsParams(ids);
    }
}
