package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renberia.life.common.DataStore;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.view.PayPsdInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Wallet → 密码设置 → 设置支付密码: the pay password entered twice is stored on the backend and in the cached wallet. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        // the wallet page is where the user comes from; it caches the wallet the password page updates
        Robolectric.buildActivity(WalletActivity.class).setup();
        TestLogin.waitFor(() -> DataStore.getAmountData() != null);
    }

    private PayPsdInputView open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPasswordActivity.class).putExtra("type", 1);
        PayPasswordActivity activity = Robolectric.buildActivity(PayPasswordActivity.class, intent).setup().get();
        return activity.getNavigationViewBind().payPsdInputView;
    }

    @Test
    public void passwordEnteredTwiceIsStored() {
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "密码设置");
        SettingPasswordActivity settings = Screens.open(wallet, SettingPasswordActivity.class);
        Screens.tap(settings.getNavigationViewBind().getRoot(), "设置支付密码");
        PayPsdInputView input = Screens.open(settings, PayPasswordActivity.class).getNavigationViewBind().payPsdInputView;
        input.setText("135790");
        input.setText("135790");
        TestLogin.waitFor(() -> server.wallet(PHONE).get("passwordExists").getAsBoolean());

        assertEquals("135790", server.wallet(PHONE).get("password").getAsString());
        assertTrue(DataStore.getAmountData().isPasswordExists());
    }

    @Test
    public void differentSecondEntryStoresNothing() {
        PayPsdInputView input = open();
        input.setText("135790");
        input.setText("135791");
        TestLogin.waitOut(java.time.Duration.ofSeconds(5));

        assertFalse(server.wallet(PHONE).get("passwordExists").getAsBoolean());
        assertFalse(DataStore.getAmountData().isPasswordExists());
    }

    /** 忘记密码: only the token the SMS check gave resets the pay password; a wrong one is refused. */
    @Test
    public void wrongSmsTokenCannotResetThePassword() {
        server.wallet(PHONE).addProperty("password", "135790");
        server.wallet(PHONE).addProperty("passwordExists", true);
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "密码设置");
        SettingPasswordActivity settings = Screens.open(wallet, SettingPasswordActivity.class);
        Screens.tap(settings.getNavigationViewBind().getRoot(), "忘记密码");
        ForgetPasswordActivity forget = Screens.open(settings, ForgetPasswordActivity.class);
        Screens.tap(forget.getNavigationViewBind().getRoot(), "获取验证码");
        TestLogin.waitFor(() -> server.lastSmsCode(PHONE) != null);
        forget.getNavigationViewBind().searchInput.setText(server.lastSmsCode(PHONE));
        Screens.tap(forget.getNavigationViewBind().getRoot(), "下一步");
        TestLogin.waitFor(() -> org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity();
        next.putExtra("data", "0" + next.getStringExtra("data"));
        PayPsdInputView input = Screens.open(forget, PayPasswordActivity.class).getNavigationViewBind().payPsdInputView;
        input.setText("246800");
        input.setText("246800");
        TestLogin.waitFor(() -> server.requests().contains("PUT api/v2/wallet/password")
                && Screens.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).contains("验证码已失效"));

        assertEquals("135790", server.wallet(PHONE).get("password").getAsString());
    }
}
