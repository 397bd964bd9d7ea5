package com.renberia.life.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renberia.life.presenter.AIChatPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An account the backend marks new starts the newbie guide at step 1; the first question to the assistant ends it. */
@RunWith(RobolectricTestRunner.class)
public class NewbieGuideManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void newAccountStartsGuideUntilFirstQuestion() {
        NewbieGuideManager guide = NewbieGuideManager.Companion.getInstance();
        guide.setGuideStep(0);
        TestLogin.login("13600136001");
        assertTrue(guide.isNewUser());
        assertEquals(1, guide.getGuideStep());

        Robolectric.buildService(AIChatService.class).create();
        assertTrue(AIChatService.sendMessage("你好"));
        assertFalse(guide.isNewUser());
        TestLogin.waitFor(() -> AIChatPresenter.canSend);
    }
}
