/*
 * Holds one screening's seat-selection data as a plain bean: cinema and film details as strings, a
 * seat table, per-area prices and any seats picked in advance. Every field is private and is read
 * and written only through its getter and setter, with no checks or conversion, so values stay
 * exactly as set and unset fields stay null, or zero for primitives. The class and each nested
 * type implement Serializable, which Java's default serialization needs for every object reached
 * through non-transient fields, including the SelectSeatEntity items in autoSelected.
 */
package com.renberia.life.entity.movies;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null; seatTable,
 * areas and autoSelected must be set before a caller reads into them.
 */
public class SeatInfoEntity implements Serializable {

    /**
     * 影院名称
     */
    private String cinemaName;
    /**
     * 影院电话
     */
    private String cinemaPhone;
    /**
     * 联系电话
     */
    private String contactPhone;
    /**
     * 观影日期
     */
    private String date;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * lan, lat and lng are plain strings, so any numeric use needs parsing by the caller, and a
     * null or non-numeric value is not rejected here.
     */
    private String lan;
    private String lat;
    private String lng;
    /**
     * 影片时长
     */
    private String movieLength;
    /**
     * 影片名称
     */
    private String movieName;
    /**
     * 影片海报
     */
    private String moviePic;
    /**
     * Held as a raw string, like date, startTime and endTime; no time format is enforced.
     */
    private String outBuyTime;
    private String playerType;
    /**
     * 现价
     */
    private String price;
    /**
     * 查询凭证
     */
    private String queryToken;
    /**
     * 座位表
     */
    private SeatTableBean seatTable;
    /**
     * Stored and returned as given; no uniqueness or format is checked.
     */
    private String seqId;
    /**
     * 开场时间
     */
    private String startTime;
    /**
     * 影厅名称
     */
    private String theater;
    /**
     * 影院地址
     */
    private String cinemaAddr;
    /**
     * 座位类型列表 各座位类型及对应价格
     */
    private List<AreasBean> areas;
    /**
     * 自动选中座位
     */
    private List<SelectSeatEntity> autoSelected;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * entity; null if never set.
     */
    public List<AreasBean> getAreas() {
        return areas;
    }

    /**
     * Null when never set, which a caller must tell apart from an empty list.
     */
    public List<SelectSeatEntity> getAutoSelected() {
        return autoSelected;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLan() {
        return lan;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMoviePic() {
        return moviePic;
    }

    public String getOutBuyTime() {
        return outBuyTime;
    }

    public String getPlayerType() {
        return playerType;
    }

    /**
     * A string, unlike the double prices in AreasBean, so comparing or summing them needs parsing
     * first.
     */
    public String getPrice() {
        return price;
    }

    public String getQueryToken() {
        return queryToken;
    }

    /**
     * Null until setSeatTable is called; callers reading rows or maxSelectNum must check for that.
     */
    public SeatTableBean getSeatTable() {
        return seatTable;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheater() {
        return theater;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setAutoSelected(List<SelectSeatEntity> autoSelected) {
        this.autoSelected = autoSelected;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaPhone(String cinemaPhone) {
        this.cinemaPhone = cinemaPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMoviePic(String moviePic) {
        this.moviePic = moviePic;
    }

    public void setOutBuyTime(String outBuyTime) {
        this.outBuyTime = outBuyTime;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public void setSeatTable(SeatTableBean seatTable) {
        this.seatTable = seatTable;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheater(String theater) {
        this.theater = theater;
    }

    /**
     * One seat area with its current and original price as doubles; unset prices read as 0.0, so a
     * zero price cannot be told apart from a missing one here.
     */
    public static class AreasBean implements Serializable {
        private String id;
        /**
         * 原价
         */
        private double originPrice;
        /**
         * 现价
         */
        private double price;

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

    /**
     * Seat grid and its selection limits: rows is a list of SeatBean, bestRows and bestCols are
     * kept as strings, and maxSelectNum is the only numeric field.
     */
    public static class SeatTableBean implements Serializable {
        /**
         * 最佳列
         */
        private String bestCols;
        /**
         * 最佳行
         */
        private String bestRows;
        /**
         * 最多可选择数量
         */
        private int maxSelectNum;
        /**
         * 座位
         */
        private List<SeatBean> rows;

        public String getBestCols() {
            return bestCols;
        }

        public String getBestRows() {
            return bestRows;
        }

        /**
         * Reads 0 when the value was never set, since int fields default to zero.
         */
        public int getMaxSelectNum() {
            return maxSelectNum;
        }

        public List<SeatBean> getRows() {
            return rows;
        }

        public void setBestCols(String bestCols) {
            this.bestCols = bestCols;
        }

        public void setBestRows(String bestRows) {
            this.bestRows = bestRows;
        }

        public void setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
        }

        public void setRows(List<SeatBean> rows) {
            this.rows = rows;
        }
    }

    /**
     * 座位表中的一行座位（字段按接口原样由 Gson 填入）。
     */
    public static class SeatBean implements Serializable {
    }
}
