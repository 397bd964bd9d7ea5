package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.renberia.life.R;
import com.renberia.life.receiver.SmsReceiverTest;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Phone + SMS code from the backend (filled from the incoming SMS) → token, user info stored, home screen opened. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /** Opens the login screen, enters the phone, ticks the agreement and waits for the SMS code. */
    private LoginActivity requestCode(String phone) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText(phone);
        Screens.tap(activity.findViewById(R.id.agreement_check_box));
        Screens.tap(activity.findViewById(R.id.get_captcha_button));
        TestLogin.waitFor(() -> server.lastSmsCode(phone) != null);
        return activity;
    }

    @Test
    public void smsCodeLoginStoresUserAndOpensHome() {
        String phone = "13812345678";
        LoginActivity activity = requestCode(phone);
        String code = server.lastSmsCode(phone);
        assertNotNull("SMS code requested", code);

        // The code arrives by SMS and fills the code field
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{SmsReceiverTest.pdu("【晓悟】您的验证码是" + code + "，10分钟内有效")});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, ((EditText) activity.findViewById(R.id.captcha_edit)).getText().toString());
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("home opened", next);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(User.isLogin());
        assertEquals(server.accessToken(phone), User.getAccessToken());
        assertEquals(phone, User.getMobilePhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeTypedOneCharacterTooLongLogsInOnce() {
        String phone = "13812345679";
        LoginActivity activity = requestCode(phone);
        String code = server.lastSmsCode(phone);

        // a fifth character is cut off, and the code is sent once
        ((EditText) activity.findViewById(R.id.captcha_edit)).setText(code + "9");
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(code, ((EditText) activity.findViewById(R.id.captcha_edit)).getText().toString());
        String requests = server.requests().toString();
        assertEquals(requests, 1, requests.split("api/user/token", -1).length - 1);
    }
}
