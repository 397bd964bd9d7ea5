package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情：按 type 只有对应的一种订单有值。
 */
public class OrderDetailEntity implements Serializable {

    private int type;
    private OrderDeliveryEntity expressOrder;
    private List<OrderAirEntity> flightOrder;
    private OrderConstellationFortuneEntity fortuneOrder;
    private OrderHotelEntity hotelOrder;
    private OrderAudioEntity musicOrder;
    private OrderCinemaEntity movieOrder;
    private OrderConstellationPairEntity pairOrder;
    private OrderPhoneChargeEntity phoneChargeOrder;
    private OrderTrainEntity trainOrder;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OrderDeliveryEntity getExpressOrder() {
        return expressOrder;
    }

    public void setExpressOrder(OrderDeliveryEntity expressOrder) {
        this.expressOrder = expressOrder;
    }

    public List<OrderAirEntity> getFlightOrder() {
        return flightOrder;
    }

    public void setFlightOrder(List<OrderAirEntity> flightOrder) {
        this.flightOrder = flightOrder;
    }

    public OrderConstellationFortuneEntity getFortuneOrder() {
        return fortuneOrder;
    }

    public void setFortuneOrder(OrderConstellationFortuneEntity fortuneOrder) {
        this.fortuneOrder = fortuneOrder;
    }

    public OrderHotelEntity getHotelOrder() {
        return hotelOrder;
    }

    public void setHotelOrder(OrderHotelEntity hotelOrder) {
        this.hotelOrder = hotelOrder;
    }

    public OrderAudioEntity getMusicOrder() {
        return musicOrder;
    }

    public void setMusicOrder(OrderAudioEntity musicOrder) {
        this.musicOrder = musicOrder;
    }

    public OrderConstellationPairEntity getPairOrder() {
        return pairOrder;
    }

    public void setPairOrder(OrderConstellationPairEntity pairOrder) {
        this.pairOrder = pairOrder;
    }

    public OrderPhoneChargeEntity getPhoneChargeOrder() {
        return phoneChargeOrder;
    }

    public void setPhoneChargeOrder(OrderPhoneChargeEntity phoneChargeOrder) {
        this.phoneChargeOrder = phoneChargeOrder;
    }

    public OrderTrainEntity getTrainOrder() {
        return trainOrder;
    }

    public void setTrainOrder(OrderTrainEntity trainOrder) {
        this.trainOrder = trainOrder;
    }

    public OrderCinemaEntity getMovieOrder() {
        return movieOrder;
    }
}
