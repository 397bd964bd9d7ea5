package app.audio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** The WAV header in front of recorded PCM: 44 bytes, little-endian sizes and rates. */
public class WavHeaderWriterTest {

    private static String tag(ByteBuffer b, int at) {
        return new String(b.array(), at, 4, StandardCharsets.US_ASCII);
    }

    @Test
    public void headerCarriesSizesAndFormat() {
        ByteBuffer mono = ByteBuffer.wrap(WavHeaderWriter.buildWavHeader(32000, 1, 16000)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44, mono.capacity());
        assertEquals("RIFF", tag(mono, 0));
        assertEquals(32036, mono.getInt(4));
        assertEquals("WAVE", tag(mono, 8));
        assertEquals("fmt ", tag(mono, 12));
        assertEquals(16, mono.getInt(16));
        assertEquals(1, mono.getShort(20));
        assertEquals(1, mono.getShort(22));
        assertEquals(16000, mono.getInt(24));
        assertEquals(32000, mono.getInt(28));
        assertEquals(2, mono.getShort(32));
        assertEquals(16, mono.getShort(34));
        assertEquals("data", tag(mono, 36));
        assertEquals(32000, mono.getInt(40));

        // stereo, with bytes above 0x7f in every size field
        ByteBuffer stereo = ByteBuffer.wrap(WavHeaderWriter.buildWavHeader(0x00F0B0A0, 2, 44100)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x00F0B0A0 + 36, stereo.getInt(4));
        assertEquals(2, stereo.getShort(22));
        assertEquals(44100, stereo.getInt(24));
        assertEquals(176400, stereo.getInt(28));
        assertEquals(4, stereo.getShort(32));
        assertEquals(0x00F0B0A0, stereo.getInt(40));
    }
}
