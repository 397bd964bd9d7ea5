package com.dravavio.qiwu.module.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.module.air.AirControlManager;
import com.dravavio.qiwu.module.media.broadcast.BroadcastPlayManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home, air-conditioning and radio commands go to the car head unit as handMessage broadcasts with the message as JSON. */
@RunWith(RobolectricTestRunner.class)
public class HsaeSystemControlImplTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        TestLogin.waitFor(() -> ModuleManager.getAppService(ModuleManager.SYSTEM_MANAGER) != null);
    }

    private List<JsonObject> headUnitMessages() {
        List<JsonObject> out = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.iflytek.autofly.handMessage".equals(i.getAction())) {
                assertEquals("你好小航", i.getStringExtra("SOURCE_APP"));
                out.add(new JsonParser().parse(i.getStringExtra("value")).getAsJsonObject());
            }
        }
        return out;
    }

    @Test
    public void commandsAreBroadcastToHeadUnit() {
        ((ISystemManager) ModuleManager.getAppService(ModuleManager.SYSTEM_MANAGER)).backToHomepage();
        AirControlManager.getInstance().setTemperature(26);
        BroadcastPlayManager.getInstance().previous();

        List<JsonObject> sent = headUnitMessages();
        assertEquals(3, sent.size());
        assertEquals("cmd", sent.get(0).get("focus").getAsString());
        assertEquals("HOMEPAGE", sent.get(0).getAsJsonObject("semantic").get("insType").getAsString());
        assertEquals("airControl", sent.get(1).get("focus").getAsString());
        assertEquals(10019, sent.get(1).get("requestCode").getAsInt());
        JsonObject air = sent.get(1).getAsJsonObject("semantic");
        assertEquals("AIR_CONTROL/SET/26", air.get("service").getAsString() + "/" + air.get("operation").getAsString()
                + "/" + air.get("temperature").getAsString());
        assertEquals("radio", sent.get(2).get("focus").getAsString());
        assertEquals("PAST", sent.get(2).getAsJsonObject("semantic").get("operation").getAsString());
    }
}
