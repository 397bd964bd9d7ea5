/*
 * Holds one voice call request: raw byte data, an id, the address to call, an audio URL and a
 * priority that defaults to 99 until changed. setPriority and setUri return this for chaining,
 * while the other setters return nothing.
 */
package com.android.baselibrary.entity;

public class VoiceEntity {
    private byte[] data;
    private int rid;
    private String uri;//呼叫的地址
    private int priority = 99;   //呼叫的优先级  这是默认的优先级
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public byte[] getData() {
        return data;
    }

    public int getPriority() {
        return priority;
    }

    public int getRid() {
        return rid;
    }

    public String getUri() {
        return uri;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public VoiceEntity setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public VoiceEntity setUri(String uri) {
        this.uri = uri;
        return this;
    }
}
