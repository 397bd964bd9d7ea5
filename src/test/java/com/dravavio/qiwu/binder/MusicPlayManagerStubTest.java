package com.dravavio.qiwu.binder;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import com.dravavio.qiwu.module.media.IMediaPlayManager;
import com.dravavio.qiwu.module.media.IMusicPlayManager;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The music play-manager client sends search/next/pause over a binder that a music service answers. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayManagerStubTest {

    private static final String DESCRIPTOR = "com.dravavio.qiwu.module.music.MusicPlayManager";

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void clientCallsReachTheServiceBinder() {
        List<String> calls = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                if (code == 1) {
                    IMediaPlayManager.MediaData m = new IMediaPlayManager.MediaData();
                    m.readFromParcel(data);
                    calls.add("search " + m.getArtist() + "/" + m.getAsrText() + "/" + m.getDuration() + "/" + m.getId());
                } else {
                    calls.add("code " + code);
                }
                reply.writeNoException();
                return true;
            }
        };
        IMusicPlayManager music = MusicPlayManagerStub.asInterface(service);

        IMediaPlayManager.MediaData song = new IMediaPlayManager.MediaData();
        song.setArtist("周杰伦");
        song.setAsrText("播放周杰伦的歌");
        song.setDuration(215000L);
        song.setId("s-9");
        music.search(song);
        music.next();
        music.pause();

        assertEquals(List.of("search 周杰伦/播放周杰伦的歌/215000/s-9", "code 5", "code 3"), calls);
    }
}
