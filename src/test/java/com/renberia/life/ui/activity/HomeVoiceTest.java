package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.entity.VoiceEntity;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.util.LogUtil;
import com.iflytek.cloud.SpeechRecognizer;
import com.renberia.life.AppInitializer;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.PlayAnimationBinding;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceRecognizer;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.personage.TtsChangeActivity;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The home's voice: a question spoken after a tap on the voice ball, the second voice (晓悟二号), and the wake word. */
@RunWith(RobolectricTestRunner.class)
public class HomeVoiceTest {

    private StubServer server;
    private ActivityController<NewMainActivity> controller;
    private final List<VoiceEntity> played = new CopyOnWriteArrayList<>();
    private final PlayManager.PlaybackListener playback = (state, voice) -> {
        if (state == 4 && voice.getUri() != null) { // the start cue has no clip of its own
            played.add(voice);
        }
    };

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        LogUtil.sIsDebug = true; // ChatUI logs each bubble it adds
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        PlayManager.getInstance().addListener(playback);
    }

    private static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @After
    public void tearDown() {
        PlayManager.getInstance().removeListener(playback);
        TtsManager.getInstance().engineMode = 1;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        User.set(new UserEntity.DataBean());
    }

    /** Starts the home once the backend's recogniser choice (asr-configs) is in place. */
    private HomeBindingBase startHome(String phone) {
        TestLogin.login(phone);
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/cms/asr-configs"));
        assertTrue(VoiceWakeupManager.getInstance().recognizer instanceof VoiceRecognizer);
        return controller.get().getNavigationViewBind();
    }

    /**
     * Says the words once the recogniser listens (after the start cue, which ends on the looper's clock): the
     * looper runs one task at a time, moving the clock on to each, lest the silence timeout pass first.
     */
    private static void say(String words) {
        for (int i = 0; i < 20000 && !SpeechRecognizer.getRecognizer().hear(words); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static boolean bubble(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("ChatUI").stream().anyMatch(l -> l.msg.contains("msg='" + text));
    }

    /** Tap the ball, speak; the question and the answer show, the answer is spoken and both are stored. */
    @Test
    public void spokenQuestionIsShownAnsweredSpokenAndStored() {
        HomeBindingBase home = startHome("13900000071");
        played.clear();
        Screens.tap(((PlayAnimationBinding) home.introStub.getBinding()).animationView); // a new account's ball: the intro's
        say("讲个笑话");

        TestLogin.waitFor(() -> bubble("我听到您说：“讲个笑话”") && !played.isEmpty());
        assertTrue(bubble("讲个笑话"));
        assertTrue(bubble("我听到您说：“讲个笑话”"));
        assertTrue(played.get(0).getUri().endsWith(".wav")); // the answer, synthesised
        List<MsgEntity> stored = MsgDao.getInstance().getUserMessages();
        assertEquals("讲个笑话", stored.get(stored.size() - 2).getMsg());
    }

    /** 晓悟二号 chosen in the settings: Baidu's synthesiser speaks the answer (no Azure clip) to its end, and then the home listens for the next question. */
    @Test
    public void secondVoiceSpeaksTheAnswerToItsEnd() throws Exception {
        HomeBindingBase home = startHome("13900000073");
        SetupActivity setup = ProfileCentre.tap(ProfileCentre.open().icon1);
        TtsChangeActivity voice = ProfileCentre.tap(setup.getNavigationViewBind().rowFive.itemLayout);
        Screens.tap(Screens.laidOut(voice.getNavigationViewBind().recyclerView).getChildAt(1));
        played.clear();
        Screens.tap(((PlayAnimationBinding) home.introStub.getBinding()).animationView);
        say("讲个笑话");
        TestLogin.waitFor(() -> bubble("我听到您说：“讲个笑话”"));

        say("今天星期几"); // heard once the answer's utterance has finished
        TestLogin.waitFor(() -> bubble("我听到您说：“今天星期几”"));
        assertTrue(bubble("我听到您说：“今天星期几”"));
        assertTrue(played.isEmpty());
    }

    /** The wake word the idle reminder names (你好晓悟), heard by the wake-up engine, starts listening. */
    @Test
    public void wakeWordStartsListening() {
        startHome("13900000072");
        TestLogin.waitFor(() -> EventManagerFactory.hearWakeupWord("小悟")); // not a wake word
        assertFalse(ShadowLog.getLogsForTag("QiWu").stream().anyMatch(l -> l.msg.startsWith("noticeStartListen")));
        assertTrue(EventManagerFactory.hearWakeupWord("你好晓悟"));
        say("今天星期几");
        TestLogin.waitFor(() -> bubble("我听到您说：“今天星期几”"));
        assertTrue(bubble("今天星期几"));
    }
}
