/*
 * Mutable holder for the outcome of a play request: a state, error code, position and message,
 * plus a PlayDetail with the track's metadata. isSuccess reads state and errorCode together.
 * PlayDetail nests a list of AlbumInfo, a SongInfo, an ImageInfo and a TrackInfo. Every field in
 * the nested types has a setter, but only some have getters, so many values are written here and
 * cannot be read back through these methods.
 */
package com.zaltatro.opensdk.miniPlayer.model;

import java.util.List;

public class PlayResult {
    /**
     * Read by isSuccess, where only the value 1 counts as success; as an int field it starts at 0.
     */
    private int state;
    /**
     * 0 means no error for isSuccess; any other value fails it even when state is 1.
     */
    private int errorCode;
    /**
     * Has a setter but no getter in this class.
     */
    private int position;
    private String message;
    /**
     * Null until setDetail is called, so callers of getDetail must handle null.
     */
    private PlayDetail detail;

    public PlayDetail getDetail() {
        return detail;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getState() {
        return state;
    }

    /**
     * Both conditions must hold: state 1 with errorCode 0 gives true, and state 1 with errorCode 5
     * gives false. A fresh object, with state 0 and errorCode 0, also gives false.
     */
    public boolean isSuccess() {
        return state == 1 && errorCode == 0;
    }


    public void setDetail(PlayDetail detail) {
        this.detail = detail;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setState(int state) {
        this.state = state;
    }


    /**
     * Metadata for one playable item. Flat fields such as title, singer, url and duration sit
     * beside the nested album, song, image and track objects, and all of them stay null or 0 until
     * set.
     */
    public static class PlayDetail {
        private String region;
        private String md5;
        private String album;
        private String tag;
        /**
         * An int here, while TrackInfo keeps its size as a String.
         */
        private int size;
        /**
         * Keeps the list passed to setAlbums itself, so later changes to that list show here.
         */
        private List<AlbumInfo> albums;
        /**
         * Null until setSongInfo; getSongInfo returns that same object.
         */
        private SongInfo songInfo;
        /**
         * Read by getUrl; TrackInfo has its own url, playUrl and sourceUrl.
         */
        private String url;
        /**
         * Null until setImage; getImage returns it, and only its small and big sizes can be read
         * back.
         */
        private ImageInfo image;
        /**
         * A plain cover string, separate from ImageInfo.cover and TrackInfo.coverUrl.
         */
        private String cover;
        /**
         * The nested TrackInfo returned by getTrack; null until setTrack.
         */
        private TrackInfo track;
        /**
         * Independent of TrackInfo.getDuration, which returns a String from another field.
         */
        private int duration;
        private String lyricsUrl;
        private String extraTag;
        private String title;
        private String extra;
        private String hash;
        private String subtitle;
        private String quality;
        private String artist;
        private String path;
        private String genre;
        private String note;
        /**
         * Read by getSinger; artist is a separate field set by setArtist and has no getter.
         */
        private String singer;
        /**
         * Setter only, like most PlayDetail fields; only size, image, track, url, duration,
         * songInfo, singer and lyricsUrl have getters.
         */
        private String key;

        public int getSize() {
            return size;
        }

        /**
         * Writes the bitrate field declared just below; field order in Java doesn't affect access.
         */
        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        /**
         * Setter only; no getter reads it.
         */
        private int bitrate;


        public void setLyricsUrl(String lyricsUrl) {
            this.lyricsUrl = lyricsUrl;
        }

        public void setSinger(String singer) {
            this.singer = singer;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTrack(TrackInfo track) {
            this.track = track;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public ImageInfo getImage() {
            return image;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public TrackInfo getTrack() {
            return track;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setExtraTag(String extraTag) {
            this.extraTag = extraTag;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setSongInfo(SongInfo songInfo) {
            this.songInfo = songInfo;
        }

        public int getDuration() {
            return duration;
        }

        public SongInfo getSongInfo() {
            return songInfo;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setAlbums(List<AlbumInfo> albums) {
            this.albums = albums;
        }

        public String getSinger() {
            return singer;
        }

        public void setImage(ImageInfo image) {
            this.image = image;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        /**
         * Stores into lyrics, which is declared further down and, unlike lyricsUrl, has no getter.
         */
        public void setLyrics(String lyrics) {
            this.lyrics = lyrics;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        /**
         * Returns only what setLyricsUrl stored here; TrackInfo keeps its own lyricsUrl
         * separately.
         */
        public String getLyricsUrl() {
            return lyricsUrl;
        }

        private String lyrics;

        /**
         * One album entry for the albums list; its four fields have setters only.
         */
        public static class AlbumInfo {
            private String name;
            private String url;
            private String artist;
            private String image;

            public void setArtist(String artist) {
                this.artist = artist;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Cover image URLs in several sizes; only small and big can be read back, while medium,
         * large and cover have setters only.
         */
        public static class ImageInfo {
            private String big;
            private String small;
            private String large;
            private String medium;
            private String cover;


            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public String getSmall() {
                return small;
            }

            public String getBig() {
                return big;
            }

            public void setSmall(String small) {
                this.small = small;
            }
        }

        /**
         * Detailed track record with 35 fields, each with a setter; only getDuration, getUrl,
         * getSongName and getArtistName read values back.
         */
        public static class TrackInfo {
            private String songId;
            private String albumId;
            private String singerId;
            private String albumName;
            private String year;
            private String version;
            private String albumTitle;
            private String format;
            private String genre;
            private String quality;
            private String copyright;
            private String language;
            private String publisher;
            private String status;
            private String lyricist;
            private String fileName;
            /**
             * The only int field here; size, year and all the other values are Strings.
             */
            private int bitrate;
            private String coverUrl;
            private String region;
            private String extra;
            private String note;
            private String md5;
            /**
             * Separate from playUrl and sourceUrl; getUrl returns this one only.
             */
            private String url;
            private String hashHq;
            private String lyricsUrl;
            private String artistName;
            private String songName;
            private String extraTag;
            /**
             * setHashSq is its only writer, so whatever it is given is what getDuration returns.
             */
            private String hashSq;
            private String fileHash;
            private String sourceUrl;
            private String title;
            private String mvId;
            private String size;
            private String playUrl;

            public void setSourceUrl(String sourceUrl) {
                this.sourceUrl = sourceUrl;
            }

            public void setGenre(String genre) {
                this.genre = genre;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
            }

            public void setSingerId(String singerId) {
                this.singerId = singerId;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setMvId(String mvId) {
                this.mvId = mvId;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Takes a String, unlike PlayDetail.setSize, which takes an int.
             */
            public void setSize(String size) {
                this.size = size;
            }

            public void setExtraTag(String extraTag) {
                this.extraTag = extraTag;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAlbumName(String albumName) {
                this.albumName = albumName;
            }

            public void setSongName(String songName) {
                this.songName = songName;
            }

            /**
             * Sets the track's own bitrate; PlayDetail keeps a separate bitrate.
             */
            public void setBitrate(int bitrate) {
                this.bitrate = bitrate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setPublisher(String publisher) {
                this.publisher = publisher;
            }

            public void setAlbumTitle(String albumTitle) {
                this.albumTitle = albumTitle;
            }

            public void setSongId(String songId) {
                this.songId = songId;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setHashSq(String hashSq) {
                this.hashSq = hashSq;
            }

            /**
             * Play length in ms: SongInfoParser keeps audio_info "timelength" in hashSq.
             */
            public String getDuration() {
                return hashSq;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Returns songName as set; title and albumTitle are separate fields.
             */
            public String getSongName() {
                return songName;
            }

            /**
             * artistName is separate from PlayDetail's singer and artist fields.
             */
            public String getArtistName() {
                return artistName;
            }

            public void setFileHash(String fileHash) {
                this.fileHash = fileHash;
            }

            public void setHashHq(String hashHq) {
                this.hashHq = hashHq;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLyricsUrl(String lyricsUrl) {
                this.lyricsUrl = lyricsUrl;
            }

            public void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setLyricist(String lyricist) {
                this.lyricist = lyricist;
            }
        }

        /**
         * Basic song identity with seven String fields, all with setters and none with getters in
         * this class.
         */
        public static class SongInfo {


            private String title;
            private String id;
            private String singer;
            private String album;
            /**
             * Separate from PlayDetail.hash and from the hashes in TrackInfo.
             */
            private String hash;
            private String url;
            private String format;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAlbum(String album) {
                this.album = album;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSinger(String singer) {
                this.singer = singer;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

    }

}
