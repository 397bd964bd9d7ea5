/*
 * Serializable data holder for one music or audio card. It holds a flat set of identifiers,
 * titles, pricing values and section counts, plus nested beans for singer entries and a detailed
 * track record. Apart from toString and the serial-version getter, every member is a plain field
 * with a getter and setter, so the object's state is only what callers put in and nothing is
 * derived or validated. The track record appears twice, as text in rawData and as a RawDataBean
 * object in rawData2, and no code here keeps the two in step. Each nested type implements
 * Serializable, so the whole object graph can be written with Java serialization.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no constructor, so a new card starts with null references, zero numbers and a
 * playTime of 0. It carries meaning only after a caller fills the fields it needs.
 */
public class MusicCardEntity implements Serializable {

    /**
     * albumName
     */
    private String albumName;

    /**
     * 总章节数
     */
    private int allSections;

    /**
     * 分类类型，取值见 MusicEntity.CategoryType
     */
    private int category_type;

    /**
     * 收藏ID
     */
    private String favoriteId;

    /**
     * 文件哈希值
     */
    private String fileHash;

    /**
     * 免费章节数
     */
    private int freeSection;

    /**
     * 全局ID
     */
    private String globalId;

    /**
     * 服务器ID
     */
    private String id;


    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 本地Id
     */
    private String localId;

    /**
     * 音乐ID
     */
    private String musicId;

    /**
     * 歌手
     */
    private String not_singer;

    /**
     * 歌名
     */
    private String not_title;

    /**
     * 包ID
     */
    private String packageId;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 播放时间
     */
    private long playTime;

    /**
     * 音乐价格
     */
    private String price;

    /**
     * 原始数据
     */
    private String rawData;

    /**
     * 音乐对象
     */
    private RawDataBean rawData2;

    /**
     * 资源Key
     */
    private String resourceKey;

    /**
     * 搜索关键字
     */
    private String searchKey;

    /**
     * 歌手信息数组
     */
    private List<SingerInfosBean> singerInfos;

    /**
     * 音乐来源类型
     */
    private String source;

    /**
     * 音乐风格
     */
    private String style;

    /**
     * 音乐名称
     */
    private String title;


    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * allSections and freeSection are independent ints that default to 0, and nothing here relates
     * one to the other. Each is read back exactly as it was set.
     */
    public int getAllSections() {
        return allSections;
    }

    public void setAllSections(int allSections) {
        this.allSections = allSections;
    }

    /**
     * Returns the raw int. The MusicEntity.CategoryType codes run from 0 to 13, for example 6 for
     * a listen-book item, but the getter does not check that range.
     */
    public int getCategory_type() {
        return category_type;
    }

    /**
     * Accepts any int, including values outside the CategoryType codes, and stores it unchanged.
     */
    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public int getFreeSection() {
        return freeSection;
    }

    public void setFreeSection(int freeSection) {
        this.freeSection = freeSection;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    /**
     * This id is a String, while RawDataBean.getId returns an int, so any comparison between the
     * two needs an explicit conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Holds one image address. The nested track record keeps its own cover URLs in three sizes,
     * and nothing here copies one into the other.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getNot_singer() {
        return not_singer;
    }

    public void setNot_singer(String not_singer) {
        this.not_singer = not_singer;
    }

    public String getNot_title() {
        return not_title;
    }

    public void setNot_title(String not_title) {
        this.not_title = not_title;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Pay type is an int that defaults to 0. This class defines no constants for it, so the
     * callers that set it decide what each value means.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Stored as a long with no unit conversion, and returned exactly as passed to setPlayTime.
     */
    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    /**
     * Price is kept as text rather than a number. Any formatting is preserved as given, and a
     * caller must parse the value before doing arithmetic with it.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * rawData holds the record as text, while getRawData2 returns a separately set object. Setting
     * one leaves the other unchanged.
     */
    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    /**
     * Returns the stored RawDataBean reference itself. A change made through it is seen by every
     * holder of this card, and the result is null until setRawData2 is called.
     */
    public RawDataBean getRawData2() {
        return rawData2;
    }

    public void setRawData2(RawDataBean rawData2) {
        this.rawData2 = rawData2;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Returns the held list reference without copying, so mutating it changes this card's singers.
     * The result is null if the list was never set.
     */
    public List<SingerInfosBean> getSingerInfos() {
        return singerInfos;
    }

    /**
     * Stores the caller's list by reference. List does not extend Serializable, so Java
     * serialization of the card succeeds only if the runtime list implementation is itself
     * serializable.
     */
    public void setSingerInfos(List<SingerInfosBean> singerInfos) {
        this.singerInfos = singerInfos;
    }

    /**
     * Source is a String here. The nested RawDataBean has a separate int source, and neither value
     * is derived from the other.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One singer entry, stored as an id and name pair of Strings that are null until set. Its
     * fixed serialVersionUID keeps serialized singer lists readable as long as that value stays
     * the same.
     */
    public static class SingerInfosBean implements Serializable{

        private static final long serialVersionUID = -4609282255459934545L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Lists the fields in its own order, and null fields print as "null". singerInfos prints
     * through the List's toString and rawData2 prints through Object's default form, because
     * neither SingerInfosBean nor RawDataBean overrides toString.
     */
    @Override
    public String toString() {
        return "MusicCardEntity{" +
                "localId='" + localId + '\'' +
                ", musicId='" + musicId + '\'' +
                ", globalId='" + globalId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", id='" + id + '\'' +
                ", resourceKey='" + resourceKey + '\'' +
                ", source='" + source + '\'' +
                ", title='" + title + '\'' +
                ", not_title='" + not_title + '\'' +
                ", not_singer='" + not_singer + '\'' +
                ", category_type=" + category_type +
                ", payType=" + payType +
                ", freeSection=" + freeSection +
                ", allSections=" + allSections +
                ", packageId='" + packageId + '\'' +
                ", price='" + price + '\'' +
                ", singerInfos=" + singerInfos +
                ", rawData='" + rawData + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", rawData2=" + rawData2 +
                ", fileHash='" + fileHash + '\'' +
                ", searchKey='" + searchKey + '\'' +
                ", favoriteId='" + favoriteId + '\'' +
                ", style='" + style + '\'' +
                ", playTime=" + playTime +
                '}';
    }

    /**
     * Returns the constant declared below. Because it is a compile-time constant, its place after
     * this method does not affect the value.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Identifies the serialized form of MusicCardEntity. Changing it makes streams written with
     * the old value fail to read back, with an InvalidClassException.
     */
    private static final long serialVersionUID = 2300140287108135799L;

    /**
     * Detailed track record holding counts, flags, timestamps and cover URLs in three sizes. It
     * also holds five play URL and size pairs that share a suffix, such as play_url_64 with
     * play_size_64. Numbers default to 0 and booleans to false, so an unset flag reads the same as
     * an explicit false.
     */
    public static class RawDataBean implements Serializable{

        /**
         * Fixed version for RawDataBean. The announcer and album beans it holds declare none, so
         * their computed versions also decide whether an older stream reads back.
         */
        private static final long serialVersionUID = 916671120209447765L;

        /**
         * Null until set. Callers reading nickname or avatar_url through it must handle a missing
         * announcer.
         */
        private AnnouncerBean announcer;
        private int category_id;
        private int comment_count;
        private boolean contain_video;
        private String cover_url_large;
        private String cover_url_middle;
        private String cover_url_small;
        /**
         * created_at and updated_at are longs stored without conversion, and the class does not
         * fix their unit.
         */
        private long created_at;
        /**
         * duration and sample_duration are plain ints that default to 0, and nothing here relates
         * one to the other.
         */
        private int duration;
        private int favorite_count;
        private boolean has_sample;
        /**
         * id is an int here, unlike the String ids of the outer card and of SubordinatedAlbumBean.
         */
        private int id;
        /**
         * is_free and is_paid are stored separately, and nothing in this class derives one from
         * the other.
         */
        private boolean is_free;
        private boolean is_paid;
        private boolean is_trailer;
        private String kind;
        private int order_num;
        private int play_count;
        /**
         * Each play_size int pairs with the play_url String of the same suffix. An int holds sizes
         * only up to Integer.MAX_VALUE.
         */
        private int play_size_24_m4a;
        private int play_size_32;
        private int play_size_64;
        private int play_size_64_m4a;
        private int play_size_amr;
        private String play_url_24_m4a;
        private String play_url_32;
        private String play_url_64;
        private String play_url_64_m4a;
        private String play_url_amr;
        private int sample_duration;
        private int source;
        /**
         * Null until set. It holds the album title and album cover URLs apart from this bean's own
         * cover fields.
         */
        private SubordinatedAlbumBean subordinated_album;
        private String track_intro;
        private String track_tags;
        private String track_title;
        private long updated_at;

        public AnnouncerBean getAnnouncer() {
            return announcer;
        }

        public void setAnnouncer(AnnouncerBean announcer) {
            this.announcer = announcer;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public boolean isContain_video() {
            return contain_video;
        }

        public void setContain_video(boolean contain_video) {
            this.contain_video = contain_video;
        }

        public String getCover_url_large() {
            return cover_url_large;
        }

        public void setCover_url_large(String cover_url_large) {
            this.cover_url_large = cover_url_large;
        }

        public String getCover_url_middle() {
            return cover_url_middle;
        }

        public void setCover_url_middle(String cover_url_middle) {
            this.cover_url_middle = cover_url_middle;
        }

        public String getCover_url_small() {
            return cover_url_small;
        }

        public void setCover_url_small(String cover_url_small) {
            this.cover_url_small = cover_url_small;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public boolean isHas_sample() {
            return has_sample;
        }

        public void setHas_sample(boolean has_sample) {
            this.has_sample = has_sample;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Boolean getters keep the whole field name after the is prefix, so is_free becomes
         * isIs_free. Code that looks these accessors up by name must use these exact names.
         */
        public boolean isIs_free() {
            return is_free;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public boolean isIs_paid() {
            return is_paid;
        }

        public void setIs_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public boolean isIs_trailer() {
            return is_trailer;
        }

        public void setIs_trailer(boolean is_trailer) {
            this.is_trailer = is_trailer;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public int getPlay_size_24_m4a() {
            return play_size_24_m4a;
        }

        public void setPlay_size_24_m4a(int play_size_24_m4a) {
            this.play_size_24_m4a = play_size_24_m4a;
        }

        public int getPlay_size_32() {
            return play_size_32;
        }

        public void setPlay_size_32(int play_size_32) {
            this.play_size_32 = play_size_32;
        }

        public int getPlay_size_64() {
            return play_size_64;
        }

        public void setPlay_size_64(int play_size_64) {
            this.play_size_64 = play_size_64;
        }

        public int getPlay_size_64_m4a() {
            return play_size_64_m4a;
        }

        public void setPlay_size_64_m4a(int play_size_64_m4a) {
            this.play_size_64_m4a = play_size_64_m4a;
        }

        public int getPlay_size_amr() {
            return play_size_amr;
        }

        public void setPlay_size_amr(int play_size_amr) {
            this.play_size_amr = play_size_amr;
        }

        public String getPlay_url_24_m4a() {
            return play_url_24_m4a;
        }

        public void setPlay_url_24_m4a(String play_url_24_m4a) {
            this.play_url_24_m4a = play_url_24_m4a;
        }

        public String getPlay_url_32() {
            return play_url_32;
        }

        public void setPlay_url_32(String play_url_32) {
            this.play_url_32 = play_url_32;
        }

        public String getPlay_url_64() {
            return play_url_64;
        }

        public void setPlay_url_64(String play_url_64) {
            this.play_url_64 = play_url_64;
        }

        public String getPlay_url_64_m4a() {
            return play_url_64_m4a;
        }

        public void setPlay_url_64_m4a(String play_url_64_m4a) {
            this.play_url_64_m4a = play_url_64_m4a;
        }

        public String getPlay_url_amr() {
            return play_url_amr;
        }

        public void setPlay_url_amr(String play_url_amr) {
            this.play_url_amr = play_url_amr;
        }

        public int getSample_duration() {
            return sample_duration;
        }

        public void setSample_duration(int sample_duration) {
            this.sample_duration = sample_duration;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public SubordinatedAlbumBean getSubordinated_album() {
            return subordinated_album;
        }

        public void setSubordinated_album(SubordinatedAlbumBean subordinated_album) {
            this.subordinated_album = subordinated_album;
        }

        public String getTrack_intro() {
            return track_intro;
        }

        public void setTrack_intro(String track_intro) {
            this.track_intro = track_intro;
        }

        public String getTrack_tags() {
            return track_tags;
        }

        public void setTrack_tags(String track_tags) {
            this.track_tags = track_tags;
        }

        public String getTrack_title() {
            return track_title;
        }

        public void setTrack_title(String track_title) {
            this.track_title = track_title;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Poster details for a track: id, kind, nickname, a verification flag and an avatar URL.
         * Without an explicit serialVersionUID, its version is computed from the class shape.
         * Adding or removing a field therefore stops older serialized RawDataBean graphs that
         * contain an announcer from reading back.
         */
        public static class AnnouncerBean implements Serializable {

            private int id;
            private String kind;
            private String nickname;
            private boolean is_verified;
            private String avatar_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * Defaults to false, so an announcer whose flag was never set reads as unverified.
             */
            public boolean isIs_verified() {
                return is_verified;
            }

            public void setIs_verified(boolean is_verified) {
                this.is_verified = is_verified;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }
        }

        /**
         * Album that the track belongs to, with a String id and its own three cover sizes. Like
         * AnnouncerBean it declares no serialVersionUID, so its version is computed and changes
         * whenever its fields change.
         */
        public static class SubordinatedAlbumBean implements Serializable {

            private String id;
            private String album_title;
            private String cover_url_large;
            private String cover_url_middle;
            private String cover_url_small;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAlbum_title() {
                return album_title;
            }

            public void setAlbum_title(String album_title) {
                this.album_title = album_title;
            }

            public String getCover_url_large() {
                return cover_url_large;
            }

            public void setCover_url_large(String cover_url_large) {
                this.cover_url_large = cover_url_large;
            }

            public String getCover_url_middle() {
                return cover_url_middle;
            }

            public void setCover_url_middle(String cover_url_middle) {
                this.cover_url_middle = cover_url_middle;
            }

            public String getCover_url_small() {
                return cover_url_small;
            }

            public void setCover_url_small(String cover_url_small) {
                this.cover_url_small = cover_url_small;
            }
        }
    }
}
