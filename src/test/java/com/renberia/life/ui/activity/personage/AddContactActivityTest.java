package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** D8: a contact saved on the add-contact editor is stored on the stand-in for the user. */
@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void savedContactIsStored() {
        SmsLogin.login(server, "13800000008");
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        activity.getViewBind().etName.setText("张三");
        activity.getViewBind().etPhone.setText("13900001111");
        activity.getViewBind().btnSave.performClick();

        SmsLogin.waitFor(() -> server.list("13800000008", "contacts").size() > 0);
        JsonArray contacts = server.list("13800000008", "contacts");
        assertEquals(server.requests().toString(), 1, contacts.size());
        assertEquals("张三", contacts.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("13900001111", contacts.get(0).getAsJsonObject().get("phone").getAsString());
    }
}
