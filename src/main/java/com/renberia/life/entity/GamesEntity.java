/*
 * Holds a text line, an npc name and audio given either inline or by URL. Reading the inline audio
 * also cleans the stored value.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class GamesEntity implements Serializable {

    private String audio;
    private String audioUrl;
    private String npcName;
    private String text;

    /**
     * Reading rewrites the field: every "data:audio/mp3;base64," occurrence is removed from the
     * stored string, and null or empty becomes "". This never returns null, and repeated calls
     * return the same result.
     */
    public String getAudio() {
        try {
            if (!TextUtils.isEmpty(audio)) {
                audio = audio.replace("data:audio/mp3;base64,", "");
            } else {
                audio = "";
            }
        } catch (Exception e) {
            audio = "";
        }
        return audio;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getNpcName() {
        return npcName;
    }

    public String getText() {
        return text;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
