package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A train card's 查看更多 lists every train of the answer under the trip line; a tapped train goes to its booking; back leaves the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderMoreTrainActivityTest {

    @Test
    public void moreTrainsListsTheAnswerAndBooksTheTappedOne() {
        AppTestSupport.setUp();
        TestLogin.login("13800004612");
        NewMainActivity home = Screens.home();
        Screens.ask(home, "北京到上海的火车");
        Screens.tap(Screens.card(home, MsgEntity.ItemType.TICKET_TRAIN.value), "查看更多");

        OrderMoreTrainActivity more = Screens.next(home, OrderMoreTrainActivity.class);
        View shown = Screens.laidOut(more.getWindow().getDecorView());
        Screens.save(shown, "more-trains");
        String texts = Screens.texts(shown);
        // the trip line, and both Beijing–Shanghai trains of the stand-in
        assertTrue(texts, texts.contains("北京-上海") && texts.contains("G1\n") && texts.contains("G7\n"));

        Screens.tap(shown, "G7");
        ConfirmTrainOrderActivity booking = Screens.next(more, ConfirmTrainOrderActivity.class);
        assertEquals("7", ((TrainTicketEntity) booking.getIntent().getSerializableExtra("data")).getTrainno());
        Screens.tap(more.findViewById(R.id.ivBack));
        assertTrue(more.isFinishing());
    }
}
