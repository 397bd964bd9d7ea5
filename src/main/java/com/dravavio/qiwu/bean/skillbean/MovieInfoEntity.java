package com.dravavio.qiwu.bean.skillbean;

import com.renberia.life.entity.movies.MovieEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 正在上映的电影列表
 */
public class MovieInfoEntity implements Serializable {
    private List<MovieEntity> movies;
    private String queryToken;
    private int size;

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
