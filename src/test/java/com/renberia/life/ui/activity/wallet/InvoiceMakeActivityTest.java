package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * G5: the invoice form, opened as the hotel invoice list opens it (type, total, order ids), sends a
 * personal-title invoice request the backend stores, then shows the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMakeActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void personalInvoiceIsRequestedAndSucceeds() {
        int before = server.list(PHONE, "invoices").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceMakeActivity.class)
                .putExtra("type", "3").putExtra("data", 350.0)
                .putExtra("data2", new ArrayList<>(Collections.singletonList("H7001")));
        InvoiceMakeActivity activity = Robolectric.buildActivity(InvoiceMakeActivity.class, intent).setup().get();
        ActivityInvoiceMakeBinding b = activity.getNavigationViewBind();

        b.cardPersonal.performClick();
        b.itemPersonalTitle.etContent.setText("张三");
        b.itemPersonalEmail.etContent.setText("zhang@example.cn");
        b.btnSubmit.performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > before);

        assertEquals(server.requests().toString(), before + 1, server.list(PHONE, "invoices").size());
        JsonObject stored = server.list(PHONE, "invoices").get(before).getAsJsonObject();
        assertEquals(stored.toString(), true, stored.toString().contains("张三"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InvoiceMakeSucceedActivity.class.getName(), next.getComponent().getClassName());
    }
}
