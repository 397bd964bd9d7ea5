/*
 * Carries the pricing and scheduling data of a single scene as a Serializable value object. It
 * holds a top-level price, origionPrice and serverFee, plus a list of AreasBean entries that each
 * carry their own id, price and originPrice. Getters return exactly what setters stored, no totals
 * are derived, and no ranges are checked.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a member changes it, and instances serialized before that change will no
 * longer deserialize.
 */
public class SingleSceneEntity implements Serializable {
    private String lan;
    /**
     * Null until setAreas is called; the list reference is stored as given, so later changes to
     * that list show through getAreas.
     */
    private List<AreasBean> areas;
    private String seqId;
    private double price;
    /**
     * Spelled origionPrice here but originPrice in AreasBean; any code that maps fields by name
     * must use each spelling exactly as it stands.
     */
    private double origionPrice;
    private String playerType;
    private String theater;
    private double serverFee;
    private String outBuyTime;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public String getLan() {
        return lan;
    }

    public double getOrigionPrice() {
        return origionPrice;
    }

    public String getOutBuyTime() {
        return outBuyTime;
    }

    public String getPlayerType() {
        return playerType;
    }

    public double getPrice() {
        return price;
    }

    public String getSeqId() {
        return seqId;
    }

    public double getServerFee() {
        return serverFee;
    }

    public String getTheater() {
        return theater;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setOrigionPrice(double origionPrice) {
        this.origionPrice = origionPrice;
    }

    public void setOutBuyTime(String outBuyTime) {
        this.outBuyTime = outBuyTime;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setServerFee(double serverFee) {
        this.serverFee = serverFee;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }

    public static class AreasBean implements Serializable {
        private String id;
        private double price;
        private double originPrice;

        public String getId() {
            return id;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
