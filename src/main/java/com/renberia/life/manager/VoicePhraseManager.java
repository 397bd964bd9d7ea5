/*
 * Holds two phrase lists, one for going back and one for asking for another item, filled once by
 * getInstance. It also keeps a current message and a cursor. All fields are public, so callers
 * read and change them directly.
 */
package com.renberia.life.manager;

import com.renberia.life.entity.MsgEntity;

import java.util.ArrayList;
import java.util.List;

public class VoicePhraseManager {

    public static VoicePhraseManager instance;

    public List<String> prevPhrases = new ArrayList<>();
    public List<String> nextPhrases = new ArrayList<>();
    public MsgEntity currentMsg;
    public int cursor = 0;

    /**
     * Synchronized so the phrase lists are filled exactly once, by the first caller.
     */
    public static synchronized VoicePhraseManager getInstance() {

        if (instance == null) {

            instance = new VoicePhraseManager();
            instance.initPhrases();
        }
        return instance;
    }

    public void clearCurrentMsg() {

        this.currentMsg = null;
    }


    /**
     * Appends without clearing, so a second call would add every phrase again. Phrases are kept in
     * the order listed.
     */
    public void initPhrases() {

        prevPhrases.add("上一张");
        prevPhrases.add("上一章");
        nextPhrases.add("换一个");
        nextPhrases.add("换一张");
        nextPhrases.add("换一下");
        nextPhrases.add("换一批");
        nextPhrases.add("换一页");
        nextPhrases.add("下一个");
        nextPhrases.add("下一张");
        nextPhrases.add("下一页");
        nextPhrases.add("不要这个");
        nextPhrases.add("不要这张");
        nextPhrases.add("另一个");
        nextPhrases.add("另一张");
        nextPhrases.add("再换一个");
        nextPhrases.add("再换一张");
        nextPhrases.add("再换一次");

        // Variants that also name the item type, so the whole utterance can match a list entry.
        nextPhrases.add("机票换一下");
        nextPhrases.add("机票换一个");
        nextPhrases.add("机票换一张");
        nextPhrases.add("换一张机票");
        nextPhrases.add("换一个机票");
        nextPhrases.add("换一下机票");

        nextPhrases.add("下一章");
        nextPhrases.add("下一间");
        nextPhrases.add("下一家");
        nextPhrases.add("换一章");
        nextPhrases.add("换一间");
        nextPhrases.add("换一家");
    }


}
