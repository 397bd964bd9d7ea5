package audio.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The audio byte buffer: bytes come out in order; when full, the oldest bytes make room, read or unread. */
public class ByteRingBufferTest {

    private static byte[] bytes(int from, int to) {
        byte[] b = new byte[to - from + 1];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (from + i);
        }
        return b;
    }

    @Test
    public void keepsOrderAndDropsOldestWhenFull() {
        ByteRingBuffer buffer = new ByteRingBuffer(8);
        assertTrue(buffer.isEmpty());
        assertEquals(0, buffer.read(new byte[4], 4));

        // read in part, then overflow: only already-read bytes are dropped
        buffer.write(bytes(1, 6), 6);
        byte[] out = new byte[4];
        assertEquals(4, buffer.read(out, 4));
        assertArrayEquals(bytes(1, 4), out);
        assertTrue(buffer.write(bytes(7, 10), 4));
        assertEquals(6, buffer.available());
        assertArrayEquals(bytes(5, 10), buffer.readAll());
        assertTrue(buffer.isEmpty());

        // overflow with nothing read: the oldest unread bytes are lost
        buffer.clear();
        buffer.write(bytes(1, 6), 6);
        buffer.write(bytes(7, 10), 4);
        assertEquals(8, buffer.getCount());
        assertArrayEquals(bytes(5, 7), buffer.peek(2, 3));
        assertArrayEquals(bytes(3, 10), buffer.readAll());

        // a write larger than the buffer is refused and stores nothing
        buffer.clear();
        buffer.write(bytes(1, 2), 2);
        assertFalse(buffer.write(bytes(1, 9), 9));
        assertArrayEquals(bytes(1, 2), buffer.readAll());
    }
}
