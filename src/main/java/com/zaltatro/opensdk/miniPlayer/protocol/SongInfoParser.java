/*
 * Turns the JSON text of a song-info response into a PlayResult. The top-level status and error
 * fields are read first. A "data" object's flat fields then go into a PlayDetail, and its nested
 * audio_info, album_info, climax and authors parts each go to one helper that builds the matching
 * nested object. Missing keys become empty strings or 0 through optString and optInt, so an absent
 * field never throws.
 */
package com.zaltatro.opensdk.miniPlayer.protocol;

import android.text.TextUtils;

import com.zaltatro.opensdk.miniPlayer.model.PlayResult;

import java.util.ArrayList;

public class SongInfoParser {

    public static String bundleId;
    public static String ext;
    public static boolean locationEnabled;
    public static String longitude;
    public static String latitude;

    /**
     * Returns null only for null or empty input. Once text is present a PlayResult is created
     * before parsing starts, so malformed JSON still yields a non-null, empty result. A detail is
     * attached only when a "data" object exists, so callers must check getDetail() for null.
     */
    public static PlayResult parse(String result){
        if(TextUtils.isEmpty(result)){
            return null;
        }
        PlayResult playResult = null;
        try {
            playResult = new PlayResult();
            org.json.JSONObject json = new org.json.JSONObject(result);
            playResult.setState(json.optInt("status"));
            playResult.setErrorCode(json.optInt("error_code"));
            // Two separate keys are read here: "error_code" feeds setErrorCode and "errcode" feeds
            // setPosition.
            playResult.setPosition(json.optInt("errcode"));
            playResult.setMessage(json.optString("error"));
            PlayResult.PlayDetail playDetail = new PlayResult.PlayDetail();
            org.json.JSONObject data = json.optJSONObject("data");
            // Without a data object the result has no detail. SongInfoProtocol then reports -1
            // "unknown", even when the status reads as success.
            if (data != null) {
                playDetail.setTitle(data.optString("bpm"));
                playDetail.setArtist(data.optString("publish_date"));
                playDetail.setAlbum(data.optString("extname"));
                playDetail.setCover(data.optString("audio_id"));
                playDetail.setGenre(data.optString("is_publish"));
                playDetail.setHash(data.optString("is_search"));
                playDetail.setExtra(data.optString("is_original"));
                playDetail.setTag(data.optString("bpm_desc"));
                playDetail.setKey(data.optString("remark"));
                playDetail.setLyrics(data.optString("ori_audio_name"));
                playDetail.setMd5(data.optString("language"));
                playDetail.setNote(data.optString("version"));
                playDetail.setSinger(data.optString("songname"));
                playDetail.setPath(data.optString("official_songname"));
                playDetail.setQuality(data.optString("album_audio_id"));
                playDetail.setRegion(data.optString("bpm_type"));
                playDetail.setSubtitle(data.optString("suffix_audio_name"));
                playDetail.setExtraTag(data.optString("mixsong_type"));
                playDetail.setUrl(data.optString("author_name"));
                // optInt yields 0 when the key is missing or cannot be converted to a number.
                playDetail.setBitrate(data.optInt("privilegeType"));
                // The "url" value lands in lyricsUrl. SongInfoProtocol requires it to be non-empty
                // before it reports success.
                playDetail.setLyricsUrl(data.optString("url"));
                // "privilege" is stored as size. SongInfoProtocol turns a size of 5 into its 202
                // error.
                playDetail.setSize(data.optInt("privilege"));
                playDetail.setDuration(data.optInt("classType"));
                // Each nested helper returns a fresh object even when its key is absent, leaving
                // default field values in that case.
                playDetail.setTrack(parseAudioInfo(data));
                playDetail.setImage(parseAlbumInfo(data));
                playDetail.setSongInfo(parseClimaxInfo(data));
                playDetail.setAlbums(parseAuthors(data));
                playResult.setDetail(playDetail);
            }
        } catch (org.json.JSONException e) {
            // A parse error is only printed. The result, filled up to the failing point, is still
            // returned below.
            e.printStackTrace();
        }
        return playResult;
    }

    /**
     * Copies "album_info" into an ImageInfo. album_name goes to small and sizable_cover goes to
     * big, which PlayerUtils.toSong reads back as the album name and the cover URL.
     */
    private static PlayResult.PlayDetail.ImageInfo parseAlbumInfo(org.json.JSONObject data){
        PlayResult.PlayDetail.ImageInfo imageInfo = new PlayResult.PlayDetail.ImageInfo();
        org.json.JSONObject json = data.optJSONObject("album_info");
        if (json != null){
            imageInfo.setSmall(json.optString("album_name"));
            imageInfo.setMedium(json.optString("publish_date"));
            imageInfo.setLarge(json.optString("album_id"));
            imageInfo.setCover(json.optString("is_publish"));
            imageInfo.setBig(json.optString("sizable_cover"));
        }
        return imageInfo;
    }

    /**
     * Copies "audio_info" into a TrackInfo, all as strings except pay_type, which is read as an
     * int. "hash" is stored through setUrl and "privilege" through setSongName. PlayerUtils.toSong
     * reads these back as the song hash and as the input to the VIP flag check.
     */
    private static PlayResult.PlayDetail.TrackInfo parseAudioInfo(org.json.JSONObject data){
        PlayResult.PlayDetail.TrackInfo trackInfo = new PlayResult.PlayDetail.TrackInfo();
        org.json.JSONObject json = data.optJSONObject("audio_info");
        if(json != null){
            trackInfo.setFileName(json.optString("bitrate_super"));
            trackInfo.setFileHash(json.optString("filesize_320"));
            trackInfo.setCoverUrl(json.optString("hash_128"));
            trackInfo.setAlbumName(json.optString("privilege_high"));
            trackInfo.setArtistName(json.optString("filesize"));
            trackInfo.setFormat(json.optString("bitrate"));
            trackInfo.setGenre(json.optString("timelength_flac"));
            trackInfo.setLanguage(json.optString("hash_320"));
            trackInfo.setYear(json.optString("hash_super"));
            trackInfo.setPublisher(json.optString("hash_high"));
            trackInfo.setLyricist(json.optString("bitrate_high"));
            trackInfo.setBitrate(json.optInt("pay_type"));
            trackInfo.setMd5(json.optString("filesize_high"));
            trackInfo.setNote(json.optString("filesize_flac"));
            trackInfo.setSourceUrl(json.optString("timelength_super"));
            trackInfo.setPlayUrl(json.optString("privilege_128"));
            trackInfo.setQuality(json.optString("bitrate_flac"));
            trackInfo.setRegion(json.optString("timelength_320"));
            trackInfo.setStatus(json.optString("timelength_high"));
            trackInfo.setTitle(json.optString("privilege_320"));
            trackInfo.setUrl(json.optString("hash"));
            trackInfo.setVersion(json.optString("audio_id"));
            trackInfo.setLyricsUrl(json.optString("filesize_128"));
            trackInfo.setExtra(json.optString("is_file_head_320"));
            trackInfo.setExtraTag(json.optString("extname"));
            trackInfo.setSize(json.optString("privilege_super"));
            trackInfo.setSongName(json.optString("privilege"));
            trackInfo.setAlbumId(json.optString("extname_super"));
            trackInfo.setSingerId(json.optString("filesize_super"));
            trackInfo.setAlbumTitle(json.optString("privilege_flac"));
            trackInfo.setSongId(json.optString("hash_flac"));
            trackInfo.setMvId(json.optString("timelength_128"));
            trackInfo.setCopyright(json.optString("type"));
            trackInfo.setHashHq(json.optString("is_file_head"));
            trackInfo.setHashSq(json.optString("timelength"));
        }
        return trackInfo;
    }

    /**
     * Returns an empty list, never null, when "authors" is absent, and null entries are skipped.
     * An element that is not an org.json.JSONObject throws ClassCastException, which the catch in parse does
     * not handle.
     */
    private static ArrayList<PlayResult.PlayDetail.AlbumInfo> parseAuthors(org.json.JSONObject data) {
        ArrayList<PlayResult.PlayDetail.AlbumInfo> albums = new ArrayList<>();
        org.json.JSONArray array = data.optJSONArray("authors");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject json = (org.json.JSONObject) array.opt(i);
                if (json != null) {
                    PlayResult.PlayDetail.AlbumInfo album = new PlayResult.PlayDetail.AlbumInfo();
                    // author_id goes into name and author_name into artist. Entries keep the
                    // array's order.
                    album.setName(json.optString("author_id"));
                    album.setUrl(json.optString("sizable_avatar"));
                    album.setImage(json.optString("is_publish"));
                    album.setArtist(json.optString("author_name"));
                    albums.add(album);
                }
            }
        }
        return albums;
    }

    /**
     * Copies "climax" into a SongInfo, all as strings. start_time and end_time therefore arrive as
     * text, and a consumer must parse them before doing arithmetic.
     */
    private static PlayResult.PlayDetail.SongInfo parseClimaxInfo(org.json.JSONObject data){
        PlayResult.PlayDetail.SongInfo songInfo = new PlayResult.PlayDetail.SongInfo();
        org.json.JSONObject json = data.optJSONObject("climax");
        if(json != null){
            songInfo.setHash(json.optString("start_time"));
            songInfo.setId(json.optString("end_time"));
            songInfo.setTitle(json.optString("timelength"));
            songInfo.setSinger(json.optString("author_name"));
            songInfo.setAlbum(json.optString("hash"));
            songInfo.setUrl(json.optString("audio_id"));
            songInfo.setFormat(json.optString("audio_name"));
        }
        return songInfo;
    }

}
