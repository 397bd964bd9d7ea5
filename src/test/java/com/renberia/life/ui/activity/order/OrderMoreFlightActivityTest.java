package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A flight card's 查看更多 lists every flight of the answer; a tapped flight goes to its booking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderMoreFlightActivityTest {

    @Test
    public void moreFlightsListsTheAnswerAndBooksTheTappedOne() {
        AppTestSupport.setUp();
        TestLogin.login("13800004611");
        NewMainActivity home = Screens.home();
        Screens.ask(home, "北京到上海的机票");
        Screens.tap(Screens.card(home, MsgEntity.ItemType.TICKET_FLIGHT.value), "查看更多");

        OrderMoreFlightActivity more = Screens.next(home, OrderMoreFlightActivity.class);
        View shown = Screens.laidOut(more.getWindow().getDecorView());
        Screens.save(shown, "more-flights");
        String texts = Screens.texts(shown);
        // both Beijing–Shanghai flights of the stand-in
        assertTrue(texts, texts.contains("查看更多机票") && texts.contains("CA1501") && texts.contains("MU5102"));

        Screens.tap(shown, "东方航空MU5102");
        ConfirmFlightOrderActivity booking = Screens.next(more, ConfirmFlightOrderActivity.class);
        AirTicketDetailsEntity picked = (AirTicketDetailsEntity) booking.getIntent().getSerializableExtra("data");
        assertEquals("MU5102", picked.getPayloadList().get(picked.getSelectPosition()).getNumber().get(0));
        View form = booking.getWindow().getDecorView();
        // the form shows the tapped flight: its departure, airports and fare
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(form)).contains("13:30"));
        String shownForm = Screens.texts(form);
        assertTrue(shownForm, shownForm.contains("13:30") && shownForm.contains("首都国际机场 - 浦东国际机场") && shownForm.contains("￥760"));
    }
}
