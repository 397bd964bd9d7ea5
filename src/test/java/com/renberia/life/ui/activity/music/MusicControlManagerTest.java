package com.renberia.life.ui.activity.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.media.PlayMode;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** By voice: music intents in a chat reply set the volume and the play mode, and answer in words. */
@RunWith(RobolectricTestRunner.class)
public class MusicControlManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /** A chat reply with this result code, received as the chat screen receives one. */
    private static MsgEntity reply(String data) {
        MsgEntity msg = GsonUtils.fromJson("{\"retcode\":0,\"data\":{" + data + "}}", MsgEntity.class);
        return msg.setType(MsgEntity.ItemType.TEXT_LEFT);
    }

    @Test
    public void voiceIntentsSetVolumeAndMode() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 3, 0);

        assertEquals("已增大音量", reply("\"search_result_type\":80300,\"volume_value\":0.2").getMsg());
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > max / 3);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertEquals("当前已经是最大音量", reply("\"search_result_type\":80300,\"volume_value\":0.2").getMsg());
        assertEquals("已静音", reply("\"search_result_type\":80301,\"volume_value\":0").getMsg());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // play modes need something to play
        MusicPlayManager player = MusicPlayManager.getInstance();
        PlayMode before = player.getPlayMode();
        assertEquals("当前没有正在播放的音频", reply("\"search_result_type\":80116").getMsg());
        assertEquals(before, player.getPlayMode());

        ArrayList<MusicEntity> list = new ArrayList<>();
        for (String name : new String[]{"稻香", "小幸运"}) {
            MusicEntity song = MusicEntity.init();
            song.setSource(MediaEntity.Source.TAI_HE);
            song.setName(name);
            list.add(song);
        }
        player.setPlaylist(list, "album-1", false);
        assertEquals("好的，已设置为单曲循环", reply("\"search_result_type\":80116").getMsg());
        assertEquals(PlayMode.SINGLE, player.getPlayMode());
        reply("\"search_result_type\":80117");
        assertEquals(PlayMode.RANDOM, player.getPlayMode());
        reply("\"search_result_type\":80118");
        assertEquals(PlayMode.LOOP, player.getPlayMode());

        MsgEntity buy = reply("\"search_result_type\":80121");
        assertEquals("该资源暂不支持购买", buy.getMsg());
        assertEquals(99, buy.getPriority());
    }
}
