package com.zaltatro.opensdk.kgmusicaidlcop.entity;

/**
 * Song, album and singer records exchanged with the player as JSON (Gson, field names as sent).
 * Only what the SDK reads back has a getter.
 */
public class Data {

    public static class Song {
        private String name;
        private String hash;
        private String album_audio_id;
        private Album album;
        private Singer singer;
        private int privilege;
        private int classType;
        private boolean vip;

        public void setName(String name) {
            this.name = name;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getAlbum_audio_id() {
            return album_audio_id;
        }

        public void setAlbum_audio_id(String album_audio_id) {
            this.album_audio_id = album_audio_id;
        }

        public Album getAlbum() {
            return album;
        }

        public void setAlbum(Album album) {
            this.album = album;
        }

        public Singer getSinger() {
            return singer;
        }

        public void setSinger(Singer singer) {
            this.singer = singer;
        }

        public void setPrivilege(int privilege) {
            this.privilege = privilege;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        @Override
        public String toString() {
            return "Song{name='" + name + "', hash='" + hash + "', album_audio_id='" + album_audio_id
                    + "', album=" + album + ", singer=" + singer + ", vip=" + vip + "}";
        }
    }

    public static class Album {
        private String name;
        private String coverUrl;

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        @Override
        public String toString() {
            return "Album{name='" + name + "', coverUrl='" + coverUrl + "'}";
        }
    }

    public static class Singer {
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Singer{name='" + name + "'}";
        }
    }
}
