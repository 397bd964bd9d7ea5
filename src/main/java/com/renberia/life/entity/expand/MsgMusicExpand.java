/*
 * Turns one parsed music or news command, held in the message entity's data, into actions on the
 * shared MusicPlayer, MusicManager and web player singletons. It also fills in the reply text,
 * priority, message type and item type through the base class setters. The constructor runs handle
 * at once, which dispatches on search_result_type; pause, switch, mode and volume commands act on
 * the current list directly. Play requests go through playMusic, which clears the list, collects
 * candidate cards and feeds them to createMusicFromWeb and createMusicFromNative. Both end in
 * createOnlineMusic or createNativeMusic, which append entries; only a call flagged isQuestion
 * makes its entry current and sets the reply.
 */
package com.renberia.life.entity.expand;

import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.manager.AudioPlayManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.manager.WebMusicPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Results are written through the base class setters during construction, and handle also changes
 * the shared player state, so creating an instance is itself the action; nothing needs to be
 * called on it afterwards.
 */
public class MsgMusicExpand extends MsgBaseExpand {

    /**
     * super must run first because handle reads getMsgEntity and getData. The command is carried
     * out before the constructor returns, so constructing an instance for the same message twice
     * acts twice on the shared player.
     */
    public MsgMusicExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle() {
        // A result type with no case here leaves the reply and types untouched by this class. Most
        // control cases end by setting DEFAULT as message type and TEXT_LEFT as item type, so the
        // reply shows as a plain text bubble rather than a music card.
        switch (getMsgEntity().getData().getSearch_result_type()) {
            case MsgEntity.ResultType.MUSIC://音乐
                // A play request rebuilds the whole list, so anything queued earlier is dropped;
                // see playMusic.
                playMusic();

                break;

            case MsgEntity.ResultType.MUSIC_PAUSE://暂停
            case MsgEntity.ResultType.NEWS_PAUSE:
                // A null or empty list, or a pause the user already asked for, counts as nothing
                // playing. Both outcomes use priority 500, so only the reply text differs.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0
                        || MusicPlayer.getInstance().isManualPause()) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(500);
                } else {
                    setMsg("好的，已暂停，还想听的话记得跟我说哦");
                    // The manual pause flag is set after pausing; the volume cases below read it
                    // to choose default type 58 instead of 59.
                    MusicPlayer.getInstance().pause();
                    MusicPlayer.getInstance().setManualPause(true);
                    setPriority(500);
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_PLAY://继续
            case MsgEntity.ResultType.NEWS_PLAY:
                // No player method is called in this case; the two outcomes differ only in reply
                // and in priority, 58 with no list and 59 with one.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    setMsg("好的，现在继续播放");
                    setPriority(59);
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_STOP://停止
            case MsgEntity.ResultType.MUSIC_NO_LISTEN:
            case MsgEntity.ResultType.NEWS_STOP:
                // Stop has no list check: the player is stopped and the same reply given even when
                // nothing is queued.
                setMsg("好的，有事再来找晓悟");

                MusicPlayer.getInstance().stop();
                setPriority(500);

                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_LAST://上一个
            case MsgEntity.ResultType.NEWS_PREVIOUS:
                // Going back needs at least two entries. Zero entries give the no-audio reply and
                // one entry the nothing-else reply, both with priority 58; only the two-or-more
                // case moves the player and uses 59.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    if (MusicPlayer.getInstance().getMusicList().size() == 1) {
                        setMsg("当前没有别的内容了，您还想听点什么？");
                        setPriority(58);
                    } else {
                        setMsg("好的，已切换");
                        MusicPlayer.getInstance().previous(false, false);
                        setPriority(59);
                    }
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_NEXT://下一个
            case MsgEntity.ResultType.NEWS_NEXT:
                // When the server supplied fallback candidates, the first one is appended as a new
                // entry instead of asking the player to advance. Copying the category type from
                // the current entry first makes createOnlineMusic tag the new entry with the same
                // category and pick the same global id rule. Because isQuestion is false, that
                // call sets no reply and does not make the entry current; the lines below do that.
                if (getData().getMusic_for_both_empty() != null
                        && getData().getMusic_for_both_empty().size() > 0) {
                    if (MusicPlayer.getInstance().getCurrentMusic() != null) {
                        getData().setCategory_type(MusicPlayer.getInstance().getCurrentMusic().getCategory_type());
                    }
                    createOnlineMusic(getData().getMusic_for_both_empty().get(0), false);
                    if (MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {
                        // If the append put a new entry at the end, the current one is not the
                        // last, so the current moves to that new last entry. Only when the current
                        // already is the last entry and there are at least two does it wrap to
                        // index 0. Example: [A, B] with current B, D appended, gives [A, B, D] and
                        // current D.
                        if (MusicPlayer.getInstance().getCurrentMusic() == MusicPlayer.getInstance().getMusicList().get(MusicPlayer.getInstance().getMusicList().size() - 1)
                                && MusicPlayer.getInstance().getMusicList().size() > 1) {
                            MusicPlayer.getInstance().setCurrentMusic(MusicPlayer.getInstance().getMusicList().get(0));
                        } else {
                            MusicPlayer.getInstance().setCurrentMusic(MusicPlayer.getInstance().getMusicList().get(MusicPlayer.getInstance().getMusicList().size() - 1));
                        }

                    }
                    setMsg("好的，已切换");
                    setPriority(59);
                    setMsgType(MsgEntity.ResultType.DEFAULT);
                    setType(MsgEntity.ItemType.TEXT_LEFT);
                    // Leaving the switch here skips the empty-list and single-entry checks below,
                    // so this path answers with priority 59 even when the player list is null or
                    // empty.
                    break;
                }
                // Entries from this source get the switched reply without a playNext call here.
                // A null current entry skips this shortcut.
                if (MusicPlayer.getInstance().getCurrentMusic() != null
                        && MusicPlayer.getInstance().getCurrentMusic().getSource() == MediaEntity.Source.XIAO_YA) {
                    setMsg("好的，已切换");
                    setPriority(59);
                    setMsgType(MsgEntity.ResultType.DEFAULT);
                    setType(MsgEntity.ItemType.TEXT_LEFT);
                    break;
                }

                // Without fallback candidates and outside the source handled above, advancing uses
                // the player's own next, under the same zero, one and two-or-more rules as going
                // back.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    if (MusicPlayer.getInstance().getMusicList().size() == 1) {
                        setMsg("当前没有别的内容了，您还想听点什么？");
                        setPriority(58);
                    } else {
                        setMsg("好的，已切换");
                        MusicPlayer.getInstance().next(false, false);
                        setPriority(59);
                    }
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_MODE_CHANGE_AUDIO://换歌手或换版本
                // Alternatives for changing singer or version replace the whole list.
                // deleteRepetitionMusic drops cards equal to the current entry, compared by title
                // and first singer, and only afterwards clears the list and current entry, so the
                // comparison still sees the old current one. The remaining cards go to
                // createMusicFromWeb with no local list, which makes the first of them the current
                // entry and the one announced.
                if (getData().getMusic_for_change_something() != null
                        && getData().getMusic_for_change_something().size() > 0) {
                    deleteRepetitionMusic(getData().getMusic_for_change_something());
                    // A separate list object holding the same filtered cards is handed on, apart
                    // from the data's own list.
                    List<MusicCardEntity> changeMusic = new ArrayList<>();
                    for (MusicCardEntity musicCardEntity : getData().getMusic_for_change_something()) {
                        changeMusic.add(musicCardEntity);
                    }
                    createMusicFromWeb(changeMusic, null);
                    break;
                }
                // With no alternatives, a web request is sent whose action name depends on
                // change_something_type, with 0 and 1, 2 and 3, and 4 each sharing an action.
                // Values outside 0 to 4 keep whatever message was set before. With no current
                // entry only the no-audio reply is set; otherwise it must have a non-null artist
                // and name.
                if (MusicPlayer.getInstance().getCurrentMusic() == null) {
                    setMsg("当前没有正在播放的音频");
                } else switch (getData().getChange_something_type()) {
                    case 0:
                    case 1:
                        setMsg("当前没有别的版本啦，您还想听什么歌？");
                        WebMusicPlayer.getInstance().loadUrlWithParams(
                                RequestBodyFactory.buildSongParams("switchSingerNoSong",
                                        MusicPlayer.getInstance().getCurrentMusic().getArtist().trim(),
                                        MusicPlayer.getInstance().getCurrentMusic().getName().trim(), 0));
                        break;
                    case 2:
                    case 3:
                        setMsg("当前没有别的歌手的歌啦，您还想听谁的歌？");
                        WebMusicPlayer.getInstance().loadUrlWithParams(
                                RequestBodyFactory.buildSongParams("switchSinger",
                                        MusicPlayer.getInstance().getCurrentMusic().getArtist().trim(),
                                        MusicPlayer.getInstance().getCurrentMusic().getName().trim(), 0));
                        break;
                    case 4:
                        setMsg("当前没有别的歌手的歌啦，您还想听谁的歌？");
                        WebMusicPlayer.getInstance().loadUrlWithParams(
                                RequestBodyFactory.buildSongParams("switchSongNoSinger",
                                        MusicPlayer.getInstance().getCurrentMusic().getArtist().trim(),
                                        MusicPlayer.getInstance().getCurrentMusic().getName().trim(), 0));
                        break;
                }
                // Every route through the no-alternatives branch, including the no-current-entry
                // one, ends with priority 58 and the lose flag set on the message entity.
                setPriority(58);
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                getMsgEntity().setLose(true);
                break;

            case MsgEntity.ResultType.MUSIC_PLAY_MODE_SINGLE://单曲循环
                // Each play mode change needs a non-null, non-empty list. Success uses priority
                // 60, kept apart from the 59 used by play and switch replies, while the no-audio
                // reply uses 58.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    MusicPlayer.getInstance().setMode(MusicPlayer.PlayMode.SINGLE);
                    setMsg("好的，已设置为单曲循环");
                    setPriority(60);
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_PLAY_MODE_RANDOM://随机播放
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    MusicPlayer.getInstance().setMode(MusicPlayer.PlayMode.RANDOM);
                    setMsg("好的，已设置为随机播放");
                    setPriority(60);
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_PLAY_MODE_LOOP://循环播放
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                } else {
                    MusicPlayer.getInstance().setMode(MusicPlayer.PlayMode.LOOP);
                    setMsg("好的，已设置为循环播放");
                    setPriority(60);
                }
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;

            case MsgEntity.ResultType.MUSIC_SUB_VOICE://音量减小
                // Stepwise volume commands only set the reply here; no player volume call is made.
                // Default type 58 is chosen while the user has paused playback manually and 59
                // otherwise, the same rule the volume change and setup cases use.
                setMsg("减小音量");
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                if (MusicPlayer.getInstance().isManualPause()) {
                    setDefaultType(58);
                } else {
                    setDefaultType(59);
                }
                break;

            case MsgEntity.ResultType.MUSIC_ADD_VOICE://音量增大
                setMsg("增大音量");
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                if (MusicPlayer.getInstance().isManualPause()) {
                    setDefaultType(58);
                } else {
                    setDefaultType(59);
                }
                break;

            case MsgEntity.ResultType.MUSIC_PLAY_NATIVE:
                // Playing local audio starts from a blank state: the stored list, the player's
                // list and its current entry are all cleared before any local entry is added, so
                // only local entries end up queued.
                MusicManager.getInstance().clearAll();
                MusicPlayer.getInstance().setMusicList(null);
                MusicPlayer.getInstance().setCurrentMusic(null);
                List<MusicEntity> musicEntities = MusicPlayer.getInstance().getLocalMusicList();
                if (musicEntities.size() > 0) {
                    // Collections.shuffle reorders the list object it is given, so the list
                    // returned by getLocalMusicList is itself left in the new order.
                    Collections.shuffle(musicEntities);
                    //只添加前20
                    if (musicEntities.size() > 20) {
                        // subList returns a view of the first 20 entries of the shuffled list, so
                        // at most 20 local entries are queued. Example: 35 local entries are
                        // shuffled, the first 20 are kept, and entry 0 of those is announced and
                        // made current.
                        musicEntities = musicEntities.subList(0, 20);
                    }
                    //第一首进行播放
                    setMsg("好的，" + musicEntities.get(0).getArtist()
                            + "的" + musicEntities.get(0).getName());
                    MusicPlayer.getInstance().setAutoPlay(true);
                    for (MusicEntity musicEntity : musicEntities) {
                        MusicPlayer.getInstance().addMusic(musicEntity);
                    }
                    //当前播放的歌曲变为第一首
                    MusicPlayer.getInstance().setCurrentMusic(musicEntities.get(0));
                    // addMusicToNative replaces the data's card list with a single card for the
                    // first entry, so the music card shown for this reply describes the entry
                    // being played.
                    addMusicToNative(musicEntities.get(0));
                    setPriority(59);
                    setMsgType(MsgEntity.ResultType.MUSIC);
                    setType(MsgEntity.ItemType.MUSIC);
                    // The same expiry event, with code 80100, is posted by the online and local
                    // creation paths when they make an entry current.
                    EventBus.getDefault().post(new EventBusEntity("设置过期", "80100"));
                } else {
                    setMsg("抱歉，本地没有音频，您可以告诉我您想要听什么？");
                    setPriority(58);
                    setMsgType(MsgEntity.ResultType.DEFAULT);
                    setType(MsgEntity.ItemType.TEXT_LEFT);
                }

                break;

            case MsgEntity.ResultType.MUSIC_NOT_PLAY:
                // Rejecting the current audio needs a non-empty list. The current name and artist
                // are read before any removal so the reply can later tell whether the current
                // entry changed; with no current entry both stay empty strings.
                if (MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() != 0) {
                    String title = "";
                    String singer = "";
                    if (MusicPlayer.getInstance().getCurrentMusic() != null) {
                        title = MusicPlayer.getInstance().getCurrentMusic().getName();
                        singer = MusicPlayer.getInstance().getCurrentMusic().getArtist();
                    }
                    EventBus.getDefault().post(new EventBusEntity("删除歌曲", getMsgEntity()));

                    // When the command names neither singer nor title, the singer filter falls
                    // back to the current entry's artist while the title is left as it was.
                    // Example: current song by Y and no names given means removeMusic receives the
                    // unchanged title value and Y.
                    if(TextUtils.isEmpty(getData().getNot_singer())&&
                            TextUtils.isEmpty(getData().getNot_title())){
                        getData().setNot_singer(singer);
                    }
                    MusicPlayer.getInstance().removeMusic(getData().getNot_title(), getData().getNot_singer());
                    List<MusicEntity> musicEntities1 = MusicPlayer.getInstance().getMusicList();
                    setMsgType(MsgEntity.ResultType.DEFAULT);
                    setType(MsgEntity.ItemType.TEXT_LEFT);
                    // If entries remain and one is current, the category type is copied from it
                    // and the reply is an acknowledgement with priority 59. It also names the new
                    // current entry's artist and name when its name differs from the one captured
                    // above.
                    if (musicEntities1 != null && musicEntities1.size() >= 1) {
                        if (MusicPlayer.getInstance().getCurrentMusic() != null) {
                            getData().setCategory_type(MusicPlayer.getInstance().getCurrentMusic().getCategory_type());
                            if (title.equals(MusicPlayer.getInstance().getCurrentMusic().getName())) {
                                setMsg("好的，晓悟知道了");
                            } else {
                                setMsg("好的，晓悟知道了，来听听"
                                        + MusicPlayer.getInstance().getCurrentMusic().getArtist().trim() + "的"
                                        + MusicPlayer.getInstance().getCurrentMusic().getName());
                            }
                            setPriority(59);
                        } else {
                            setMsg("好的，晓悟知道了");
                            switch (getData().getCategory_type()) {
                                case 0:
                                    WebMusicPlayer.getInstance().loadUrlWithParams(
                                            RequestBodyFactory.buildSongParams("inverse",
                                                    getData().getNot_singer(), getData().getNot_title(), 0));
                                    setPriority(58);
                                    getMsgEntity().setLose(true);
                                    break;
                                case 1:
                                    playMusic();
                                    break;
                            }
                        }
                    } else {
                        setMsg("好的，晓悟知道了");
                        switch (getData().getCategory_type()) {
                            case 0:
                                WebMusicPlayer.getInstance().loadUrlWithParams(
                                        RequestBodyFactory.buildSongParams("inverse",
                                                getData().getNot_singer(), getData().getNot_title(), 0));
                                setPriority(58);
                                getMsgEntity().setLose(true);
                                break;
                            case 1:
                                playMusic();
                                break;
                        }
                    }
                } else {
                    setMsg("当前没有正在播放的音频");
                    setPriority(58);
                }
                break;

            case MsgEntity.ResultType.MUSIC_BUY_INTENT:
            // Every purchase-related result gets the same not-supported reply with default type
            // 99; no player state changes.
            case MsgEntity.ResultType.MUSIC_CONFIRM_BUY:
            case MsgEntity.ResultType.MUSIC_CANCEL_BUY:
            case MsgEntity.ResultType.MUSIC_NO_ACCESS:
                setMsg("该资源暂不支持购买");
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setDefaultType(99);
                break;

            case MsgEntity.ResultType.MUSIC_VOICE_CHANGE:
                LogUtil.i("Voice before: " + MusicPlayer.getInstance().getVolume());
                // Java evaluates the two numbers left to right before reaching the empty string,
                // so this logs their sum rather than the two values side by side.
                LogUtil.i(MusicPlayer.getInstance().getVolume() + getData().getVolume_value() + "");
                // The change is relative: a positive value raises the volume, zero or a negative
                // one lowers it, and setVolume3 receives the current volume plus the value. The
                // checks treat 1 as the maximum and 0 as silence, so at or past either end only
                // the reply changes. Whether the sum is held within those bounds is up to
                // setVolume3.
                if (getData().getVolume_value() > 0) {
                    if (MusicPlayer.getInstance().getVolume() >= 1) {
                        setMsg("当前已经是最大音量");
                    } else {
                        MusicPlayer.getInstance().setVolume3(getData().getVolume_value() +
                                MusicPlayer.getInstance().getVolume());
                        setMsg("已增大音量");
                    }
                } else {
                    if (MusicPlayer.getInstance().getVolume() <= 0) {
                        setMsg("当前已静音");
                    } else {
                        MusicPlayer.getInstance().setVolume3(getData().getVolume_value() +
                                MusicPlayer.getInstance().getVolume());
                        setMsg("已降低音量");

                    }
                }
                if (MusicPlayer.getInstance().isManualPause()) {
                    setDefaultType(58);
                } else {
                    setDefaultType(59);
                }
                LogUtil.i("Voice after: " + MusicPlayer.getInstance().getVolume());
                break;

            case MsgEntity.ResultType.MUSIC_VOICE_SETUP:
                // The setup value is absolute: 0 and 1 are passed as the two ends with their own
                // replies, and any other value goes to setVolume3 as it is with a generic reply.
                if (getData().getVolume_value() == 0) {
                    MusicPlayer.getInstance().setVolume3(0);
                    setMsg("已静音");
                } else if (getData().getVolume_value() == 1) {
                    MusicPlayer.getInstance().setVolume3(1);
                    setMsg("已调到最大音量");
                } else {
                    MusicPlayer.getInstance().setVolume3(getData().getVolume_value());
                    setMsg("音量已调整");
                }

                if (MusicPlayer.getInstance().isManualPause()) {
                    setDefaultType(58);
                } else {
                    setDefaultType(59);
                }
                break;

            case MsgEntity.ResultType.MUSIC_INVALID_INSTRUCT:
                // An invalid instruction shows the server-provided message unchanged; no priority
                // is set in this case.
                setMsg(getData().getMessage_for_show());
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                break;
        }
    }

    /**
     * Walks the cards from the end so that remove(i) only shifts entries already visited. A card
     * is dropped when its title equals the current entry's name and its first singer's name equals
     * the current artist, both compared exactly. The passed list is changed in place, which for
     * the caller above is the data's own list.
     */
    private void deleteRepetitionMusic(List<MusicCardEntity> musicCardEntities) {
        if (musicCardEntities != null && musicCardEntities.size() > 0
                && MusicPlayer.getInstance().getCurrentMusic() != null) {
            for (int i = musicCardEntities.size() - 1; i >= 0; i--) {
                MusicCardEntity musicCardEntity = musicCardEntities.get(i);
                if (musicCardEntity.getTitle().equals(MusicPlayer.getInstance().getCurrentMusic().getName()) &&
                        musicCardEntity.getSingerInfos().get(0).getName().equals(
                                MusicPlayer.getInstance().getCurrentMusic().getArtist())) {
                    musicCardEntities.remove(i);
                }
            }
        }

        // The clearing runs whether or not a card matched or a current entry existed, so callers
        // get an empty queue with no current entry and must add new entries afterwards.
        MusicManager.getInstance().clearAll();
        MusicPlayer.getInstance().setCurrentMusic(null);
        MusicPlayer.getInstance().setMusicList(null);
    }

    /**
     * @Description: 创建音乐播放消息体
     */
    private void createMusicData(String title, String singer, boolean isQuestion,
                                 MusicCardEntity musicCardEntity) {
        // Null or empty names become empty strings so the lookups and reply concatenations below
        // do not get null. The title and singer drive the local search, while musicCardEntity is
        // what is played when a web route is taken; playMusic can pass target names that differ
        // from the card's own.
        title = TextUtils.isEmpty(title) ? "" : title;
        singer = TextUtils.isEmpty(singer) ? "" : singer;
        LogUtil.i("createMusicData : " + title + "-----" + singer);
        LogUtil.i("createMusicData : " + GsonUtils.toJson(musicCardEntity));

        MusicEntity locationMusic = null;
        // For the entry that will become current, the expiry event is posted before any lookup;
        // non-question entries post nothing here.
        if (isQuestion) {
            EventBus.getDefault().post(new EventBusEntity("设置过期", "80100"));
        }
        // Priority type 0 searches local audio exactly, and only for category 0; type 1 searches
        // fuzzily in any category. Any other value does no local search, so only the web routes
        // below can apply. A found entry carries a level of TOP, MIDDLE or LOW.
        switch (getData().getMusic_priority_type()) {
            case 0://优先歌名
                if (getData().getCategory_type() == 0) {
                    locationMusic = MusicPlayer.getInstance().findLocalMusicExact(
                            title, singer);
                }
                break;
            case 1://优先歌手
                locationMusic = MusicPlayer.getInstance().findLocalMusicFuzzy(
                        title, singer);
                break;
        }
        // A TOP level local hit is used ahead of any web card. For a question entry the reply is
        // then set to the short form naming the local entry, after createNativeMusic has set its
        // own.
        if (locationMusic != null && locationMusic.getLocationLevel()
                == MediaEntity.LEVEL.TOP) {
            //命中本地第一类播放
            createNativeMusic(locationMusic, isQuestion);
            if (isQuestion) {
                setMsg("好的，" + locationMusic.getArtist() + "的"
                        + locationMusic.getName());
            }
        } else {
            // A non-empty main music list sends the passed card, not that list's first element,
            // through the online route.
            if (getData().getMusic() != null
                    && getData().getMusic().size() > 0) {
                //走网络命中播放
                createOnlineMusic(musicCardEntity, isQuestion);
            } else {
                //未命中的处理
                switch (getData().getMusic_priority_type()) {
                    // Fallback order when priority type is 0: MIDDLE local hit, first title match,
                    // LOW local hit, first singer match, then the passed card when fallback,
                    // change or multi-program candidates exist, and finally the not-found reply.
                    // Example: no local hit, no title matches and two singer matches means the
                    // first singer match is added and, with both names given, an apology reply is
                    // set.
                    case 0://优先歌名
                        if (locationMusic != null
                                && locationMusic.getLocationLevel()
                                == MediaEntity.LEVEL.MIDDLE){
                            createNativeMusic(locationMusic, isQuestion);

                            // The apology is set only when both title and singer were asked for;
                            // it names the requested pair and whatever entry is current after the
                            // creation call.
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (getData().getMusic_title_match() != null
                                && getData().getMusic_title_match().size() > 0){
                            createOnlineMusic(getData().getMusic_title_match().get(0),
                                    isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (locationMusic != null
                                && locationMusic.getLocationLevel()
                                == MediaEntity.LEVEL.LOW){
                            createNativeMusic(locationMusic, isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (getData().getMusic_singer_match() != null
                                && getData().getMusic_singer_match().size() > 0){
                            createOnlineMusic(getData().getMusic_singer_match().get(0),
                                    isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (getData().getMusic_for_both_empty() != null
                                && getData().getMusic_for_both_empty().size() > 0) {
                            createOnlineMusic(musicCardEntity, isQuestion);
                        } else if (getData().getMusic_for_change_something() != null
                                && getData().getMusic_for_change_something().size() > 0) {
                            createOnlineMusic(musicCardEntity, isQuestion);
                        } else if (getData().getMusic_for_multi_program() != null) {
                            // Here only a non-null multi-program list is required, even if it is
                            // empty.
                            createOnlineMusic(musicCardEntity, isQuestion);
                        } else {
                            // Not-found wording follows which names are present: with no singer
                            // only the title is used, with no title only the singer, otherwise
                            // both. When both are empty the first form applies, with an empty
                            // title.
                            if (TextUtils.isEmpty(singer)) {
                                setMsg("抱歉，没有为您找到" + title + "，您可以换首歌试试");
                            } else if (TextUtils.isEmpty(title)) {
                                setMsg("抱歉，没有为您找到" + singer + "的歌，您可以换个歌手试试");
                            } else {
                                setMsg("抱歉，没有为您找到" + singer + "的" +
                                        title + "，您可以换首歌试试");
                            }

                            setPriority(58);
                            setMsgType(MsgEntity.ResultType.DEFAULT);
                            setType(MsgEntity.ItemType.TEXT_LEFT);
                        }
                        break;
                    case 1://优先歌手
                        // Fallback order when priority type is 1: MIDDLE local hit, the passed
                        // card when singer matches exist, LOW local hit, first title match, then
                        // the not-found reply. Unlike type 0, every apology here also requires
                        // isQuestion.
                        if (locationMusic != null
                                && locationMusic.getLocationLevel()
                                == MediaEntity.LEVEL.MIDDLE){
                            createNativeMusic(locationMusic, isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)
                                    && isQuestion) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (getData().getMusic_singer_match() != null
                                && getData().getMusic_singer_match().size() > 0){
                            // This apology uses the target singer and title from the data and is
                            // set before the card is added, so it names the entry that was current
                            // before this call.
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)
                                    && isQuestion) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + getData().getTarget_singer()
                                        + "的" + getData().getTarget_title()
                                        + "，为您播放" + playEntity.getArtist()
                                        + "的" + playEntity.getName());
                            }

                            // The passed card is played here, not the first singer match.
                            createOnlineMusic(musicCardEntity, isQuestion);
                        } else if (locationMusic != null
                                && locationMusic.getLocationLevel()
                                == MediaEntity.LEVEL.LOW){
                            createNativeMusic(locationMusic, isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)
                                    && isQuestion) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else if (getData().getMusic_title_match() != null
                                && getData().getMusic_title_match().size() > 0){
                            createOnlineMusic(getData().getMusic_title_match().get(0),
                                    isQuestion);

                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(singer)
                                    && isQuestion) {
                                MediaEntity playEntity = MusicPlayer.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + singer + "的" +
                                        title + "，为您播放" + playEntity
                                        .getArtist() +
                                        "的" + playEntity
                                        .getName());
                            }
                        } else {
                            if (TextUtils.isEmpty(singer)) {
                                setMsg("抱歉，没有为您找到" + title + "，您可以换首歌试试");
                            } else if (TextUtils.isEmpty(title)) {
                                setMsg("抱歉，没有为您找到" + singer + "的歌，您可以换个歌手试试");
                            } else {
                                setMsg("抱歉，没有为您找到" + singer + "的" +
                                        title + "，您可以换首歌试试");
                            }

                            setPriority(58);
                            setMsgType(MsgEntity.ResultType.DEFAULT);
                            setType(MsgEntity.ItemType.TEXT_LEFT);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds a player entry from a web card and appends it through addMusic. The category type
     * comes from the data, and the global id from the card's music id for category 0 or from its
     * global id otherwise. The card's image URL fills the middle image first; rawData that parses
     * to an object then replaces all three image sizes.
     */
    private void createOnlineMusic(MusicCardEntity musicCardEntity, boolean isQuestion){
        LogUtil.i("createOnlineMusic");
        MusicEntity musicEntity1 = MusicEntity.init();
        musicEntity1.setName(musicCardEntity.getTitle());
        musicEntity1.setCategory_type(getData().getCategory_type());
        musicEntity1.setPrice(musicCardEntity.getPrice());
        musicEntity1.setFreeSection(musicCardEntity.getFreeSection());
        musicEntity1.setAllSections(musicCardEntity.getAllSections());
        musicEntity1.setPayType(musicCardEntity.getPayType());
        musicEntity1.setPackageId(musicCardEntity.getPackageId());
        // With no singer info the artist becomes an empty string, so this path does not store a
        // null artist.
        if (musicCardEntity.getSingerInfos() != null
                && musicCardEntity.getSingerInfos().size() > 0) {
            musicEntity1.setArtist(musicCardEntity.getSingerInfos().get(0).getName());
        } else {
            musicEntity1.setArtist("");
        }
        musicEntity1.setCategory_type(getData().getCategory_type());
        musicEntity1.setLocationId(musicCardEntity.getLocalId());
        if(getData().getCategory_type() == 0) {
            musicEntity1.setGlobalId(musicCardEntity.getMusicId());
        }else{
            musicEntity1.setGlobalId(musicCardEntity.getGlobalId());
        }
        if(!TextUtils.isEmpty(musicCardEntity.getImageUrl())) {
            musicEntity1.setImageMiddle(musicCardEntity.getImageUrl());
        }
        // GsonUtils.fromJson turns the card's rawData string into a bean; when that gives null the
        // entity keeps null raw data and the image taken from the image URL.
        MusicCardEntity.RawDataBean rawDataBean = GsonUtils.fromJson(musicCardEntity
                .getRawData(), MusicCardEntity.RawDataBean.class);
        musicEntity1.setRawData(rawDataBean);

        if (rawDataBean != null) {
            musicEntity1.setImageBig(rawDataBean.getCover_url_large());
            musicEntity1.setImageMiddle(rawDataBean.getCover_url_middle());
            musicEntity1.setImageSmall(rawDataBean.getCover_url_small());
        }
        musicEntity1.setAlbumName(musicCardEntity.getAlbumName());
        if (TextUtils.isEmpty(musicEntity1.getAlbumName())) {
            musicEntity1.setAlbumName("");
        }
        musicEntity1.setFavoriteId(musicCardEntity.getFavoriteId());
        musicEntity1.setStyle(musicCardEntity.getStyle());
        musicEntity1.setPlayTime(musicCardEntity.getPlayTime());
        // Maps the card's source string to the entity source. LAZY_BOOK, XIAO_YA, DMH and KOU_DAI
        // use the resource key as both url and path; HIMALAYA, XMLY and QIWU set only the source.
        // KUGOU replaces the global id with the card's global id even for category 0 and stores
        // the file hash and search key; any other string becomes LOCATION. A switch on a null
        // String throws NullPointerException, so the card must carry a source.
        switch (musicCardEntity.getSource()){
            case "LAZY_BOOK":
                musicEntity1.setSource(MediaEntity.Source.LAZY_BOOK);
                musicEntity1.setUrl(musicCardEntity.getResourceKey());
                musicEntity1.setPath(musicCardEntity.getResourceKey());
                break;
            case "XIAO_YA":
                musicEntity1.setSource(MediaEntity.Source.XIAO_YA);
                musicEntity1.setUrl(musicCardEntity.getResourceKey());
                musicEntity1.setPath(musicCardEntity.getResourceKey());
                break;

            case "HIMALAYA":
            case "XMLY":
                musicEntity1.setSource(MediaEntity.Source.HIMALAYA);

                break;
            case "DMH":
                musicEntity1.setSource(MediaEntity.Source.TAI_HE);
                musicEntity1.setUrl(musicCardEntity.getResourceKey());
                musicEntity1.setPath(musicCardEntity.getResourceKey());
                break;
            case "QIWU":
                musicEntity1.setSource(MediaEntity.Source.WEB);
                break;
            case "KUGOU":
                musicEntity1.setSource(MediaEntity.Source.KUGOU);
                musicEntity1.setGlobalId(musicCardEntity.getGlobalId());
                musicEntity1.setFileHash(musicCardEntity.getFileHash());
                musicEntity1.setSearchKey(musicCardEntity.getSearchKey());
                break;
            case "KOU_DAI":
                musicEntity1.setSource(MediaEntity.Source.KOU_DAI);
                musicEntity1.setUrl(musicCardEntity.getResourceKey());
                musicEntity1.setPath(musicCardEntity.getResourceKey());
                break;
            default:
                musicEntity1.setSource(MediaEntity.Source.LOCATION);
        }
        // addMusic may hand back a different entity than the one built, and the returned one is
        // what becomes current. A null return ends the call with no reply, no current change and
        // no expiry.
        MusicEntity musicEntity = MusicPlayer.getInstance().addMusic(musicEntity1);
        if (musicEntity == null) {
            return;
        }
        // Only the question entry is announced, auto-played and made current. Unlocking happens
        // for categories other than 0 and -2, and even then not for LAZY_BOOK entries. Priority 59
        // and the MUSIC types make the reply render as a music card.
        if (isQuestion) {
            if(musicCardEntity.getSingerInfos() != null
                    && musicCardEntity.getSingerInfos().size() > 0) {
                setMusicMsg(musicCardEntity.getSingerInfos().get(0).getName(),
                        musicCardEntity.getTitle());
            }else{
                setMusicMsg("", musicCardEntity.getTitle());
            }
            MusicPlayer.getInstance().setAutoPlay(true);
            MusicPlayer.getInstance().setCurrentMusic(musicEntity);
            if(getData().getCategory_type() != 0
                    && getData().getCategory_type() != -2) {
                switch (musicEntity.getSource()) {
                    case LAZY_BOOK:
                        break;
                    default:
                        MusicPlayer.getInstance().setLocked(false);
                }
            }
            setPriority(59);
            setMsgType(MsgEntity.ResultType.MUSIC);
            setType(MsgEntity.ItemType.MUSIC);
            //让过去的音乐过期
            MsgDao.getInstance().expireByType("80100");
            // Stored messages of type 80100 are expired in the database before the same code is
            // posted as an event.
            EventBus.getDefault().post(new EventBusEntity("设置过期", "80100"));
        }
    }

    /**
     * Same pattern as createOnlineMusic for an entry found in local audio: append it, and for the
     * question entry set the reply, show a single local card, auto-play, make it current, unlock
     * outside categories 0 and -2 with no source exception, then expire older cards.
     */
    private void createNativeMusic(MusicEntity locationMusic, boolean isQuestion){
        MusicEntity musicEntity = MusicPlayer.getInstance().addMusic(locationMusic);
        if (musicEntity == null) {
            return;
        }
        if (isQuestion) {
            setMusicMsg(musicEntity.getArtist(),
                    musicEntity.getName());
            getData().setMusic(new ArrayList<MusicCardEntity>());
            // After this call the data's card list holds only one card describing this local
            // entry, so any web cards it had are no longer shown for this reply.
            addMusicToNative(musicEntity);
            MusicPlayer.getInstance().setAutoPlay(true);
            MusicPlayer.getInstance().setCurrentMusic(musicEntity);
            if(getData().getCategory_type() != 0
                    && getData().getCategory_type() != -2) {
                MusicPlayer.getInstance().setLocked(false);
            }
            setPriority(59);
            setMsgType(MsgEntity.ResultType.MUSIC);
            setType(MsgEntity.ItemType.MUSIC);
            //让过去的音乐过期
            MsgDao.getInstance().expireByType("80100");
            EventBus.getDefault().post(new EventBusEntity("设置过期", "80100"));
        }
    }

    /**
     * Builds the one card shown for a local entry: its source is the LOCATION constant turned into
     * a string by concatenation, and its single singer entry carries the entity's artist. The
     * data's card list is replaced, so any previous cards are dropped.
     */
    private void addMusicToNative(MusicEntity musicEntity) {
        getData().setMusic(new ArrayList<MusicCardEntity>());
        MusicCardEntity musicCardEntity = new MusicCardEntity();
        musicCardEntity.setSource(MediaEntity.Source.LOCATION + "");
        musicCardEntity.setTitle(musicEntity.getName());
        musicCardEntity.setAlbumName(musicEntity.getAlbumName());
        musicCardEntity.setCategory_type(musicEntity.getCategory_type());
        musicCardEntity.setSingerInfos(new ArrayList<MusicCardEntity.SingerInfosBean>());
        MusicCardEntity.SingerInfosBean singerInfosBean = new MusicCardEntity.SingerInfosBean();
        singerInfosBean.setName(musicEntity.getArtist());
        musicCardEntity.getSingerInfos().add(singerInfosBean);
        getData().getMusic().add(musicCardEntity);
    }

    /**
     * Turns web cards into player entries through createMusicData, stamping each card with the
     * data's category type first. With no local list the card at index 0 is the question entry;
     * with a non-empty local list every web card is non-question and the local entries supply the
     * question one through createMusicFromNative. Cards without singer info are searched with an
     * empty singer. A null or empty card list only sets the no-music reply.
     */
    private void createMusicFromWeb(List<MusicCardEntity> webMusic,
                                    List<MusicEntity> nativeMusic) {
        LogUtil.i(GsonUtils.toJson(webMusic));
        if (webMusic != null && webMusic.size() > 0) {
            for (int i = 0; i < webMusic.size(); i++) {
                MusicCardEntity musicCardEntity = webMusic.get(i);
                musicCardEntity.setCategory_type(getData().getCategory_type());

                if (nativeMusic == null || nativeMusic.size() == 0) {
                    if (i == 0) {
                        if(musicCardEntity.getSingerInfos() != null && !musicCardEntity
                                .getSingerInfos().isEmpty()){
                            createMusicData(musicCardEntity.getTitle(),
                                    musicCardEntity.getSingerInfos().get(0).getName(),
                                    true, musicCardEntity);
                        }else{
                            createMusicData(musicCardEntity.getTitle(),
                                    "", true, musicCardEntity);
                        }
                    }else{
                        if(musicCardEntity.getSingerInfos() != null && !musicCardEntity
                                .getSingerInfos().isEmpty()){
                            createMusicData(musicCardEntity.getTitle(),
                                    musicCardEntity.getSingerInfos().get(0).getName(),
                                    false, musicCardEntity);
                        }else{
                            createMusicData(musicCardEntity.getTitle(),
                                    "", false, musicCardEntity);
                        }
                    }
                } else {
                    if(musicCardEntity.getSingerInfos() != null && !musicCardEntity
                            .getSingerInfos().isEmpty()){
                        createMusicData(musicCardEntity.getTitle(),
                                musicCardEntity.getSingerInfos().get(0).getName(),
                                false, musicCardEntity);
                    }else{
                        createMusicData(musicCardEntity.getTitle(),
                                "", false, musicCardEntity);
                    }
                }
            }
        } else {
            setNoMusicMsg();
        }
    }

    /**
     * Shuffles the local list in place, makes its first entry the question entry through
     * createNativeMusic and appends the rest without replies. A null or empty list does nothing.
     */
    private void createMusicFromNative(List<MusicEntity> nativeMusic) {
        if (nativeMusic != null) {
            Collections.shuffle(nativeMusic);
            int i = 0;
            for (MusicEntity musicEntity : nativeMusic) {
                if (i == 0) {
                    createNativeMusic(nativeMusic.get(i), true);
                } else {
                    MusicPlayer.getInstance().addMusic(musicEntity);
                }
                i++;
            }
        }
    }

    /**
     * Rebuilds the queue for a play request. A RESET renew type clears everything first; then,
     * whatever the renew type, both players are paused, the stored list is cleared and the player
     * gets a new empty list. Candidate cards are collected next, and one of the branches below
     * decides how web and local entries are combined.
     */
    private void playMusic() {
        if (!TextUtils.isEmpty(getData().getListRenewType())) {
            switch (getData().getListRenewType()) {

                case "RESET":
                    MusicManager.getInstance().clearAll();
                    MusicPlayer.getInstance().setCurrentMusic(null);
                    MusicPlayer.getInstance().setMusicList(null);
                    break;
            }
        }

        AudioPlayManager.getInstance().getPlayer().pause();
        MusicPlayer.getInstance().pause();
        MusicManager.getInstance().clearAll();
        MusicPlayer.getInstance().setMusicList(new ArrayList<>());

        List<MusicCardEntity> webMusic = new ArrayList<>();
        if(getData().getCategory_type() != -2) {
            getData().getMusic();
            getData().getMusic_for_both_empty();
            getData().getMusic_for_change_something();
            getData().getMusic_singer_match();
            getData().getMusic_title_match();
        }

        // A non-empty main music list takes precedence and forces priority type 0, which also
        // steers the branch choice and local lookups below. Otherwise type 0 takes the title
        // matches and type 1 the singer matches; other values collect nothing.
        if (getData().getMusic() != null
                && getData().getMusic().size() > 0) {
            getData().setMusic_priority_type(0);
            for (MusicCardEntity musicCardEntity : getData().getMusic()) {
                webMusic.add(musicCardEntity);
            }
        } else {
            switch (getData().getMusic_priority_type()) {
                case 0:
                    if (getData().getMusic_title_match() != null){
                        for (MusicCardEntity musicCardEntity : getData().getMusic_title_match()) {
                            webMusic.add(musicCardEntity);
                        }
                    }
                    break;
                case 1:
                    if (getData().getMusic_singer_match() != null) {
                        for (MusicCardEntity musicCardEntity : getData().getMusic_singer_match()) {
                            webMusic.add(musicCardEntity);
                        }
                    }
                    break;
            }
        }


        // Category -2 is reset to 0 before any entry is created, so entries and replies are built
        // as category 0. Web cards are added first and the artist's local entries after; when
        // local entries exist, the first local one becomes the question entry and all web cards
        // are non-question.
        if (getData().getCategory_type() == -2) {
            getData().setCategory_type(0);
            List<MusicEntity> musicEntities = MusicPlayer.getInstance().findMusicByArtist(
                    getData().getTarget_singer());
            createMusicFromWeb(webMusic, musicEntities);
            createMusicFromNative(musicEntities);
        } else if (!TextUtils.isEmpty(getData().getTarget_title()) &&
                !TextUtils.isEmpty(getData().getTarget_singer())
                && getData().getMusic_priority_type() == 0) {
            //存在歌手和歌名
            for (int i = webMusic.size() - 1; i >= 0; i--) {
                // With both names and type 0, cards are processed from the last down to index 0,
                // so the question call comes last and its entry is left current. Every call
                // searches local audio by the target names, not the card's own. Example: three
                // cards give non-question calls for 2 and 1 and the question call for 0.
                MusicCardEntity musicCardEntity = webMusic.get(i);
                createMusicData(getData().getTarget_title(), getData().getTarget_singer(), i == 0
                        ? true : false, musicCardEntity);
            }
        } else if (!TextUtils.isEmpty(getData().getTarget_title()) &&
                TextUtils.isEmpty(getData().getTarget_singer())
                && getData().getMusic_priority_type() == 0) {
            //只存在歌名
            String songName;
            if(webMusic.size() > 0){
                songName = webMusic.get(0).getTitle();
            } else {
                songName = getData().getTarget_title();
            }
            // With no cards this only sets the no-music reply, and the loop below does nothing.
            if (webMusic.size() < 1) {
                setNoMusicMsg();
            }
            // Same reverse order as the branch above, with only the target title used for the
            // local search.
            for (int i = webMusic.size() - 1; i >= 0; i--) {
                MusicCardEntity musicCardEntity = webMusic.get(i);
                createMusicData(getData().getTarget_title(), "", i == 0
                        ? true : false, musicCardEntity);
            }
        } else if ((TextUtils.isEmpty(getData().getTarget_title()) &&
                !TextUtils.isEmpty(getData().getTarget_singer())) || getData().getMusic_priority_type() == 1){
            //只存在歌手
            List<MusicEntity> nativeMusic = MusicPlayer.getInstance().findMusicByArtist(
                        getData().getTarget_singer());
            // Player entries whose artist equals the target singer are removed from the list and
            // deleted from the store by id, walking backwards so removals do not skip entries.
            // With no local entries for the singer the web cards go first and the first one is the
            // question entry; otherwise the local entries go first and supply it, and every web
            // card is non-question.
            List<MusicEntity> musicEntities = MusicPlayer.getInstance().getMusicList();
            for (int i = musicEntities.size() - 1; i >= 0; i--) {
                MediaEntity mediaEntity = musicEntities.get(i);
                if (mediaEntity.getArtist().equals(getData().getTarget_singer())) {
                    MusicManager.getInstance().deleteById(mediaEntity.get_ID());
                    musicEntities.remove(i);
                }
            }
            if (nativeMusic == null || nativeMusic.size() == 0) {
                createMusicFromWeb(webMusic, nativeMusic);
                createMusicFromNative(nativeMusic);
            } else {
                createMusicFromNative(nativeMusic);
                createMusicFromWeb(webMusic, nativeMusic);
            }
            // The no-music reply and text types are set only when neither local entries nor web
            // cards were found.
            if(nativeMusic == null || nativeMusic.size() == 0) {
                if(webMusic.size() == 0){
                    setMsgType(MsgEntity.ResultType.DEFAULT);
                    setType(MsgEntity.ItemType.TEXT_LEFT);
                    setNoMusicMsg();
                }
            }
        } else {
            // Last resort: fallback candidates are appended after any cards already collected, and
            // each one removes from the player list and store the entries matching its first
            // singer and title. All cards then go through createMusicFromWeb with no local list,
            // so the first collected card is the question entry. Without fallback candidates the
            // no-music reply is set.
            if (getData().getMusic_for_both_empty() != null
                    && getData().getMusic_for_both_empty().size() > 0) {
                List<MusicEntity> musicEntities = MusicPlayer.getInstance().getMusicList();
                for (MusicCardEntity musicCardEntity : getData().getMusic_for_both_empty()) {
                    webMusic.add(musicCardEntity);
                    for (int i = musicEntities.size() - 1; i >= 0; i--) {
                        MediaEntity mediaEntity = musicEntities.get(i);
                        if (musicCardEntity.getSingerInfos().size() > 0 &&
                                mediaEntity.getArtist().equals(musicCardEntity.getSingerInfos()
                                .get(0).getName()) && mediaEntity.getName().equals(
                                        musicCardEntity.getTitle())) {
                            MusicManager.getInstance().deleteById(mediaEntity.get_ID());
                            musicEntities.remove(i);
                        }
                    }
                }
                LogUtil.i(GsonUtils.toJson(webMusic));
                createMusicFromWeb(webMusic, null);
            } else {
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setNoMusicMsg();
            }
        }
    }

    /**
     * Picks a reply for a newly current entry by category type: 0 names artist and content, 1, 6,
     * 7 and 10 name the content, the other listed categories use fixed phrases, and any other
     * value gets the fallback hint.
     */
    private void setMusicMsg(String artist, String name){
        switch (getData().getCategory_type()){
            case 0:
                setMsg("好的，" + artist + "的" + name);
                break;
            case 1:
                setMsg("好的，" + name);
                break;
            case 4:
                setMsg("好的，来听个笑话吧");
                break;
            case 5:
                setMsg("好的，来听个段子吧");
                break;
            case 6:
                setMsg("好的，来听听" + name + "吧");
                break;
            case 7:
                setMsg("好的，来听听" + name + "吧");
                break;
            case 8:
                setMsg("好的，听听健康养生小课堂吧");
                break;
            case 9:
                setMsg("好的，来听听这出戏曲吧");
                break;
            case 10:
                setMsg("好的，来听听" + name + "吧");
                break;
            case 30:
                setMsg("好的，来听听资讯吧");
                break;
            case 31:
                setMsg("好的，来听听社会资讯吧");
                break;
            case 32:
                setMsg("好的，来听听民生资讯吧");
                break;
            case 33:
                setMsg("好的，来听听国内资讯吧");
                break;
            case 34:
                setMsg("好的，来听听国际资讯吧");
                break;
            case 35:
                setMsg("好的，来听听财经资讯吧");
                break;
            case 36:
                setMsg("好的，来听听体育资讯吧");
                break;
            case 37:
                setMsg("好的，来听听科技资讯吧");
                break;
            case 38:
                setMsg("好的，来听听娱乐资讯吧");
                break;
            default:
                setMsg("晓悟刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”");
                break;
        }
        setMsg("好的");
    }

    /**
     * Picks a not-found reply by category type, with categories 30 to 38 sharing one text and
     * unlisted values getting the fallback hint. It also fixes priority 99 and the plain text
     * types, so callers get a text bubble whatever they set before.
     */
    private void setNoMusicMsg(){
        switch (getData().getCategory_type()){
            case 0:
                setMsg("抱歉，没有找到您要听的歌曲，试试换一个吧！");
                break;
            case 1:
                setMsg("抱歉，该资源暂时无法播放！");
                break;
            case 4:
            case 5:
                setMsg("抱歉，该资源暂时无法播放！");
                break;
            case 6:
                setMsg("抱歉，没有找到您想听的故事，试试换一个吧！");
                break;
            case 7:
                setMsg("抱歉，没有找到您想听的儿歌，试试换一个吧！");
                break;
            case 8:
                setMsg("抱歉，该资源暂时无法播放！");
                break;
            case 9:
                setMsg("抱歉，该资源暂时无法播放！");
                break;
            case 10:
                setMsg("抱歉，该资源暂时无法播放！");
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                setMsg("抱歉，没有找到您要听的内容，试试换一个吧！");
                break;
            default:
                setMsg("晓悟刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”");
                break;
        }
        setMsg(getData().getMessage_for_show());
        setPriority(99);
        setMsgType(MsgEntity.ResultType.DEFAULT);
        setType(MsgEntity.ItemType.TEXT_LEFT);
    }
}
