package com.dravavio.qiwu.module.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The microphone (Robolectric's AudioRecord, fed by the test) reaches every open audio source in order;
 * a source nobody reads keeps only the newest 10 KB; the recorder starts once for all sources and stops on force-close.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioProcessingManagerTest {

    /** Bytes the microphone has given so far; each byte is its own position, modulo 256. */
    private final AtomicLong spoken = new AtomicLong();

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = 0; i < sizeInBytes; i++) {
                    audioData[offsetInBytes + i] = (byte) spoken.getAndIncrement();
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void micAudioReachesSourcesInOrder() throws Exception {
        AudioProcessingManager audio = AudioProcessingManager.getInstance();
        final String[] init = new String[1];
        audio.init(new IAudioProcessing.InitCallBack() {
            @Override
            public void onInitError(int code, String msg) {
                init[0] = "error " + code;
            }

            @Override
            public void onInitSucceed() {
                init[0] = "ok";
            }
        });
        SmsLogin.waitFor(() -> init[0] != null);
        assertEquals("ok", init[0]);
        assertFalse(audio.isRecording());

        IAudioSource reader = audio.createAudioSource();
        IAudioSource idle = audio.createAudioSource();
        reader.openAudioIn();
        assertTrue(audio.isRecording());
        idle.openAudioIn(); // the recorder is already running: not started twice
        long idleFrom = spoken.get();

        // the reading source gets a gapless run of the microphone's bytes
        byte[] chunk = new byte[4000];
        int got = 0;
        for (int i = 0; i < 1000 && got < chunk.length; i++) {
            byte[] part = new byte[chunk.length - got];
            int n = reader.readData(part, part.length);
            System.arraycopy(part, 0, chunk, got, n);
            got += n;
            Thread.sleep(10);
        }
        assertEquals(chunk.length, got);
        for (int i = 1; i < chunk.length; i++) {
            assertEquals("byte " + i, (byte) (chunk[i - 1] + 1), chunk[i]);
        }

        // the unread source holds the newest 10 KB only
        for (int i = 0; i < 1000 && spoken.get() - idleFrom < 30000; i++) {
            Thread.sleep(10);
        }
        assertTrue(spoken.get() - idleFrom >= 30000);
        assertEquals(10240, idle.readData(new byte[40000], 40000));

        reader.closeAudioIn();
        idle.closeAudioIn();
        idle.forceCloseAudioIn();
        assertFalse(audio.isRecording());
    }
}
