package com.renberia.life.entity.movies;

/**
 * 影片详情（字段同影院排片中的影片）。
 */
public class FilmEntity extends MovieEntity.MoviesBean {
}
