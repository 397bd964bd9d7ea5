package com.dravavio.sdktest;

import android.view.View;

import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The test app's account pages, from its start: a phone logs in with the SMS code it gets, then reads its user. */
@RunWith(RobolectricTestRunner.class)
public class UserTestFragmentTest {

    @Test
    public void accountPageLogsInAndReadsTheUser() {
        View page = SdkTestApp.login(SdkTestApp.start(), "13800000011");
        Screens.tap(page, "获取用户信息");
        SdkTestApp.waitForText(page, "13800000011");
    }
}
