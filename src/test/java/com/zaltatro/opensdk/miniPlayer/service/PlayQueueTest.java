package com.zaltatro.opensdk.miniPlayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The mini player's play order: list order wraps both ways; shuffle and single modes keep the current track. */
public class PlayQueueTest {

    @Test
    public void orderWrapsAndModesKeepCurrentTrack() {
        PlayQueue queue = new PlayQueue(4);
        assertEquals(1, queue.next());
        assertEquals(2, queue.next());
        assertEquals(3, queue.next());
        assertEquals(0, queue.next());
        assertEquals(3, queue.previous());
        assertEquals(2, queue.setIndex(2));

        // shuffle: the current track stays current, and a round visits every track once
        queue.setMode(2);
        assertFalse(queue.isSingleMode());
        queue.next();
        assertEquals(2, queue.previous());
        Set<Integer> round = new HashSet<>();
        int last = -1;
        for (int i = 0; i < 4; i++) {
            last = queue.next();
            round.add(last);
        }
        assertEquals(4, round.size());
        assertEquals(2, last);
        assertEquals(3, queue.setIndex(3)); // found wherever the shuffle put it

        // single (repeat one): list order again, from the same track
        queue.setMode(1);
        assertTrue(queue.isSingleMode());
        assertEquals(0, queue.next());
        assertEquals(0, queue.reset());
        assertEquals(1, queue.next());
    }
}
