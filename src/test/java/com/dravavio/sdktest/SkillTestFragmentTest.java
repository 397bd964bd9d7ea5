package com.dravavio.sdktest;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renberia.life.R;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** K9 through the test app's skill pages, from its start and a login: the story page's recommendations, and the driving page's pay panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SkillTestFragmentTest {

    @Test
    public void skillPagesAnswerAndShowThePayPanel() {
        SdkTestActivity app = SdkTestApp.start();
        SdkTestApp.login(app, "13800000012"); // the skill APIs answer a logged-in user
        app.onBackPressed();
        app.onBackPressed();
        SdkTestApp.open(app, "技能测试类");
        View page = SdkTestApp.open(app, "互动小说故事类");
        Screens.tap(page, "推荐作品信息");
        SdkTestApp.waitForText(page, "推荐作品信息:"); // a work it recommends
        app.onBackPressed();

        page = SdkTestApp.open(app, "代驾测试类");
        Screens.tap(page, "去支付");
        View panel = (View) page.findViewById(R.id.cl_paying).getParent();
        Screens.save(panel, "sdktest-pay");
        assertTrue(page.findViewById(R.id.iv_wechat_qr).isShown() && Screens.texts(panel).contains("支付宝支付"));
    }
}
