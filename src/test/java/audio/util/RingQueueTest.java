package audio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The frame queue: first in, first out; full, it drops its oldest item; the pool hands frames back. */
public class RingQueueTest {

    @Test
    public void firstInFirstOutAndFullDropsOldest() {
        RingQueue<Integer> queue = new RingQueue<>(3);
        assertNull(queue.poll());
        for (int i = 1; i <= 3; i++) {
            queue.offer(i);
        }
        assertEquals(3, queue.size());
        assertEquals(Integer.valueOf(1), queue.poll());

        // wraps around, then overflows: 2 is dropped
        queue.offer(4);
        queue.offer(5);
        assertEquals(3, queue.size());
        assertEquals(Integer.valueOf(3), queue.poll());
        assertEquals(Integer.valueOf(4), queue.poll());
        assertEquals(Integer.valueOf(5), queue.poll());
        assertTrue(queue.isEmpty());

        // the frame pool keeps frames of its own size only
        FramePool pool = FramePool.getInstance();
        byte[] frame = pool.obtain();
        assertEquals(3840, frame.length);
        pool.recycle(new byte[10]);
        pool.recycle(frame);
        assertTrue(pool.obtain() == frame);
    }
}
