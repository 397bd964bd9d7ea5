/*
 * Banner item whose fields are tied to JSON keys through Gson @SerializedName annotations. enabled
 * and site use boxed types, so an absent key stays null rather than becoming false or 0. Unlike
 * the other entities, this class does not implement Serializable.
 */
package com.renberia.life.entity;

import com.google.gson.annotations.SerializedName;

public class BannerEntity {

    /**
     * The explicit key fixes the JSON name, so renaming the Java field keeps the wire format,
     * while editing this string changes it.
     */
    @SerializedName("channel")
    private String channel;

    /**
     * Boxed, so getEnabled can return null. Using it directly in a condition then throws
     * NullPointerException on unboxing.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("expireTime")
    private String expireTime;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("jump")
    private String jump;

    @SerializedName("operateTime")
    private String operateTime;

    /**
     * Boxed like enabled: assigning getSite to an int throws NullPointerException when the key was
     * absent.
     */
    @SerializedName("site")
    private Integer site;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getChannel(){
        return this.channel;
    }

    public Boolean getEnabled(){
        return this.enabled;
    }

    public String getExpireTime(){
        return this.expireTime;
    }

    public String getId(){
        return this.id;
    }

    public String getImage(){
        return this.image;
    }

    public String getJump(){
        return this.jump;
    }

    public String getOperateTime(){
        return this.operateTime;
    }

    public Integer getSite(){
        return this.site;
    }

    public String getTitle(){
        return this.title;
    }

    public String getUrl(){
        return this.url;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public void setEnabled(Boolean enabled){
        this.enabled = enabled;
    }

    public void setExpireTime(String expireTime){
        this.expireTime = expireTime;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setImage(String image){
        this.image = image;
    }

    public void setJump(String jump){
        this.jump = jump;
    }

    public void setOperateTime(String operateTime){
        this.operateTime = operateTime;
    }

    public void setSite(Integer site){
        this.site = site;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * Prints the label "ItemsDTO" instead of the class name. String values are wrapped in single
     * quotes and boxed values are not, and a null string prints as 'null'. For example, id "a1"
     * with enabled unset gives "ItemsDTO{channel='null', enabled=null, ..., id='a1', ...}".
     */
    @Override
    public String toString() {
        return "ItemsDTO{" +
                "channel='" + channel + '\'' +
                ", enabled=" + enabled +
                ", expireTime='" + expireTime + '\'' +
                ", id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", jump='" + jump + '\'' +
                ", operateTime='" + operateTime + '\'' +
                ", site=" + site +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
