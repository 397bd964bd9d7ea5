/*
 * Holds one news item and can turn it into a MusicEntity through changeMusic, so news can be
 * handled by code that takes MusicEntity.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class NewsEntity implements Serializable {
    private static final long serialVersionUID = 2157492502683971984L;
    private List<String> category;
    private String channel;
    private String content;
    private int hotValue;
    private String id;
    private String publishTime;
    private String publishTimeStamp;
    private String summary;
    private List<String> tag;
    private String title;
    private List<String> urls;

    /**
     * Builds a new MusicEntity on each call. id fills both globalId and locationId; content fills
     * both albumName and content; summary goes to artist and title to name; time comes from
     * publishTimeStamp, not publishTime; source is always NEWS. hotValue, tag and publishTime are
     * not carried over.
     */
    public MusicEntity changeMusic() {
        MusicEntity entity = new MusicEntity();
        entity.setGlobalId(this.id);
        entity.setLocationId(this.id);
        entity.setAlbumName(this.content);
        entity.setArtist(this.summary);
        entity.setName(this.title);
        // Uses the first category when the list has any entries, else falls back to channel. With
        // category ["sport","tech"] the result is "sport"; with category null or empty and channel
        // "world" it is "world". Later categories are dropped.
        entity.setCategory((this.category == null || this.category.size() <= 0) ? this.channel : this.category.get(0));
        entity.setTime(this.publishTimeStamp);
        entity.setSource(MediaEntity.Source.NEWS);
        entity.setContent(this.content);
        // Passes whatever getUrls returns, which may be null.
        entity.setUrls(getUrls());
        return entity;
    }

    public List<String> getCategory() {
        return this.category;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getContent() {
        return this.content;
    }

    public int getHotValue() {
        return this.hotValue;
    }

    public String getId() {
        return this.id;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getPublishTimeStamp() {
        return this.publishTimeStamp;
    }

    public String getSummary() {
        return this.summary;
    }

    public List<String> getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public List<String> getUrls() {
        return this.urls;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStamp(String publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
