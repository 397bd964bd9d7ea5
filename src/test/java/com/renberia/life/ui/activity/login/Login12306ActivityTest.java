package com.renberia.life.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.StubServer;

/**
 * Signing in to a new 12306 account (QiWu /train login, polled state) leads to the SMS check,
 * the code 12306 sends to the account verifies it, and the account screen signs it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Login12306ActivityTest {

    @Test
    public void signInThenVerify() {
        StubServer server = AppTestSupport.setUp();
        SmsLogin.login(server, "13800000321");
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login12306Activity.class).putExtra("type", 1);
        Login12306Activity login = Robolectric.buildActivity(Login12306Activity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("13912345678");
        ((EditText) login.findViewById(R.id.et_password)).setText("pw1234");
        Screens.tap(login.findViewById(R.id.btn_login));
        Intent[] started = new Intent[1];
        SmsLogin.waitFor(() -> {
            // the app start's own screens are recorded too; keep the one the login opens
            for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
                if (Verification12306Activity.class.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                }
            }
            return started[0] != null;
        });
        Intent next = started[0];
        assertNotNull("no check screen after 12306 login; requests " + server.requests(), next);
        assertTrue(login.isFinishing());
        assertEquals("13912345678", User.getAccount12306());
        // the account with its password is kept in the app's own files, not in external storage
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qiwu/user12306.dat");
        SmsLogin.waitFor(() -> saved.length() > 0);
        assertTrue(saved.exists());
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "qiwu/user12306.dat").exists());

        Verification12306Activity verify = Robolectric.buildActivity(Verification12306Activity.class, next).setup().get();
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.lastSmsCode("13912345678"));
        Screens.tap(verify.findViewById(R.id.btn_verify));
        SmsLogin.waitFor(verify::isFinishing);
        assertTrue("not verified; requests " + server.requests(), verify.isFinishing());
        assertTrue(User.isVerification12306());
        assertTrue(User.isLogin12306());

        // the account screen shows the signed-in account and signs it out on confirm
        Account12306Activity account = Robolectric.buildActivity(Account12306Activity.class).setup().get();
        assertEquals("切换账号（139****5678）", ((TextView) account.findViewById(R.id.tv_switch_account)).getText().toString());
        Screens.tap(account.findViewById(R.id.tv_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(button(confirm.getWindow().getDecorView(), "确定"));
        SmsLogin.waitFor(() -> !User.isLogin12306() && account.isFinishing());
        assertFalse("still signed in; requests " + server.requests(), User.isLogin12306());
        assertTrue(account.isFinishing());
    }

    private static View button(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
