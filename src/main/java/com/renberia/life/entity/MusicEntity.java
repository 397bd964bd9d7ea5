/*
 * Music item model that extends MediaEntity. It adds identifier, album, image, pay and section
 * fields, a category code with its constants, and links to imported SDK track lists and to a
 * MusicCardEntity.RawDataBean. Objects come from three paths: the no-argument constructor, the
 * init factory, which fills a few base fields with empty defaults, and the Cursor constructor,
 * which rebuilds one row of a query. Two getters derive values: getImage picks the largest
 * non-empty image, and getLocationId falls back to localId.
 */
package com.renberia.life.entity;

import android.database.Cursor;
import android.text.TextUtils;

import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

/**
 * Fields that no constructor sets stay null or 0, except play, which starts as true.
 */
public class MusicEntity extends MediaEntity {

    public MusicEntity() {
    }

    /**
     * Builds a blank item whose file name, path, album id and album name are empty strings rather
     * than null, with duration and file size 0 and type MP3. All other fields keep their defaults,
     * so getImage on the result returns "".
     */
    public static MusicEntity init() {
        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setFileName("");
        musicEntity.setPath("");
        musicEntity.setDuration(0);
        musicEntity.setFileSize(0);
        musicEntity.setType(Type.MP3);
        musicEntity.setAlbumId("");
        musicEntity.setAlbumName("");
        return musicEntity;
    }

    /**
     * Fixes the version of the serialized form. Changing it stops instances written with the old
     * value from reading back.
     */
    private static final long serialVersionUID = -8181256452807505379L;

    /**
     * Codes for category_type, from 0 for a song to 13 for radio. The class is a non-static inner
     * class, but its members are compile-time constants, so they are read as
     * MusicEntity.CategoryType.X without any instance.
     */
    public class CategoryType {
        /* 分类类型 0 音乐，1 演讲，2 谈话节目，3 新闻，4 笑话,5 段子，6 听书，7 书评，8 故事，9 儿歌，10 健康, 11 戏曲，12 小说, 13 电台 */
        public static final int CATEGORY_TYPE_SONG = 0;
        public static final int CATEGORY_TYPE_TALK = 1;
        public static final int CATEGORY_TYPE_TALK_SHOW = 2;
        public static final int CATEGORY_TYPE_NEWS = 3;
        public static final int CATEGORY_TYPE_JOKE = 4;
        public static final int CATEGORY_TYPE_DUAN_ZI = 5;
        public static final int CATEGORY_TYPE_LISTEN_BOOK = 6;
        public static final int CATEGORY_TYPE_BOOK_REVIEW = 7;
        public static final int CATEGORY_TYPE_STORY = 8;
        public static final int CATEGORY_TYPE_CHILD_SONG = 9;
        public static final int CATEGORY_TYPE_HEALTH = 10;
        public static final int CATEGORY_TYPE_OPERA= 11;
        public static final int CATEGORY_TYPE_NOVEL = 12;
        public static final int CATEGORY_TYPE_RADIO = 13;
    }

    /**
     * 本地ID
     */
    private String localId;
    /**
     * 全局ID
     */
    private String globalId;
    /**
     * 音乐所属专辑名
     */
    private String albumName;

    /**
     * 音乐所属专辑id
     */
    private String albumId;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 大图地址
     */
    private String imageBig;
    /**
     * 中图地址
     */
    private String imageMiddle;
    /**
     * 小图地址
     */
    private String imageSmall;
    /**
     * locationId，为空时取本地ID
     */
    private String locationId;
    /**
     * 播放时间
     */
    private long playTime;
    /**
     * 时间
     */
    private String time;
    /**
     * 分类
     */
    private String category;
    /**
     * 内容
     */
    private String content;
    /**
     * 付费类型
     */
    private int payType;
    /**
     * 免费章节数
     */
    private int freeSection;
    /**
     * 总章节数
     */
    private int allSections;
    /**
     * 包ID
     */
    private String packageId;
    /**
     * 付费价格
     */
    private String price;
    /**
     * 音乐地址集合
     */
    private List<String> urls;
    /**
     * 分类类型，取值见 CategoryType
     */
    private int category_type;
    /**
     * 喜马拉雅音乐对象
     */
    private SearchTrackList himalayaMusic;

    /**
     * Uses the card's track bean type. The getter and setter pass the reference through unchanged,
     * so edits made through either holder affect both.
     */
    private MusicCardEntity.RawDataBean rawData;

    /**
     * SDK tracks kept alongside himalayaMusic. Nothing here builds one from the other, and both
     * stay null until set.
     */
    private List<Track> tracks;

    /**
     * 文件哈希值
     */
    private String fileHash;

    /**
     * searchKey
     */
    private String searchKey;

    /**
     * 音乐播放标识
     */
    private boolean play = true;

    /**
     * favoriteId
     */
    private String favoriteId;

    /**
     * style
     */
    private String style;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * Returns the first non-empty URL in the order big, middle, small, with TextUtils.isEmpty
     * treating null and "" alike. For example, big null, middle "" and small "s.png" gives
     * "s.png". When all three are empty the result is "", never null.
     */
    public String getImage() {
        String imageUrl = "";
        if (!TextUtils.isEmpty(imageBig)) {
            imageUrl = imageBig;
        } else if (!TextUtils.isEmpty(imageMiddle)) {
            imageUrl = imageMiddle;
        } else if (!TextUtils.isEmpty(imageSmall)) {
            imageUrl = imageSmall;
        }
        return imageUrl;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageMiddle() {
        return imageMiddle;
    }

    public void setImageMiddle(String imageMiddle) {
        this.imageMiddle = imageMiddle;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    /**
     * Falls back to getLocalId whenever locationId is null or empty. For example, locationId ""
     * with localId "L1" returns "L1". The result is null or empty only when both are unset.
     */
    public String getLocationId() {
        return TextUtils.isEmpty(locationId) ? getLocalId() : locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAllSections() {
        return allSections;
    }

    public void setAllSections(int allSections) {
        this.allSections = allSections;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getFreeSection() {
        return freeSection;
    }

    public void setFreeSection(int freeSection) {
        this.freeSection = freeSection;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, which may be null. The single url from the parent is a
     * separate value, shown in toString through getUrl.
     */
    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Expected to hold one of the CategoryType codes. The Cursor constructor stores 0 when the
     * column is empty.
     */
    public int getCategory_type() {
        return category_type;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public SearchTrackList getHimalayaMusic() {
        return himalayaMusic;
    }

    public void setHimalayaMusic(SearchTrackList himalayaMusic) {
        this.himalayaMusic = himalayaMusic;
    }

    public MusicCardEntity.RawDataBean getRawData() {
        return rawData;
    }

    public void setRawData(MusicCardEntity.RawDataBean rawData) {
        this.rawData = rawData;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Declared after its accessors, which Java allows. It starts as null and no constructor here
     * fills it.
     */
    private String uuid;

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Defaults to true from the field initializer. The Cursor constructor leaves it at true,
     * because no column feeds it.
     */
    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    /**
     * Prints the raw fields plus the parent's getUrl. locationId appears as stored, without the
     * getLocalId fallback, and nested objects print with their own toString.
     */
    @Override
    public String toString() {
        return "MusicEntity{" +
                "fileName='" + fileName + '\'' +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", imageBig='" + imageBig + '\'' +
                ", imageMiddle='" + imageMiddle + '\'' +
                ", imageSmall='" + imageSmall + '\'' +
                ", locationId='" + locationId + '\'' +
                ", globalId='" + globalId + '\'' +
                ", localId='" + localId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", time='" + time + '\'' +
                ", category='" + category + '\'' +
                ", content='" + content + '\'' +
                ", payType=" + payType +
                ", freeSection=" + freeSection +
                ", allSections=" + allSections +
                ", packageId='" + packageId + '\'' +
                ", price='" + price + '\'' +
                ", urls=" + urls +
                ", url=" + getUrl() +
                ", category_type=" + category_type +
                ", himalayaMusic=" + himalayaMusic +
                ", rawData=" + rawData +
                ", tracks=" + tracks +
                ", fileHash='" + fileHash + '\'' +
                ", searchKey='" + searchKey + '\'' +
                ", play=" + play +
                ", favoriteId='" + favoriteId + '\'' +
                ", style='" + style + '\'' +
                ", playTime=" + playTime +
                '}';
    }

    /**
     * Rebuilds an item from the cursor's current row, so the caller must move the cursor onto a
     * row first. getColumnIndex returns -1 for a column that is not in the query, so the
     * projection must include every name read here. source and type are parsed with valueOf, so
     * the stored text must name a valid constant. init is not called, so no empty-string defaults
     * apply.
     */
    public MusicEntity(Cursor cursor) {
        setSource(Source.valueOf(cursor.getString(cursor.getColumnIndex("source"))));
        setType(Type.valueOf(cursor.getString(cursor.getColumnIndex("type"))));
        setArtist(cursor.getString(cursor.getColumnIndex("Artist")));
        setImageBig(cursor.getString(cursor.getColumnIndex("image_big")));
        setImageMiddle(cursor.getString(cursor.getColumnIndex("image_middle")));
        setImageSmall(cursor.getString(cursor.getColumnIndex("image_small")));
        setFileSize(cursor.getInt(cursor.getColumnIndex("fileSize")));
        setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        setPath(cursor.getString(cursor.getColumnIndex("path")));
        setUrl(cursor.getString(cursor.getColumnIndex("url")));
        setName(cursor.getString(cursor.getColumnIndex("name")));
        set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
        setAlbumId(cursor.getString(cursor.getColumnIndex("albumId")));
        setAlbumName(cursor.getString(cursor.getColumnIndex("albumName")));
        // Stores the raw location_id, which may be empty. localId is never read from a column, so
        // with an empty location_id, getLocationId returns null.
        setLocationId(cursor.getString(cursor.getColumnIndex("location_id")));
        setGlobalId(cursor.getString(cursor.getColumnIndex("global_id")));
        setPayType(cursor.getInt(cursor.getColumnIndex("pay_type")));
        setAllSections(cursor.getInt(cursor.getColumnIndex("all_sections")));
        setFreeSection(cursor.getInt(cursor.getColumnIndex("free_section")));
        setPackageId(cursor.getString(cursor.getColumnIndex("package_id")));
        setPrice(cursor.getString(cursor.getColumnIndex("price")));
        // The code is read as text so that an empty or null value can default to "0". For example,
        // "" gives 0 (song) and "6" gives 6. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException, and the Integer result is unboxed into the int setter.
        String categoryType = cursor.getString(cursor.getColumnIndex("category_type"));
        setCategory_type(Integer.valueOf(TextUtils.isEmpty(categoryType) ? "0" : categoryType));
        setFileHash(cursor.getString(cursor.getColumnIndex("file_hash")));
        setSearchKey(cursor.getString(cursor.getColumnIndex("search_key")));
        setFavoriteId(cursor.getString(cursor.getColumnIndex("favorite_id")));
        setStyle(cursor.getString(cursor.getColumnIndex("style")));
        setPlayTime(cursor.getLong(cursor.getColumnIndex("play_time")));
    }
}
