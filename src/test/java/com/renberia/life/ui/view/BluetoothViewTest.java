package com.renberia.life.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.entity.expand.MsgBluetoothExpand;
import com.renberia.life.common.User;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.AppInitializer;
import com.renberia.life.ui.activity.NewMainActivity;
import com.android.baselibrary.utils.SPUtils;
import org.robolectric.android.controller.ActivityController;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the running home (NewMainActivity): with an earphone connected, the chat's "find earphone" answer opens the
 * earphone card with its location details, the "battery" question asked on the home folds them and shows the level
 * (0%: with the tree's blank key seeds no earphone passes the MAC filter, so none reports a level).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothViewTest {

    private ActivityController<NewMainActivity> home;

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // the user agreed on the first start: LaunchActivity then sets the SDKs up
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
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
        // the home leaves the event bus, which outlives each test
        if (home != null) {
            home.pause().stop().destroy();
        }
        User.set(new UserEntity.DataBean());
    }

    /** A chat answer of the given Bluetooth result type, as MsgEntity hands it to MsgBluetoothExpand. */
    private static Dialog answer(int searchResultType) {
        MsgEntity msg = new MsgEntity();
        msg.setData(new MsgEntity.Data());
        msg.getData().setSearch_result_type(searchResultType);
        new MsgBluetoothExpand(msg);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void findEarphoneShowsDetailsAndBatteryShowsLevel() {
        TestLogin.login("13900001611");
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);

        Dialog find = answer(80002); // 找耳机
        assertNotNull(find);
        assertTrue(find.isShowing());
        assertEquals(View.VISIBLE, find.findViewById(R.id.detailLayout).getVisibility());
        assertEquals(View.GONE, find.findViewById(R.id.collapsedLayout).getVisibility());
        assertEquals(View.VISIBLE, find.findViewById(R.id.batteryLayout).getVisibility());

        // asked on the home, the card shows the level
        home.get().getNavigationViewBind().searchEdit.setText("耳机电量还有多少");
        Screens.tap(home.get().getNavigationViewBind().imageHint);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.collapsedLayout).getVisibility() == View.VISIBLE);
        Dialog battery = ShadowDialog.getLatestDialog();
        assertTrue(battery.isShowing());
        assertEquals(View.GONE, battery.findViewById(R.id.detailLayout).getVisibility());
        assertEquals(View.VISIBLE, battery.findViewById(R.id.collapsedLayout).getVisibility());
        assertEquals("0%", ((TextView) battery.findViewById(R.id.batteryText)).getText().toString());

        // the earphone reports it is hidden: the card closes
        com.renberia.life.manager.BluetoothManager.getInstance().notifyBluetoothHidden();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(battery.isShowing());
    }

    /** Asked on the home where the earphone is: the card's 确定 turns it to the initial panel, whose 去设置 opens the Bluetooth settings and 取消 closes it. */
    @Test
    public void earphoneCardOpensTheInitialPanel() {
        TestLogin.login("13900001612");
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        home.get().getNavigationViewBind().searchEdit.setText("我的耳机在哪");
        Screens.tap(home.get().getNavigationViewBind().imageHint);
        TestLogin.waitFor(() -> BluetoothView.instance != null);
        BluetoothView card = BluetoothView.instance;
        Screens.save(card, "bluetooth-connected");
        Screens.tap(Screens.withText(card, "确定"));
        Screens.save(card, "bluetooth-initial");
        assertNotNull(Screens.texts(card), Screens.withText(card, "未连接耳机，请打开蓝牙并把耳机靠近手机"));
        Screens.tap(Screens.withText(card, "去设置"));
        assertEquals(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Screens.tap(Screens.withText(card, "取消"));
        assertEquals(null, BluetoothView.instance);
    }
}
