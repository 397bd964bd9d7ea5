package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.iflytek.cloud.SpeechRecognizer;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.CallContactManager;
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

import java.util.Arrays;

import stubserver.StubServer;

/** Issue 21: the home's cards, matter list and dialogs whose layouts were empty, reached as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCardsTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View ask(NewMainActivity home, String text, MsgEntity.ItemType type) {
        home.getNavigationViewBind().searchEdit.setText(text);
        home.getNavigationViewBind().imageHint.performClick();
        return Screens.card(home, type.value);
    }

    /** The weather answer's card (card_recycler4 in the pager) shows the city's day. */
    @Test
    public void weatherCardShowsTheDay() {
        TestLogin.login("13900000321");
        NewMainActivity home = Screens.home();
        ask(home, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT); // a rich answer opens the chat panel
        View card = ask(home, "上海天气怎么样", MsgEntity.ItemType.WEATHER);
        Screens.save(card, "card-weather");
        assertNotNull(Screens.texts(card), Screens.withText(card, "18°/26°"));
        assertNotNull(Screens.withText(card, "多云"));
    }

    /** A spoken call to a name the phone book holds twice lists both numbers (card_image_texts); a tapped row calls it. */
    @Test
    public void spokenCallListsTheMatchingContactsAndCallsTheTappedOne() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        RoboCursor book = new RoboCursor();
        book.setColumnNames(Arrays.asList(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.TYPE));
        book.setResults(new Object[][]{{"139 0000 1111", "张三", 2}, {"13900002222", "张三", 3}, {"13900003333", "李四", 2}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, book);
        CallContactManager.getInstance().setContacts(null); // the book is read at the first spoken question
        TestLogin.login("13900000322");
        NewMainActivity home = Screens.home();
        ask(home, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT);
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/cms/asr-configs"));
        home.getNavigationViewBind().playAnimation.performClick();
        for (int i = 0; i < 20000 && !SpeechRecognizer.getRecognizer().hear("打电话给张三"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        CardListBinding card = DataBindingUtil.getBinding(Screens.card(home, MsgEntity.ItemType.CALL_PHONE.value));
        RecyclerView rows = Screens.laidOut(card.recyclerView);
        Screens.save(card.getRoot(), "card-contacts");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(Screens.texts(card.getRoot()), Screens.withText(rows, "13900002222 | 移动"));
        Screens.tap(rows.getChildAt(1));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900002222", call.getDataString());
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
}
