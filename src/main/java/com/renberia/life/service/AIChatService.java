/*
 * Connects voice wakeup and recognition, chat requests, text-to-speech and the registered UI
 * listeners. Recognizer callbacks arrive through voiceCallback and store the heard text in
 * lastMessage. showVoiceData then saves that text as a user message and sends it through
 * AIChatPresenter. Replies return in showMessageDetail, which saves them, reports known error
 * texts and queues speech with a priority number. onPlayStateChanged reacts to each playback state
 * and that priority to restart listening, resume wakeup, switch the Bluetooth mic or resume music.
 * The static instance is set in onCreate, and until then the static helpers such as sendMessage
 * and sendText do nothing.
 */
package com.renberia.life.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.baselibrary.base.BaseService;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.entity.VoiceEntity;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BluetoothManager;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.adapter.star.ConstellationPairSimplePresenter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.listener.PlayerEventAdapter;
import com.renberia.life.manager.BotMessageManager;
import com.renberia.life.manager.CallContactManager;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.manager.VoiceRecognizer;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.presenter.AIChatPresenter;
import com.renberia.life.util.PhoneUtils;
import com.renberia.life.util.TraceLog;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.TextHelper;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.LocationView;
import com.renberia.life.wakeup.engine.WakeupEngine;
import com.renberia.life.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * AI 助手服务：处理语音识别、语音合成与播报状态
 */
public class AIChatService extends BaseService implements MessageView, IBaseView, PlayManager.PlaybackListener, LocationView {


    public static String TAG = AIChatService.class.getSimpleName();
    /**
     * Assigned in onCreate; the static entry points check it for null and return false or do
     * nothing before the service exists.
     */
    static AIChatService instance;


    /**
     * Callbacks fanned out to every registered listener by notifyIdle, notifySpeak,
     * notifyStartListen, notifyThink and onVolumeChange.
     */
    public interface VoiceListener {
        void idle();

        void onSpeak();

        void startListen(boolean showUI, boolean vad);

        void thick();

        void volume(int volume);
    }

    /**
     * Returned by onBind so that a client bound in the same process can call the service object
     * directly.
     */
    public class LocalBinder extends Binder {
        public AIChatService getService() {
            return AIChatService.this;
        }
    }

    /**
     * Set to true when a priority-300 entry starts or reports state -1, and set to false on state
     * 6 for priority 300. The delayed listening task rechecks it, so a stop inside the 600 ms
     * delay cancels listening.
     */
    private boolean recording ;
    /**
     * Static, so it is shared by every caller. compoundVoice puts it in front of the next spoken
     * reply once and then clears it. showMessageDetail also shows it as its own bubble.
     */
    private static String pendingPrefix;
    public List<VoiceListener> listeners;
    /**
     * Set on each recognition end or error path. showMessageDetail consumes it to record a single
     * wakeup statistic for the next reply and then resets it.
     */
    private boolean guidePending;//下次回复时记录唤醒统计
    public  boolean keepListening = true ;
    /**
     * Holds the newest recognized text from onUrlChange until onIndexChange acts on it or clears
     * it.
     */
    private String lastMessage;

    /**
     * Passed to both initWakeup and initRecognizer in onCreate, so wakeup and recognizer events
     * both arrive here.
     */
    PlayerEventAdapter voiceCallback = new PlayerEventAdapter() {

        @Override
        public void onTitleChange(String title) {
            super.onTitleChange(title);
        }

        @Override
        public void onIndexChange(int index) {
            TraceLog.log("errorCode:" + index);
            // With index 0 the collected lastMessage is acted on. Every other index except 8
            // resets to idle, and 8 does so only while the screen is locked.
            if (index == 0) {
                LogUtil.i(TAG, "DataStore.showGuideVoice():" + DataStore.showGuideVoice());//是否为新手引导
                if (DataStore.showGuideVoice()) {//新手引导
                    // In guide mode, idle is notified only when the recognizer is a
                    // VoiceRecognizer and nothing was heard. Recording is cancelled and the wakeup
                    // engine restarted in every case. The guide then receives the text, or a
                    // no-speech event, instead of a chat request.
                    if (VoiceWakeupManager.getInstance().recognizer instanceof VoiceRecognizer && TextUtils.isEmpty(lastMessage)) {
                        guidePending = true;
                        notifyIdle();//设置待机状态
                    }
                    VoiceWakeupManager.getInstance().cancelRecording();
                    VoiceWakeupManager.getInstance().startWakeupEngine();
                    if (TextUtils.isEmpty(lastMessage)) {
                        EventBus.getDefault().post(new EventBusEntity("新手引导用户没说话", null));
                    } else {
                        EventBus.getDefault().post(new EventBusEntity("新手引导消息", lastMessage));
                    }
                    LogUtil.i(TAG, "DataStore.showGuideVoice()  mMsg:" + lastMessage);
                    return;
                }

                // guidePending is set only when nothing was heard. An empty text still reaches
                // showVoiceData, which then just calls notifyIdle without sending a request.
                if (TextUtils.isEmpty(lastMessage)) {
                    guidePending = true;
                }
                VoiceWakeupManager.getInstance().cancelRecording();
                showPendingVoice(true);
            } else if (index != 8 || ProjectApplication.getInstance().isLockScreen()) {
                if (DataStore.showGuideVoice()) {//新手引导
                    lastMessage = "";//清空
                    guidePending = true;
                    VoiceWakeupManager.getInstance().cancelRecording();//取消录音
                    VoiceWakeupManager.getInstance().startWakeupEngine();//开启唤醒
                    EventBus.getDefault().post(new EventBusEntity("新手引导用户没说话", null));
                    return;
                }
                guidePending = true;
                notifyIdle();//设置待机状态
                // Resumes music that sendMessage or showVoiceData paused and marked with
                // setAutoPlayNext(true).
                if (MusicPlayManager.Companion.getInstance().isAutoPlayNext()) {
                    MusicPlayManager.Companion.getInstance().play();
                }
                // 清除消息记录
                EventBus.getDefault().post(new EventBusEntity("消息清除", null));
                // Cleared after the clear event so that the next recognition pass starts empty.
                lastMessage="";
            }
        }


        // Each call replaces lastMessage with the newest text rather than appending to it, and
        // posts it for display. onIndexChange later sends whatever was stored last.
        @Override
        public void onUrlChange(String url) {
            //添加消息
            lastMessage = url;
            EventBus.getDefault().post(new EventBusEntity("消息添加", url));

        }

        @Override
        public void onVolumeChange(int volume) {
            super.onVolumeChange(volume);
            // listeners is created in onCreate before voiceCallback is registered, so it is
            // non-null whenever this runs.
            for (VoiceListener l : listeners) {
                l.volume(volume);
            }
        }

        @SuppressLint("InvalidWakeLockTag")
        @Override
        public void onErrorMessage(String message) {
            super.onErrorMessage(message);
            // With no active network only a warning is shown and a counter incremented. Otherwise
            // the method stops if a mandatory update is pending. If not, it shows all queued bot
            // messages, restarts listening unless the guide page is up, and closes the
            // constellation dialogs.
            if (NetWorkUtils.getCurrentNetworkState(instance) == null) {//无网
                ToastUtils.showWarn(R.string.ai_chat_net_error);
                DataStore.addNetErrorCount();//记录无网次数
            } else {
                CommentMethod.checkNet();
                if (MainActivity.mMustVersionUpdate) return;
                guidePending = true;
                BotMessageManager.getInstance().showAllMessages();

                EventBus.getDefault().post(new EventBusEntity().setType(6));
                LogUtil.i(TAG, "DataStore.showGuidePage()：" + DataStore.showGuidePage());
                if (DataStore.showGuidePage()) {
                    //引导页显示时不开启识别
                } else {
                    notifyStartListen(true, false);//开启语音识别
                }
                ConstellationPairSimplePresenter.getInstance().dismissDialogs();
                ConstellationPairPresenter.getInstance().dismissDialogs();
                ConstellationFortuneManager.getInstance().dismissDialogs();

            }

        }
    };


    /**
     * Written only in showMessageDetail from the reply's message type.
     */
    private int lastMsgType = 0;//上次气泡信息类型

    /**
     * Maps an exact known reply text to a statistics code; any other text reports nothing. The
     * empty check comes first because a Java switch on a null String throws NullPointerException.
     * It is called up to three times per reply, so one text found in several fields is reported
     * once per field.
     */
    private void reportBotException(String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        switch (errMsg) {
            case "当前服务器忙，请稍后再试":
            case "信息量太大，让晓悟休息一下~":
                StatisticsRecord.botException("1");
                break;
            case "晓悟后台更新中，请您稍后再试":
                StatisticsRecord.botException("2");
                break;
            case "晓悟还能帮您做点什么？":
                StatisticsRecord.botException("3");
                break;
            case "如果没有什么事，我先下去了，有需要再叫我。":
                StatisticsRecord.botException("4");
                break;
            case "出了点小状况，晓悟全力抢修中":
                StatisticsRecord.botException("11");
                break;
            case "晓悟走神了，请再试一遍":
                StatisticsRecord.botException("7");
                break;
            case "人太多，晓悟忙不过来了，请稍后再试":
                StatisticsRecord.botException("8");
                break;
            case "晓悟不太明白，您能换个说法吗":
                StatisticsRecord.botException("9");
                break;
        }
    }

    @Override
    public void showMessageDetail(MsgEntity entity, boolean request) {
        // A null or failed reply, or one with neither text nor data, is replaced by a placeholder
        // message. Everything below therefore works on a non-null entity.
        if (entity == null || !entity.isSuccess() ||
                (TextUtils.isEmpty(entity.getMsg()) && entity.getData() == null)) {
            entity = new MsgEntity();
            entity.setMsg(getString(R.string.ai_chat_message_none));//暂无数据
        }

        if (guidePending) {
            guidePending = false;
            // The statistic uses the reply's search result type, or 0 when the reply carries no
            // data.
            StatisticsRecord.wakeupBot(entity.getData() == null ? 0 : entity.getData().getSearch_result_type());
        }
        if (!TextUtils.isEmpty(pendingPrefix)) {
            // The prefix appears as a separate bubble here, and compoundVoice later speaks it in
            // front of the reply. If the entity is lost just below, the prefix is not cleared and
            // carries over to the next spoken reply.
            CommentMethod.showLeftText(pendingPrefix, 99, false);
        }
        entity.setType(MsgEntity.ItemType.TEXT_LEFT);
        entity.setSpeakType(1);
        // Lost entities stop here, so nothing is saved, spoken or posted for them.
        if (entity.isLose()) {
            return;
        }
        // A null message is made empty so that the trim calls below cannot throw.
        if (entity.getMsg() == null) {
            entity.setMsg("");
        }
        //上报异常回复
        reportBotException(entity.getMsg().trim());
        // getMessage and getVoice_words may be empty or null; reportBotException returns early on
        // those.
        reportBotException(entity.getMessage());
        if (entity.getData() != null) {
            reportBotException(entity.getData().getVoice_words());
        }

        entity.setMsg(entity.getMsg().trim());
        // The replacement texts are applied after reporting, so the statistics reflect the
        // server's original wording.
        if (entity.getMsg().trim().contains("我也没有得到答案")) {
            entity.setMsg("晓悟走神了，请再试一遍");
        } else if (entity.getMsg().trim().contains("知识库忙")) {
            entity.setMsg("人太多，晓悟忙不过来，请稍后再试");
        }

        lastMsgType = entity.getMsgType();//上次气泡信息类型

        entity.setTimestamp(System.currentTimeMillis());
        entity.setNewMsg(true);
        // The newest message of type 0 is compared against the skillGuideHot list. On a match the
        // reply gets priority 58, which state 7 in onPlayStateChanged turns into notifyIdle after
        // the speech ends.
        BaseEntity latest = MsgDao.getInstance().getLatestByType(0);
        //如果上一个是技能引导热词
        if ((latest != null && Arrays.asList(Const.DataArray.skillGuideHot).indexOf(latest.getMsg()) != -1)) {
            entity.setPriority(58);
            EventBus.getDefault().post(new EventBusEntity("跳转到技能介绍"));
        }

        if (entity.needSave()) {
            // From here on the value returned by saveMessage is used, including its get_ID for the
            // music playlist.
            entity = MsgDao.getInstance().saveMessage(entity);
        }

        if (entity.getData() != null && entity.getData().getSearch_result_type() == MsgEntity.ResultType.MUSIC) {//音乐列表
            MusicPlayManager.Companion.getInstance().setPlaylist((ArrayList) entity.getData().getMusicListData(), entity.get_ID(), false);
            // Marking auto-play lets the state 7 handlers for priorities 50, 299 and 59 resume the
            // music once speech ends.
            MusicPlayManager.Companion.getInstance().setAutoPlayNext(true);

        }

        if (entity.getData() != null) {
            // The priority starts at 99, becomes the entity's own value when that is nonzero, and
            // is forced to 299 when the mic is to be closed. Example: a skill-guide reply has 58,
            // or 299 if close_mic is set. A value of 48 makes the reply silent and only calls
            // notifyIdle.
            int priority = 99;
            if (entity.getPriority() != 0) {
                priority = entity.getPriority();
            }

            if (entity.getData().isClose_mic()) {
                //关麦
                priority = 299;
            }

            if (priority == 48) {
                notifyIdle();
            } else {

                switch (entity.getType()) {
                    case TICKET_TRAIN:
                        if (!TextUtils.isEmpty(entity.getData().getVoice_words())) {
                            compoundVoice(entity.getData().getVoice_words(), priority);
                        } else {
                            compoundVoice(entity.getMsg(), priority);
                        }
                        break;
                    case CALL_PHONE://拨号播报
                        // Digits are spoken one by one, for example "拨打110" becomes "拨打一一零".
                        // getMsg is non-null here because of the earlier empty fallback.
                        compoundVoice(digitsToChinese(entity.getMsg()), priority);
                        break;
                    default:
                        compoundVoice(entity.getMsg(), priority);
                }
            }
        } else {
            // A reply without data is always spoken at 99, and state 7 for 99 restarts listening
            // without UI and with vad on.
            compoundVoice(entity.getMsg(), 99);
        }

        // The event is posted even when compoundVoice skipped empty text.
        EventBus.getDefault().post(new EventBusEntity("VoiceCompound", entity));
    }

    /**
     * Replaces each ASCII digit with its Chinese numeral and leaves every other character
     * unchanged. The input must be non-null.
     */
    private String digitsToChinese(String input) {
        // 将 0-9 的数字转换为对应的汉字
        return input.replace("0", "零").replace("1", "一").replace("2", "二").replace("3", "三")
                .replace("4", "四").replace("5", "五").replace("6", "六").replace("7", "七")
                .replace("8", "八").replace("9", "九");
    }

    public static AIChatService getInstance() {
        return instance;
    }

    /**
     * Turns the first-send GPS flag off after the first request; later calls leave it false.
     */
    public static void clearFirstSendGps() {
        if (DataStore.getFirstSendGps()) {
            DataStore.setFirstSendGps(false);
        }
    }

    /**
     * Returns false for empty text, when AIChatPresenter.canSend is false, or before the service
     * exists. Otherwise it stops speech, pauses music and marks it for auto-resume, switches
     * listeners to the thinking state and sends the request. Unlike showVoiceData it saves and
     * shows no user bubble.
     */
    public static boolean sendMessage(String msg) {
        if (TextUtils.isEmpty(msg)) return false;//参数空
        if (!AIChatPresenter.canSend) return false;
        if (instance != null) {
            TtsManager.getInstance().stop();//停止合成
            PlayManager.getInstance().stop();//停止语音播报
            if (MusicPlayManager.Companion.getInstance().isPlaying()) {
                MusicPlayManager.Companion.getInstance().pause();
                MusicPlayManager.Companion.getInstance().setAutoPlayNext(true);
            }
            instance.notifyThink();//切换到等待结果状态
            CommentMethod.checkNet();//检查网络状态
            NewbieGuideManager.Companion.getInstance().setNewUser(false);
            new AIChatPresenter(instance).load(RequestBodyFactory.buildSendMsgWithGeoParams(passThrough(msg)));//请求网络
            clearFirstSendGps();
            return true;
        }

        return false;
    }

    /**
     * 同 sendMessage(msg)；source 为调用方的来源码，不影响发送
     */
    public static boolean sendMessage(String msg, int source) {
        return sendMessage(msg);
    }

    /**
     * 以用户消息显示文本并发起请求；服务未创建时不做任何事
     */
    public static void sendText(String text) {
        sendText(text, true);
    }

    /**
     * 以用户消息显示文本，request 为 true 时发起请求
     */
    public static void sendText(String text, boolean request) {
        if (instance != null) {
            instance.showVoiceData(text, request);
        }
    }

    /**
     * 用户查询（如"我想看…"）：同 sendText(text)
     */
    public static void sendQuery(String text) {
        sendText(text, true);
    }

    /**
     * 显示等待中的语音文本
     *
     * @param isRequest 是否发起请求
     */

    private void showPendingVoice(boolean isRequest) {
        // Long text is cut to its first 100 characters. For example, 130 characters keep indexes 0
        // to 99.
        if (lastMessage != null && lastMessage.length() > 100) {
            lastMessage = lastMessage.substring(0, 100);
        }
        // Contacts are loaded lazily when none are present.
        if (CallContactManager.getInstance().getContacts() == null) {//若通讯录无数据
            CallContactManager.getInstance().loadData();
        }
        LogUtil.i(TAG, "showVoiceData1:" + lastMessage);
        showVoiceData(lastMessage, isRequest);
    }

    /**
     * 通知监听器 说话中
     */
    private void notifySpeak() {
        LogUtil.i(TAG, "speak");

        for (VoiceListener l : listeners) {
            l.onSpeak();
        }
    }


    /**
     * Opens a 16 kHz mono 16-bit PCM mic recorder with a 16000-byte buffer to see whether the mic
     * can start. If it records, it is stopped at once. If it stays stopped, the wakeup engine is
     * released. Exceptions are ignored, and the finally block releases the recorder in every case.
     */
    private void checkRecorder() {
        //尝试开启录音，检测录音机是否被占用
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                16000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 16000);
        try {
            recorder.startRecording();
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
            } else if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                WakeupEngine.getInstance().release();//录音机未能开启，释放唤醒引擎
            }
        } catch (Exception e) {
            // 忽略
        } finally {
            recorder.release();
        }
    }

    public static void compoundVoice(String msg, int pri) {
        // Empty text is dropped without consuming pendingPrefix.
        if (TextUtils.isEmpty(msg)) return;
        LogUtil.i(TAG, "voiceCompound");
        if (TextUtils.isEmpty(pendingPrefix)) {
            TtsManager.getInstance().speak(msg, pri);
        } else {
            // The prefix is used once and then set to null, so only the first reply after
            // setPendingPrefix carries it.
            TtsManager.getInstance().speak(pendingPrefix + msg, pri);
            pendingPrefix = null;
        }

    }

    /**
     * 通知监听器 待机
     */
    public void notifyIdle() {
        LogUtil.i("noticeIdle");
        for (VoiceListener l : listeners) {
            l.idle();
        }
    }

    @Override
    public void locationResponse(Object info) {

    }


    /**
     * 通知监听器 开始识别
     */
    public void notifyStartListen(boolean showUI, boolean vad) {
        LogUtil.i("noticeStartListen : " + listeners.size());
        for (VoiceListener l : listeners) {
            l.startListen(showUI, vad);
        }
    }

    public void notifyThink() {
        LogUtil.i("noticeThink");
        for (VoiceListener l : listeners) {
            // notifyThink reaches listeners through their thick method.
            l.thick();
        }
    }

    /**
     * 注册语音监听
     */

    public void registerVoiceListener(VoiceListener listener) {
        LogUtil.i("registerVoiceListener: " + listener.getClass());
        // contains uses equals, so the same listener added twice is kept only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 设置语音监听（同 registerVoiceListener，重复设置只保留一份）
     */
    public void setVoiceListener(VoiceListener listener) {
        registerVoiceListener(listener);
    }

    /**
     * 注销语音监听
     */
    public void unregisterVoiceListener(VoiceListener listener) {
        LogUtil.i("unregisterVoiceListener: " + listener.getClass());
        // Removing a listener that was never registered changes nothing.
        listeners.remove(listener);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is made for each bind, and each one returns this same service.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TraceLog.log("AIChatService--->onCreate创建");
        // listeners and instance are set before the managers are initialised, because their
        // callbacks use both.
        listeners = new ArrayList<>();
        instance = this;

        VoiceWakeupManager.getInstance().initWakeup(this, voiceCallback);
        VoiceWakeupManager.getInstance().initRecognizer(this, voiceCallback);
        PlayManager.getInstance().addListener(this);//播放监听
        TtsManager.getInstance().setListener(this);

    }

    @Override
    public void onDestroy() {
        // Only the PlayManager listener is removed here; the TtsManager listener set in onCreate
        // is left as it is.
        PlayManager.getInstance().removeListener(this);//播放移除
        super.onDestroy();
    }


    public void setPendingPrefix(String pendingPrefix) {
        // Writes the static field, so it affects the next reply regardless of which object the
        // setter is called on.
        AIChatService.pendingPrefix = pendingPrefix;
    }

    public void setKeepListening(boolean keepListening) {
        this.keepListening = keepListening;
    }

    /**
     * Returns its argument unchanged.
     */
    private static String passThrough(String oldStr) {
        return oldStr;
    }

    /**
     * 显示用户语音内容
     *
     * @param msg      语音内容
     * @param isRequet 是否发起请求
     */
    public void showVoiceData(String msg, boolean isRequet) {
        // At most one trailing punctuation character is removed first. Empty text only calls
        // notifyIdle.
        msg = stripTrailingPunctuation(msg);
        LogUtil.i(TAG, "showVoiceData2:" + msg + "   isRequest:" + isRequet);
        if (!TextUtils.isEmpty(msg)) {
            ChatNewsController.getInstance().dismissDialog();
            VoiceWakeupManager.getInstance().cancelRecording();
            TtsManager.getInstance().stop();
            PlayManager.getInstance().stop();
            if (MusicPlayManager.Companion.getInstance().isPlaying()) {
                MusicPlayManager.Companion.getInstance().pause();
                MusicPlayManager.Companion.getInstance().setAutoPlayNext(true);
            }
            MsgEntity userMsg = new MsgEntity(passThrough(msg));
            userMsg.setType(MsgEntity.ItemType.TEXT_RIGHT);
            // The event, the thinking state and the request all happen only when saveMessage
            // returns non-null.
            if (MsgDao.getInstance().saveMessage(userMsg) != null) {
                LogUtil.i(TAG, "showVoiceData2  post:" + msg);
                EventBus.getDefault().post(new EventBusEntity("VoiceDiscern", userMsg));
                notifyThink();
                if (isRequet) {
                    CommentMethod.checkNet();
                    // The request runs only when isRequet is true; otherwise the text is shown as
                    // a user message without being sent.
                    new AIChatPresenter(AIChatService.this).load(RequestBodyFactory.buildSendMsgWithGeoParams(passThrough(msg)));//请求网络
                    clearFirstSendGps();
                }
            }
        } else {
            notifyIdle();
        }

    }


    @Override
    public void onPlayStateChanged(int playState, VoiceEntity voiceEntity) {

        LogUtil.i("State:" + playState + "------Priority:" + voiceEntity.getPriority());

        switch (playState) {
            case -1:
                // Priority 300 in state -1 schedules listening in the same way as state 4 does.
                if (voiceEntity.getPriority() == 300) {
                    recording = true;
                    // The 600 ms delay runs before checkRecorder and startListeningInternal. A
                    // state 6 for 300 within that time sets recording to false, so the task does
                    // nothing.
                    DisplayUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            if (recording) {
                                checkRecorder();
                                VoiceWakeupManager.getInstance().startListeningInternal(true);
                            }
                        }
                    }, 600);
                }
                break;
            case 4:
                // Priorities 0, 50 and 57 do nothing, and 55, 56 and 200 resume wakeup. Priority
                // 300 schedules listening, and any other priority tells the listeners that speech
                // is playing.
                switch (voiceEntity.getPriority()) {
                    case 0:
                    case 50:
                    case 57:
                        break;
                    case 55:
                    case 56:
                    case 200:
                        VoiceWakeupManager.getInstance().resumeWakeup();
                        break;
                    case 300://播放后开始录音
                        LogUtil.i(TAG, "PlayManager.STATE_STARTED  onState");
                        recording = true;
                        DisplayUtils.postDelayed2(new Runnable() {
                            @Override
                            public void run() {
                                if (recording) {
                                    checkRecorder();
                                    VoiceWakeupManager.getInstance().startListeningInternal(true);
                                }
                            }
                        }, 600);
                        break;
                    default:
                        notifySpeak();//说话中
                        break;
                }
                break;
            case 6:
                switch (voiceEntity.getPriority()) {
                    case 50:
                        // The Bluetooth mic is opened only when an app context exists and a
                        // Bluetooth device is connected.
                        if (AppContext.getContext() != null && BluetoothManager.getInstance().isBluetoothConnected()) {
                            com.renberia.life.bluetooth2.BluetoothManager.getInstance().openBluetoothMic();
                        }
                        break;
                    case 300:
                        recording = false;
                        break;
                    case 55:
                        VoiceWakeupManager.getInstance().startWakeupEngine();
                        break;
                    case 56:
                    case 200:
                    case 201:
                    case 202:
                    case 203:
                        VoiceWakeupManager.getInstance().resumeWakeup();
                        break;
                    case 59:
                    case 60:
                        if (!VoiceWakeupManager.getInstance().isRecognizing()) {
                            ProjectApplication.getInstance().isAppOnForeground();
                        }
                        break;
                    case 199:
                        // Priority 199 clears the speech queue here, and state 7 for 199 restarts
                        // it.
                        TtsManager.getInstance().clearQueue();
                        break;
                    case 204:
                        EventBus.getDefault().post(new EventBusEntity("订单联动不带识别"));
                        break;
                }
                break;
            case 7:
                switch (voiceEntity.getPriority()) {
                    case 0:
                        ProjectApplication.getInstance().isForeground();
                        break;
                    case 50:
                        // For 50, when not recognizing and music is marked for auto-play, the
                        // music resumes and the method returns. That skips playNext and the
                        // Bluetooth mic. Otherwise the next queued item plays and the mic is
                        // opened if Bluetooth is connected.
                        if (!VoiceWakeupManager.getInstance().isRecognizing()) {
                            if (MusicPlayManager.Companion.getInstance().isAutoPlayNext()) {
                                MusicPlayManager.Companion.getInstance().play();//继续播放音乐
                                return;
                            }
                        }
                        PlayManager.getInstance().playNext();
                        if (AppContext.getContext() != null && BluetoothManager.getInstance().isBluetoothConnected()) {
                            com.renberia.life.bluetooth2.BluetoothManager.getInstance().openBluetoothMic();
                        }
                        break;
                    case 99:
                        // 99 is the default reply priority, so after a normal reply listening
                        // restarts without UI and with vad on.
                        notifyStartListen(false, true);
                        break;
                    case 299://关麦
                        // 299 (close mic) also returns early when music resumes, leaving the
                        // Bluetooth mic unchanged. Otherwise the mic is closed.
                        if (!VoiceWakeupManager.getInstance().isRecognizing()) {
                            if (MusicPlayManager.Companion.getInstance().isAutoPlayNext()) {
                                MusicPlayManager.Companion.getInstance().play();//继续播放音乐
                                return;
                            }
                        }
                        com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                        break;
                    case 400:
                        com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                        VoiceWakeupManager.getInstance().startListeningInternal(true);
                        break;
                    case 500:
                        com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                        VoiceWakeupManager.getInstance().startWakeupEngine();
                        break;
                    case 55:
                    case 56:
                        VoiceWakeupManager.getInstance().startWakeupEngine();
                        break;
                    case 57:
                    case 58:
                        notifyIdle();//恢复待机状态
                        break;
                    case 59:
                        // 59 resumes music only when not recognizing and then idles in every case.
                        // 60 resumes music only while recognition is running.
                        if (!VoiceWakeupManager.getInstance().isRecognizing()) {
                            if (MusicPlayManager.Companion.getInstance().isAutoPlayNext()) {
                                MusicPlayManager.Companion.getInstance().play();//继续播放音乐
                            }
                        }
                        notifyIdle();
                        break;
                    case 60:
                        if (VoiceWakeupManager.getInstance().isRecognizing()) {//识别中
                            if (MusicPlayManager.Companion.getInstance().isAutoPlayNext()) {
                                MusicPlayManager.Companion.getInstance().play();//继续播放音乐
                            }
                        }
                        break;
                    case 61: {
                        PhoneContactEntity contact = CallContactManager.getInstance().getSelectedContact();
                        // Sends the stored message text to the selected contact; nothing happens
                        // when no contact is selected.
                        if (contact != null) {
                            PhoneUtils.sendSms(contact.getNumber(), CallContactManager.getInstance().getMessageContent());
                        }
                        break;
                    }
                    case 62: {//拨号
                        PhoneContactEntity contact = CallContactManager.getInstance().getSelectedContact();
                        // Calls the selected contact's number, or does nothing when no contact is
                        // selected.
                        if (contact != null) {
                            CommentMethod.callPhone2(ProjectApplication.getInstance(), contact.getNumber());
                        }
                        break;
                    }
                    case 199:
                        TtsManager.getInstance().restartQueue();
                        break;
                    case 200:
                        VoiceWakeupManager.getInstance().startWakeupEngine();
                        EventBus.getDefault().post(new EventBusEntity("新手引导语"));
                        break;
                    case 201:
                        VoiceWakeupManager.getInstance().startWakeupEngine();
                        EventBus.getDefault().post(new EventBusEntity("新手引导语结束不带识别"));
                        break;
                    case 202:
                        BotMessageManager.getInstance().continueMessages();
                        break;
                    case 203:
                        notifyStartListen(false, true);
                        break;
                    case 204:
                        EventBus.getDefault().post(new EventBusEntity("订单联动不带识别"));
                        break;
                }
                break;
        }
    }

    /**
     * Removes at most one trailing character, and only when TextHelper.hasPunctuation accepts it.
     * For example "你好。" becomes "你好" and "好！！" becomes "好！". Null or empty input is returned as it
     * is.
     */
    public String stripTrailingPunctuation(String input) {//去掉末尾的标点符号
        if (!TextUtils.isEmpty(input)) {
            String strx = input.substring(input.length() - 1, input.length()).trim();//最后一个
            LogUtil.i(strx);
            LogUtil.i(TextHelper.hasPunctuation(strx) + "");
            if (TextHelper.hasPunctuation(strx)) {
                input = input.substring(0, input.length() - 1);
            }
        }
        return input;

    }

    /**
     * 随机返回一个语音资源
     */
    public int randomResourceId() {
        // Picks one of three raw voice resources with equal chance, using a new Random on each
        // call.
        int[] resIds = {R.raw.repeat_voice_01, R.raw.repeat_voice_02, R.raw.repeat_voice_04};
        Random random = new Random();
        int randomIndex = random.nextInt(resIds.length); // 生成一个随机索引

        return resIds[randomIndex];
    }


}
