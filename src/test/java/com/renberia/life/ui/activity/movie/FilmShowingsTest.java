package com.renberia.life.ui.activity.movie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;

/**
 * By the chat cards: the film card's 购票 asks for the film (我想看…), whose cinema card's cinema (我想选…) answers
 * its showings card; the 19:30 showing chosen there opens the seat screen on that showing with a free seat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilmShowingsTest {

    @Test
    public void showingChosenOnTheCardsOpensItsSeats() {
        AppTestSupport.setUp();
        TestLogin.login("13700001002");
        NewMainActivity home = Screens.home();
        Screens.ask(home, "万达影城(CBD店)有什么电影");
        View films = Screens.card(home, MsgEntity.ItemType.MOVIE.value);
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(films, "购票"); // the first film's: 流浪地球

        View cinemas = Screens.card(home, MsgEntity.ItemType.CINEMA_SHOW_NO_MOVIE.value);
        Screens.save(cinemas, "card-cinemas");
        assertTrue(Screens.texts(cinemas), Screens.texts(cinemas).contains("为您找到2家影院正在上映流浪地球"));
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(cinemas, "万达影城(CBD店)");

        View showings = Screens.card(home, MsgEntity.ItemType.CHIP_FORMATION_SHOW.value);
        Screens.save(showings, "card-showings");
        assertTrue(Screens.texts(showings), Screens.texts(showings).contains("流浪地球") && Screens.texts(showings).contains("14:00"));
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(showings, "19:30");

        TestLogin.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        SelectedSeatActivity seats = Screens.next(home, SelectedSeatActivity.class);
        View root = seats.getWindow().getDecorView();
        Screens.save(root, "seats-chosen-showing");
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("流浪地球\n万达影城(CBD店) 2号厅\n" + LocalDate.now().plusDays(4) + " 19:30-21:35")
                && shown.contains("共1张  合计￥55"));
    }
}
