/*
 * Gives one access point to the per-domain API objects, with a single getter returning each type,
 * such as account, travel, food, media, payment and order.
 */
package com.dravavio.qiwu.module.skill;

import com.dravavio.qiwu.api.Account;
import com.dravavio.qiwu.api.Driving;
import com.dravavio.qiwu.api.Express;
import com.dravavio.qiwu.api.Flight;
import com.dravavio.qiwu.api.Food;
import com.dravavio.qiwu.api.Game;
import com.dravavio.qiwu.api.Horoscope;
import com.dravavio.qiwu.api.Hotel;
import com.dravavio.qiwu.api.Info;
import com.dravavio.qiwu.api.Invoice;
import com.dravavio.qiwu.api.Movie;
import com.dravavio.qiwu.api.Music;
import com.dravavio.qiwu.api.NewFlight;
import com.dravavio.qiwu.api.NewTrain;
import com.dravavio.qiwu.api.Order;
import com.dravavio.qiwu.api.Pay;
import com.dravavio.qiwu.api.Recharge;
import com.dravavio.qiwu.api.Story;
import com.dravavio.qiwu.api.Takeaway;
import com.dravavio.qiwu.api.Taxi;

/**
 * Getter names differ in style, some ending in Api and some not, and getTrain returns NewTrain.
 * Flight and NewFlight come from separate getters.
 */
public interface IQWSkillAPIManager {

    Account getAccountApi();

    Driving getDriving();

    Express getExpressApi();

    Flight getFlightApi();

    NewFlight getNewFlightApi();

    Food getFood();

    Game getGame();

    Horoscope getHoroscopeApi();

    Info getInfoApi();

    Invoice getInvoiceApi();

    Order getOrderApi();

    Pay getPayApi();

    Story getStory();

    Takeaway getTakeaway();

    Taxi getTaxi();

    NewTrain getTrain();

    Recharge getRecharge();

    Movie getMovie();

    Music getMusic();

    Hotel getHotelApi();
}
