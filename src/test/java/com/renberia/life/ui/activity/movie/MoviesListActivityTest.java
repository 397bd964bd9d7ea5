package com.renberia.life.ui.activity.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.renberia.life.entity.movies.FilmEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.MoviesPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.view.MoreMoviesView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * E2: the film list loads the films from get_more_films the way MoviesListActivity.initView asks
 * for them (its layout activity_image_text_recyclerview is an empty stand-in, so the screen's
 * view is played by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class MoviesListActivityTest {

    private StubServer server;
    private List<FilmEntity> shown;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void loadsTheFilmsFromTheServer() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MoviesPresenter(new MoreMoviesView() {
            @Override
            public void showMoreMovies(List<FilmEntity> films) {
                shown = films;
            }

            @Override
            public Context getContext() {
                return host;
            }
        }).load(ApiRequestBuilder.buildQueryTokenParams("d1"));
        for (int i = 0; i < 100 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("films shown", shown);
        assertEquals(server.data().getAsJsonArray("films").size(), shown.size());
        assertEquals("流浪地球", shown.get(0).getName());
    }
}
