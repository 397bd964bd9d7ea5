package com.dravavio.qiwu.bean.skillbean;

import com.renberia.life.entity.movies.MovieEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 电影语义查询结果，MsgEntity.Data.transformMovieData 按结果类型拆为 MovieInfoEntity / ScreeningTimesEntity / MovieHallEntity
 */
public class MovieQueryEntity implements Serializable {
    private List<MovieEntity> movies;
    private String queryToken;
    private int size;
    private String cinemaName;
    private String cinemaAddr;
    private List<String> dates;
    private String movieName;
    private String movieCountrys;
    private String movieLength;
    private String movieScore;
    private String movieTags;
    private List<MovieTimeTableEntity> timeTable;
    private List<MovieTimeTableEntity> plans;

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public int getSize() {
        return size;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public List<String> getDates() {
        return dates;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public List<MovieTimeTableEntity> getTimeTable() {
        return timeTable;
    }

    public List<MovieTimeTableEntity> getPlans() {
        return plans;
    }
}
