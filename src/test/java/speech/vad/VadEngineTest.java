package speech.vad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

/** On-device VAD: unusable before init; init puts the asset model in place; then frames are told speech from silence. */
@RunWith(RobolectricTestRunner.class)
public class VadEngineTest {

    /** 20 ms of 16 kHz 16-bit PCM at one level. */
    private static byte[] frame(int level) {
        byte[] b = new byte[640];
        for (int i = 0; i < b.length; i += 2) {
            short s = (short) ((i / 2) % 2 == 0 ? level : -level);
            b[i] = (byte) s;
            b[i + 1] = (byte) (s >> 8);
        }
        return b;
    }

    @Test
    public void modelIsInstalledAndFramesClassified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VadEngine vad = VadEngine.getInstance();
        assertEquals(-1, vad.process(frame(8000), 0, 640));

        // a stale model on disk is replaced by the asset
        File model = new File(app.getFilesDir(), "vadnn.dat");
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write("old".getBytes());
        }
        assertTrue(vad.init(app));
        ByteArrayOutputStream asset = new ByteArrayOutputStream();
        try (InputStream in = app.getAssets().open("vadnn.dat")) {
            byte[] buf = new byte[256];
            for (int n; (n = in.read(buf)) > 0; ) {
                asset.write(buf, 0, n);
            }
        }
        assertArrayEquals(asset.toByteArray(), Files.readAllBytes(model.toPath()));
        assertTrue(vad.isInitialized());
        assertTrue(vad.init(app));

        assertEquals(1, vad.process(frame(8000), 0, 640));
        assertEquals(0, vad.process(frame(20), 0, 640));
        vad.setOption(1, null); // ignored
        assertEquals(1, vad.process(frame(8000), 0, 640));
    }
}
