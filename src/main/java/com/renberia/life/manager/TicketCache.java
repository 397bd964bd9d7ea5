/*
 * Shares the chosen air ticket, return air ticket, train ticket and hotel across screens through
 * one lazily created instance. Each value stays until replaced. The return ticket has a setter but
 * no getter, so it is read through its public field.
 */
package com.renberia.life.manager;

import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.TrainTicketEntity;

public class TicketCache {
    private static TicketCache instance;

    /**
     * The method is synchronized, so concurrent first calls build one instance.
     */
    public static synchronized TicketCache getInstance() {
        if (instance == null) instance = new TicketCache();
        return instance;
    }

    /**
     * The fields are public, so readers can bypass the getters; each starts as null.
     */
    public AirTicketDetailsEntity airTicket;
    public AirTicketDetailsEntity returnAirTicket;
    public TrainTicketEntity trainTicket;
    public HotelEntity hotel;

    public AirTicketDetailsEntity getAirTicket() {
        return airTicket;
    }

    public HotelEntity getHotel() {
        return hotel;
    }

    public TrainTicketEntity getTrainTicket() {
        return trainTicket;
    }

    public void setAirTicket(AirTicketDetailsEntity airTicket) {
        this.airTicket = airTicket;
    }

    public void setReturnAirTicket(AirTicketDetailsEntity returnAirTicket) {
        this.returnAirTicket = returnAirTicket;
    }

    public void setHotel(HotelEntity hotel) {
        this.hotel = hotel;
    }

    public void setTrainTicket(TrainTicketEntity trainTicket) {
        this.trainTicket = trainTicket;
    }
}
