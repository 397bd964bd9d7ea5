/*
 * MediaPlayer that also carries a VoiceEntity, a media path and a playlist through plain getters
 * and setters, and remembers the last volume set.
 */
package com.renberia.life.component;

import android.media.MediaPlayer;

import com.android.baselibrary.entity.VoiceEntity;

import java.util.List;

public class VoicePlayer  extends MediaPlayer {

    private VoiceEntity voice;
    private String mediaPath;
    private List<String> playlist;
    private float volume;

    public String getMediaPath() {
        return mediaPath;
    }

    public List<String> getPlaylist() {
        return playlist;

    }

    public VoiceEntity getVoice() {
        return voice;

    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;

    }

    public void setPlaylist(List<String> playlist) {
        this.playlist = playlist;

    }

    public void setVoice(VoiceEntity voice) {
        this.voice = voice;

    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        super.setVolume(leftVolume, rightVolume);
        this.volume = leftVolume;
    }
}
