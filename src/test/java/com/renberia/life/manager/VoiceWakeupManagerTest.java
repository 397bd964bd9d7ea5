package com.renberia.life.manager;

import static org.junit.Assert.assertTrue;

import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

/** A recorded clip is uploaded to the server recogniser (speech_asr) and the recognised text goes on to chat. */
@RunWith(RobolectricTestRunner.class)
public class VoiceWakeupManagerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        User.set(new UserEntity.DataBean());
    }

    private int indexOf(String request) {
        List<String> all = server.requests();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).equals(request)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void recordedClipIsRecognisedOnTheServerAndSentToChat() throws Exception {
        TestLogin.login("13900000004");
        Robolectric.buildService(AIChatService.class).create(); // wires the recogniser as the app does
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.pcm");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[3200]);
        }

        server.hear("北京天气怎么样");
        VoiceWakeupManager.getInstance().onTimeAndText(System.currentTimeMillis(), clip.getPath());
        TestLogin.waitFor(() -> indexOf("POST api/chat") >= 0);

        assertTrue(server.requests().toString(), indexOf("POST api/speech/asr") >= 0);
        assertTrue(indexOf("POST api/speech/asr") < indexOf("POST api/chat"));
    }
}
