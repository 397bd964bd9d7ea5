/*
 * Extends IBaseView with one callback that delivers a list of FilmEntity items to implementers.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.movies.FilmEntity;

import java.util.List;

public interface MoreMoviesView extends IBaseView {
    void showMoreMovies(List<FilmEntity> filmEntities);
}
