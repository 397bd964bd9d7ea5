/*
 * Holds one server reply for a voice dialogue turn, with its payload in the nested Data class,
 * whose field names Gson maps to the JSON keys, some through @SerializedName. Once data is filled
 * in, distributionType stamps the time, copies search_result_type into msgType and reshapes Data
 * in place for that type. It prunes navigation results, fills in train tickets, checks runtime
 * permissions for call and recharge replies, and rewraps movie query results. A permission failure
 * is reported through the inherited retcode and msg rather than an exception. The transform
 * methods in Data wrap raw lists into info entities and then null the raw fields, so each result
 * ends up in one place.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.android.baselibrary.entity.BaseEntity;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ControlBean;
import com.dravavio.qiwu.bean.skillbean.driving.DrivingEntity;
import com.google.gson.annotations.SerializedName;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.GuideEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.WeatherEntity;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Timestamp, retcode and msg are handled through setters and getters inherited from BaseEntity;
 * distributionType writes all three.
 */
public class MsgEntity extends BaseEntity {

    /**
     * A fixed serialVersionUID keeps Java serialization stable; changing it stops earlier
     * serialized instances from loading.
     */
    private static final long serialVersionUID = -2023492957709170317L;

    private String sn;
    private String _ID;
    private String userId;
    private boolean omit;
    /**
     * Starts at 0. distributionType overwrites it with data.searchResultType, or leaves it at 0
     * when data is null.
     */
    private int msgType = 0;
    private int index;
    private int state;
    private int expire;
    private int bot_ver;
    private String ask;
    private String data_key;
    private String service;
    private String extraId;
    private int attitude;
    private boolean speech;

    private int showTime = 0;
    /**
     * Starts at 1. distributionType sets it to 4 when the payload's close_mic flag is true.
     */
    private int playType = 1;
    /**
     * Nested payload; it is null until deserialization fills it or initData creates an empty one,
     * and distributionType returns early while it is null.
     */
    private Data data;

    // Maps the server's direction type onto the trip type used for display
    private void changeTripType(MapDirectionEntity navigation) {
        // Mapping is 0→3, 1→1, 2→0, 3→2, so a direction_type of 2 gives tripType 0. Any other
        // value leaves tripType as it was. The argument is dereferenced directly, so it must be
        // non-null.
        switch (navigation.getDirection_type()) {
            case 0:
                navigation.setTripType(3);
                break;
            case 1:
                navigation.setTripType(1);
                break;
            case 2:
                navigation.setTripType(0);
                break;
            case 3:
                navigation.setTripType(2);
                break;
        }
    }


    public static ContentValues getContentValues(MsgEntity msgEntity) {
        return new ContentValues();
    }

    public static MsgEntity parseCursorToBean(Cursor cursor) {
        MsgEntity msgEntity;
        msgEntity = new MsgEntity();
        return msgEntity;
    }

    /**
     * Normalizes the payload for its search result type; call it after data has been populated,
     * because every branch reads data fields and some rewrite them.
     */
    public void distributionType() {
        // The timestamp is set before the null check, so even an empty reply gets a fresh time
        // that isExpireAndTimestamp later measures against.
        setTimestamp(System.currentTimeMillis());
        // Resetting to 0 first means a reply without data reports type 0 instead of a value left
        // from earlier use of this object.
        setMsgType(0);
        if (getData() == null) return;
        // The switch below dispatches on this copied value, so msgType and data.searchResultType
        // agree after this line.
        setMsgType(getData().getSearchResultType());
        switch (getMsgType()) {

            case 3:
                // Type 3: copies the top-level start city, end city and supplyType onto each train
                // ticket. The tickets stay in trainTickets, unlike transformTrainData, which moves
                // them into a TrainTicketInfoEntity.
                if (getData().getTrainTickets() == null) break;
                for (TrainTicketEntity trainTicket : getData().getTrainTickets()) {
                    trainTicket.setStart_city(getData().getStart_city());
                    trainTicket.setEnd_city(getData().getEnd_city());
                    trainTicket.setSupplyType(getData().getSupplyType());
                }
                break;

            // 10003 keeps navigation and drops direction, and 10002 does the reverse, so only one
            // of the two MapDirectionEntity fields is left for display. The kept one must be
            // present for changeTripType.
            case 10003:
                getData().setDirection(null);
                changeTripType(getData().getNavigation());
                break;
            case 10002:
                getData().setNavigation(null);
                changeTripType(getData().getDirection());
                break;

            case 80100:
            case 80114:
                // The null and size checks guard get(0). Each MusicEntity element is assigned to a
                // MediaEntity variable, so MusicEntity is that type or a subtype, and its source
                // is switched on as an enum constant.
                if (getData().getMusicData() != null && getData().getMusicData().size() > 0) {
                    MediaEntity mediaEntity = getData().getMusicData().get(0);
                    switch (mediaEntity.getSource()) {
                        case HIMALAYA:
                            break;
                    }
                }
                break;
            // Type 100001 needs getCall() to be non-null. With a known phone number only
            // CALL_PHONE is required; otherwise CALL_PHONE, READ_CONTACTS and READ_CALL_LOG must
            // all be granted before the contacts are wrapped.
            case 100001:
                if (getData().getCall().getTargetCondition() != null && !TextUtils.isEmpty(getData().getCall().getTargetCondition().getPhoneNum())) {
                    if (ContextCompat.checkSelfPermission(Global.getContext(),
                            Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        // Granted permission does not guarantee a contactInfo, since
                        // transformCallData returns unchanged when the contact list is null or
                        // empty.
                        getData().transformCallData();
                    } else {
                        // Error code 103335 with the message "phone call failed, missing related
                        // permissions"; the payload is left unchanged so callers can still read
                        // it.
                        setRetcode(103335);
                        setMsg("电话拨打失败，缺少相关权限");
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(Global.getContext(),
                            Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(Global.getContext(),
                            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(Global.getContext(),
                            Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                        getData().transformCallData();
                    } else {
                        setRetcode(103335);
                        setMsg("电话拨打失败，缺少相关权限");
                    }
                }
                break;
            // Types 100002–100004 always require all three permissions, whatever the payload
            // holds; on denial they report the same 103335 code as 100001.
            case 100002:
            case 100003:
            case 100004:
                if (ContextCompat.checkSelfPermission(Global.getContext(),
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(Global.getContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(Global.getContext(),
                        Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                    getData().transformCallData();
                } else {
                    setRetcode(103335);
                    setMsg("电话拨打失败，缺少相关权限");
                }
                break;
            case 110001:
            case 110999:
                // Types 110001 and 110999 need getRecharge() to be non-null. A recharge that
                // already carries a phone number needs no contact lookup, so the method skips
                // straight to the close_mic check.
                if (!TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) {
                    break;
                }
                // Without a phone number, only READ_CONTACTS is needed to wrap the contacts; on
                // denial the code is 103336 with "reading contacts failed, missing related
                // permissions".
                if (ContextCompat.checkSelfPermission(Global.getContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    getData().transformCallData();
                } else {
                    setRetcode(103336);
                    setMsg("读取联系人失败，缺少相关权限");
                }
                break;
            case 200000:
            case 200003:
                // transformMovieData switches again on the same searchResultType, so 200000 yields
                // movieInfo and 200003 yields screeningTimes.
                getData().transformMovieData();
                break;
            default:
                break;
        }

        // Runs for every non-null payload after the switch, including after a permission failure,
        // so close_mic still sets playType to 4.
        if (getData().isClose_mic()) {
            setPlayType(4);
        }
    }

    public String getAsk() {
        return ask;
    }

    public int getAttitude() {
        return attitude;
    }

    public int getBot_ver() {
        return bot_ver;
    }

    public Data getData() {
        return data;
    }

    public String getData_key() {
        return data_key;
    }

    public int getExpire() {
        return expire;
    }

    public String getExtraId() {
        return extraId;
    }

    public int getIndex() {
        return index;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPlayType() {
        return playType;
    }

    public String getService() {
        return service;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getSn() {
        return sn;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String get_ID() {
        return _ID;
    }

    /**
     * 初始化data 对象
     */
    public void initData() {
        // An existing payload is kept as is; a new empty Data is created only when none is
        // present.
        if (getData() != null) return;
        setData(new Data());
        getMsgType();
    }

    /**
     * 是否会过期
     */
    public boolean isExpire() {
        // Any nonzero expire value counts, negative ones included.
        return expire != 0;
    }

    /**
     * 是否会过期，且距时间戳不足半小时
     */
    public boolean isExpireAndTimestamp() {
        // 60 * 60 * 1000 / 2 = 1,800,000 ms, i.e. 30 minutes. For example, a reply stamped 10
        // minutes ago with expire 1 returns true, and one stamped 40 minutes ago returns false.
        return expire != 0 && (System.currentTimeMillis() - getTimestamp() < (60 * 60 * 1000 / 2));
    }

    public boolean isOmit() {
        return omit;
    }

    public boolean isSpeech() {
        return speech;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setBot_ver(int bot_ver) {
        this.bot_ver = bot_ver;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOmit(boolean omit) {
        this.omit = omit;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpeech(boolean speech) {
        this.speech = speech;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * data 列表
     */
    public static class Data implements Serializable {
        /**
         * Fixed UID for Java serialization of the payload, kept separate from the outer class's.
         */
        private static final long serialVersionUID = -5747273710964794363L;

        private String category_type;
        private int index;
        private String mainChatKey;
        private String departure_city;
        private String arrival_city;

        private String change_something_type;
        private List<MusicCardEntity> music;
        private List<GameDialogEntity> dialogList;
        /**
         * Filled from the JSON key "list".
         */
        @SerializedName("list")
        private List<FoodEntity> foods;
        private String stage;
        private String current_train_index;

        /**
         * Left untyped so the parser keeps the raw JSON structure; transformFlightData converts it
         * into typed flight tickets and then clears it.
         */
        private Object tickets;
        /**
         * Filled from the JSON key "trains". distributionType updates it in place for type 3, and
         * transformTrainData moves it into trainTicketInfo.
         */
        @SerializedName("trains")
        private List<TrainTicketEntity> trainTickets;

        private GuideEntity entity;
        private String resourceKey;

        private int code;

        private String return_trip;
        /**
         * Filled from the JSON key "info".
         */
        @SerializedName("info")
        private ExpressEntity express;
        private String start_city;
        private String end_city;
        private TrainTicketInfoEntity trainTicketInfo;
        private FlightTicketInfoEntity flightTicketInfo;
        /**
         * Copied onto every train ticket by the type 3 branch and onto TrainTicketInfoEntity by
         * transformTrainData.
         */
        private int supplyType;

        /**
         * Read from search_result_type; it drives MsgEntity.msgType and the branch chosen in
         * transformMovieData.
         */
        @SerializedName("search_result_type")
        private int searchResultType;

        private String play_mode;
        private String title;
        private String album;
        private String songrank;

        private ControlBean cmd_set;

        private HoroscopeEntity horoscope;

        private ArrayList<ArrayList<WeatherEntity>> weathers;

        /**
         * Filled from the JSON key "data" inside the payload.
         */
        @SerializedName("data")
        private GameEntity game;

        /**
         * Filled from the JSON key "estimatePrice".
         */
        @SerializedName("estimatePrice")
        private TaxiEntity taxi;

        /**
         * When true, distributionType sets the outer playType to 4.
         */
        private boolean close_mic;

        private String botName;
        private String botStatus;

        /**
         * navigation and direction share one type; distributionType nulls direction for 10003 and
         * navigation for 10002.
         */
        private MapDirectionEntity navigation;
        private MapDirectionEntity direction;

        private String number;
        private String person;
        private String number_type;

        private DrivingEntity estimation;

        private String message_for_show;
        /**
         * hotel comes from the JSON key "result" and scenicList from "resultData".
         */
        @SerializedName("result")
        private HotelEntity hotel;
        @SerializedName("resultData")
        private List<ScenicEntity> scenicList;
        private List<MusicEntity> musicData;
        private List<CinemaEntity> cinemas;

        private String listRenewType;

        private FoodBookingEntity foodBookData;
        private List<MapPoiEntity> searchPoi;

        /**
         * Raw contact list; transformCallData moves this same list reference into contactInfo and
         * then nulls this field.
         */
        private List<PhoneContactEntity> contacts;

        private ContactInfoEntity contactInfo;

        private List<MiFlightOrderEntity> miFlights;

        private String show_index;
        @SerializedName("music_for_both_empty")
        private List<MusicCardEntity> musicForBothEmpty;
        @SerializedName("music_title_match")
        private List<MusicCardEntity> musicTitleMatch;
        @SerializedName("music_singer_match")
        private List<MusicCardEntity> musicSingerMatch;
        @SerializedName("music_for_change_something")
        private List<MusicCardEntity> musicForChangeSomething;
        @SerializedName("music_for_multi_program")
        private MusicListDataEntity musicForMultiProgram;
        private String target_title;
        private String target_singer;
        private String not_title;
        private String not_singer;
        private String music_sort;
        private String music_source;
        private String music_priority_type;

        /**
         * Filled by transformMovieData for type 200003 from the multi query result.
         */
        private ScreeningTimesEntity screeningTimes;

        public String getAdult_number() {
            return adult_number;
        }

        public String getAlbum() {
            return album;
        }

        public String getArrival_city() {
            return arrival_city;
        }

        public String getBotName() {
            return botName;
        }

        public String getBotStatus() {
            return botStatus;
        }

        public CallEntity getCall() {
            return call;
        }

        public String getCategory_type() {
            return category_type;
        }

        public String getChange_something_type() {
            return change_something_type;
        }

        public String getChild_number() {
            return child_number;
        }

        public List<CinemaEntity> getCinemas() {
            return cinemas;
        }

        public ControlBean getCmd_set() {
            return cmd_set;
        }

        public int getCode() {
            return code;
        }

        public float getConfidence() {
            return confidence;
        }

        public ContactInfoEntity getContactInfo() {
            return contactInfo;
        }

        public List<PhoneContactEntity> getContacts() {
            return contacts;
        }

        public String getCurrent_train_index() {
            return current_train_index;
        }

        public String getDeparture_city() {
            return departure_city;
        }

        public List<GameDialogEntity> getDialogList() {
            return dialogList;
        }

        public MapDirectionEntity getDirection() {
            return direction;
        }

        public String getEnd_city() {
            return end_city;
        }

        public GuideEntity getEntity() {
            return entity;
        }

        public DrivingEntity getEstimation() {
            return estimation;
        }

        public ExpressEntity getExpress() {
            return express;
        }

        public FlightTicketInfoEntity getFlightTicketInfo() {
            return flightTicketInfo;
        }

        public FoodBookingEntity getFoodBookData() {
            return foodBookData;
        }

        public List<FoodEntity> getFoods() {
            return foods;
        }

        public GameEntity getGame() {
            return game;
        }

        public HoroscopeEntity getHoroscope() {
            return horoscope;
        }

        public HotelEntity getHotel() {
            return hotel;
        }

        public int getIndex() {
            return index;
        }

        public String getListRenewType() {
            return listRenewType;
        }

        public String getMainChatKey() {
            return mainChatKey;
        }

        public String getMessage_for_show() {
            return message_for_show;
        }

        public List<MiFlightOrderEntity> getMiFlights() {
            return miFlights;
        }

        public MovieHallEntity getMovieHall() {
            return movieHall;
        }

        public MovieInfoEntity getMovieInfo() {
            return movieInfo;
        }

        public MovieSeatInfoEntity getMovieSeatInfo() {
            return movieSeatInfo;
        }

        /**
         * Protected access limits the raw movie query to this package and subclasses;
         * transformMovieData consumes it and then clears it.
         */
        protected MovieQueryEntity getMulti() {
            return multi;
        }

        protected List<MusicCardEntity> getMusic() {
            return music;
        }

        public List<MusicEntity> getMusicData() {
            return musicData;
        }

        public List<MusicCardEntity> getMusicForBothEmpty() {
            return musicForBothEmpty;
        }

        protected List<MusicCardEntity> getMusicForChangeSomething() {
            return musicForChangeSomething;
        }

        protected MusicListDataEntity getMusicForMultiProgram() {
            return musicForMultiProgram;
        }

        protected List<MusicCardEntity> getMusicSingerMatch() {
            return musicSingerMatch;
        }

        protected List<MusicCardEntity> getMusicTitleMatch() {
            return musicTitleMatch;
        }

        protected String getMusic_priority_type() {
            return music_priority_type;
        }

        protected String getMusic_sort() {
            return music_sort;
        }

        protected String getMusic_source() {
            return music_source;
        }

        public MapDirectionEntity getNavigation() {
            return navigation;
        }

        public String getNot_singer() {
            return not_singer;
        }

        public String getNot_title() {
            return not_title;
        }

        public String getNumber() {
            return number;
        }

        public String getNumber_type() {
            return number_type;
        }

        public String getPerson() {
            return person;
        }

        public String getPlay_mode() {
            return play_mode;
        }

        public PhoneRechargeEntity getRecharge() {
            return recharge;
        }

        public RechargeInfoEntity getRechargeInfo() {
            return rechargeInfo;
        }

        public String getResourceKey() {
            return resourceKey;
        }

        public String getReturn_trip() {
            return return_trip;
        }

        public List<ScenicEntity> getScenicList() {
            return scenicList;
        }

        public ScreeningTimesEntity getScreeningTimes() {
            return screeningTimes;
        }

        public List<MapPoiEntity> getSearchPoi() {
            return searchPoi;
        }

        public int getSearchResultType() {
            return searchResultType;
        }

        public String getSendflag() {
            return sendflag;
        }

        public String getShow_index() {
            return show_index;
        }

        public String getSongrank() {
            return songrank;
        }

        public String getStage() {
            return stage;
        }

        public String getStart_city() {
            return start_city;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public String getTarget_singer() {
            return target_singer;
        }

        public String getTarget_title() {
            return target_title;
        }

        public TaxiEntity getTaxi() {
            return taxi;
        }

        protected Object getTickets() {
            return tickets;
        }

        public String getTitle() {
            return title;
        }

        public TrainTicketInfoEntity getTrainTicketInfo() {
            return trainTicketInfo;
        }

        /**
         * Protected like getTickets; distributionType reads it for type 3 from the enclosing
         * class.
         */
        protected List<TrainTicketEntity> getTrainTickets() {
            return trainTickets;
        }

        public String getVoice_words() {
            return voice_words;
        }

        public String getVolume_value() {
            return volume_value;
        }

        public ArrayList<ArrayList<WeatherEntity>> getWeathers() {
            return weathers;
        }

        public boolean isClose_mic() {
            return close_mic;
        }

        public boolean isSkill_rejection() {
            return skill_rejection;
        }

        public boolean isTask_finished() {
            return task_finished;
        }

        public void setAdult_number(String adult_number) {
            this.adult_number = adult_number;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setArrival_city(String arrival_city) {
            this.arrival_city = arrival_city;
        }

        public void setBotName(String botName) {
            this.botName = botName;
        }

        public void setBotStatus(String botStatus) {
            this.botStatus = botStatus;
        }

        public void setCall(CallEntity call) {
            this.call = call;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public void setChange_something_type(String change_something_type) {
            this.change_something_type = change_something_type;
        }

        public void setChild_number(String child_number) {
            this.child_number = child_number;
        }

        public void setCinemas(List<CinemaEntity> cinemas) {
            this.cinemas = cinemas;
        }

        public void setClose_mic(boolean close_mic) {
            this.close_mic = close_mic;
        }

        public void setCmd_set(ControlBean cmd_set) {
            this.cmd_set = cmd_set;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setConfidence(float confidence) {
            this.confidence = confidence;
        }

        public void setContactInfo(ContactInfoEntity contactInfo) {
            this.contactInfo = contactInfo;
        }

        public void setContacts(List<PhoneContactEntity> contacts) {
            this.contacts = contacts;
        }

        public void setCurrent_train_index(String current_train_index) {
            this.current_train_index = current_train_index;
        }

        public void setDeparture_city(String departure_city) {
            this.departure_city = departure_city;
        }

        public void setDialogList(List<GameDialogEntity> dialogList) {
            this.dialogList = dialogList;
        }

        public void setDirection(MapDirectionEntity direction) {
            this.direction = direction;
        }

        public void setEnd_city(String end_city) {
            this.end_city = end_city;
        }

        public void setEntity(GuideEntity entity) {
            this.entity = entity;
        }

        public void setEstimation(DrivingEntity estimation) {
            this.estimation = estimation;
        }

        public void setExpress(ExpressEntity express) {
            this.express = express;
        }

        public void setFlightTicketInfo(FlightTicketInfoEntity flightTicketInfo) {
            this.flightTicketInfo = flightTicketInfo;
        }

        public void setFoodBookData(FoodBookingEntity foodBookData) {
            this.foodBookData = foodBookData;
        }

        public void setFoods(List<FoodEntity> foods) {
            this.foods = foods;
        }

        public void setGame(GameEntity game) {
            this.game = game;
        }

        public void setHoroscope(HoroscopeEntity horoscope) {
            this.horoscope = horoscope;
        }

        public void setHotel(HotelEntity hotel) {
            this.hotel = hotel;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setListRenewType(String listRenewType) {
            this.listRenewType = listRenewType;
        }

        public void setMainChatKey(String mainChatKey) {
            this.mainChatKey = mainChatKey;
        }

        public void setMessage_for_show(String message_for_show) {
            this.message_for_show = message_for_show;
        }

        public void setMiFlights(List<MiFlightOrderEntity> miFlights) {
            this.miFlights = miFlights;
        }

        public void setMovieHall(MovieHallEntity movieHall) {
            this.movieHall = movieHall;
        }

        public void setMovieInfo(MovieInfoEntity movieInfo) {
            this.movieInfo = movieInfo;
        }

        public void setMovieSeatInfo(MovieSeatInfoEntity movieSeatInfo) {
            this.movieSeatInfo = movieSeatInfo;
        }

        protected void setMulti(MovieQueryEntity multi) {
            this.multi = multi;
        }

        public void setMusic(List<MusicCardEntity> music) {
            this.music = music;
        }

        public void setMusicData(List<MusicEntity> musicData) {
            this.musicData = musicData;
        }

        protected void setMusicForBothEmpty(List<MusicCardEntity> musicForBothEmpty) {
            this.musicForBothEmpty = musicForBothEmpty;
        }

        protected void setMusicForChangeSomething(List<MusicCardEntity> musicForChangeSomething) {
            this.musicForChangeSomething = musicForChangeSomething;
        }

        protected void setMusicForMultiProgram(MusicListDataEntity musicForMultiProgram) {
            this.musicForMultiProgram = musicForMultiProgram;
        }

        protected void setMusicSingerMatch(List<MusicCardEntity> musicSingerMatch) {
            this.musicSingerMatch = musicSingerMatch;
        }

        protected void setMusicTitleMatch(List<MusicCardEntity> musicTitleMatch) {
            this.musicTitleMatch = musicTitleMatch;
        }

        protected void setMusic_priority_type(String music_priority_type) {
            this.music_priority_type = music_priority_type;
        }

        protected void setMusic_sort(String music_sort) {
            this.music_sort = music_sort;
        }

        protected void setMusic_source(String music_source) {
            this.music_source = music_source;
        }

        public void setNavigation(MapDirectionEntity navigation) {
            this.navigation = navigation;
        }

        public void setNot_singer(String not_singer) {
            this.not_singer = not_singer;
        }

        public void setNot_title(String not_title) {
            this.not_title = not_title;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setNumber_type(String number_type) {
            this.number_type = number_type;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public void setPlay_mode(String play_mode) {
            this.play_mode = play_mode;
        }

        public void setRecharge(PhoneRechargeEntity recharge) {
            this.recharge = recharge;
        }

        public void setRechargeInfo(RechargeInfoEntity rechargeInfo) {
            this.rechargeInfo = rechargeInfo;
        }

        public void setResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
        }

        public void setReturn_trip(String return_trip) {
            this.return_trip = return_trip;
        }

        public void setScenicList(List<ScenicEntity> scenicList) {
            this.scenicList = scenicList;
        }

        public void setScreeningTimes(ScreeningTimesEntity screeningTimes) {
            this.screeningTimes = screeningTimes;
        }

        public void setSearchPoi(List<MapPoiEntity> searchPoi) {
            this.searchPoi = searchPoi;
        }

        public void setSearchResultType(int searchResultType) {
            this.searchResultType = searchResultType;
        }

        public void setSendflag(String sendflag) {
            this.sendflag = sendflag;
        }

        public void setShow_index(String show_index) {
            this.show_index = show_index;
        }

        public void setSkill_rejection(boolean skill_rejection) {
            this.skill_rejection = skill_rejection;
        }

        public void setSongrank(String songrank) {
            this.songrank = songrank;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        public void setSupplyType(int supplyType) {
            this.supplyType = supplyType;
        }

        public void setTarget_singer(String target_singer) {
            this.target_singer = target_singer;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public void setTask_finished(boolean task_finished) {
            this.task_finished = task_finished;
        }

        public void setTaxi(TaxiEntity taxi) {
            this.taxi = taxi;
        }

        protected void setTickets(Object tickets) {
            this.tickets = tickets;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrainTicketInfo(TrainTicketInfoEntity trainTicketInfo) {
            this.trainTicketInfo = trainTicketInfo;
        }

        protected void setTrainTickets(List<TrainTicketEntity> trainTickets) {
            this.trainTickets = trainTickets;
        }

        public void setVoice_words(String voice_words) {
            this.voice_words = voice_words;
        }

        public void setVolume_value(String volume_value) {
            this.volume_value = volume_value;
        }

        public void setWeathers(ArrayList<ArrayList<WeatherEntity>> weathers) {
            this.weathers = weathers;
        }

        /**
         * 将联系人列表包装进 contactInfo，并清空其余数据
         */
        void transformCallData() {
            // Nothing changes when the list is null or empty, so call, trainTickets and tickets
            // then keep their values. Otherwise the list is wrapped in a new ContactInfoEntity
            // before the raw fields are cleared.
            if (getContacts() == null || getContacts().size() == 0) return;
            ContactInfoEntity info = new ContactInfoEntity();
            // The info object is built while contacts still holds the list, because the next steps
            // null that field.
            info.setContacts(getContacts());
            setContactInfo(info);
            setContacts(null);
            setTrainTickets(null);
            setTickets(null);
            // After a successful wrap getCall() returns null, so code that reads the call target
            // must run before this method.
            setCall(null);
        }

        //转换
        public void transformFlightData() {
            // A null tickets value leaves flightTicketInfo untouched.
            if (getTickets() == null) return;
            // Serializing the untyped value back to JSON and parsing it with a TypeToken turns the
            // parser's generic structure into a typed List<FlightTicketEntity>.
            List<FlightTicketEntity> flightTickets = GsonUtil.fromJson(GsonUtil.toJson(getTickets()), new TypeToken<List<FlightTicketEntity>>() {
            }.getType());
            FlightTicketInfoEntity flightTicketInfo = new FlightTicketInfoEntity();
            flightTicketInfo.setFlightTickets(flightTickets);
            // Boolean.valueOf(String) is true only for "true", ignoring case; null or any other
            // text gives false.
            flightTicketInfo.setReturn_trip(Boolean.valueOf(getReturn_trip()));
            flightTicketInfo.setStage(getStage());
            setFlightTicketInfo(flightTicketInfo);
            // Clearing the raw value leaves the typed list in flightTicketInfo as the only copy.
            setTickets(null);
        }

        /**
         * 电影转换
         */
        void transformMovieData() {
            // When multi is null this does nothing. Each handled type builds a fresh wrapper,
            // copies fields from multi and then nulls it; any other type leaves multi in place.
            if (getMulti() == null) return;
            switch (getSearchResultType()) {
                case 200000:
                    // 200000 keeps the movie list with its query token and size.
                    setMovieInfo(new MovieInfoEntity());
                    getMovieInfo().setMovies(getMulti().getMovies());
                    getMovieInfo().setQueryToken(getMulti().getQueryToken());
                    getMovieInfo().setSize(getMulti().getSize());
                    setMulti(null);
                    break;
                case 200003:
                    // 200003 copies the cinema, the dates, the movie details and the timetable, so
                    // a later step can pick a showing.
                    setScreeningTimes(new ScreeningTimesEntity());
                    getScreeningTimes().setCinemaAddr(getMulti().getCinemaAddr());
                    getScreeningTimes().setCinemaName(getMulti().getCinemaName());
                    getScreeningTimes().setDates(getMulti().getDates());
                    getScreeningTimes().setMovieName(getMulti().getMovieName());
                    getScreeningTimes().setMovieCountrys(getMulti().getMovieCountrys());
                    getScreeningTimes().setMovieLength(getMulti().getMovieLength());
                    getScreeningTimes().setMovieScore(getMulti().getMovieScore());
                    getScreeningTimes().setMovieTags(getMulti().getMovieTags());
                    getScreeningTimes().setQueryToken(getMulti().getQueryToken());
                    getScreeningTimes().setTimeTable(getMulti().getTimeTable());
                    setMulti(null);
                    break;
                case 200004:
                    // 200004 copies the cinema and movie details like 200003, but carries plans
                    // instead of dates and timetable.
                    setMovieHall(new MovieHallEntity());
                    getMovieHall().setCinemaAddr(getMulti().getCinemaAddr());
                    getMovieHall().setCinemaName(getMulti().getCinemaName());
                    getMovieHall().setMovieCountrys(getMulti().getMovieCountrys());
                    getMovieHall().setMovieLength(getMulti().getMovieLength());
                    getMovieHall().setMovieScore(getMulti().getMovieScore());
                    getMovieHall().setMovieTags(getMulti().getMovieTags());
                    getMovieHall().setQueryToken(getMulti().getQueryToken());
                    getMovieHall().setPlans(getMulti().getPlans());
                    setMulti(null);
                    break;
            }

        }

        public void transformTrainData() {
            // A null or empty list returns without touching trainTicketInfo or tickets.
            if (getTrainTickets() == null || getTrainTickets().size() == 0) return;
            // Only the cities are set on each ticket here; supplyType goes onto the wrapper
            // instead.
            for (TrainTicketEntity trainTicket : getTrainTickets()) {
                trainTicket.setStart_city(getStart_city());
                trainTicket.setEnd_city(getEnd_city());
            }
            TrainTicketInfoEntity trainTicketInfo = new TrainTicketInfoEntity();
            trainTicketInfo.setTrainTickets(getTrainTickets());
            // current_train_index must hold a decimal integer string. Integer.valueOf throws
            // NumberFormatException otherwise, and at that point the tickets already carry the new
            // cities.
            trainTicketInfo.setTrainIndex(Integer.valueOf(getCurrent_train_index()));
            trainTicketInfo.setSupplyType(supplyType);
            setTrainTicketInfo(trainTicketInfo);
            // Both raw fields are cleared so the tickets are read only from trainTicketInfo.
            setTrainTickets(null);
            setTickets(null);
        }

        private String adult_number;


        private String child_number;

        private float confidence;


        private String voice_words;

        private String volume_value;

        private String sendflag; //发送标志

        //是否是skillRejection
        private boolean skill_rejection;

        //是否任务结束
        private boolean task_finished;

        /**
         * Read by distributionType for type 100001 and nulled by transformCallData when contacts
         * are wrapped.
         */
        private CallEntity call;

        private RechargeInfoEntity rechargeInfo;

        private MovieInfoEntity movieInfo;

        private MovieHallEntity movieHall;

        /**
         * Filled from the JSON key "seatInfo".
         */
        @SerializedName("seatInfo")
        private MovieSeatInfoEntity movieSeatInfo;

        /**
         * Raw movie query result that transformMovieData reshapes into movieInfo, screeningTimes
         * or movieHall.
         */
        private MovieQueryEntity multi;


        /**
         * Read by distributionType for types 110001 and 110999; it must be non-null there, because
         * its phone number is checked directly.
         */
        private PhoneRechargeEntity recharge;
    }
}
