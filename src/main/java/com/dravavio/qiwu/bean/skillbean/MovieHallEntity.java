package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 影院场次
 */
public class MovieHallEntity implements Serializable {
    private String cinemaName;
    private String cinemaAddr;
    private String movieCountrys;
    private String movieLength;
    private String movieScore;
    private String movieTags;
    private String queryToken;
    private List<MovieTimeTableEntity> plans;

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public void setMovieCountrys(String movieCountrys) {
        this.movieCountrys = movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public void setMovieScore(String movieScore) {
        this.movieScore = movieScore;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public void setMovieTags(String movieTags) {
        this.movieTags = movieTags;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public List<MovieTimeTableEntity> getPlans() {
        return plans;
    }

    public void setPlans(List<MovieTimeTableEntity> plans) {
        this.plans = plans;
    }
}
