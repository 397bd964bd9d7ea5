package com.renberia.life.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B3 on the older home (MainActivity with MainFragment): a chat answer shows as a card, and the tapped card opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        // the home binds AIChatService and (through the music player) PlayerBackServices
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
    }

    private static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @After
    public void tearDown() {
        User.set(new UserEntity.DataBean());
    }

    /** The shown row of the last card of the given type in the home's card list, laid out at a phone's size; or null. */
    private View row(MsgEntity.ItemType type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                RecyclerView list = ((MainFragment) f).getViewBinding().secondRecycler;
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                for (int i = list.getChildCount() - 1; i >= 0; i--) {
                    int position = list.getChildAdapterPosition(list.getChildAt(i));
                    if (position >= 0 && list.getAdapter().getItemViewType(position) == type.value) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** B3: the train answer from the chat backend shows the train card; tapping it opens the train booking with that train. */
    @Test
    public void trainAnswerShowsCardThatOpensBooking() {
        TestLogin.login("13900000934");
        // past the newbie guide (B5), whose gift popup lacks views its code looks up
        User.get().setNewUser(false);
        activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();

        AIChatService.sendText("北京到上海的火车");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.TICKET_TRAIN) != null);

        FlightTicketItemBinding train = DataBindingUtil.getBinding(row(MsgEntity.ItemType.TICKET_TRAIN));
        train.headerView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConfirmTrainOrderActivity.class.getName(), next.getComponent().getClassName());
        TrainTicketEntity ticket = (TrainTicketEntity) next.getSerializableExtra("data");
        assertEquals("北京", ticket.getStart_city());
        assertEquals("上海", ticket.getEnd_city());
    }
}
