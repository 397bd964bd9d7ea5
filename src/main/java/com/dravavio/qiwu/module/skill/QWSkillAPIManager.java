/*
 * Serves the per-domain API objects from one process-wide instance reached through getInstance().
 * Each getter checks its own field, creates the object on the first call, and hands back that same
 * cached object on later calls. Nothing in this class clears the fields, so each API object lives
 * as long as the manager. The getters do not depend on each other, so they can be called in any
 * order.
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
import com.dravavio.qiwu.base.Module;

public class QWSkillAPIManager extends Module implements IQWSkillAPIManager {

    private Account mAccount;

    private Driving mDriving;

    private Express mExpress;

    private Flight mFlight;

    private NewFlight mNewFlight;

    private Hotel mHotel;

    private Food mFood;

    private Game mGame;

    private Horoscope mHoroscope;

    private Info mInfo;

    private Invoice mInvoice;

    private Order mOrder;

    /**
     * Unlike the other fields, this one is package-private, so code in the same package can read
     * or assign it without going through getPayApi().
     */
    Pay mPay;

    private Story mStory;

    private Takeaway mTakeaway;

    private Taxi mTaxi;

    private NewTrain mTrain;

    private Recharge mRecharge;

    private Music mMusic;

    private Movie mMovie;

    /**
     * The holder class is initialized only on the first call here, and the JVM runs that
     * initialization once, so every caller gets the same manager object.
     */
    public static QWSkillAPIManager getInstance(){
        return InstanceHolder.INSTANCE;
    }


    @Override
    public Account getAccountApi() {
        // The first call allocates an Account and stores it. Every later call skips the branch and
        // returns the stored object.
        if (mAccount == null) {
            mAccount = new Account();
        }
        return mAccount;
    }

    @Override
    public Driving getDriving() {
        if (mDriving == null) {
            mDriving = new Driving();
        }
        return mDriving;
    }

    @Override
    public Express getExpressApi() {
        if (mExpress == null) {
            mExpress = new Express();
        }
        return mExpress;
    }

    @Override
    public Flight getFlightApi() {
        if (mFlight == null) {
            mFlight = new Flight();
        }
        return mFlight;
    }

    @Override
    public Food getFood() {
        if (mFood == null) {
            mFood = new Food();
        }
        return mFood;
    }

    @Override
    public Game getGame() {
        if (mGame == null) {
            mGame = new Game();
        }
        return mGame;
    }

    @Override
    public Horoscope getHoroscopeApi() {
        if (mHoroscope == null) {
            mHoroscope = new Horoscope();
        }
        return mHoroscope;
    }

    @Override
    public Info getInfoApi() {
        if (mInfo == null) {
            mInfo = new Info();
        }
        return mInfo;
    }

    @Override
    public Invoice getInvoiceApi() {
        if (mInvoice == null) {
            mInvoice = new Invoice();
        }
        return mInvoice;
    }

    @Override
    public Order getOrderApi() {
        if (mOrder == null) {
            mOrder = new Order();
        }
        return mOrder;
    }

    @Override
    public Pay getPayApi() {
        // Because mPay is visible to the package, an object assigned there before the first call
        // is returned instead of a new Pay.
        if (mPay == null) {
            mPay = new Pay();
        }
        return mPay;
    }

    @Override
    public Story getStory() {
        if (mStory == null) {
            mStory = new Story();
        }
        return mStory;
    }

    @Override
    public Takeaway getTakeaway() {
        if (mTakeaway == null) {
            mTakeaway = new Takeaway();
        }
        return mTakeaway;
    }

    @Override
    public Taxi getTaxi() {
        if (mTaxi == null) {
            mTaxi = new Taxi();
        }
        return mTaxi;
    }

    @Override
    public NewTrain getTrain() {
        if (mTrain == null) {
            // Stored in mTrain, whose type is NewTrain, despite the getter's shorter name.
            mTrain = new NewTrain();
        }
        return mTrain;
    }

    @Override
    public Recharge getRecharge() {
        if (mRecharge == null) {
            mRecharge = new Recharge();
        }
        return mRecharge;
    }

    @Override
    public Hotel getHotelApi() {
        if (mHotel == null) {
            mHotel = new Hotel();
        }
        return mHotel;
    }



    @Override
    public NewFlight getNewFlightApi() {
        // This field is separate from mFlight, so getNewFlightApi() and getFlightApi() return two
        // distinct objects.
        if (mNewFlight == null) {
            mNewFlight = new NewFlight();
        }
        return mNewFlight;
    }

    @Override
    public Music getMusic() {
        if (mMusic == null) {
            mMusic = new Music();
        }
        return mMusic;
    }

    @Override
    public Movie getMovie() {
        if (mMovie == null) {
            mMovie = new Movie();
        }
        return mMovie;
    }


    /**
     * Keeps the manager from being built until getInstance() first touches this class.
     */
    private static class InstanceHolder {
        private static QWSkillAPIManager INSTANCE = new QWSkillAPIManager();
    }
}
