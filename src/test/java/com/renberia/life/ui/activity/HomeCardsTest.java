package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import com.renberia.life.common.DataStore;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

/** Issue 21: home cards and dialogs whose layouts were empty, reached from the home as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCardsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View ask(NewMainActivity home, String text, MsgEntity.ItemType type) {
        home.getNavigationViewBind().searchEdit.setText(text);
        home.getNavigationViewBind().imageHint.performClick();
        return Screens.card(home, type.value);
    }

    /** The weather answer's card (card_recycler4 in the pager) shows the city's day below the card header. */
    @Test
    public void weatherCardShowsTheDay() {
        TestLogin.login("13900000321");
        NewMainActivity home = Screens.home();
        ask(home, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT); // a rich answer opens the chat panel
        View card = ask(home, "上海天气怎么样", MsgEntity.ItemType.WEATHER);
        Screens.save(card, "card-weather");
        assertNotNull(Screens.texts(card), Screens.withText(card, "18°/26°"));
        assertTrue(Screens.withText(card, "18°/26°").getHeight() > 0);
        assertNotNull(Screens.withText(card, "多云"));
    }

    /** Once past the first start, a home without the microphone explains it (li_permission_dialog); its button opens the app's settings. */
    @Test
    public void missingMicrophoneShowsThePermissionDialog() {
        TestLogin.login("13900000324");
        Screens.home(); // the first start
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        DataStore.firstLaunch(false);
        Robolectric.buildActivity(NewMainActivity.class).setup();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(dialog, "dialog-permission");
        assertNotNull(Screens.texts(dialog), Screens.withText(dialog, "去开启"));
        Screens.tap(dialog.findViewById(com.renberia.life.R.id.confirmButton));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** "给张三打电话" with two numbers of 张三 in the phone book: the contacts card lists both, a tap dials the one tapped. */
    @Test
    public void callAnswerListsPhoneBookContactsAndDials() {
        TestLogin.login("13900000331");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        RoboCursor book = new RoboCursor();
        book.setColumnNames(java.util.Arrays.asList(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.TYPE));
        book.setResults(new Object[][]{{"139 0000 0332", "张三", Phone.TYPE_MOBILE}, {"+8618600000333", "张三", Phone.TYPE_WORK}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, book);
        NewMainActivity home = Screens.home();
        View card = ask(home, "给张三打电话", MsgEntity.ItemType.CALL_PHONE);
        Screens.save(card, "card-contacts");
        View row = Screens.withText(card, "18600000333 | 联通 | 工作");
        assertNotNull(Screens.texts(card), row);
        assertNotNull(Screens.withText(card, "13900000332 | 移动 | 手机"));
        Screens.tap(row);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18600000333", call.getDataString());
    }
}
