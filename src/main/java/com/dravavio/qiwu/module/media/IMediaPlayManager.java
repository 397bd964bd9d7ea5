/*
 * Declares no-argument playback controls plus a Parcelable record describing what to play.
 * MediaData holds twenty strings, an int mediaType and a long duration, with plain getters and
 * setters and one fixed positional layout for parcel writing and reading. HsaeBroadcastPlayImpl
 * reads name, frequency, category, location and waveband from it to build a radio play request.
 */
package com.dravavio.qiwu.module.media;

import android.os.Parcel;
import android.os.Parcelable;

public interface IMediaPlayManager {
    /**
     * Fields are package-private and may be null; the no-argument constructor leaves every string
     * null and mediaType and duration at 0.
     */
    class MediaData implements Parcelable {
        int mediaType;
        String keyword;
        String playType;
        String artist;
        String song;
        String album;
        String mood;
        String style;
        String tag;
        String category;
        String name;
        String episode;
        String waveband;
        String frequency;
        String unit;
        String station;
        String asrText;
        String section;
        String uri;
        String location;
        String image;
        long duration;
        String id;

        /**
         * Getters return the stored value unchanged, so a field never set, or read from a parcel
         * where it was written null, comes back null.
         */
        public String getAlbum() {
            return album;
        }

        public String getArtist() {
            return artist;
        }

        public String getAsrText() {
            return asrText;
        }

        public String getCategory() {
            return category;
        }

        public long getDuration() {
            return duration;
        }

        public String getEpisode() {
            return episode;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLocation() {
            return location;
        }

        public int getMediaType() {
            return mediaType;
        }

        public String getMood() {
            return mood;
        }

        public String getName() {
            return name;
        }

        public String getPlayType() {
            return playType;
        }

        public String getSection() {
            return section;
        }

        public String getSong() {
            return song;
        }

        public String getStation() {
            return station;
        }

        public String getStyle() {
            return style;
        }

        public String getTag() {
            return tag;
        }

        public String getUnit() {
            return unit;
        }

        public String getUri() {
            return uri;
        }

        public String getWaveband() {
            return waveband;
        }

        /**
         * For building a request field by field with the setters.
         */
        public MediaData() {
        }

        /**
         * No file descriptors are written, so the flag is 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Overwrites every field of an existing object in writeToParcel's order: mediaType, twenty
         * strings from keyword to image, duration, then id. A parcel written in any other order
         * shifts each later value into the wrong field.
         */
        public void readFromParcel(Parcel in) {
            mediaType = in.readInt();
            keyword = in.readString();
            playType = in.readString();
            artist = in.readString();
            song = in.readString();
            album = in.readString();
            mood = in.readString();
            style = in.readString();
            tag = in.readString();
            category = in.readString();
            name = in.readString();
            episode = in.readString();
            waveband = in.readString();
            frequency = in.readString();
            unit = in.readString();
            station = in.readString();
            asrText = in.readString();
            section = in.readString();
            uri = in.readString();
            location = in.readString();
            image = in.readString();
            duration = in.readLong();
            id = in.readString();
        }

        /**
         * Setters assign as given, with no validation.
         */
        public void setAlbum(String album) {
            this.album = album;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setAsrText(String asrText) {
            this.asrText = asrText;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setEpisode(String episode) {
            this.episode = episode;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSong(String song) {
            this.song = song;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setWaveband(String waveband) {
            this.waveband = waveband;
        }

        /**
         * The flag argument is unused. Adding or reordering a field needs the same change here, in
         * readFromParcel and in the Parcel constructor, since all three share one positional
         * layout.
         */
        @Override
        public void writeToParcel(Parcel dest, int flag) {
            dest.writeInt(mediaType);
            dest.writeString(keyword);
            dest.writeString(playType);
            dest.writeString(artist);
            dest.writeString(song);
            dest.writeString(album);
            dest.writeString(mood);
            dest.writeString(style);
            dest.writeString(tag);
            dest.writeString(category);
            dest.writeString(name);
            dest.writeString(episode);
            dest.writeString(waveband);
            dest.writeString(frequency);
            dest.writeString(unit);
            dest.writeString(station);
            dest.writeString(asrText);
            dest.writeString(section);
            dest.writeString(uri);
            dest.writeString(location);
            dest.writeString(image);
            dest.writeLong(duration);
            dest.writeString(id);
        }

        /**
         * Used by CREATOR; repeats readFromParcel's read sequence exactly.
         */
        protected MediaData(Parcel in) {
            mediaType = in.readInt();
            keyword = in.readString();
            playType = in.readString();
            artist = in.readString();
            song = in.readString();
            album = in.readString();
            mood = in.readString();
            style = in.readString();
            tag = in.readString();
            category = in.readString();
            name = in.readString();
            episode = in.readString();
            waveband = in.readString();
            frequency = in.readString();
            unit = in.readString();
            station = in.readString();
            asrText = in.readString();
            section = in.readString();
            uri = in.readString();
            location = in.readString();
            image = in.readString();
            duration = in.readLong();
            id = in.readString();
        }

        /**
         * Android rebuilds Parcelable objects through this public static CREATOR field; newArray
         * returns an array of nulls of the requested size.
         */
        public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
            @Override
            public MediaData createFromParcel(Parcel in) {
                return new MediaData(in);
            }

            @Override
            public MediaData[] newArray(int size) {
                return new MediaData[size];
            }
        };
    }


    /**
     * None of the controls return a value, so callers get no result or failure signal.
     */
    void next();

    void pause();

    void play();

    /**
     * The broadcast implementation calls the record's getters without a null check, so mediaData
     * must be non-null there.
     */
    void play(MediaData mediaData);

    void previous();

    void stop();
}
