package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertNotNull;

import com.renberia.life.R;
import com.renberia.life.binding.ActivityConfirmFlightOrderBinding;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * D1: a flight asked for on the home → its chat card → the flight booking screen, whose 提交 goes to the
 * order's checks (no passenger yet: the warning). Booking on to an order needs the stand-in's booking
 * options in the nested shape the screen reads (see the report).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmFlightOrderActivityTest {

    @Test
    public void submitFromTheChatCardChecksThePassengers() {
        AppTestSupport.setUp();
        TestLogin.login("13800000001");
        NewMainActivity home = Screens.home();
        HomeBindingBase view = home.getNavigationViewBind();
        view.searchEdit.setText("北京到上海的机票");
        Screens.tap(view.imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.TICKET_FLIGHT.value).findViewById(R.id.jump_button));

        ConfirmFlightOrderActivity screen = Screens.next(home, ConfirmFlightOrderActivity.class);
        ActivityConfirmFlightOrderBinding form = (ActivityConfirmFlightOrderBinding) screen.getNavigationViewBind();
        form.itemContactName.etInput.setText("张三");
        form.itemContactPhone.etInput.setText("13900001111");
        Screens.save(screen.getWindow().getDecorView(), "flight-booking");
        Screens.tap(Screens.withText(form.layoutBottom.getRoot(), "提交"));
        assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "请至少添加一位乘机人"));
    }
}
