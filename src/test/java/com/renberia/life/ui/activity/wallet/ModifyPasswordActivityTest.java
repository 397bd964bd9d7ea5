package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.binding.PayPasswordBinding2;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.view.PayPsdInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * From the wallet, 密码设置 → 修改支付密码 checks the old pay password and stores the new one
 * entered twice; 小额免密 checks the pay password, then the small-amount screen turns it on with a
 * single-payment ceiling picked from its list; 忘记密码 sets a new one after the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyPasswordActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        JsonObject w = server.wallet(PHONE);
        w.addProperty("password", "135790");
        w.addProperty("passwordExists", true);
    }

    /** Wallet → 小额免密, the pay password checked, then the small-amount switch turned on (not saved). */
    private SettingSmallAmountActivity switchOnSmallAmount() {
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "小额免密");
        ModifyPasswordActivity check = Screens.open(wallet, ModifyPasswordActivity.class);
        check.getNavigationViewBind().firstPasswordInput.setText("135790");
        TestLogin.waitFor(() -> org.robolectric.Shadows.shadowOf(check).peekNextStartedActivity() != null);
        SettingSmallAmountActivity small = Screens.open(check, SettingSmallAmountActivity.class);
        Screens.tap(small.getNavigationViewBind().switchButton);
        return small;
    }

    @Test
    public void changesThePayPassword() {
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "密码设置");
        SettingPasswordActivity settings = Screens.open(wallet, SettingPasswordActivity.class);
        Screens.save(settings.getWindow().getDecorView(), "pay-password-settings");
        Screens.tap(settings.getNavigationViewBind().getRoot(), "修改支付密码");
        ModifyPasswordActivity modify = Screens.open(settings, ModifyPasswordActivity.class);
        PayPasswordBinding2 b = modify.getNavigationViewBind();

        b.firstPasswordInput.setText("135790");
        TestLogin.waitFor(() -> b.secondPasswordInput.getVisibility() == View.VISIBLE);
        Screens.save(modify.getWindow().getDecorView(), "pay-password-new");
        b.secondPasswordInput.setText("246800");
        // the screen asks for the new password once more, to confirm it
        assertEquals("请再次输入密码", b.firstText.getText().toString());
        b.secondPasswordInput.setText("246800");
        TestLogin.waitFor(() -> "246800".equals(server.wallet(PHONE).get("password").getAsString()));

        assertEquals("246800", server.wallet(PHONE).get("password").getAsString());
        assertTrue(modify.isFinishing());
    }

    /** 忘记密码: the code sent by SMS, checked (a wrong one refused), lets the user set a new password. */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "密码设置");
        SettingPasswordActivity settings = Screens.open(wallet, SettingPasswordActivity.class);
        Screens.tap(settings.getNavigationViewBind().getRoot(), "忘记密码");
        ForgetPasswordActivity forget = Screens.open(settings, ForgetPasswordActivity.class);
        View screen = forget.getNavigationViewBind().getRoot();
        Screens.save(forget.getWindow().getDecorView(), "pay-password-forgotten");
        Screens.tap(screen, "获取验证码");
        TestLogin.waitFor(() -> server.lastSmsCode(PHONE) != null);
        String code = server.lastSmsCode(PHONE);

        forget.getNavigationViewBind().searchInput.setText(code.equals("000000") ? "111111" : "000000");
        Screens.tap(screen, "下一步");
        // refused: the stand-in's answer is shown as a warning, and the screen stays
        TestLogin.waitFor(() -> server.requests().contains("POST api/v2/wallet/sms-captcha") && ShadowToast.getLatestToast() != null
                && Screens.withText(ShadowToast.getLatestToast().getView(), "验证码错误") != null);
        assertTrue(Screens.withText(ShadowToast.getLatestToast().getView(), "验证码错误") != null);
        assertNull(org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity());

        forget.getNavigationViewBind().searchInput.setText(code);
        Screens.tap(screen, "下一步");
        TestLogin.waitFor(() -> org.robolectric.Shadows.shadowOf(forget).peekNextStartedActivity() != null);
        PayPsdInputView input = Screens.open(forget, PayPasswordActivity.class).getNavigationViewBind().payPsdInputView;
        input.setText("246800");
        input.setText("246800");
        TestLogin.waitFor(() -> "246800".equals(server.wallet(PHONE).get("password").getAsString()));
        assertEquals("246800", server.wallet(PHONE).get("password").getAsString());
    }

    @Test
    public void smallAmountLimitIsTurnedOnAfterThePassword() {
        SettingSmallAmountActivity small = switchOnSmallAmount();
        // 单笔免密额度: the ceilings are listed in a dialog, the picked one is shown and saved
        Screens.tap(small.getNavigationViewBind().relativeLayoutFirst);
        View ceilings = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Screens.save(ceilings, "small-amount-ceilings");
        Screens.tap(ceilings, "100/笔");
        Screens.save(small.getWindow().getDecorView(), "small-amount");
        assertEquals("100/笔", small.getNavigationViewBind().textViewSecond.getText().toString());
        Screens.tap(small.getWindow().getDecorView(), "保存");
        TestLogin.waitFor(() -> server.wallet(PHONE).get("autoPayment").getAsBoolean());

        assertTrue(server.requests().toString(), server.wallet(PHONE).get("autoPayment").getAsBoolean());
        assertEquals(100, server.wallet(PHONE).get("autoPaymentCeiling").getAsInt());
    }

    /** The back key with the small-amount switch turned on but not saved asks first; only 确定 leaves. */
    @Test
    public void backKeyAsksBeforeDroppingAnUnsavedSmallAmountChange() {
        SettingSmallAmountActivity small = switchOnSmallAmount();

        small.onBackPressed();
        assertFalse(small.isFinishing());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(small.isFinishing());
    }

    /** Opened with no type, the screen asks only for the new password, twice, and sets it without an old one. */
    @Test
    public void setsAPasswordWithoutAnOldOne() {
        server.wallet(PHONE).remove("password");
        server.wallet(PHONE).addProperty("passwordExists", false);
        int before = server.requests().size();
        ModifyPasswordActivity set = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        PayPasswordBinding2 b = set.getNavigationViewBind();
        assertEquals(View.VISIBLE, b.secondPasswordInput.getVisibility());
        b.secondPasswordInput.setText("246800");
        b.secondPasswordInput.setText("246800");
        TestLogin.waitFor(set::isFinishing);

        assertEquals("246800", server.wallet(PHONE).get("password").getAsString());
        // set as a first password, not as a change from an empty old one
        java.util.List<String> sent = server.requests().subList(before, server.requests().size());
        assertTrue(sent.toString(), sent.contains("POST api/v2/wallet/password"));
        assertFalse(sent.toString(), sent.contains("PUT api/v2/wallet/password"));
    }
}
