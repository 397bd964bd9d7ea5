package com.renberia.life.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.common.User;
import com.renberia.life.db.collection.CollectionDao;
import com.renberia.life.db.collection.CollectionProvider;
import com.renberia.life.db.constellation.ConstellationDao;
import com.renberia.life.db.constellation.ConstellationProvider;
import com.renberia.life.db.direction.DirectionDao;
import com.renberia.life.db.direction.DirectionProvider;
import com.renberia.life.db.edlivery.DeliveryDao;
import com.renberia.life.db.edlivery.DeliveryProvider;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.flight.MiFlightOrderDao;
import com.renberia.life.db.flight.MiFlightProvider;
import com.renberia.life.db.food.FoodCardDao;
import com.renberia.life.db.food.FoodProvider;
import com.renberia.life.db.hotel.HotelDao;
import com.renberia.life.db.hotel.HotelProvider;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.db.matter.AlarmClockDao2;
import com.renberia.life.db.matter.AlarmClockListDao;
import com.renberia.life.db.matter.AlarmListDao;
import com.renberia.life.db.matter.AlarmListProvider;
import com.renberia.life.db.matter.AlarmProvider;
import com.renberia.life.db.matter.MatterDao;
import com.renberia.life.db.matter.MatterListProvider;
import com.renberia.life.db.matter.MatterProvider;
import com.renberia.life.db.movie.MovieCinemaDao;
import com.renberia.life.db.movie.MovieCinemaProvider;
import com.renberia.life.db.movie.MovieDao;
import com.renberia.life.db.movie.MovieProvider;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.db.navigation.NavigationDao;
import com.renberia.life.db.navigation.NavigationProvider;
import com.renberia.life.db.phone.CallContactDao;
import com.renberia.life.db.phone.CallContactProvider;
import com.renberia.life.db.phone.PhoneChargeDao;
import com.renberia.life.db.phone.PhoneChargeProvider;
import com.renberia.life.db.poi.POIProvider;
import com.renberia.life.db.poi.PoiDao;
import com.renberia.life.db.recommend.RecommendDao;
import com.renberia.life.db.recommend.RecommendProvider;
import com.renberia.life.db.scenery.SceneryDao;
import com.renberia.life.db.scenery.SceneryProvider;
import com.renberia.life.db.taxi.TaxiDao;
import com.renberia.life.db.taxi.TaxiProvider;
import com.renberia.life.db.train.TrainDao;
import com.renberia.life.db.train.TrainProvider;
import com.renberia.life.db.weather.WeatherDao;
import com.renberia.life.db.weather.WeatherProvider;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MapPOIEntity;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MiFlightOrderEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.SceneryEntity;
import com.renberia.life.entity.TaxiEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.WeatherEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.MovieCinemaEntity;
import com.renberia.life.entity.movies.MovieEntity;
import com.renberia.life.entity.novels.RecommendEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The card cache in aiQiWu.db. Each card table is reached through its provider's authority
 * (as the app's manifest registers them) and read, rewritten and cleared through its DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCacheTest {

    private static final String MID = "m-1";

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /** A card stored in each table under the current user is read back by its DAO, by message id. */
    @Test
    public void eachProviderStoresCardsThatItsDaoReadsBack() {
        HotelEntity hotel = new HotelEntity();
        hotel.setRoom_type_name("大床房");
        store(HotelProvider.contentUri, hotel);
        assertEquals("大床房", HotelDao.getInstance().getHotel(MID).getRoom_type_name());

        ConstellationEntity star = new ConstellationEntity();
        star.setChatKey("白羊座");
        store(ConstellationProvider.CONTENT_URI, star);
        assertEquals("白羊座", ConstellationDao.getInstance().queryByMid(MID).getChatKey());

        DeliveryEntity delivery = new DeliveryEntity();
        delivery.setAddition("放门口");
        store(DeliveryProvider.contentUri, delivery);
        assertEquals("放门口", DeliveryDao.getInstance().findByMid(MID).getAddition());

        ChargeInfoEntity charge = new ChargeInfoEntity();
        charge.setMoney("50");
        store(PhoneChargeProvider.CONTENT_URI, charge);
        assertEquals("50", PhoneChargeDao.getInstance().getByMid(MID).getMoney());

        TaxiEntity taxi = new TaxiEntity();
        taxi.setDestination_name("火车站");
        store(TaxiProvider.contentUri, taxi);
        assertEquals("火车站", TaxiDao.getInstance().getByMid(MID).getDestination_name());

        AlarmClockEntity alarm = new AlarmClockEntity();
        alarm.setId("a-1");
        store(AlarmProvider.contentUri, alarm);
        assertEquals("a-1", AlarmClockDao.getInstance().getAlarmClock(MID).getId());
        store(MatterProvider.contentUri, alarm);
        assertEquals("a-1", AlarmClockDao2.getInstance().getAlarmClock(MID).getId());
        store(MatterListProvider.contentUri, Collections.singletonList(alarm));
        assertEquals("a-1", AlarmClockListDao.getInstance().getAlarmClockList(MID).get(0).getId());
        store(AlarmListProvider.contentUri, Collections.singletonList(alarm));
        assertEquals("a-1", AlarmListDao.getInstance().getByMid(MID).get(0).getId());

        MovieEntity movie = new MovieEntity();
        movie.setPosition(3);
        store(MovieProvider.contentUri, movie);
        assertEquals(3, MovieDao.getInstance().getMovie(MID).getPosition());

        MovieCinemaEntity cinema = new MovieCinemaEntity();
        cinema.setName("万达影城");
        store(MovieCinemaProvider.contentUri, Collections.singletonList(cinema));
        assertEquals("万达影城", MovieCinemaDao.getInstance().getMovieCinemas(MID).get(0).getName());

        RecommendEntity works = new RecommendEntity();
        works.setWorksName("三体");
        store(CollectionProvider.CONTENT_URI, Collections.singletonList(works));
        assertEquals("三体", CollectionDao.getInstance().loadRecommendList(MID).get(0).getWorksName());
        store(RecommendProvider.contentUri, Collections.singletonList(works));
        assertEquals("三体", RecommendDao.getInstance().getRecommends(MID).get(0).getWorksName());

        MiFlightOrderEntity flightOrder = new MiFlightOrderEntity();
        flightOrder.setCreateTime("2026-01-02");
        store(MiFlightProvider.contentUri, Collections.singletonList(flightOrder));
        assertEquals("2026-01-02", MiFlightOrderDao.getInstance().findOrdersByMid(MID).get(0).getCreateTime());

        FoodCardEntity food = new FoodCardEntity();
        food.setName("小面馆");
        store(FoodProvider.contentUri, Collections.singletonList(food));
        assertEquals("小面馆", FoodCardDao.getInstance().getByMid(MID).get(0).getName());

        PhoneContactEntity contact = new PhoneContactEntity();
        contact.setDisplayName("张三");
        store(CallContactProvider.CONTENT_URI, Collections.singletonList(contact));
        assertEquals("张三", CallContactDao.getInstance().getByMid(MID).get(0).getDisplayName());

        MapPOIEntity poi = new MapPOIEntity();
        poi.setAddress("人民路1号");
        store(POIProvider.contentUri, Collections.singletonList(poi));
        assertEquals("人民路1号", PoiDao.getInstance().getPois(MID).get(0).getAddress());

        SceneryEntity scenery = new SceneryEntity();
        scenery.setName("西湖");
        store(SceneryProvider.contentUri, Collections.singletonList(scenery));
        assertEquals("西湖", SceneryDao.getInstance().getSceneries(MID).get(0).getName());

        TrainTicketEntity train = new TrainTicketEntity();
        train.setDistance("1318");
        store(TrainProvider.contentUri, Collections.singletonList(train));
        assertEquals("1318", TrainDao.getInstance().getByMid(MID).get(0).getDistance());

        WeatherEntity weather = new WeatherEntity();
        weather.setDate("周一");
        store(WeatherProvider.contentUri, Collections.singletonList(Collections.singletonList(weather)));
        assertEquals("周一", WeatherDao.getInstance().getByMid(MID).get(0).get(0).getDate());

        // Route and navigation cards keep their fields in columns rather than a JSON body.
        for (Uri uri : new Uri[]{DirectionProvider.CONTENT_URI, NavigationProvider.CONTENT_URI}) {
            ContentValues route = row();
            route.put("destination_name", "机场");
            route.put("direction_type", 2);
            assertNotNull(uri.toString(), resolver().insert(uri, route));
        }
        assertEquals("机场", DirectionDao.getInstance().queryByMid(MID).getDestination_name());
        assertEquals(2, NavigationDao.getInstance().getByMid(MID).getDirection_type());

        assertNull(HotelDao.getInstance().getHotel("m-2"));
    }

    /**
     * Login moves the guest's cached cards to the account (LoginActivity.updateUserDatabases), and
     * clearing the cache (CommentMethod.clearCache) removes only the current user's.
     */
    @Test
    public void userSwitchMovesCardsAndClearingRemovesThem() {
        String guest = User.getId();
        HotelEntity hotel = new HotelEntity();
        store(HotelProvider.contentUri, hotel);
        store(TaxiProvider.contentUri, new TaxiEntity());
        store(TrainProvider.contentUri, Collections.emptyList());
        store(WeatherProvider.contentUri, Collections.emptyList());
        store(DeliveryProvider.contentUri, new DeliveryEntity());
        store(PhoneChargeProvider.CONTENT_URI, new ChargeInfoEntity());
        store(CallContactProvider.CONTENT_URI, Collections.emptyList());
        store(POIProvider.contentUri, Collections.emptyList());

        HotelDao.getInstance().updateUserId(guest, "acct-7");
        TaxiDao.getInstance().updateUserId(guest, "acct-7");
        TrainDao.getInstance().updateUserId(guest, "acct-7");
        WeatherDao.getInstance().updateUserId(guest, "acct-7");
        DeliveryDao.getInstance().updateUserId(guest, "acct-7");
        PhoneChargeDao.getInstance().updateUserId(guest, "acct-7");
        CallContactDao.getInstance().updateUserId(guest, "acct-7");
        PoiDao.getInstance().updateUserId(guest, "acct-7");
        assertNull(HotelDao.getInstance().getHotel(MID));
        assertNull(TaxiDao.getInstance().getByMid(MID));
        assertNull(TrainDao.getInstance().getByMid(MID));
        assertNull(WeatherDao.getInstance().getByMid(MID));
        assertNull(DeliveryDao.getInstance().findByMid(MID));
        assertNull(PhoneChargeDao.getInstance().getByMid(MID));
        assertNull(CallContactDao.getInstance().getByMid(MID));
        assertNull(PoiDao.getInstance().getPois(MID));
        for (Uri uri : new Uri[]{HotelProvider.contentUri, TaxiProvider.contentUri, TrainProvider.contentUri,
                WeatherProvider.contentUri, DeliveryProvider.contentUri, PhoneChargeProvider.CONTENT_URI,
                CallContactProvider.CONTENT_URI, POIProvider.contentUri}) {
            assertEquals(uri.toString(), 1, count(uri, "acct-7"));
        }

        // The account's rows come back to the current user; clearing then leaves none of them.
        HotelDao.getInstance().updateUserId("acct-7", guest);
        TaxiDao.getInstance().updateUserId("acct-7", guest);
        TrainDao.getInstance().updateUserId("acct-7", guest);
        WeatherDao.getInstance().updateUserId("acct-7", guest);
        DeliveryDao.getInstance().updateUserId("acct-7", guest);
        PoiDao.getInstance().updateUserId("acct-7", guest);
        assertNotNull(HotelDao.getInstance().getHotel(MID));
        assertTrue(HotelDao.getInstance().clear());
        assertTrue(TaxiDao.getInstance().clearCurrentUser());
        assertTrue(TrainDao.getInstance().clearCurrentUser());
        assertTrue(WeatherDao.getInstance().clearCurrentUser());
        assertTrue(DeliveryDao.getInstance().clearAll());
        assertTrue(PoiDao.getInstance().clear());
        for (Uri uri : new Uri[]{HotelProvider.contentUri, TaxiProvider.contentUri, TrainProvider.contentUri,
                WeatherProvider.contentUri, DeliveryProvider.contentUri, POIProvider.contentUri}) {
            assertEquals(uri.toString(), 0, count(uri, guest));
        }
        assertEquals(1, count(PhoneChargeProvider.CONTENT_URI, "acct-7"));
    }

    /**
     * The DAOs that write: flight tickets (saved, found by stage and return trip, relinked), music
     * and music cards (one row per card), and the expire/body rewrites of the alarm, matter, taxi
     * and movie rows.
     */
    @Test
    public void writingDaosSaveRewriteAndFilterRows() {
        AirTicketDetailsEntity ticket = new AirTicketDetailsEntity();
        ticket.setStage("FIRST");
        ticket.setReturn_trip(true);
        AirTicketDao.getInstance().save(ticket, MID);
        assertNotNull(ticket.get_ID());
        ticket.setStage("SECOND");
        AirTicketDao.getInstance().save(ticket, MID);
        assertEquals(1, AirTicketDao.getInstance().findAll().size());
        assertEquals("SECOND", AirTicketDao.getInstance().findByMid(MID).getStage());
        assertNull(AirTicketDao.getInstance().findFirstTicket());
        AirTicketDetailsEntity first = new AirTicketDetailsEntity();
        first.setStage("FIRST");
        first.setReturn_trip(true);
        AirTicketDao.getInstance().save(first, "m-2");
        assertEquals("m-2", AirTicketDao.getInstance().findFirstTicket().getMid());
        assertEquals(first.get_ID(), AirTicketDao.getInstance().findReturnTrips().get(0).get_ID());
        AirTicketDao.getInstance().updateRelevanceId(first.get_ID(), ticket.get_ID());
        assertEquals(ticket.get_ID(), AirTicketDao.getInstance().findByMid("m-2").getRelevanceId());
        assertTrue(AirTicketDao.getInstance().clearAll());
        assertTrue(AirTicketDao.getInstance().findAll().isEmpty());

        MusicEntity song = MusicEntity.init();
        song.setName("晴天");
        song.setSource(MediaEntity.Source.WEB);
        MusicManager.getInstance().saveMusic(song);
        song.setName("七里香");
        MusicManager.getInstance().saveMusic(song);
        List<MusicEntity> songs = MusicManager.getInstance().getAll();
        assertEquals(1, songs.size());
        assertEquals("七里香", songs.get(0).getName());
        assertEquals(MediaEntity.Source.WEB, songs.get(0).getSource());
        MusicManager.getInstance().deleteById(song.get_ID());
        assertTrue(MusicManager.getInstance().getAll().isEmpty());

        MusicListDataEntity card = new MusicListDataEntity();
        card.setMusicListData(Collections.singletonList(song));
        MusicCardManager.getInstance().saveCard(card, MID);
        MusicCardManager.getInstance().saveCard(card, MID);
        assertEquals(1, count(com.renberia.life.db.music.MusicCardProvider.CONTENT_URI, User.getId()));
        assertEquals("七里香", MusicCardManager.getInstance().getCard(MID).getMusicListData().get(0).getName());
        assertTrue(MusicCardManager.getInstance().clearCurrentUser());
        assertNull(MusicCardManager.getInstance().getCard(MID));

        store(AlarmProvider.contentUri, new AlarmClockEntity());
        store(MatterProvider.contentUri, new AlarmClockEntity());
        store(TaxiProvider.contentUri, new TaxiEntity());
        AlarmClockDao.getInstance().updateExpire(1, MID);
        AlarmClockDao2.getInstance().updateExpire(2, MID);
        TaxiDao.getInstance().updateExpire(3, MID);
        assertEquals("1", column(AlarmProvider.contentUri, "expire"));
        assertEquals("2", column(MatterProvider.contentUri, "expire"));
        assertEquals("3", column(TaxiProvider.contentUri, "expire"));
        MatterDao.getInstance().updateStatus(4, MID);
        assertEquals("4", column(MatterProvider.contentUri, "expire"));

        store(AlarmListProvider.contentUri, Collections.emptyList());
        AlarmClockEntity alarm = new AlarmClockEntity();
        alarm.setId("a-2");
        AlarmListDao.getInstance().saveAlarmList(Collections.singletonList(alarm), MID);
        assertEquals("a-2", AlarmListDao.getInstance().getByMid(MID).get(0).getId());

        store(MovieProvider.contentUri, new MovieEntity());
        MovieEntity movie = new MovieEntity();
        movie.setPosition(5);
        MovieDao.getInstance().saveMovie(movie, MID);
        assertEquals(5, MovieDao.getInstance().getMovie(MID).getPosition());
        assertTrue(MovieDao.getInstance().deleteAll());
        assertNull(MovieDao.getInstance().getMovie(MID));
        assertFalse(count(MovieProvider.contentUri, User.getId()) > 0);
    }

    private static ContentResolver resolver() {
        return AppConfig.getContext().getContentResolver();
    }

    /** A row of the current user for {@link #MID}. */
    private static ContentValues row() {
        ContentValues values = new ContentValues();
        values.put("current_uid", User.getId());
        values.put("mid", MID);
        return values;
    }

    /** Stores {@code body} as the JSON card of {@link #MID}, as the chat caches a card. */
    private static void store(Uri uri, Object body) {
        ContentValues values = row();
        values.put("body", GsonUtils.toJson(body));
        assertNotNull(uri.toString(), resolver().insert(uri, values));
    }

    private static String column(Uri uri, String column) {
        Cursor cursor = resolver().query(uri, new String[]{column}, "current_uid=? and mid=?",
                new String[]{User.getId(), MID}, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static int count(Uri uri, String uid) {
        Cursor cursor = resolver().query(uri, null, "current_uid=?", new String[]{uid}, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
