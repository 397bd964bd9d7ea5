package com.dravavio.sdktest;

import android.view.View;

import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.ILocationManager;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The test app's account pages, from its start: a phone logs in with the SMS code it gets, then reads its user; the
 * init page's 语义解析 answers its default question (今天天气怎么样, the field left empty) with the weather scene of where
 * the phone is.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTestFragmentTest {

    @Test
    public void accountPageLogsInAndReadsTheUser() {
        SdkTestActivity app = SdkTestApp.start();
        View page = SdkTestApp.login(app, "13800000011");
        Screens.tap(page, "获取用户信息");
        SdkTestApp.waitForText(page, "13800000011");
        app.onBackPressed();

        MapInfoEntity here = new MapInfoEntity(); // the phone's fix, in Beijing
        here.longitude = 116.40;
        here.latitude = 39.90;
        ((ILocationManager) ModuleManager.getAppService(6)).setLocationInfo(here);
        page = SdkTestApp.open(app, "初始化功能测试");
        Screens.tap(page, "语义解析");
        SdkTestApp.waitForText(page, "北京今天晴");
    }
}
