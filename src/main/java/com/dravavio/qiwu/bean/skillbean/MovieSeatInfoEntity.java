package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 场次座位信息
 */
public class MovieSeatInfoEntity implements Serializable {
    private String seqId;
    private String cinemaName;
    private String cinemaAddr;
    private String cinemaPhone;
    private String lng;
    private String lat;
    private String moviePic;
    private String lan;
    private String playerType;
    private String date;
    private String startTime;
    private String movieLength;

    public String getSeqId() {
        return seqId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getMoviePic() {
        return moviePic;
    }

    public String getLan() {
        return lan;
    }

    public String getPlayerType() {
        return playerType;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getMovieLength() {
        return movieLength;
    }

    /**
     * 选中的座位
     */
    public static class SeatEntity implements Serializable {
        private String seatNo;
        private String rowId;
        private String columnId;
    }
}
