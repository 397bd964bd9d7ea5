/*
 * Keeps the play order over track indices 0 to size-1, plus a cursor into that order. items holds
 * the order, ascending or, in mode 2, shuffled. currentIndex is a position in items, while next,
 * previous and the peek methods return the track index stored at a position, wrapping at both
 * ends. setMode reorders the list and keeps the cursor on the same track.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayQueue {

    List<Integer> items = new ArrayList<>();
    int size;
    int currentIndex;
    int mode;

    public PlayQueue(int size) {
        this.size = size;
        for (int i = 0; i < size; i++) {
            items.add(i);
        }
        // mode is still 0 here, so reset only puts the cursor at position 0.
        reset();
    }

    public PlayQueue setMode(int mode) {
        this.mode = mode;
        int index = 0;
        // Remembers the track under the cursor so the cursor can be put back on it after
        // reordering. An out-of-range cursor or an empty queue falls back to track 0.
        try {
            index = items.get(currentIndex);
        } catch (Exception e) {
            index = 0;
        }
        // Mode 2 shuffles the current list in place. Every other mode rebuilds ascending order, so
        // leaving shuffle restores the natural sequence.
        if (mode == 2){
            Collections.shuffle(items);
            System.out.println(items.toString());
        } else {
            items = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                items.add(i);
            }
        }
        // Example: with size 4 and the cursor on track 2, a shuffle to [3,2,0,1] sets currentIndex
        // to 1. If the track is absent, the cursor stays where it was.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == index) {
                currentIndex = i;
                System.out.println("\u5f53\u524d\u5728\u7b2c\u51e0\u4f4d\u7f6e\uff1a"+currentIndex);
                break;
            }
        }
        return this;
    }

    /**
     * Example: with 3 items and currentIndex 2, next wraps to position 0 and returns items.get(0).
     * An empty queue throws IndexOutOfBoundsException.
     */
    public int next() {
        currentIndex++;
        if (currentIndex >= items.size()) {
            currentIndex = 0;
        }
        return items.get(currentIndex);
    }

    public int previous() {
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = items.size() - 1;
        }
        return items.get(currentIndex);
    }

    /**
     * Mode 1 keeps ascending order like mode 0, and only this flag tells the two apart.
     */
    public boolean isSingleMode(){
        return mode == 1;
    }

    public int peekFirstValue(){
        if (mode == 2) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == 0) {
                    return items.get(i);
                }
            }
        }
        return 0;
    }

    /**
     * Never moves the cursor. In mode 2 it returns targetIndex when that track exists and 0
     * otherwise.
     */
    public int reset2TargetIndex(int targetIndex){
        if (mode == 2) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == targetIndex) {
                    return items.get(i);
                }
            }
            System.out.println("reset2TargetIndex error");
            return 0;
        }
        return targetIndex;

    }

    /**
     * Same wrap rule as next, but currentIndex is left unchanged.
     */
    public int peekNext() {
        int nextIndex = currentIndex + 1;
        if (nextIndex >= items.size()) {
            nextIndex = 0;
        }
        return items.get(nextIndex);
    }

    public int peekPrevious() {
        int previousIndex = currentIndex - 1;
        if (previousIndex < 0) {
            previousIndex = items.size() - 1;
        }
        return items.get(previousIndex);
    }

    /**
     * Moves the cursor onto track 0, wherever that track sits in the order, and returns 0 in every
     * case.
     */
    public int reset() {
        if (mode == 2) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == 0) {
                    currentIndex = i;
                    return items.get(i);
                }
            }
            return 0;
        }
        currentIndex = 0;
        return 0;
    }

    /**
     * Takes a track number. In mode 2 the cursor moves to the position holding that track, or
     * stays put with 0 returned if it is absent. In other modes the position equals the track
     * number and is assigned with no range check.
     */
    public int setIndex(int targetIndex) {
        if (mode == 2) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == targetIndex) {
                    currentIndex = i;
                    return items.get(i);
                }
            }
            System.out.println("reset2TargetIndex error");
            return 0;
        }
        currentIndex = targetIndex;
        return targetIndex;
    }
}
