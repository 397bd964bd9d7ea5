package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 可播放的媒体（歌曲、新闻、有声书…）：来源、类型、本地匹配等级。
 */
public class MediaEntity implements Serializable {

    private String _ID;
    private String name;
    private String artist;
    private String url;
    private String path;
    private long duration;
    private long fileSize;
    private Source source;
    private Type type;
    private LEVEL locationLevel;

    /**
     * 媒体来源；value 为上报用的名字。
     */
    public enum Source {
        LOCATION("location"), WEB("web"), NEWS("news"), KUGOU("kugou"), HIMALAYA("himalaya"),
        KOU_DAI("koudai"), LAZY_BOOK("lazybook"), TAI_HE("taihe"), XIAO_YA("xiaoya");

        private final String value;

        Source(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Type {
        MP3, MP4, AAC, WAV, M4A, FLAC
    }

    /**
     * 本地歌曲与请求的匹配程度。
     */
    public enum LEVEL {
        TOP, MIDDLE, LOW
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public LEVEL getLocationLevel() {
        return locationLevel;
    }

    public void setLocationLevel(LEVEL locationLevel) {
        this.locationLevel = locationLevel;
    }
}
