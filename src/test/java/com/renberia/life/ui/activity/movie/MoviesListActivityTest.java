package com.renberia.life.ui.activity.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.FilmItemBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Films asked on the home get the film card; its count ("共N部") opens the film list, which
 * shows the films of get_more_films at that cinema; a film on sale asks for it ("我想看…") and closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /** The films of that cinema (c1). */
    private int filmsOfCinema() {
        int films = 0;
        for (com.google.gson.JsonElement f : server.data().getAsJsonArray("films")) {
            films += f.getAsJsonObject().getAsJsonArray("cinemas").toString().contains("c1") ? 1 : 0;
        }
        return films;
    }

    @Test
    public void listsTheFilmsAndAsksForTheChosenOne() {
        TestLogin.login("13900000721");
        NewMainActivity home = Screens.home();
        home.getNavigationViewBind().searchEdit.setText("万达影城(CBD店)有什么电影");
        Screens.tap(home.getNavigationViewBind().imageHint);
        View card = Screens.card(home, MsgEntity.ItemType.MOVIE.value);
        Screens.save(card, "card-films");
        int films = filmsOfCinema();
        Screens.tap(card, "共" + films + "部");
        MoviesListActivity screen = Screens.next(home, MoviesListActivity.class);
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(films, list.getAdapter().getItemCount());

        Screens.save(screen.getWindow().getDecorView(), "films-list");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        FilmItemBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("流浪地球", first.titleText.getText().toString());
        assertEquals("在映", first.statusText.getText().toString());

        Screens.tap(list.getChildAt(0));
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog-film");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionButton));
        TestLogin.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** A film listed without countries or tags opens its details, which show "暂无类别". */
    @Test
    public void filmWithoutCountriesOrTagsOpensItsDetails() {
        com.google.gson.JsonObject film = server.data().getAsJsonArray("films").get(0).getAsJsonObject();
        film.remove("countrys");
        film.remove("tags");
        TestLogin.login("13900000722");
        NewMainActivity home = Screens.home();
        Screens.ask(home, "万达影城(CBD店)有什么电影");
        View card = Screens.card(home, MsgEntity.ItemType.MOVIE.value);
        int films = filmsOfCinema();
        Screens.tap(card, "共" + films + "部");
        MoviesListActivity screen = Screens.next(home, MoviesListActivity.class);
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestLogin.waitFor(() -> Screens.laidOut(list).getChildCount() > 0);

        Screens.tap(list.getChildAt(0));
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String details = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(details, details.contains("流浪地球") && details.contains("暂无类别"));
        Screens.back(screen);
    }
}
