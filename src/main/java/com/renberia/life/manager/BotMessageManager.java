/*
 * Turns each bot reply into a run of chat messages and presents them one at a time. Each message
 * can be saved through MsgDao, announced on EventBus, spoken by TtsManager or played as recorded
 * audio through PlayManager. handleBotData resets the shared per-reply state (games, msgQueue,
 * playIndex, isWaitingVoice, showAllMessage). If the reply's title is empty or appears in
 * getBotList2, it builds an audio queue through sendBotMessage; otherwise it voices dialog lines
 * as text through sendNotDownloadedMessage. Each later initMessage or continueMessages call
 * presents one more line and advances playIndex. Remote audio is fetched asynchronously through
 * MsgPresenter2, and its results return in showMsg, which can start playback through
 * playNextVoice; showAllMessages instead dumps all remaining lines at once.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.entity.VoiceEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.GamesEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.novels.NpcImageEntity;
import com.renberia.life.presenter.MsgPresenter2;
import com.renberia.life.presenter.NpcImagePresenter;
import com.renberia.life.util.CityDataLoader;
import com.renberia.life.view.MsgView;
import com.renberia.life.view.NpcImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter views so NpcImagePresenter and MsgPresenter2 can hand their results
 * back to this singleton.
 */
public class BotMessageManager implements NpcImageView, MsgView {
    private static BotMessageManager instance;
    private String logTag = "BotMessageManage";
    /**
     * Holds the list object returned by getDialogList, not a copy, so clearGames and
     * showAllMessages empty that very object.
     */
    private List<GamesEntity> games = new ArrayList<>();
    /**
     * One entry per dialog line, in order, built by sendBotMessage; playIndex indexes it and
     * showMsg matches download results to it by id.
     */
    private List<MsgEntity> msgQueue = new ArrayList<>();

    /**
     * Last reply given to handleBotData; sendPendingTextMessage copies its data and needs it to be
     * set.
     */
    private MsgEntity currentEntity;
    /**
     * Position of the next line to present, shared by the games text path and the msgQueue path;
     * reset to 0 per reply and by showAllMessages.
     */
    private int playIndex = 0;
    /**
     * Set by handleBotData and playNextMessage, cleared once playNextVoice starts audio; showMsg
     * only starts playback while it is true.
     */
    private boolean isWaitingVoice; // 是否等待语音完成再播放
    /**
     * Title of the current reply; whether it is found in getBotList2 selects the audio-queue path
     * or the text-only path.
     */
    private String botName;
    /**
     * Set by showAllMessages so initMessage stops stepping; cleared by the next handleBotData.
     */
    private boolean showAllMessage = false;


    /**
     * Returns the names stored in DataStore, or a fixed list of eight built-in names when that is
     * null or empty; a title found here takes the audio path, any other non-empty title is voiced
     * as text.
     */
    private List<String> getBotList2() {
        List<String> botLists = DataStore.getAWorksAudioEntitys();
        if (botLists == null || botLists.isEmpty()) {
            botLists = new ArrayList<>();
            botLists.add("水心湖的音乐家");
            botLists.add("星球问答");
            botLists.add("小神童闯关");
            botLists.add("会数学的杰瑞");
            botLists.add("小狗小白");
            botLists.add("小太阳");
            botLists.add("交游天下作品推荐");
            botLists.add("求生记");
            return botLists;
        }
        return botLists;
    }


    /**
     * Lazily creates the single shared instance; synchronized so concurrent first calls build only
     * one.
     */
    public static synchronized BotMessageManager getInstance() {
        if (instance == null) {
            instance = new BotMessageManager();
        }
        return instance;
    }

    /**
     * The NPC image result for this work arrives in showNpcImages, which stores it for
     * getNpcHeaderUrl.
     */
    private void requestWorkInfo(final String workName) {
        new NpcImagePresenter(BotMessageManager.this).load(ApiRequestBuilder.buildWorkNameParams(workName));
    }

    /**
     * 播放多条消息
     **/
    private void sendBotMessage(MsgEntity entity) {
        // Builds a queue entry for every dialog line, then presents only the first; later entries
        // wait for playNextMessage or a download callback.
        LogUtil.i(logTag, "isDownVoice:" + entity);
        if (games != null && games.size() > 0) {
            // Any exception in this block is swallowed, and entries already added stay in
            // msgQueue.
            try {
                for (int i = 0; i < games.size(); i++) {
                    MsgEntity mMsgEntity1 = new MsgEntity();
                    mMsgEntity1.setData(entity.getData());
                    mMsgEntity1.setTimestamp(System.currentTimeMillis());
                    mMsgEntity1.setType(MsgEntity.ItemType.TEXT_LEFT);
                    mMsgEntity1.setAudioUrl(games.get(i).getAudioUrl());
                    // The random id lets showMsg find this entry when its download result comes
                    // back.
                    mMsgEntity1.setId(UUID.randomUUID() + "");
                    // Down state 1 marks the audio as pending; playNextVoice stops at such an
                    // entry.
                    mMsgEntity1.setDownState(1);
                    mMsgEntity1.setSpeakType(1);
                    // The play position is echoed back through showMsg and compared with playIndex
                    // there.
                    mMsgEntity1.setPlayPosition(i);
                    mMsgEntity1.setMsg(games.get(i).getText().replace("<br>", "\n"));
                    mMsgEntity1.setNpcName(games.get(i).getNpcName());
                    mMsgEntity1.setNpcHeaderUrl(getNpcHeaderUrl(games.get(i).getNpcName()));
                    // Every line but the last gets priority 202 and the last (or only) one 203;
                    // for example three lines give 202, 202, 203.
                    if (i != games.size() - 1 && games.size() != 1) {
                        mMsgEntity1.setPriority(202);
                    } else {
                        mMsgEntity1.setPriority(203);
                    }
                    // A remote audio URL is fetched asynchronously through MsgPresenter2 and
                    // reported to showMsg; otherwise inline audio text is written to a new .mp3 in
                    // the app's external mp3 folder and its path kept as audio.
                    if (!TextUtils.isEmpty(mMsgEntity1.getAudioUrl())) {
                        MsgPresenter2 msgPresenter = new MsgPresenter2(this);
                        msgPresenter.load(ApiRequestBuilder.buildMsgEntityParams(mMsgEntity1));
                    } else if (!TextUtils.isEmpty(games.get(i).getAudio())) {
                        String fileName = UUID.randomUUID() + ".mp3";
                        File file = CityDataLoader.saveStringToFile(games.get(i).getAudio(), ProjectApplication.getInstance().getBaseContext().getExternalFilesDir("mp3")
                                .toString(), fileName);
                        String uri = file.getAbsolutePath();
                        mMsgEntity1.setAudio(uri);
                    }
                    msgQueue.add(mMsgEntity1);
                }
                if (msgQueue.size() > 0) {
                    MsgEntity mMsgEntity = msgQueue.get(0);
                    //播报语音完成，未下载完语音,先去播报文本
                    if (TextUtils.isEmpty(mMsgEntity.getAudioUrl()) && TextUtils.isEmpty(mMsgEntity.getAudio())) {
                        TtsManager.getInstance().speak(mMsgEntity.getMsg(), mMsgEntity.getPriority());
                        EventBus.getDefault().post(new EventBusEntity("VoiceCompound", mMsgEntity));
                        MsgDao.getInstance().saveMessage(mMsgEntity);
                        playIndex++;
                    } else {
                        //语音下载完成后播报音频文件
                        if (TextUtils.isEmpty(mMsgEntity.getAudioUrl())) {
                            // Only local audio: the file plays at once and playIndex advances.
                            VoiceEntity voiceEntity = new VoiceEntity();
                            voiceEntity.setUri(mMsgEntity.getAudio());
                            voiceEntity.setPriority(mMsgEntity.getPriority());
                            PlayManager.getInstance().play(voiceEntity);
                            EventBus.getDefault().post(new EventBusEntity("VoiceCompound", mMsgEntity));
                            MsgDao.getInstance().saveMessage(mMsgEntity);
                            playIndex++;
                        } else {
                            // A remote URL is still pending, so the line is shown and saved but
                            // playIndex stays 0; the showMsg callback for position 0 then starts
                            // its audio through playNextVoice.
                            EventBus.getDefault().post(new EventBusEntity("VoiceCompound", mMsgEntity));
                            MsgDao.getInstance().saveMessage(mMsgEntity);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            // No dialog lines: the reply's own text is saved as one final message with priority
            // 203, with no speech and no event.
            MsgEntity mMsgEntity1 = new MsgEntity();
            mMsgEntity1.setData(entity.getData());
            mMsgEntity1.setSpeakType(1);
            mMsgEntity1.setNewMsg(true);
            mMsgEntity1.setTimestamp(System.currentTimeMillis());
            mMsgEntity1.setPriority(203);
            mMsgEntity1.setType(MsgEntity.ItemType.TEXT_LEFT);
            mMsgEntity1.setMsg(entity.getMsg());
            MsgDao.getInstance().saveMessage(mMsgEntity1);
        }
    }


    /**
     * Callback from NpcImagePresenter: stores the list as JSON in DataStore; a null list leaves
     * the stored value unchanged.
     */
    @Override
    public void showNpcImages(List<NpcImageEntity> list) {
        if (list != null) {
            LogUtil.i("头像" + GsonUtils.toJson(list));
            DataStore.setNpcHeadUrl(GsonUtils.toJson(list));
        }
    }


    /**
     * Callback from MsgPresenter2: copies the uri and down state onto every queued entry with the
     * same id, then starts playback only if the returned play position equals playIndex and
     * playback is still waiting.
     */
    @Override
    public void showMsg(MsgEntity entity) {
        for (int i = 0; i < msgQueue.size(); i++) {
            if (msgQueue.get(i).getId().equals(entity.getId())) {
                msgQueue.get(i).setUri(entity.getUri());
                LogUtil.i("uri" + entity.getUri());
                msgQueue.get(i).setDownState(entity.getDownState());
            }
        }
        if (playIndex == entity.getPlayPosition() && isWaitingVoice) {
            //如果语音播放位置和请求到的语音播放位置一样，则播放该位置语音
            playNextVoice(entity);
        }
    }

    /**
     * Walks msgQueue from playIndex. State 1 stops without playing, state 3 is skipped and
     * playIndex advances, and any other state plays that entry's uri and ends the loop. For
     * example, states [3, 2] starting at index 0 skip the first entry, play the second and leave
     * playIndex at 2.
     */
    private void playNextVoice(MsgEntity entity) {
        for (int i = playIndex; i < msgQueue.size(); i++) {
            VoiceEntity voiceEntity = new VoiceEntity();
            //如果该语音未下载完成，则不播放
            if (1 == msgQueue.get(i).getDownState()) {
                return;
            } else
                //下载失败，跳过该条
                if (3 == msgQueue.get(i).getDownState()) {
                    voiceEntity.setUri(entity.getUri());
                    voiceEntity.setPriority(entity.getPriority());
                    playIndex++;
                } else {
                    voiceEntity.setUri(msgQueue.get(i).getUri());
                    voiceEntity.setPriority(msgQueue.get(i).getPriority());
                    PlayManager.getInstance().play(voiceEntity);
                    // Clearing the flag stops later showMsg callbacks from starting more audio
                    // until playNextMessage sets it again.
                    isWaitingVoice = false;
                    playIndex++;
                    break;
                }
        }
    }

    /**
     * Linear search of the stored NPC list for the first exact name match; returns an empty string
     * when nothing is stored, nothing matches or the lookup throws, for example on a null npcName.
     */
    public String getNpcHeaderUrl(String npcName) {
        if (DataStore.getNpcHeadUrl() == null) {
            return "";
        }
        try {

            List<NpcImageEntity> npcImageEntities = DataStore.getNpcHeadUrl();
            for (int i = 0; i < npcImageEntities.size(); i++) {
                if (npcName.equals(npcImageEntities.get(i).getNpcName())) {
                    return npcImageEntities.get(i).getNpcHeaderUrl();
                }
            }

        } catch (Exception e) {

        }
        return "";
    }


    /**
     * Returns null to the presenters that ask this view for a context.
     */
    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Advances one step using the same choice as handleBotData: empty or listed bot names use
     * msgQueue, others use the games text path; does nothing once showAllMessages has run for this
     * reply.
     */
    public void initMessage() {
        LogUtil.i(logTag, "initMessage  isShowAllMessage:" + showAllMessage);
        if (showAllMessage) {
            return;
        }
        if (TextUtils.isEmpty(botName)) {
            playNextMessage();
        } else if (getBotList2().contains(botName)) {
            playNextMessage();
        } else {
            sendPendingTextMessage();
        }
    }

    /**
     * 处理机器人下发的消息，依次显示消息和语音。
     */
    public void handleBotData(MsgEntity entity) {
        // Cancels OkUtils requests tagged with this object and resets all per-reply state before
        // reading the new reply.
        LogUtil.i("BotMessageManager111111111111111111");
        LogUtil.i(logTag, "entity:" + entity);
        // A null reply changes nothing.
        if (entity == null) {
            return;
        }
        //oktag 用于关闭请求的 tag
        OkUtils.getInstance().cancelTag(this);
        if (games != null) {
            games.clear();
        }
        if (msgQueue != null) {
            msgQueue.clear();
        }
        botName = entity.getData().getTitle();
        currentEntity = entity;
        // playIndex 0 and isWaitingVoice true prepare the first line and the first download
        // callback.
        playIndex = 0;
        isWaitingVoice = true;
        showAllMessage = false;
        games = entity.getData().getDialogList();
        LogUtil.i(logTag, "getPageStatus:" + entity.getData().getPageStatus());
        // Status 2 posts the lobby event. Statuses 3 and 4 fetch NPC images for the title, trigger
        // the enter task and post the enter-work event, and status 3 also counts the daily
        // accumulation. Any other status posts the exit event.
        switch (entity.getData().getPageStatus()) {
            case 2:
                EventBus.getDefault().post(new EventBusEntity("进入大厅", entity));
                break;
            case 3:
            case 4:
                requestWorkInfo(entity.getData().getTitle());
                //进入作品
                TaskManager.getInstance().triggerAction(TaskManager.TaskAction.ENTER_JIAOYOU);
                EventBus.getDefault().post(new EventBusEntity("进入作品", entity));
                if (entity.getData().getPageStatus() == 3) {
                    TaskManager.getInstance().triggerAction(TaskManager.TaskAction.DAILY_JIAOYOU_ACCUMULATION);
                }
                break;
            default:
                EventBus.getDefault().post(new EventBusEntity("退出交游作品", entity));
                break;
        }
        // An "exit" bot status posts the exit event as well; with a page status outside 2 to 4 the
        // exit event is therefore posted twice.
        if ("exit".equals(entity.getData().getBotStatus())) {
            EventBus.getDefault().post(new EventBusEntity("退出交游作品", entity));
        }

        if (TextUtils.isEmpty(botName)) {
            sendBotMessage(entity);
        } else {
            LogUtil.i(logTag, "botName:" + botName + "    getBotList()：" + getBotList2());
            if (getBotList2().contains(botName)) {
                sendBotMessage(entity);
            } else {
                sendNotDownloadedMessage(entity);
            }
        }
    }

    /**
     * 该机器人未下载，则只播报文本。
     */
    private void sendNotDownloadedMessage(MsgEntity entity) {
        // Presents only games[playIndex], which is index 0 right after handleBotData, as a
        // TTS-spoken text message; later lines come through initMessage. Does nothing when there
        // are no lines.
        LogUtil.i(logTag, "notDownVoice entity:" + entity);
        LogUtil.i(logTag, "notDownVoice mList:" + games);
        MsgEntity entity1 = new MsgEntity();
        entity1.setData(entity.getData());
        entity1.setSpeakType(1);
        entity1.setNewMsg(true);
        entity1.setTimestamp(System.currentTimeMillis());
        entity1.setType(MsgEntity.ItemType.TEXT_LEFT);
        if (games != null && games.size() > 0) {
            try {
                entity1.setMsg(games.get(playIndex).getText().replace("<br>", "\n"));
                // An empty NPC name falls back to a fixed default name, but the header lookup
                // still uses the raw name.
                entity1.setNpcName(TextUtils.isEmpty(games.get(playIndex).getNpcName()) ? "晓悟" : games.get(playIndex).getNpcName());
                entity1.setNpcHeaderUrl(getNpcHeaderUrl(games.get(playIndex).getNpcName()));
                // Same 202/203 rule as sendBotMessage, applied here to both the TTS call and the
                // stored priority.
                if (playIndex != games.size() - 1 && games.size() != 1) {
                    TtsManager.getInstance().speak(entity1.getMsg(), 202);
                    entity1.setPriority(202);
                } else {
                    TtsManager.getInstance().speak(entity1.getMsg(), 203);
                    entity1.setPriority(203);
                }

                MsgDao.getInstance().saveMessage(entity1);
                EventBus.getDefault().post(new EventBusEntity("VoiceCompound", entity1));

                playIndex++;
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * 展示下一条消息并用TTS播报。
     */
    private void sendPendingTextMessage() {
        // currentEntity must already be set by handleBotData, since its data is read outside the
        // try; presents games[playIndex] and advances, or does nothing once playIndex reaches the
        // end.
        LogUtil.i(logTag, "notDownVoice mMsgEntity:" + currentEntity);
        MsgEntity entity1 = new MsgEntity();
        entity1.setData(currentEntity.getData());
        entity1.setSpeakType(1);
        entity1.setNewMsg(true);
        entity1.setTimestamp(System.currentTimeMillis());
        // The stored priority stays 202 even for the last line, although TTS is given 203 for it.
        entity1.setPriority(202);
        entity1.setType(MsgEntity.ItemType.TEXT_LEFT);
        if (games != null && games.size() > 0 && playIndex < games.size()) {
            try {
                entity1.setMsg(games.get(playIndex).getText().replace("<br>", "\n"));
                entity1.setNpcName(TextUtils.isEmpty(games.get(playIndex).getNpcName()) ? "晓悟" : games.get(playIndex).getNpcName());
                entity1.setNpcHeaderUrl(getNpcHeaderUrl(games.get(playIndex).getNpcName()));
                if (playIndex != games.size() - 1 && games.size() != 1) {
                    TtsManager.getInstance().speak(entity1.getMsg(), 202);
                } else {
                    TtsManager.getInstance().speak(entity1.getMsg(), 203);
                }
                MsgDao.getInstance().saveMessage(entity1);
                EventBus.getDefault().post(new EventBusEntity("VoiceCompound", entity1));
                playIndex++;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 播放待播放消息列表中的下一条消息。
     */
    public void playNextMessage() {
        // Does nothing once playIndex passes the last queued entry. Otherwise presents
        // msgQueue[playIndex], preferring a downloaded uri, then a local audio file. With neither,
        // the text is spoken by TTS, so a line whose download is still pending is read aloud
        // instead of waiting.
        if (msgQueue != null && msgQueue.size() > 0 && playIndex <= msgQueue.size() - 1) {
            MsgEntity mMsgEntity = msgQueue.get(playIndex);
            // Re-arms waiting so a download callback for the next position can start its audio.
            isWaitingVoice = true;
            VoiceEntity voiceEntity = new VoiceEntity();
            //播报语音完成，未下载完语音,先去播报文本
            if (TextUtils.isEmpty(mMsgEntity.getUri()) && TextUtils.isEmpty(mMsgEntity.getAudio())) {
                TtsManager.getInstance().speak(mMsgEntity.getMsg(), mMsgEntity.getPriority());
            } else {
                LogUtil.i(logTag, "entity.getUri():" + mMsgEntity.getUri() + "   entity.getAudio()：" + mMsgEntity.getAudio());
                if (!TextUtils.isEmpty(mMsgEntity.getUri())) {
                    voiceEntity.setUri(mMsgEntity.getUri());
                    voiceEntity.setPriority(mMsgEntity.getPriority());
                    PlayManager.getInstance().play(voiceEntity);
                } else if (!TextUtils.isEmpty(mMsgEntity.getAudio())) {
                    voiceEntity.setUri(mMsgEntity.getAudio());
                    voiceEntity.setPriority(mMsgEntity.getPriority());
                    PlayManager.getInstance().play(voiceEntity);
                }
            }
            EventBus.getDefault().post(new EventBusEntity("VoiceCompound", mMsgEntity));
            MsgDao.getInstance().saveMessage(mMsgEntity);
            playIndex++;
        }
    }

    /**
     * 一条回复播完后接着播下一条，按 initMessage 的选择（未下载的机器人只播文本）
     */
    public void continueMessages() {
        initMessage();
    }

    /**
     * 直接将所有消息展示在UI上
     */
    public void showAllMessages() {
        // TTS stops and showAllMessage is set before the empty check, so initMessage stops
        // stepping even when there are no lines.
        TtsManager.getInstance().stop();
        List<MsgEntity> entities = new ArrayList<>();
        showAllMessage = true;
        if (games.size() <= 0) {
            return;
        }
        for (int i = playIndex; i < games.size(); i++) {
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.setType(MsgEntity.ItemType.TEXT_LEFT);
            msgEntity.setSpeakType(1);
            msgEntity.setNewMsg(true);
            msgEntity.setNpcHeaderUrl(getNpcHeaderUrl(games.get(playIndex).getNpcName()));
            msgEntity.setTimestamp(System.currentTimeMillis());
            msgEntity.setNpcName(TextUtils.isEmpty(games.get(playIndex).getNpcName()) ? "晓悟" : games.get(playIndex).getNpcName());
            msgEntity.setMsg(games.get(i).getText().replace("<br>", "\n"));
            MsgDao.getInstance().saveMessage(msgEntity);
            entities.add(msgEntity);
            playIndex++;
        }
        // Clearing games and resetting playIndex leaves nothing for later steps; msgQueue is not
        // touched.
        games.clear();
        playIndex = 0;
        EventBus.getDefault().post(new EventBusEntity("显示全部消息", entities));
    }

    /**
     * 清除之前的消息列表
     */
    public void clearGames() {
        // Empties the dialog list object without resetting playIndex or msgQueue.
        if (games != null) {
            games.clear();
        }
    }
}
