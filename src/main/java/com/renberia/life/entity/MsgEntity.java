/*
 * Models one chat message, either a user utterance or a bot reply card, and decides which list
 * layout shows it. A message is built in one of two ways. The Cursor constructor reads the scalar
 * columns of a stored row, then either decodes the saved JSON payload or rebuilds Data from the
 * per-feature DAOs keyed by the row's _id. A live reply instead gets its Data set first and is
 * then passed to setType. setType copies Data.search_result_type into msgType, picks an ItemType
 * whose value is a layout resource id, adjusts priority and fires side effects through EventBus,
 * TicketCache, TaskManager, MusicControlManager and the feature handler classes. msgType and type
 * are rewritten several times along each path, so the last write in a branch decides what
 * getMsgType and getType return.
 */
package com.renberia.life.entity;

import android.database.Cursor;
import android.text.TextUtils;

import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.R;
import com.renberia.life.db.collection.CollectionDao;
import com.renberia.life.db.constellation.ConstellationDao;
import com.renberia.life.db.direction.DirectionDao;
import com.renberia.life.db.edlivery.DeliveryDao;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.flight.MiFlightOrderDao;
import com.renberia.life.db.food.FoodCardDao;
import com.renberia.life.db.hotel.HotelDao;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.db.matter.AlarmClockListDao;
import com.renberia.life.db.matter.AlarmListDao;
import com.renberia.life.db.matter.AlarmClockDao2;
import com.renberia.life.db.movie.MovieCinemaDao;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.db.navigation.NavigationDao;
import com.renberia.life.db.news.NewsDao;
import com.renberia.life.db.phone.CallContactDao;
import com.renberia.life.db.phone.PhoneChargeDao;
import com.renberia.life.db.poi.PoiDao;
import com.renberia.life.db.recommend.RecommendDao;
import com.renberia.life.db.scenery.SceneryDao;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.db.train.TrainDao;
import com.renberia.life.db.weather.WeatherDao;
import com.renberia.life.entity.driving.DrivingCardEntity;
import com.renberia.life.entity.expand.MsgBluetoothExpand;
import com.renberia.life.entity.expand.MsgCallPhoneExpand;
import com.renberia.life.entity.expand.MsgConstellationExpand;
import com.renberia.life.entity.expand.MsgDelivery;
import com.renberia.life.entity.expand.MsgFoodExpand;
import com.renberia.life.entity.expand.MsgGameExpand;
import com.renberia.life.entity.expand.MsgMatterExpand;
import com.renberia.life.entity.expand.MsgMovieExpand;
import com.renberia.life.entity.expand.MsgNewsExpand;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.entity.expand.MsgUniversalControlExpand;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.manager.TicketCache;
import com.renberia.life.ui.activity.music.MusicControlManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息实体类
 *
 */
public class MsgEntity extends BaseEntity {
    /**
     * Fixed value so that serialized instances still deserialize after the class changes; changing
     * it makes earlier serialized streams unreadable.
     */
    private static final long serialVersionUID = 1531517796617899071L;
    /**
     * Only 0 gives the right-hand bubble: both constructor switches map speakType 0 to TEXT_RIGHT
     * and any other value, such as 1 or 2, to TEXT_LEFT.
     */
    private int speakType = 0;    // 0 右对话框; 1 左对话框
    private int state;
    private String npcName;
    private String npcHeaderUrl;
    /**
     * Reply payload that setType reads from; the Cursor constructor assigns it in both of its
     * branches, and setData replaces it wholesale.
     */
    private Data data;
    /**
     * Row key read from the _id column; every DAO and card lookup in the Cursor constructor passes
     * it as the message id, so it is assigned before anything else there.
     */
    private String _ID;
    /**
     * Separate from _ID: it is not filled by the Cursor constructor and only changes through
     * setId.
     */
    private String id;
    private boolean isNewMsg;
    private ArrayList<SkillEntity> skillEntityList;

    /**
     * One of the ResultType codes; starts at DEFAULT (0). setType resets it to DEFAULT, then to
     * the payload code, and some branches reset it again, so its final value is the last
     * setMsgType made in that branch.
     */
    private int msgType = ResultType.DEFAULT;
    private int showTime = 0;
    /**
     * setType raises it to 58 for order confirmations, look-more replies and taxi or driving
     * orders, and to 50 for starting or closing navigation; otherwise it keeps 0 or whatever
     * setPriority gave it.
     */
    private int priority = 0;
    private int attitude;

    /**
     * Layout choice for the message. It stays null when the Cursor constructor meets a MUSIC row
     * whose card is missing, or an unlisted code with no stored JSON.
     */
    private ItemType type;

    private String uri;

    private int expire;//过期
    private String data_key;

    private int playPosition;
    private int downState;
    private String audioUrl;//音频下载地址
    private String audio;

    /**
     * Filled from the service column by the Cursor constructor; the Service class holds string
     * values it can be compared against.
     */
    private String service;

    private long lastClickTime;

    /**
     * Stamps the creation time so that isExpire(long) measures age from construction.
     */
    public MsgEntity() {
        setTimestamp(System.currentTimeMillis());
    }

    /**
     * setMsg and setTimestamp come from BaseEntity; the timestamp is the creation time, as with
     * the no-arg constructor.
     */
    public MsgEntity(String message) {
        setMsg(message);
        setTimestamp(System.currentTimeMillis());
    }

    /**
     * Rebuilds a message from a stored row. Scalar columns are copied first. Then a non-empty data
     * column is decoded as the whole payload, and only AIR and MUSIC pull extra detail from their
     * stores. An empty data column starts a fresh Data that each branch fills from its DAO by _ID.
     * Both switches finish by choosing the ItemType from msgType, and for text, from speakType.
     */
    public MsgEntity(Cursor cursor) {
        // Must come first: every DAO and MusicCardManager lookup below is keyed by _ID.
        _ID = cursor.getString(cursor.getColumnIndex("_id"));
        setSpeakType(cursor.getInt(cursor.getColumnIndex("speak_type")));
        setState(cursor.getInt(cursor.getColumnIndex("state")));
        setMsg(cursor.getString(cursor.getColumnIndex("content")));
        setNpcName(cursor.getString(cursor.getColumnIndex("npc_name")));
        setNpcHeaderUrl(cursor.getString(cursor.getColumnIndex("npc_head")));
        setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
        // msgType and speakType are stored in fields here because both switches below read the
        // fields, not the cursor.
        setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
        setAttitude(cursor.getInt(cursor.getColumnIndex("attitude")));
        setData_key(cursor.getString(cursor.getColumnIndex("data_key")));
        setExpire(cursor.getInt(cursor.getColumnIndex("expire")));
        // showTime is read as text. A null or empty value becomes 0, while a non-numeric string
        // makes Integer.valueOf throw NumberFormatException and aborts construction.
        String showTime = cursor.getString(cursor.getColumnIndex("showTime"));
        setShowTime(TextUtils.isEmpty(showTime) ? 0 : Integer.valueOf(showTime));
        setService(cursor.getString(cursor.getColumnIndex("service")));
        // A non-empty data column means the full payload was saved as JSON, so most branches below
        // only pick a layout. An empty column means the feature's rows live in their own tables
        // and must be reloaded by _ID.
        String dataString = cursor.getString(cursor.getColumnIndex("data"));
        if (!TextUtils.isEmpty(dataString)) {
            // Replaces data with the decoded payload; the AIR and MUSIC branches below then write
            // into this same object.
            setData(GsonUtils.fromJson(dataString, Data.class));
            // Codes here only select a layout, because the payload already came from JSON. Unknown
            // codes fall back to a text bubble chosen by speakType, as DEFAULT does.
            switch (msgType) {
                case ResultType.DEFAULT:
                    type = speakType == 0 ? ItemType.TEXT_RIGHT : ItemType.TEXT_LEFT;
                    break;
                case ResultType.GUIDE_TEXT:
                    type = ItemType.GUIDE_TEXT_LEFT;
                    break;
                case ResultType.AIR:
                    // Even with stored JSON, flight details are read again from AirTicketDao by
                    // _ID and overwrite whatever airTicketDetails the JSON carried.
                    data.setAirTicketDetails(AirTicketDao.getInstance().findByMid(_ID));
                    type = ItemType.TICKET_FLIGHT;
                    break;
                case ResultType.TRAIN:
                    type = ItemType.TICKET_TRAIN;
                    break;
                case ResultType.WEATHER:
                    type = ItemType.WEATHER;
                    break;
                case ResultType.HOTEL:
                    type = ItemType.HOTEL;
                    break;
                case ResultType.IMAGE_GUIDE:
                    type = ItemType.IMAGE_GUIDE;
                    break;
                case ResultType.OUTSIDE_ORDER:
                    type = ItemType.OUTSIDE_ORDER;
                    break;
                case ResultType.GUIDE:
                    type = ItemType.TEXT_GUIDE;
                    break;
                case ResultType.POI:
                    type = ItemType.MAP_POI;
                    break;
                case ResultType.DIRECTION:
                    type = ItemType.MAP_DIRECTION;
                    break;
                case ResultType.NAVIGATION:
                    type = ItemType.MAP_NAVIGATION;
                    break;
                case ResultType.TELEPHONE_CHARGE_PHONE:
                    type = ItemType.TELEPHONE_CHARGE_PHONE;
                    break;
                case ResultType.TELEPHONE_CHARGE_CONFIRM:
                    type = ItemType.TELEPHONE_CHARGE;
                    break;
                case ResultType.CALL_PHONE:
                    type = ItemType.CALL_PHONE;
                    break;
                case ResultType.TAXI:
                    type = ItemType.TAXI;
                    break;
                case ResultType.FOOD_NOT_BOOK:
                case ResultType.FOOD_BOOK:
                    type = ItemType.FOOD_BOOK;
                    break;
                case ResultType.MUSIC:
                    // Music lists come from MusicCardManager rather than the JSON. When no card
                    // exists for _ID, data keeps its decoded lists and type stays null.
                    MusicListDataEntity music = MusicCardManager.getInstance().getCard(_ID);
                    if (music != null) {
                        this.data.setMusic(music.getMusic());
                        this.data.setMusic_title_match(music.getMusic_title_match());
                        this.data.setMusic_singer_match(music.getMusic_singer_match());
                        this.data.setMusic_for_both_empty(music.getMusic_for_both_empty());
                        this.data.setMusicListData(music.getMusicListData());
                        type = ItemType.MUSIC;
                        setMsgType(ResultType.MUSIC);
                    }
                    break;
                case ResultType.CONSTELLATION:
                    type = ItemType.CONSTELLATION;
                    break;
                case ResultType.CONSTELLATION_FORTUNE:
                    type = ItemType.CONSTELLATION_FORTUNE;
                    break;
                case ResultType.CONSTELLATION_PAIR:
                    type = ItemType.CONSTELLATION_PAIR;
                    break;
                case ResultType.CONSTELLATION_LOVERS_DISC:
                    type = ItemType.CONSTELLATION_LOVERS_DISC;
                    break;
                case ResultType.MOVIE_SHOW:
                    type = ItemType.MOVIE;
                    break;
                case ResultType.CINEMA_SHOW_NO_MOVIE:
                    type = ItemType.CINEMA_SHOW_NO_MOVIE;
                    break;
                case ResultType.CINEMA_SHOW:
                    type = ItemType.CINEMA_SHOW;
                    break;
                case ResultType.CHIP_FORMATION_SHOW:
                // CINEMA_PLAN_LIST has its own ItemType, but here it is shown with the
                // CHIP_FORMATION_SHOW layout.
                case ResultType.CINEMA_PLAN_LIST:
                    type = ItemType.CHIP_FORMATION_SHOW;
                    break;
                case ResultType.NEWS:
                    type = ItemType.NEWS;
                    break;
                case ResultType.ALARM_CLOCK:
                    type = ItemType.ALARM_CLOCK;
                    break;
                case ResultType.ALARM_CLOCK_LIST:
                    type = ItemType.ALARM_CLOCK_LIST;
                    break;
                case ResultType.MATTER_CLOCK_LIST:
                    type = ItemType.MATTER_CLOCK_LIST;
                    break;
                case ResultType.MATTER_CLOCK:
                    type = ItemType.MATTER_CLOCK;
                    break;
                case ResultType.GAME_RECOMMEND:
                    type = ItemType.GAME_RECOMMEND;
                    break;
                case ResultType.GAME_COLLECTION:
                    type = ItemType.GAME_COLLECTION;
                    break;
                case ResultType.SCENERY:
                    type = ItemType.SCENERY;
                    break;
                case ResultType.DELIVERY_SHOW:
                    type = ItemType.DELIVERY;
                    break;
                case ResultType.SUBSTITUTE_DRIVING:
                    type = ItemType.SUBSTITUTE_DRIVING;
                    break;
                default:
                    // Same fallback as DEFAULT: speakType 0 gives the right bubble, anything else
                    // the left one. For msgType 93002 with speakType 1, the row shows as
                    // TEXT_LEFT.
                    type = speakType == 0 ? ItemType.TEXT_RIGHT : ItemType.TEXT_LEFT;
                    break;
            }
        } else {
            // The local name shadows the field but both point at the same new instance, so writes
            // through data or this.data reach one object.
            Data data = new Data();
            this.data = data;
            switch (msgType) {
                case ResultType.DEFAULT:
                    // setType first forces msgType to DEFAULT. Because a fresh Data has
                    // search_result_type -1, it then returns before its own switch runs. The same
                    // holds for every setType call in this branch.
                    setType(speakType == 0 ? ItemType.TEXT_RIGHT : ItemType.TEXT_LEFT);
                    break;
                case ResultType.GUIDE_TEXT:
                    type = ItemType.GUIDE_TEXT_LEFT;
                    break;
                case ResultType.AIR:
                    data.setAirTicketDetails(AirTicketDao.getInstance().findByMid(_ID));
                    type = ItemType.TICKET_FLIGHT;
                    break;
                case ResultType.TRAIN:
                    // Rows are split by category: category 1 goes to the list read back through
                    // getAll_trains, any other category goes to trains. For rows with categories
                    // [1, 0, 1], getAll_trains returns the two category-1 rows and getTrains the
                    // single category-0 row.
                    ArrayList<TrainTicketEntity> list = TrainDao.getInstance().getByMid(_ID);
                    ArrayList<TrainTicketEntity> trains = new ArrayList<>();
                    ArrayList<TrainTicketEntity> all_trains = new ArrayList<>();
                    for (TrainTicketEntity item : list) {
                        if (item.getCategory() == 1) {
                            all_trains.add(item);
                        } else {
                            trains.add(item);
                        }
                    }
                    this.data.setTrains(trains);
                    this.data.setAll_trains(all_trains);
                    type = ItemType.TICKET_TRAIN;
                    break;
                case ResultType.WEATHER:
                    data.setWeathers(WeatherDao.getInstance().getByMid(_ID));
                    type = ItemType.WEATHER;
                    break;
                case ResultType.HOTEL:
                    data.setResult(HotelDao.getInstance().getHotel(_ID));
                    // After this call getMsgType() returns DEFAULT rather than HOTEL, because
                    // setType reset it and nothing here sets it back; the POI, NAVIGATION and TAXI
                    // branches behave the same way.
                    setType(ItemType.HOTEL);
                    break;
                case ResultType.IMAGE_GUIDE:
                    type = ItemType.IMAGE_GUIDE;
                    break;
                case ResultType.OUTSIDE_ORDER:
                    LogUtil.i("OUTSIDE_ORDER");
                    // Orders are reloaded for this message id; the LogUtil calls in this switch
                    // only trace which branch ran.
                    this.data.setMiFlights(MiFlightOrderDao.getInstance().findOrdersByMid(_ID));
                    type = ItemType.OUTSIDE_ORDER;
                    break;
                case ResultType.GUIDE:
                    type = ItemType.TEXT_GUIDE;
                    break;
                case ResultType.POI:
                    data.setSearchPoi(PoiDao.getInstance().getPois(_ID));
                    setType(ItemType.MAP_POI);
                    break;
                case ResultType.DIRECTION:
                    data.setDirection(DirectionDao.getInstance().queryByMid(_ID));
                    setType(ItemType.MAP_DIRECTION);
                    // Restores the code that setType just reset to DEFAULT; without it a reloaded
                    // DIRECTION row would read back as DEFAULT.
                    setMsgType(ResultType.DIRECTION);
                    break;
                case ResultType.NAVIGATION:
                    data.setNavigation(NavigationDao.getInstance().getByMid(_ID));
                    setType(ItemType.MAP_NAVIGATION);
                    break;
                case ResultType.TELEPHONE_CHARGE_PHONE:
                    LogUtil.i("TELEPHONE_CHARGE_PHONE");
                    // Loads both the contacts and the charge info for this id; CALL_PHONE below
                    // loads only contacts, and TELEPHONE_CHARGE_CONFIRM loads only charge info.
                    this.data.setContacts(CallContactDao.getInstance().getByMid(_ID));
                    this.data.setChargeInfo(PhoneChargeDao.getInstance().getByMid(_ID));
                    type = ItemType.TELEPHONE_CHARGE_PHONE;
                    break;
                case ResultType.CALL_PHONE:
                    LogUtil.i("CALL_PHONE");
                    this.data.setContacts(CallContactDao.getInstance().getByMid(_ID));
                    type = ItemType.CALL_PHONE;
                    break;
                case ResultType.TELEPHONE_CHARGE_CONFIRM:
                    LogUtil.i("TELEPHONE_CHARGE_CONFIRM");
                    this.data.setChargeInfo(PhoneChargeDao.getInstance().getByMid(_ID));
                    type = ItemType.TELEPHONE_CHARGE;
                    break;
                case ResultType.TAXI:
                    data.setEstimatePrice(TaxiDao.getInstance().getByMid(_ID));
                    setType(ItemType.TAXI);
                    break;
                case ResultType.FOOD_NOT_BOOK:
                case ResultType.FOOD_BOOK:
                    // Both food codes share one DAO lookup and the FOOD_BOOK layout.
                    data.setFoodCardEntities(FoodCardDao.getInstance().getByMid(_ID));
                    type = ItemType.FOOD_BOOK;
                    break;
                case ResultType.MUSIC:
                    MusicListDataEntity music = MusicCardManager.getInstance().getCard(_ID);
                    if (music != null) {
                        this.data.setMusic(music.getMusic());
                        this.data.setMusic_title_match(music.getMusic_title_match());
                        this.data.setMusic_singer_match(music.getMusic_singer_match());
                        this.data.setMusic_for_both_empty(music.getMusic_for_both_empty());
                        this.data.setMusicListData(music.getMusicListData());
                        // setType resets msgType to DEFAULT and returns early on the fresh Data,
                        // so the next line puts MUSIC back. A missing card leaves type null and
                        // msgType unchanged.
                        setType(ItemType.MUSIC);
                        setMsgType(ResultType.MUSIC);
                    }
                    break;
                case ResultType.CONSTELLATION:
                    // All four horoscope codes load the same ConstellationDao row by _ID and
                    // differ only in layout.
                    data.setHoroscope(ConstellationDao.getInstance().queryByMid(_ID));
                    type = ItemType.CONSTELLATION;
                    break;
                case ResultType.CONSTELLATION_PAIR:
                    data.setHoroscope(ConstellationDao.getInstance().queryByMid(_ID));
                    type = ItemType.CONSTELLATION_PAIR;
                    break;
                case ResultType.CONSTELLATION_LOVERS_DISC:
                    data.setHoroscope(ConstellationDao.getInstance().queryByMid(_ID));
                    type = ItemType.CONSTELLATION_LOVERS_DISC;
                    break;
                case ResultType.CONSTELLATION_FORTUNE:
                    data.setHoroscope(ConstellationDao.getInstance().queryByMid(_ID));
                    type = ItemType.CONSTELLATION_FORTUNE;
                    break;
                case ResultType.MOVIE_SHOW:
                    // MOVIE_SHOW, CINEMA_SHOW, CHIP_FORMATION_SHOW and CINEMA_PLAN_LIST each
                    // reload one MovieEntity by _ID into multi; CINEMA_SHOW_NO_MOVIE loads a
                    // cinema list instead.
                    data.setMulti(MovieDao.getInstance().getMovie(_ID));
                    type = ItemType.MOVIE;
                    break;
                case ResultType.CINEMA_SHOW_NO_MOVIE:
                    data.setCinemas(MovieCinemaDao.getInstance().getMovieCinemas(_ID));
                    type = ItemType.CINEMA_SHOW_NO_MOVIE;
                    break;
                case ResultType.CINEMA_SHOW:
                    data.setMulti(MovieDao.getInstance().getMovie(_ID));
                    type = ItemType.CINEMA_SHOW;
                    break;
                case ResultType.CHIP_FORMATION_SHOW:
                    data.setMulti(MovieDao.getInstance().getMovie(_ID));
                    type = ItemType.CHIP_FORMATION_SHOW;
                    break;
                case ResultType.CINEMA_PLAN_LIST:
                    data.setMulti(MovieDao.getInstance().getMovie(_ID));
                    // Uses the CHIP_FORMATION_SHOW layout, not CINEMA_PLAN_LIST's own ItemType,
                    // matching the JSON branch above.
                    type = ItemType.CHIP_FORMATION_SHOW;
                    break;
                case ResultType.NEWS:
                    data.setNews(NewsDao.getInstance().getByMid(_ID));
                    type = ItemType.NEWS;
                    break;
                case ResultType.ALARM_CLOCK:
                    // ALARM_CLOCK and MATTER_CLOCK read from different DAOs but both fill the
                    // single clock field; the two list codes likewise share clockList.
                    data.setClock(AlarmClockDao.getInstance().getAlarmClock(_ID));
                    type = ItemType.ALARM_CLOCK;
                    break;
                case ResultType.ALARM_CLOCK_LIST:
                    data.setClocks(AlarmListDao.getInstance().getByMid(_ID));
                    type = ItemType.ALARM_CLOCK_LIST;
                    break;
                case ResultType.MATTER_CLOCK_LIST:
                    data.setClocks(AlarmClockListDao.getInstance().getAlarmClockList(_ID));
                    type = ItemType.MATTER_CLOCK_LIST;
                    break;
                case ResultType.MATTER_CLOCK:
                    data.setClock(AlarmClockDao2.getInstance().getAlarmClock(_ID));
                    type = ItemType.MATTER_CLOCK;
                    break;
                case ResultType.GAME_RECOMMEND:
                    // Game lists sit one level down, in Data's GameData field, so each branch
                    // wraps its DAO result in a new GameData. Recommend and collection go into
                    // separate holders.
                    GameData gameData = new GameData();
                    gameData.setRecommend(RecommendDao.getInstance().getRecommends(_ID));
                    this.data.setData(gameData);
                    type = ItemType.GAME_RECOMMEND;
                    break;
                case ResultType.GAME_COLLECTION:
                    GameData gameData1 = new GameData();
                    gameData1.setCollection(CollectionDao.getInstance().loadRecommendList(_ID));
                    this.data.setData(gameData1);
                    type = ItemType.GAME_COLLECTION;
                    break;
                case ResultType.SCENERY:
                    data.setSceneries(SceneryDao.getInstance().getSceneries(_ID));
                    type = ItemType.SCENERY;
                    break;
                case ResultType.DELIVERY_SHOW:
                    LogUtil.i("DELIVERY_SHOW");
                    data.setInfo(DeliveryDao.getInstance().findByMid(_ID));
                    type = ItemType.DELIVERY;
                    break;
                // Unlisted codes keep the empty Data and a null type. SUBSTITUTE_DRIVING is among
                // them here, even though the JSON branch above gives it its own layout.
                default:
                    break;
            }
        }
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public String getData_key() {
        return data_key;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getExpire() {
        return expire;
    }

    // 30 minutes
    public boolean isExpire() {
        // 1800000 ms is 30 × 60 × 1000.
        return isExpire(1800000L);
    }

    /**
     * A nonzero expire flag marks the message expired at once, whatever its age. Otherwise it is
     * expired only when strictly more than maxAgeMillis ms have passed since its timestamp. With
     * maxAgeMillis = 1800000, a message stamped 10:00:00 is still live at 10:30:00 and expired at
     * 10:30:01.
     */
    public boolean isExpire(long maxAgeMillis) {
        return getExpire() != 0 || System.currentTimeMillis() - getTimestamp() > maxAgeMillis;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getState() {
        return state;
    }

    public int getSpeakType() {
        return speakType;
    }

    public int getMsgType() {
        return msgType;
    }

    public ItemType getType() {
        return type;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setDownState(int downState) {
        this.downState = downState;
    }

    public int getDownState() {
        return downState;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isNewMsg() {
        return isNewMsg;
    }

    public void setNewMsg(boolean isNewMsg) {
        this.isNewMsg = isNewMsg;
    }

    public String getNpcHeaderUrl() {
        return npcHeaderUrl;
    }

    public String getNpcName() {
        return npcName;
    }

    public Data getData() {
        return data;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * Returns this so that calls can be chained. Each branch of setType writes through it, so the
     * last call in a branch is what getMsgType reports.
     */
    public MsgEntity setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    /**
     * setType sets it to true in the LOOK_MORE_FLIGHT_TICKET branch, before the entity is posted
     * on EventBus.
     */
    public boolean isLose() {
        return lose;
    }

    public void setLose(boolean lose) {
        this.lose = lose;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    private boolean lose;

    /**
     * Must be called before setType, which reads search_result_type and the feature fields from
     * this object; with data null, setType only sets the layout and DEFAULT.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }

    public void setNpcHeaderUrl(String npcHeaderUrl) {
        this.npcHeaderUrl = npcHeaderUrl;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSpeakType(int speakType) {
        this.speakType = speakType;
    }

    /**
     * Chooses the layout and message code from the payload and runs feature side effects. The
     * argument is stored first and stays unless a branch overrides it. msgType is reset to
     * DEFAULT, replaced by data's search_result_type, and some branches reset it again. With no
     * data or a code of -1, only the first two steps happen. Branches post EventBus events, fill
     * TicketCache, trigger TaskManager or hand this entity to a feature handler, so a second call
     * repeats those effects.
     */
    public MsgEntity setType(ItemType type) {
        this.type = type;
        // The reset comes first so that a payload without a code ends as DEFAULT instead of
        // keeping an earlier value.
        setMsgType(ResultType.DEFAULT);
        if (getData() == null || getData().getSearch_result_type() == -1)
            return this;
        // From here msgType equals the payload code. Cases that do not set it again keep that
        // code; for example, a POI reply leaves msgType at 10001.
        setMsgType(getData().getSearch_result_type());
        switch (getData().getSearch_result_type()) {
            case ResultType.AIR:
                // Flight results always use TICKET_FLIGHT, whatever layout the caller passed.
                this.type = ItemType.TICKET_FLIGHT;
                setMsgType(ResultType.AIR);
                break;
            case ResultType.TRAIN:
                this.type = ItemType.TICKET_TRAIN;
                setMsgType(ResultType.TRAIN);
                // Copies the trip's start and end city from Data into each train ticket.
                if (getData().getTrains() != null) {
                    for (TrainTicketEntity item : getData().getTrains()) {
                        item.setStart_city(getData().getStart_city());
                        item.setEnd_city(getData().getEnd_city());
                    }
                }
                // Picks the ticket whose trainIndex equals current_train_index. The loop does not
                // stop at a match, so with duplicate indexes the last match wins, and with no
                // match null is stored in TicketCache. For indexes [0, 1, 2] and current index 1,
                // the second ticket is cached after getting Data's supplyType.
                if (getData().getTrains() != null && getData().getTrains().size() > 0) {
                    TrainTicketEntity entity = null;
                    for (TrainTicketEntity item : getData().getTrains()) {
                        if (item.getTrainIndex() == getData().getCurrent_train_index()) {
                            entity = item;
                        }
                    }
                    if (entity != null) {
                        entity.setSupplyType(getData().getSupplyType());
                    }
                    TicketCache.getInstance().setTrainTicket(entity);
                }
                break;
            case ResultType.WEATHER:
                this.type = ItemType.WEATHER;
                setMsgType(ResultType.WEATHER);
                // Posts an event with a fixed title and the payload "4", the same digits as the
                // WEATHER code. The SCENERY, TAXI, DELIVERY_SHOW and SUBSTITUTE_DRIVING branches
                // post the same title with their own code.
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "4"));
                break;
            case ResultType.CONFIRM_AIR_ORDER:
                // Order confirmations keep the passed-in layout, read back as DEFAULT and get
                // priority 58; the event carries only a title.
                setMsgType(ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("\u786e\u8ba4\u673a\u7968\u8ba2\u5355"));
                break;
            case ResultType.CONFIRM_TRAIN_ORDER:
                setMsgType(ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("\u786e\u8ba4\u706b\u8f66\u7968\u8ba2\u5355"));
                break;
            case ResultType.IMAGE_GUIDE:
                setMsgType(ResultType.IMAGE_GUIDE);
                break;
            case ResultType.GUIDE:
                // GUIDE and SHOW_NAVIGATION both post an event of type 10.
                EventBus.getDefault().post(new EventBusEntity().setType(10));
                setMsgType(ResultType.GUIDE);
                break;
            case ResultType.POI:
                this.type = ItemType.MAP_POI;
                break;
            case ResultType.DIRECTION:
                this.type = ItemType.MAP_DIRECTION;
                // changeTripType dereferences its argument, so a DIRECTION payload needs a
                // non-null direction; the NAVIGATION branch has the same need for navigation.
                changeTripType(getData().getDirection());
                break;
            case ResultType.NAVIGATION:
                this.type = ItemType.MAP_NAVIGATION;
                changeTripType(getData().getNavigation());
                // Starting navigation sets priority 50, posts an event carrying the navigation
                // entity, then triggers TaskManager's NAVIGATION action. msgType stays at the
                // NAVIGATION code.
                setPriority(50);
                EventBus.getDefault().post(new EventBusEntity("\u5f00\u59cbBOT\u5bfc\u822a", getData().getNavigation()));
                TaskManager.getInstance().triggerAction(TaskManager.TaskAction.NAVIGATION);
                break;
            case ResultType.CLOSE_NAVIGATION:
                // CLOSE_NAVIGATION holds 10004, the same value as GAME_RECOMMEND, so a
                // GAME_RECOMMEND code arriving in setType takes this branch.
                EventBus.getDefault().post(new EventBusEntity().setType(8));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(50);
                break;
            case ResultType.HIDE_NAVIGATION:
                // HIDE_NAVIGATION (10005) shares its value with GAME_COLLECTION, and
                // SHOW_NAVIGATION (10006) shares its value with COLLECTION_SUCCESS, so those codes
                // land in these two branches as well.
                EventBus.getDefault().post(new EventBusEntity().setType(9));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                break;
            case ResultType.SHOW_NAVIGATION:
                EventBus.getDefault().post(new EventBusEntity().setType(10));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                break;
            case ResultType.HIDE_TAKE_TAXI:
                // Unlike the navigation branches, this one keeps the passed-in layout.
                EventBus.getDefault().post(new EventBusEntity().setType(14));
                setMsgType(ResultType.DEFAULT);
                break;
            case ResultType.LOOK_MORE_FLIGHT_TICKET:
                // lose is set before the post, so subscribers receive an entity that is already
                // marked. msgType and type are rewritten only after the post, so a subscriber
                // delivered synchronously still sees LOOK_MORE_FLIGHT_TICKET and the original
                // layout.
                this.setLose(true);
                EventBus.getDefault().post(new EventBusEntity("\u67e5\u770b\u66f4\u591a\u673a\u7968", this));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(58);
                break;
            case ResultType.HOTEL:
                this.type = ItemType.HOTEL;
                setMsgType(ResultType.HOTEL);
                break;
            case ResultType.CONFIRM_HOTEL_ORDER:
                setMsgType(ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("\u786e\u8ba4\u9152\u5e97\u8ba2\u5355"));
                break;
            case ResultType.LOOK_MORE_HOTEL:
                // Same post-then-rewrite order as the flight look-more branch, but lose is not
                // set.
                EventBus.getDefault().post(new EventBusEntity("\u67e5\u770b\u66f4\u591a\u9152\u5e97", this));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(58);
                break;
            case ResultType.LOOK_MORE_TRAIN_TICKET:
                // Same city copy and index match as the TRAIN branch, but supplyType is not copied
                // onto the chosen ticket, and type and msgType end as TEXT_LEFT and DEFAULT.
                if (getData().getTrains() != null) {
                    for (TrainTicketEntity item : getData().getTrains()) {
                        item.setStart_city(getData().getStart_city());
                        item.setEnd_city(getData().getEnd_city());
                    }
                }
                if (getData().getTrains() != null && getData().getTrains().size() > 0) {
                    TrainTicketEntity entity = null;
                    for (TrainTicketEntity item : getData().getTrains()) {
                        if (item.getTrainIndex() == getData().getCurrent_train_index()) {
                            entity = item;
                        }
                    }
                    TicketCache.getInstance().setTrainTicket(entity);
                }
                EventBus.getDefault().post(new EventBusEntity("\u67e5\u770b\u66f4\u591a\u706b\u8f66\u7968", this));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(58);
                break;
            case ResultType.HEADSET_CONNECT:
            case ResultType.HEADSET_SEARCH:
            case ResultType.HEADSET_BATTERY_VALUE:
                // The handler is built only for what its constructor does with this entity; the
                // instance is not kept. The other feature handlers below follow the same pattern.
                new MsgBluetoothExpand(this);
                break;
            case ResultType.MUSIC:
            case ResultType.MUSIC_LAST:
            case ResultType.MUSIC_NEXT:
            case ResultType.MUSIC_MODE_CHANGE_AUDIO:
            case ResultType.MUSIC_PLAY:
            case ResultType.MUSIC_PAUSE:
            case ResultType.MUSIC_STOP:
            case ResultType.MUSIC_ADD_VOICE:
            case ResultType.MUSIC_SUB_VOICE:
            case ResultType.MUSIC_PLAY_NATIVE:
            case ResultType.MUSIC_NOT_PLAY:
            case ResultType.MUSIC_PLAY_MODE_SINGLE:
            case ResultType.MUSIC_PLAY_MODE_RANDOM:
            case ResultType.MUSIC_PLAY_MODE_LOOP:
            case ResultType.MUSIC_INVALID_INSTRUCT:
            case ResultType.MUSIC_NO_LISTEN:
            case ResultType.MUSIC_BUY_INTENT:
            case ResultType.MUSIC_CONFIRM_BUY:
            case ResultType.MUSIC_CANCEL_BUY:
            case ResultType.MUSIC_NO_ACCESS:
            case ResultType.MUSIC_VOICE_CHANGE:
            case ResultType.MUSIC_VOICE_SETUP:
                // Every music code defined in ResultType reaches the shared MusicControlManager
                // instance here, and msgType keeps that code.
                MusicControlManager.Companion.getInstance().dispatch(this);
                break;
            case ResultType.UNIVERSAL_CONTROL_INSTRUCTIONS:
                new MsgUniversalControlExpand(this);
                break;
            case ResultType.SCENERY:
                // SCENERY_EXIT_QUERY below holds 81003, the same value as
                // SCENERY_NAVIGATION_CONFIRM, so that code also clears with the "81001" event and
                // shows as TEXT_LEFT.
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "81001"));
                this.type = ItemType.SCENERY;
                setMsgType(ResultType.SCENERY);
                break;
            case ResultType.SCENERY_EXIT_QUERY:
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "81001"));
                this.type = ItemType.TEXT_LEFT;
                setMsgType(ResultType.DEFAULT);
                break;
            case ResultType.SCENERY_QUERY_MORE:
                EventBus.getDefault().post(new EventBusEntity("\u666f\u70b9\u67e5\u770b\u66f4\u591a", this));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(58);
                break;
            case ResultType.TAXI:
                // TAXI keeps its code as msgType and posts the shared title with "90001".
                this.type = ItemType.TAXI;
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "90001"));
                break;
            case ResultType.TAXI_CREATE_ORDER:
                // Both taxi order branches keep the passed-in layout and set priority 58. Create
                // posts a titled event; cancel posts an event of type 15.
                EventBus.getDefault().post(new EventBusEntity("\u6253\u8f66\u4e0b\u5355"));
                setMsgType(ResultType.DEFAULT);
                setPriority(58);
                break;
            case ResultType.TAXI_CANCEL_ORDER:
                EventBus.getDefault().post(new EventBusEntity().setType(15));
                setMsgType(ResultType.DEFAULT);
                setPriority(58);
                break;
            case ResultType.DELIVERY_SHOW:
                // DELIVERY_SHOW posts the shared title with "91000" before handing off;
                // DELIVERY_CONFIRM goes to the same handler without the event.
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "91000"));
                new MsgDelivery(this);
                break;
            case ResultType.DELIVERY_CONFIRM:
                new MsgDelivery(this);
                break;
            case ResultType.ALARM_CLOCK:
            case ResultType.MATTER_CLOCK:
            case ResultType.ALARM_CLOCK_LIST:
            case ResultType.MATTER_CLOCK_LIST:
            case ResultType.DELETE_ALARM:
            case ResultType.DELETE_ALL_ALARM_MATTER:
                // Alarm and matter codes, including the two delete codes, share one handler and
                // keep their own code as msgType.
                new MsgMatterExpand(this);
                break;
            case ResultType.FOOD_BOOK_SEAT:
            case ResultType.FOOD_NOT_BOOK:
            case ResultType.FOOD_BOOK:
            case ResultType.FOOD_PHONE:
            case ResultType.FOOD_LOOK_MORE:
                new MsgFoodExpand(this);
                break;
            case ResultType.CALL_PHONE:
            case ResultType.CALL_PHONE_CANCEL:
            case ResultType.CALL_PHONE_QUERY:
            case ResultType.CALL_PHONE_CONFIRM:
                new MsgCallPhoneExpand(this);
                break;
            case ResultType.SUBSTITUTE_DRIVING:
                EventBus.getDefault().post(new EventBusEntity("\u8bbe\u7f6e\u8fc7\u671f", "100102"));
                this.type = ItemType.SUBSTITUTE_DRIVING;
                setMsgType(ResultType.SUBSTITUTE_DRIVING);
                break;
            case ResultType.SUBSTITUTE_DRIVING_CONFRIM:
                EventBus.getDefault().post(new EventBusEntity("\u4ee3\u9a7e\u786e\u8ba4\u4e0b\u5355"));
                setMsgType(ResultType.DEFAULT);
                this.type = ItemType.TEXT_LEFT;
                setPriority(58);
                break;
            case ResultType.TELEPHONE_CHARGE_CONFIRM:
            case ResultType.TELEPHONE_CHARGE_CANCEL:
            case ResultType.TELEPHONE_CHARGE_PLACE:
                new MsgPhoneChargeExpand(this);
                break;
            case ResultType.CONSTELLATION_PAIR_CONFIRM:
            case ResultType.CONSTELLATION_LOVERS_CONFIRM:
            case ResultType.CONSTELLATION_FORTUNE_CONFIRM:
            case ResultType.CONSTELLATION_PAIR:
            case ResultType.CONSTELLATION_LOVERS_DISC:
            case ResultType.CONSTELLATION_FORTUNE:
                // The PAIR, LOVERS_DISC and FORTUNE codes and their confirm codes reach the
                // handler, but plain CONSTELLATION has no case and keeps only its code and the
                // passed-in layout.
                new MsgConstellationExpand(this);
                break;
            case ResultType.NEWS:
            case ResultType.NEWS_STOP:
            case ResultType.NEWS_PAUSE:
            case ResultType.NEWS_PLAY:
            case ResultType.NEWS_NEXT:
            case ResultType.NEWS_PREVIOUS:
            case ResultType.NEWS_INDEX:
            case ResultType.NEWS_CATEGORY:
            case ResultType.NEWS_EXCLUDE:
                new MsgNewsExpand(this);
                break;
            case ResultType.MOVIE_SHOW:
            case ResultType.CINEMA_SHOW_NO_MOVIE:
            case ResultType.CINEMA_SHOW:
            case ResultType.CHIP_FORMATION_SHOW:
            case ResultType.CINEMA_PLAN_LIST:
            case ResultType.CINEMA_SEAT_TABLE:
                new MsgMovieExpand(this);
                break;
            case ResultType.JIAOYOUT:
                new MsgGameExpand(this);
                break;
            // Unlisted codes, such as CONSTELLATION or TELEPHONE_CHARGE_PHONE, keep the passed-in
            // layout with msgType equal to the payload code.
            default:
                break;
        }
        return this;
    }

    /**
     * Sets only the layout: unlike setType, it does not reset msgType, read the payload or run
     * side effects.
     */
    public MsgEntity setType2(ItemType type) {
        this.type = type;
        return this;
    }

    /**
     * Maps direction_type to tripType: 0 becomes 3, 1 stays 1, 2 becomes 0, and 3 becomes 2. Any
     * other direction_type leaves tripType as it was. For a payload with direction_type 2,
     * tripType is set to 0.
     */
    private void changeTripType(MapDirectionEntity entity) {
        switch (entity.getDirection_type()) {
            case 0:
                entity.setTripType(3);
                break;
            case 1:
                entity.setTripType(1);
                break;
            case 2:
                entity.setTripType(0);
                break;
            case 3:
                entity.setTripType(2);
                break;
        }
    }

    /**
     * Returns true for every instance; being public and non-final, it can be overridden.
     */
    public boolean needSave() {
        return true;
    }

    @Override
    public String toString() {
        // Serializes the entity's fields, including the nested Data, through GsonUtils, so the
        // output is JSON rather than a short label.
        return GsonUtils.toJson(this);
    }

    /**
     * Each constant carries a layout resource id in value. Several share a layout: TICKET_FLIGHT
     * and TICKET_TRAIN, CALL_PHONE and TELEPHONE_CHARGE_PHONE, MOVIE and CINEMA_PLAN_LIST, and
     * MAP_NAVIGATION with TEXT_LEFT.
     */
    public enum ItemType {
        TEXT_LEFT(R.layout.item_ai_chat_text_left),
        TEXT_RIGHT(R.layout.item_ai_chat_text_right),
        TICKET_FLIGHT(R.layout.item_ai_chat_ticket),
        TICKET_TRAIN(R.layout.item_ai_chat_ticket),
        HOTEL(R.layout.item_ai_chat_hotel),
        MAP_POI(R.layout.item_ai_chat_map_poi),
        MAP_DIRECTION(R.layout.item_ai_chat_map_direction),
        MAP_NAVIGATION(R.layout.item_ai_chat_text_left),
        WEATHER(R.layout.item_ai_chat_weather),
        TEXT_GUIDE(R.layout.item_ai_chat_text_guide),
        TAXI(R.layout.item_ai_chat_taxi),
        MUSIC(R.layout.item_ai_chat_music),
        CALL_PHONE(R.layout.item_ai_chat_call_phone),
        OUTSIDE_ORDER(R.layout.item_ai_chat_outside_flight_order),
        TELEPHONE_CHARGE_PHONE(R.layout.item_ai_chat_call_phone),
        TELEPHONE_CHARGE(R.layout.item_ai_chat_telephone_charge),
        IMAGE_GUIDE(R.layout.item_ai_image_list),
        DELIVERY(R.layout.item_ai_delivery),
        CONSTELLATION_FORTUNE(R.layout.item_ai_chat_constellation_fortune),
        CONSTELLATION_PAIR(R.layout.item_ai_chat_constellation_pair),
        CONSTELLATION_LOVERS_DISC(R.layout.item_ai_chat_constellation_lovers_disc),
        CONSTELLATION(R.layout.item_ai_chat_constellation),
        MOVIE(R.layout.item_ai_chat_movie),
        CINEMA_SHOW_NO_MOVIE(R.layout.item_ai_cinema_no_show),
        CINEMA_SHOW(R.layout.item_ai_cinema_has_movie),
        CHIP_FORMATION_SHOW(R.layout.item_ai_chat_movie_scene),
        CINEMA_PLAN_LIST(R.layout.item_ai_chat_movie),
        GUIDE_TEXT_LEFT(R.layout.item_ai_chat_guide_text_left),
        NEWS(R.layout.item_ai_chat_news),
        ALARM_CLOCK(R.layout.item_ai_chat_alarm_clock),
        ALARM_CLOCK_LIST(R.layout.item_ai_chat_alarm_list),
        MATTER_CLOCK(R.layout.item_ai_chat_matter_clock),
        MATTER_CLOCK_LIST(R.layout.item_ai_chat_matter_list),
        GAME_RECOMMEND(R.layout.item_ai_chat_recommend),
        GAME_COLLECTION(R.layout.item_ai_chat_collection),
        FOOD_BOOK(R.layout.item_ai_chat_food),
        FOOD_BOOK_SEAT(R.layout.item_ai_chat_food_book_seat),
        SCENERY(R.layout.item_ai_chat_scenery),
        SUBSTITUTE_DRIVING(R.layout.item_ai_chat_driving);

        public int value;

        ItemType(int value) {
            this.value = value;
        }
    }

    /**
     * Numeric codes carried in Data.search_result_type and msgType. Some names share a value:
     * DIRECTION and SHOW_FLOWER (10002), NAVIGATION and WORKS_SHARE (10003), CLOSE_NAVIGATION and
     * GAME_RECOMMEND (10004), HIDE_NAVIGATION and GAME_COLLECTION (10005), SHOW_NAVIGATION and
     * COLLECTION_SUCCESS (10006), and SCENERY_EXIT_QUERY and SCENERY_NAVIGATION_CONFIRM (81003). A
     * switch can hold only one case per value, so each pair always takes the same branch.
     */
    public static class ResultType {
        public static final int DEFAULT = 0;
        public static final int GUIDE_TEXT = 1;
        public static final int AIR = 2;
        public static final int TRAIN = 3;
        public static final int WEATHER = 4;
        public static final int HOTEL = 50001;
        public static final int CONFIRM_AIR_ORDER = 6;
        public static final int CONFIRM_TRAIN_ORDER = 7;
        public static final int IMAGE_GUIDE = 9997;
        public static final int OUTSIDE_ORDER = 9998;
        public static final int GUIDE = 9999;
        public static final int LOOK_MORE_FLIGHT_TICKET = 20006;
        public static final int LOOK_MORE_TRAIN_TICKET = 70013;
        public static final int LOOK_MORE_HOTEL = 50003;
        public static final int POI = 10001;
        public static final int DIRECTION = 10002;
        public static final int SHOW_FLOWER = 10002;
        public static final int NAVIGATION = 10003;
        public static final int CLOSE_NAVIGATION = 10004;
        public static final int HIDE_NAVIGATION = 10005;
        public static final int SHOW_NAVIGATION = 10006;
        public static final int GAME_RECOMMEND = 10004;
        public static final int GAME_COLLECTION = 10005;
        public static final int COLLECTION_SUCCESS = 10006;
        public static final int COLLECTION_FAIL = 10007;
        public static final int HIDE_TAKE_TAXI = 10008;
        public static final int PLOT_PAY = 10009;
        public static final int COLLECTION_CANCEL = 10012;
        public static final int WORKS_SHARE = 10003;
        public static final int HEADSET_CONNECT = 80001;
        public static final int HEADSET_SEARCH = 80002;
        public static final int HEADSET_BATTERY_VALUE = 80003;
        /**
         * The music codes lie between 80100 and 80124, plus 80300 and 80301. Each one is listed in
         * setType's MusicControlManager dispatch.
         */
        public static final int MUSIC = 80100;

        public static final int MUSIC_LAST = 80103;
        public static final int MUSIC_NEXT = 80105;
        public static final int MUSIC_MODE_CHANGE_AUDIO = 80106;
        public static final int MUSIC_PAUSE = 80110;
        public static final int MUSIC_PLAY = 80109;
        public static final int MUSIC_STOP = 80111;

        public static final int MUSIC_PLAY_NATIVE = 80114;

        public static final int MUSIC_PLAY_MODE_SINGLE = 80116;
        public static final int MUSIC_PLAY_MODE_RANDOM = 80117;
        public static final int MUSIC_PLAY_MODE_LOOP = 80118;

        public static final int MUSIC_ADD_VOICE = 80112;
        public static final int MUSIC_SUB_VOICE = 80113;
        public static final int MUSIC_VOICE_CHANGE = 80300;
        public static final int MUSIC_VOICE_SETUP = 80301;

        public static final int MUSIC_INVALID_INSTRUCT = 80119;

        public static final int MUSIC_BUY_INTENT = 80121;
        public static final int MUSIC_NO_LISTEN = 80120;
        public static final int MUSIC_CONFIRM_BUY = 80122;
        public static final int MUSIC_CANCEL_BUY = 80123;
        public static final int MUSIC_NO_ACCESS = 80124;
        public static final int MUSIC_NOT_PLAY = 80115;

        public static final int TAXI = 90001;
        public static final int TAXI_CREATE_ORDER = 90002;
        public static final int TAXI_CANCEL_ORDER = 90003;
        public static final int DELIVERY_SHOW = 91000;
        public static final int DELIVERY_CONFIRM = 91001;
        public static final int ALARM_CLOCK = 92001;
        public static final int MATTER_CLOCK = 92002;
        public static final int ALARM_CLOCK_LIST = 92003;
        public static final int MATTER_CLOCK_LIST = 92004;
        public static final int DELETE_ALARM = 92005;
        public static final int DELETE_ALL_ALARM_MATTER = 92006;
        /**
         * FOOD_OTHER and FOOD_BOOK_SUCCESS have no branch in setType or in the Cursor constructor,
         * so they keep the passed-in layout.
         */
        public static final int FOOD_NOT_BOOK = 93003;
        public static final int FOOD_BOOK_SUCCESS = 93004;
        public static final int FOOD_OTHER = 93002;
        public static final int FOOD_BOOK = 93006;
        public static final int FOOD_PHONE = 93009;
        public static final int FOOD_LOOK_MORE = 93010;
        public static final int FOOD_BOOK_SEAT = 93001;
        public static final int CALL_PHONE = 100001;
        public static final int CALL_PHONE_CANCEL = 100002;
        public static final int CALL_PHONE_QUERY = 100003;
        public static final int CALL_PHONE_CONFIRM = 100004;
        /**
         * Stands apart from the 110001 to 110003 charge codes. The Cursor constructor gives it a
         * layout shared with CALL_PHONE, while setType has no case for it.
         */
        public static final int TELEPHONE_CHARGE_PHONE = 110999;
        public static final int CONSTELLATION_PAIR_CONFIRM = 130001;
        public static final int CONSTELLATION_LOVERS_CONFIRM = 130002;
        public static final int CONSTELLATION_FORTUNE_CONFIRM = 130003;
        public static final int TELEPHONE_CHARGE_CANCEL = 110002;
        public static final int CONSTELLATION_PAIR = 130004;
        public static final int CONSTELLATION_LOVERS_DISC = 130005;
        public static final int CONSTELLATION_FORTUNE = 130006;
        /**
         * 130999 is matched by the Cursor constructor but not by setType, where only the 130001 to
         * 130006 codes reach the constellation handler.
         */
        public static final int CONSTELLATION = 130999;
        public static final int MOVIE_SHOW = 200000;
        public static final int CINEMA_SHOW_NO_MOVIE = 200001;
        public static final int CINEMA_SHOW = 200002;
        public static final int CHIP_FORMATION_SHOW = 200003;
        public static final int CINEMA_PLAN_LIST = 200004;
        public static final int CINEMA_SEAT_TABLE = 200005;
        public static final int JIAOYOUT = 200101;
        public static final int NEWS = 170000;
        public static final int NEWS_STOP = 170001;
        public static final int NEWS_PAUSE = 170002;
        public static final int NEWS_PLAY = 170003;
        public static final int NEWS_NEXT = 170004;
        public static final int NEWS_PREVIOUS = 170005;
        public static final int NEWS_INDEX = 170006;
        public static final int NEWS_CATEGORY = 170007;
        public static final int NEWS_EXCLUDE = 170008;
        public static final int TELEPHONE_CHARGE_CONFIRM = 110001;
        public static final int TELEPHONE_CHARGE_PLACE = 110003;
        public static final int EXPERIENCE = 100091;
        public static final int EXIT_WORK = 200111;
        public static final int UNIVERSAL_CONTROL_INSTRUCTIONS = 80888;
        public static final int CONFIRM_HOTEL_ORDER = 50002;
        public static final int SCENERY = 81001;
        public static final int SCENERY_EXIT_QUERY = 81003;
        public static final int SCENERY_NAVIGATION_CONFIRM = 81003;
        public static final int SCENERY_QUERY_MORE = 81004;
        public static final int SUBSTITUTE_DRIVING = 100102;
        public static final int SUBSTITUTE_DRIVING_CONFRIM = 100103;
    }

    /**
     * String values for the service field, which the Cursor constructor reads from the service
     * column.
     */
    public static class Service {
        public static final String SERVICE_AUDIO = "AUDIO";
        public static final String SERVICE_FOOD = "FOOD";
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 6683263204717211128L;
        /**
         * -1 means the payload carries no code; setType and parseData both return early on it,
         * which is why it is not 0, the DEFAULT code.
         */
        private int search_result_type = -1;
        private boolean close_mic;// 是否关闭语音识别
        /**
         * Raw ticket payload. parseData reads it back as the typed ticket list when the code is TRAIN or AIR.
         */
        private Object tickets;
        private String botName;
        private String aipioneerUsername;
        private int responseType;
        private String botStatus;
        private int pageStatus;
        private String title;
        /**
         * Copied onto the selected train ticket by setType's TRAIN branch, but not by its
         * look-more branch.
         */
        private int supplyType;
        private String stage;
        private int adult_number;
        private int child_number;
        private int show_index;
        private boolean return_trip;
        private String departure_city;
        private String arrival_city;
        private String voice_words;
        private int viewPagePosition;

        /**
         * start_city and end_city are copied onto every train ticket by setType before one ticket
         * is chosen.
         */
        private String start_city;
        private String end_city;
        /**
         * setType compares it with each ticket's trainIndex to choose the ticket put into
         * TicketCache.
         */
        private int current_train_index;
        private String departure_date;
        private String arrival_date;
        private String around_landmark;//附近景点
        private String target_title;
        private String target_singer;

        private String listRenewType;//刷新标记
        private String not_singer;//除..之外歌手
        private String not_title;//除..之外歌名

        private String message_for_show;//显示消息

        private float volume_value;// 音量阀值

        private int change_something_type;
        private int music_priority_type;
        private int category_type;

        private String music_sort;//音乐分类
        private String album;
        private String songrank;//音乐榜单

        private int index;

        private MusicPayCardEntity pay_card_data;

        private List<MapPOIEntity> searchPoi;// poi搜索结果
        private MapDirectionEntity navigation;// 导航结果
        private MapDirectionEntity direction;//路线结果

        private ArrayList<FlightTicketEntity> airTickets;// 机票结果
        private ArrayList<FlightTicketEntity> others;
        private ArrayList<TrainTicketEntity> trains;
        /**
         * Backs getAll_trains and setAll_trains; the Cursor constructor fills it with the
         * category-1 train rows.
         */
        private ArrayList<TrainTicketEntity> rest_trains;
        private ArrayList<ArrayList<WeatherEntity>> weathers;// 天气结果

        private AirTicketDetailsEntity airTicketDetails;
        private TrainTicketDetailsEntity mTicketDetails;
        private HotelEntity result;//酒店详情
        private List<MiFlightOrderEntity> miFlights;
        private TaxiEntity estimatePrice;

        private List<MusicCardEntity> music;
        private List<MusicCardEntity> music_singer_match;//符合歌手
        private List<MusicCardEntity> music_title_match;//符合标题
        private List<MusicCardEntity> music_for_both_empty;
        private List<MusicCardEntity> music_for_change_something;
        private MusicListDataEntity music_for_multi_program;
        private List<MusicEntity> musicListData;

        private List<PhoneContactEntity> contacts;
        private PhoneCallEntity call;

        private TelephoneChargeEntity recharge;
        private ChargeInfoEntity chargeInfo;
        private GuideEntity entity;
        private ConstellationEntity horoscope;

        private MovieEntity multi;
        private List<MovieCinemaEntity> cinemas;

        private AlarmClockEntity clock;
        private AlarmClockEntity matter;
        private List<NewsEntity> newsList;
        private List<MusicEntity> news;
        private List<AlarmClockEntity> clockList;
        private List<GamesEntity> dialogList;

        @SerializedName("resultData")
        private ArrayList<SceneryEntity> sceneries;
        private String searchKey;
        /**
         * Holds the game recommend or collection list; the Cursor constructor wraps DAO results in
         * a fresh GameData and stores it here.
         */
        private GameData data;
        @SerializedName(value = "list")
        private List<FoodCardEntity> foodCardEntities;
        private ConfirmFoodEntity foodBookData;
        private DrivingCardEntity estimation;
        private SeatInfoEntity seatInfo;
        private DeliveryEntity info;

        public int getAdult_number() {
            return adult_number;
        }

        public String getAipioneerUsername() {
            return aipioneerUsername;
        }

        public AirTicketDetailsEntity getAirTicketDetails() {
            return airTicketDetails;
        }

        public ArrayList<FlightTicketEntity> getAirTickets() {
            return airTickets;
        }

        public String getAlbum() {
            return album;
        }

        public ArrayList<TrainTicketEntity> getAll_trains() {
            return rest_trains;
        }

        public String getAround_landmark() {
            return around_landmark;
        }

        public String getArrival_city() {
            return arrival_city;
        }

        public String getArrival_date() {
            return arrival_date;
        }

        public String getBotName() {
            return botName;
        }

        public String getBotStatus() {
            return botStatus;
        }

        public PhoneCallEntity getCall() {
            return call;
        }

        public int getCategory_type() {
            return category_type;
        }

        public int getChange_something_type() {
            return change_something_type;
        }

        public ChargeInfoEntity getChargeInfo() {
            return chargeInfo;
        }

        public int getChild_number() {
            return child_number;
        }

        public List<MovieCinemaEntity> getCinemas() {
            return cinemas;
        }

        public AlarmClockEntity getClock() {
            return clock;
        }

        public List<AlarmClockEntity> getClocks() {
            return clockList;
        }

        public List<PhoneContactEntity> getContacts() {
            return contacts;
        }

        public int getCurrent_train_index() {
            return current_train_index;
        }

        public GameData getData() {
            return data;
        }

        public String getDeparture_city() {
            return departure_city;
        }

        public String getDeparture_date() {
            return departure_date;
        }

        public List<GamesEntity> getDialogList() {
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

        public TaxiEntity getEstimatePrice() {
            return estimatePrice;
        }

        public DrivingCardEntity getEstimation() {
            return estimation;
        }

        public ConfirmFoodEntity getFoodBookData() {
            return foodBookData;
        }

        public List<FoodCardEntity> getFoodCardEntities() {
            return foodCardEntities;
        }

        public ConstellationEntity getHoroscope() {
            return horoscope;
        }

        public int getIndex() {
            return index;
        }

        public DeliveryEntity getInfo() {
            return info;
        }

        public String getListRenewType() {
            return listRenewType;
        }

        public AlarmClockEntity getMatter() {
            return matter;
        }

        public String getMessage_for_show() {
            return message_for_show;
        }

        public List<MiFlightOrderEntity> getMiFlights() {
            return miFlights;
        }

        public MovieEntity getMulti() {
            return multi;
        }

        public List<MusicCardEntity> getMusic() {
            return music;
        }

        public List<MusicEntity> getMusicListData() {
            return musicListData;
        }

        public List<MusicCardEntity> getMusic_for_both_empty() {
            return music_for_both_empty;
        }

        public List<MusicCardEntity> getMusic_for_change_something() {
            return music_for_change_something;
        }

        public MusicListDataEntity getMusic_for_multi_program() {
            return music_for_multi_program;
        }

        public int getMusic_priority_type() {
            return music_priority_type;
        }

        public List<MusicCardEntity> getMusic_singer_match() {
            return music_singer_match;
        }

        public String getMusic_sort() {
            return music_sort;
        }

        public List<MusicCardEntity> getMusic_title_match() {
            return music_title_match;
        }

        public MapDirectionEntity getNavigation() {
            return navigation;
        }

        public List<MusicEntity> getNews() {
            return news;
        }

        public List<NewsEntity> getNewsList() {
            return newsList;
        }

        public String getNot_singer() {
            return not_singer;
        }

        public String getNot_title() {
            return not_title;
        }

        public ArrayList<FlightTicketEntity> getOthers() {
            return others;
        }

        public int getPageStatus() {
            return pageStatus;
        }

        public MusicPayCardEntity getPay_card_data() {
            return pay_card_data;
        }

        public TelephoneChargeEntity getRecharge() {
            return recharge;
        }

        public int getResponseType() {
            return responseType;
        }

        public HotelEntity getResult() {
            return result;
        }

        public ArrayList<SceneryEntity> getSceneries() {
            return sceneries;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public List<MapPOIEntity> getSearchPoi() {
            return searchPoi;
        }

        public int getSearch_result_type() {
            return search_result_type;
        }

        public SeatInfoEntity getSeatInfo() {
            return seatInfo;
        }

        public int getShow_index() {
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

        public TrainTicketDetailsEntity getTicketDetails() {
            return mTicketDetails;
        }

        public Object getTickets() {
            return tickets;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<TrainTicketEntity> getTrains() {
            return trains;
        }

        public int getViewPagePosition() {
            return viewPagePosition;
        }

        public String getVoice_words() {
            return voice_words;
        }

        public float getVolume_value() {
            return volume_value;
        }

        public ArrayList<ArrayList<WeatherEntity>> getWeathers() {
            return weathers;
        }

        public boolean isClose_mic() {
            return close_mic;
        }

        public boolean isReturn_trip() {
            return return_trip;
        }

        /**
         * Converts the raw tickets value into a typed list: trains for TRAIN, airTickets for AIR.
         * It does nothing for code -1, for a null tickets value, or for any other code, and each
         * call replaces the earlier list. If trains arrive only inside tickets, this must run
         * before setType, or setType's TRAIN branch finds trains null and caches nothing.
         */
        public void parseData() {
            LogUtil.i("解析数据!");
            if (getSearch_result_type() == -1 || getTickets() == null)
                return;
            switch (getSearch_result_type()) {
                case ResultType.TRAIN:
                    // tickets holds whatever Gson made of the raw JSON (lists and maps); it is
                    // written back to JSON and read again as the typed list.
                    setTrains((ArrayList<TrainTicketEntity>) GsonUtils.fromJson(GsonUtils.toJson(getTickets()), new TypeToken<ArrayList<TrainTicketEntity>>() {
                    }.getType()));
                    break;
                case ResultType.AIR:
                    // Same JSON round trip as the TRAIN case, typed as flight tickets.
                    setAirTickets((ArrayList<FlightTicketEntity>) GsonUtils.fromJson(GsonUtils.toJson(getTickets()), new TypeToken<ArrayList<FlightTicketEntity>>() {
                    }.getType()));
                    break;
            }
        }

        public void setAdult_number(int adult_number) {
            this.adult_number = adult_number;
        }

        public void setAipioneerUsername(String aipioneerUsername) {
            this.aipioneerUsername = aipioneerUsername;
        }

        public void setAirTicketDetails(AirTicketDetailsEntity airTicketDetails) {
            this.airTicketDetails = airTicketDetails;
        }

        public void setAirTickets(ArrayList<FlightTicketEntity> airTickets) {
            this.airTickets = airTickets;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        /**
         * Writes rest_trains, so setAll_trains, getAll_trains and a JSON key rest_trains all refer
         * to the same list.
         */
        public void setAll_trains(ArrayList<TrainTicketEntity> rest_trains) {
            this.rest_trains = rest_trains;
        }

        public void setAround_landmark(String around_landmark) {
            this.around_landmark = around_landmark;
        }

        public void setArrival_city(String arrival_city) {
            this.arrival_city = arrival_city;
        }

        public void setArrival_date(String arrival_date) {
            this.arrival_date = arrival_date;
        }

        public void setBotName(String botName) {
            this.botName = botName;
        }

        public void setBotStatus(String botStatus) {
            this.botStatus = botStatus;
        }

        public void setCall(PhoneCallEntity call) {
            this.call = call;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setChange_something_type(int change_something_type) {
            this.change_something_type = change_something_type;
        }

        public void setChargeInfo(ChargeInfoEntity chargeInfo) {
            this.chargeInfo = chargeInfo;
        }

        public void setChild_number(int child_number) {
            this.child_number = child_number;
        }

        public void setCinemas(List<MovieCinemaEntity> cinemas) {
            this.cinemas = cinemas;
        }

        public void setClock(AlarmClockEntity clock) {
            this.clock = clock;
        }

        public void setClocks(List<AlarmClockEntity> clocks) {
            this.clockList = clocks;
        }

        public void setClose_mic(boolean close_mic) {
            this.close_mic = close_mic;
        }

        public void setContacts(List<PhoneContactEntity> contacts) {
            this.contacts = contacts;
        }

        public void setCurrent_train_index(int current_train_index) {
            this.current_train_index = current_train_index;
        }

        public void setData(GameData data) {
            this.data = data;
        }

        public void setDeparture_city(String departure_city) {
            this.departure_city = departure_city;
        }

        public void setDeparture_date(String departure_date) {
            this.departure_date = departure_date;
        }

        public void setDialogList(List<GamesEntity> dialogList) {
            this.dialogList = dialogList;
        }

        public void setDirection(MapDirectionEntity direction) {
            LogUtil.i("setDirection");
            this.direction = direction;
        }

        public void setEnd_city(String end_city) {
            this.end_city = end_city;
        }

        public void setEntity(GuideEntity entity) {
            this.entity = entity;
        }

        public void setEstimatePrice(TaxiEntity estimatePrice) {
            this.estimatePrice = estimatePrice;
        }

        public void setEstimation(DrivingCardEntity estimation) {
            this.estimation = estimation;
        }

        public void setFoodBookData(ConfirmFoodEntity foodBookData) {
            this.foodBookData = foodBookData;
        }

        public void setFoodCardEntities(List<FoodCardEntity> foodCardEntities) {
            this.foodCardEntities = foodCardEntities;
        }

        public void setHoroscope(ConstellationEntity horoscope) {
            this.horoscope = horoscope;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setInfo(DeliveryEntity info) {
            this.info = info;
        }

        public void setListRenewType(String listRenewType) {
            this.listRenewType = listRenewType;
        }

        public void setMatter(AlarmClockEntity matter) {
            this.matter = matter;
        }

        public void setMessage_for_show(String message_for_show) {
            this.message_for_show = message_for_show;
        }

        public void setMiFlights(List<MiFlightOrderEntity> miFlights) {
            this.miFlights = miFlights;
        }

        public void setMulti(MovieEntity multi) {
            this.multi = multi;
        }

        public void setMusic(List<MusicCardEntity> music) {
            this.music = music;
        }

        public void setMusicListData(List<MusicEntity> musicListData) {
            this.musicListData = musicListData;
        }

        public void setMusic_for_both_empty(List<MusicCardEntity> music_for_both_empty) {
            this.music_for_both_empty = music_for_both_empty;
        }

        public void setMusic_for_change_something(List<MusicCardEntity> music_for_change_something) {
            this.music_for_change_something = music_for_change_something;
        }

        public void setMusic_for_multi_program(MusicListDataEntity music_for_multi_program) {
            this.music_for_multi_program = music_for_multi_program;
        }

        public void setMusic_priority_type(int music_priority_type) {
            this.music_priority_type = music_priority_type;
        }

        public void setMusic_singer_match(List<MusicCardEntity> music_singer_match) {
            this.music_singer_match = music_singer_match;
        }

        public void setMusic_sort(String music_sort) {
            this.music_sort = music_sort;
        }

        public void setMusic_title_match(List<MusicCardEntity> music_title_match) {
            this.music_title_match = music_title_match;
        }

        public void setNavigation(MapDirectionEntity navigation) {
            this.navigation = navigation;
        }

        public void setNews(List<MusicEntity> news) {
            this.news = news;
        }

        public void setNewsList(List<NewsEntity> newsList) {
            this.newsList = newsList;
        }

        public void setNot_singer(String not_singer) {
            this.not_singer = not_singer;
        }

        public void setNot_title(String not_title) {
            this.not_title = not_title;
        }

        public void setOthers(ArrayList<FlightTicketEntity> others) {
            this.others = others;
        }

        public void setPageStatus(int pageStatus) {
            this.pageStatus = pageStatus;
        }

        public void setPay_card_data(MusicPayCardEntity pay_card_data) {
            this.pay_card_data = pay_card_data;
        }

        public void setRecharge(TelephoneChargeEntity recharge) {
            this.recharge = recharge;
        }

        public void setResponseType(int responseType) {
            this.responseType = responseType;
        }

        public void setResult(HotelEntity result) {
            this.result = result;
        }

        public void setReturn_trip(boolean return_trip) {
            this.return_trip = return_trip;
        }

        public void setSceneries(ArrayList<SceneryEntity> sceneries) {
            this.sceneries = sceneries;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public void setSearchPoi(List<MapPOIEntity> searchPoi) {
            this.searchPoi = searchPoi;
        }

        public void setSearch_result_type(int search_result_type) {
            this.search_result_type = search_result_type;
        }

        public void setSeatInfo(SeatInfoEntity seatInfo) {
            this.seatInfo = seatInfo;
        }

        public void setShow_index(int show_index) {
            this.show_index = show_index;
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

        public void setTicketDetails(TrainTicketDetailsEntity mEntity) {
            this.mTicketDetails = mEntity;
        }

        /**
         * Stores the raw value unchanged; call parseData afterwards to get the typed train or
         * flight list.
         */
        public void setTickets(Object tickets) {
            this.tickets = tickets;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrains(ArrayList<TrainTicketEntity> trains) {
            this.trains = trains;
        }

        public void setViewPagePosition(int position) {
            LogUtil.i("setViewPagePosition : " + position);
            this.viewPagePosition = position;
        }

        public void setVoice_words(String voice_words) {
            this.voice_words = voice_words;
        }

        public void setVolume_value(float volume_value) {
            this.volume_value = volume_value;
        }

        public void setWeathers(ArrayList<ArrayList<WeatherEntity>> weathers) {
            this.weathers = weathers;
        }

        @Override
        public String toString() {
            // Dumps the fields by name for logging. Nested entities print through their own
            // toString, and tickets prints whatever raw structure it holds.
            return "Data{" +
                    "search_result_type=" + search_result_type +
                    ", close_mic=" + close_mic +
                    ", tickets=" + tickets +
                    ", botName='" + botName + '\'' +
                    ", aipioneerUsername='" + aipioneerUsername + '\'' +
                    ", responseType=" + responseType +
                    ", botStatus='" + botStatus + '\'' +
                    ", pageStatus=" + pageStatus +
                    ", title='" + title + '\'' +
                    ", supplyType=" + supplyType +
                    ", stage='" + stage + '\'' +
                    ", adult_number=" + adult_number +
                    ", child_number=" + child_number +
                    ", show_index=" + show_index +
                    ", return_trip=" + return_trip +
                    ", departure_city='" + departure_city + '\'' +
                    ", arrival_city='" + arrival_city + '\'' +
                    ", voice_words='" + voice_words + '\'' +
                    ", viewPagePosition=" + viewPagePosition +
                    ", start_city='" + start_city + '\'' +
                    ", end_city='" + end_city + '\'' +
                    ", current_train_index=" + current_train_index +
                    ", departure_date='" + departure_date + '\'' +
                    ", arrival_date='" + arrival_date + '\'' +
                    ", around_landmark='" + around_landmark + '\'' +
                    ", target_title='" + target_title + '\'' +
                    ", target_singer='" + target_singer + '\'' +
                    ", listRenewType='" + listRenewType + '\'' +
                    ", not_singer='" + not_singer + '\'' +
                    ", not_title='" + not_title + '\'' +
                    ", message_for_show='" + message_for_show + '\'' +
                    ", volume_value=" + volume_value +
                    ", change_something_type=" + change_something_type +
                    ", music_priority_type=" + music_priority_type +
                    ", category_type=" + category_type +
                    ", music_sort='" + music_sort + '\'' +
                    ", album='" + album + '\'' +
                    ", songrank='" + songrank + '\'' +
                    ", index=" + index +
                    ", pay_card_data=" + pay_card_data +
                    ", searchPoi=" + searchPoi +
                    ", navigation=" + navigation +
                    ", direction=" + direction +
                    ", airTickets=" + airTickets +
                    ", others=" + others +
                    ", trains=" + trains +
                    ", rest_trains=" + rest_trains +
                    ", weathers=" + weathers +
                    ", airTicketDetails=" + airTicketDetails +
                    ", mTicketDetails=" + mTicketDetails +
                    ", result=" + result +
                    ", miFlights=" + miFlights +
                    ", estimatePrice=" + estimatePrice +
                    ", music=" + music +
                    ", music_singer_match=" + music_singer_match +
                    ", music_title_match=" + music_title_match +
                    ", music_for_both_empty=" + music_for_both_empty +
                    ", music_for_change_something=" + music_for_change_something +
                    ", music_for_multi_program=" + music_for_multi_program +
                    ", musicListData=" + musicListData +
                    ", contacts=" + contacts +
                    ", call=" + call +
                    ", recharge=" + recharge +
                    ", chargeInfo=" + chargeInfo +
                    ", entity=" + entity +
                    ", horoscope=" + horoscope +
                    ", multi=" + multi +
                    ", cinemas=" + cinemas +
                    ", clock=" + clock +
                    ", matter=" + matter +
                    ", newsList=" + newsList +
                    ", news=" + news +
                    ", clockList=" + clockList +
                    ", dialogList=" + dialogList +
                    ", sceneries=" + sceneries +
                    ", data=" + data +
                    ", foodCardEntities=" + foodCardEntities +
                    ", foodBookData=" + foodBookData +
                    ", estimation=" + estimation +
                    ", seatInfo=" + seatInfo +
                    ", info=" + info +
                    '}';
        }
    }

    /**
     * Holder kept in Data's data field. For each message, the Cursor constructor fills recommend
     * for GAME_RECOMMEND or collection for GAME_COLLECTION, leaving the other list null.
     */
    public static class GameData implements Serializable {
        private List<RecommendEntity> recommend;
        private List<RecommendEntity> collection;
        private String title;
        private String aipioneerUsername;

        public String getAipioneerUsername() {
            return aipioneerUsername;
        }

        public List<RecommendEntity> getCollection() {
            return collection;
        }

        public List<RecommendEntity> getRecommend() {
            return recommend;
        }

        public String getTitle() {
            return title;
        }

        public void setAipioneerUsername(String aipioneerUsername) {
            this.aipioneerUsername = aipioneerUsername;
        }

        public void setCollection(List<RecommendEntity> collection) {
            this.collection = collection;
        }

        public void setRecommend(List<RecommendEntity> recommend) {
            this.recommend = recommend;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // Plain field dump for logs, with list contents printed through their elements'
            // toString.
            return "GameData{" +
                    "recommend=" + recommend +
                    ", collection=" + collection +
                    ", title='" + title + '\'' +
                    ", aipioneerUsername='" + aipioneerUsername + '\'' +
                    '}';
        }
    }
}
