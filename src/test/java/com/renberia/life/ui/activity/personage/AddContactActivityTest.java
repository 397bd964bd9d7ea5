package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonArray;
import com.renberia.life.binding.ListTwoTextBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.fragment.frequent.ContactFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** From the profile centre's 常用信息, the 联系人 tab's 手动创建 saves a contact on the stand-in, and back on the tab its row shows the name and masked phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddContactActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void savedContactIsListed() {
        SmsLogin.login(server, "13800000008");
        BaseActivity.getActivities().clear();
        View entry = ProfileCentre.open().itemRow3.container;
        Screens.tap(entry);
        FrequentInfoActivity info = Screens.next((Activity) entry.getContext(), FrequentInfoActivity.class);
        Screens.tap(info.getWindow().getDecorView(), "联系人");
        ContactFragment tab = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactFragment) {
                tab = (ContactFragment) f;
            }
        }
        ListTwoTextBinding list = tab.getViewBinding();
        Screens.tap(list.textViewFirst);
        AddContactActivity editor = Screens.next(info, AddContactActivity.class);
        editor.getViewBind().etName.setText("张三");
        // back with a typed name asks first; 取消 stays on the editor
        Screens.tap(editor.getViewBind().btnBack);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(editor.isFinishing());
        editor.getViewBind().etPhone.setText("13900001111");
        Screens.tap(editor.getViewBind().btnSave);
        SmsLogin.waitFor(editor::isFinishing);

        JsonArray contacts = server.list("13800000008", "contacts");
        assertEquals(server.requests().toString(), 1, contacts.size());
        assertEquals("张三", contacts.get(0).getAsJsonObject().get("name").getAsString());
        shadowOf(info).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        SmsLogin.waitFor(() -> Screens.texts(Screens.laidOut(list.recyclerView)).contains("张三"));
        Screens.save(list.getRoot(), "contacts");
        assertTrue(Screens.texts(list.recyclerView), Screens.texts(list.recyclerView).contains("139****1111"));
    }
}
