package com.renberia.life.entity.movies;

import java.io.Serializable;

/**
 * 场次。
 */
public class MovieSceneBean implements Serializable {

    private String lan;
    private String playerType;
    private String price;
    private String theater;

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTheater() {
        return theater;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }
}
