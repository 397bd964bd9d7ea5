/*
 * Holds groups of media cards keyed by category as a plain mutable bean: each group is a list of
 * MusicCardEntity, except musicListData, which holds MusicEntity items. Nothing is computed here;
 * every getter returns the field as stored and every setter replaces it, with no checks, copying
 * or defaults. Any group may be null, and groups are independent of one another, so no group's
 * content depends on another's.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class MusicListDataEntity implements Serializable {
    /**
     * Fixed version id checked by Java serialization; changing it stops instances serialized under
     * the old value from being read back.
     */
    private static final long serialVersionUID = -6131685097102687744L;
    /**
     * Every group stays null until its setter is called, so callers must handle null as well as an
     * empty list.
     */
    private List<MusicCardEntity> childSong;
    private List<MusicCardEntity> duanZi;
    private List<MusicCardEntity> health;
    private List<MusicCardEntity> joke;
    private List<MusicCardEntity> music;
    /**
     * Element type differs from every other group: MusicEntity, not MusicCardEntity.
     */
    private List<MusicEntity> musicListData;
    /**
     * Underscored field names carry into the accessor names as written, so renaming a field
     * changes its getter and setter names too.
     */
    private List<MusicCardEntity> music_for_both_empty;
    private List<MusicCardEntity> music_singer_match;
    private List<MusicCardEntity> music_title_match;
    private List<MusicCardEntity> news;
    private List<MusicCardEntity> novel;
    private List<MusicCardEntity> opera;
    private List<MusicCardEntity> radio_station;
    private List<MusicCardEntity> song;
    private List<MusicCardEntity> story;
    private List<MusicCardEntity> talk;

    /**
     * Getters hand out the stored list itself, so a caller's edits to the returned list show up in
     * this object.
     */
    public List<MusicCardEntity> getChildSong() {
        return this.childSong;
    }

    public List<MusicCardEntity> getDuanZi() {
        return this.duanZi;
    }

    public List<MusicCardEntity> getHealth() {
        return this.health;
    }

    public List<MusicCardEntity> getJoke() {
        return this.joke;
    }

    public List<MusicCardEntity> getMusic() {
        return this.music;
    }

    public List<MusicEntity> getMusicListData() {
        return this.musicListData;
    }

    public List<MusicCardEntity> getMusic_for_both_empty() {
        return this.music_for_both_empty;
    }

    public List<MusicCardEntity> getMusic_singer_match() {
        return this.music_singer_match;
    }

    public List<MusicCardEntity> getMusic_title_match() {
        return this.music_title_match;
    }

    public List<MusicCardEntity> getNews() {
        return this.news;
    }

    public List<MusicCardEntity> getNovel() {
        return this.novel;
    }

    public List<MusicCardEntity> getOpera() {
        return this.opera;
    }

    public List<MusicCardEntity> getRadio_station() {
        return this.radio_station;
    }

    public List<MusicCardEntity> getSong() {
        return this.song;
    }

    public List<MusicCardEntity> getStory() {
        return this.story;
    }

    public List<MusicCardEntity> getTalk() {
        return this.talk;
    }

    /**
     * Setters store the given reference as is, null included, so the caller and this object share
     * one list.
     */
    public void setChildSong(List<MusicCardEntity> childSong) {
        this.childSong = childSong;
    }

    public void setDuanZi(List<MusicCardEntity> duanZi) {
        this.duanZi = duanZi;
    }

    public void setHealth(List<MusicCardEntity> health) {
        this.health = health;
    }

    public void setJoke(List<MusicCardEntity> joke) {
        this.joke = joke;
    }

    public void setMusic(List<MusicCardEntity> music) {
        this.music = music;
    }

    public void setMusicListData(List<MusicEntity> musicListData) {
        this.musicListData = musicListData;
    }

    public void setMusic_for_both_empty(List<MusicCardEntity> music_for_both_empty) {
        this.music_for_both_empty = music_for_both_empty;
    }

    public void setMusic_singer_match(List<MusicCardEntity> music_singer_match) {
        this.music_singer_match = music_singer_match;
    }

    public void setMusic_title_match(List<MusicCardEntity> music_title_match) {
        this.music_title_match = music_title_match;
    }

    public void setNews(List<MusicCardEntity> news) {
        this.news = news;
    }

    public void setNovel(List<MusicCardEntity> novel) {
        this.novel = novel;
    }

    public void setOpera(List<MusicCardEntity> opera) {
        this.opera = opera;
    }

    public void setRadio_station(List<MusicCardEntity> radio_station) {
        this.radio_station = radio_station;
    }

    public void setSong(List<MusicCardEntity> song) {
        this.song = song;
    }

    public void setStory(List<MusicCardEntity> story) {
        this.story = story;
    }

    public void setTalk(List<MusicCardEntity> talk) {
        this.talk = talk;
    }
}
