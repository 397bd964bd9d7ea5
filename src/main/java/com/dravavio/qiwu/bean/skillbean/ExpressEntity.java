package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 快递下单信息
 */
public class ExpressEntity implements Serializable {
    private int type;
    private String goods;
    private String weight;
    private String price;
    private String remark;
    private String addition;
    private String appoint_at;
    private int position;
    private Address sender;
    private Address receiver;

    public int getType() {
        return type;
    }

    public String getGoods() {
        return goods;
    }

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddition() {
        return addition;
    }

    public String getAppoint_at() {
        return appoint_at;
    }

    public int getPosition() {
        return position;
    }

    public Address getSender() {
        return sender;
    }

    public Address getReceiver() {
        return receiver;
    }

    /**
     * 寄件人/收件人
     */
    public static class Address implements Serializable {
        private String lat;
        private String lng;
        private Gps gps;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public Gps getGps() {
            return gps;
        }
    }

    /**
     * 坐标
     */
    public static class Gps implements Serializable {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
