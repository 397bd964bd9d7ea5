package com.zaltatro.opensdk.miniPlayer.protocol;

import android.text.TextUtils;

import com.zaltatro.opensdk.miniPlayer.model.PlayResult;

import java.util.ArrayList;

/**
 * Turns a song-info response body into a PlayResult. The static fields are shared request settings
 * that SongInfoProtocol reads on every call, so changing them affects all later requests.
 */
public class SongInfoParser {

    public static String bundleId;
    public static String ext;
    /**
     * When false, longitude and latitude are left out of the request entirely.
     */
    public static boolean locationEnabled;
    public static String longitude;
    public static String latitude;

    /**
     * Returns null only for null or empty input. If parsing throws the caught exception type, the
     * partly filled PlayResult is still returned, so callers must check getDetail().
     */
    public static PlayResult parse(String result){
        if(TextUtils.isEmpty(result)){
            return null;
        }
        PlayResult playResult = null;
        try {
            playResult = new PlayResult();
            l.b.c_2 json = new l.b.c_2(result);
            playResult.setState(json.v("status"));
            playResult.setErrorCode(json.v("error_code"));
            playResult.setPosition(json.v("errcode"));
            playResult.setMessage(json.B("error"));
            // The detail is set here only when "data" exists; otherwise setDetail is never called.
            PlayResult.PlayDetail playDetail = new PlayResult.PlayDetail();
            l.b.c_2 data = json.y("data");
            if (data != null) {
                playDetail.setTitle(data.B("bpm"));
                playDetail.setArtist(data.B("publish_date"));
                playDetail.setAlbum(data.B("extname"));
                playDetail.setCover(data.B("audio_id"));
                playDetail.setGenre(data.B("is_publish"));
                playDetail.setHash(data.B("is_search"));
                playDetail.setExtra(data.B("is_original"));
                playDetail.setTag(data.B("bpm_desc"));
                playDetail.setKey(data.B("remark"));
                playDetail.setLyrics(data.B("ori_audio_name"));
                playDetail.setMd5(data.B("language"));
                playDetail.setNote(data.B("version"));
                playDetail.setSinger(data.B("songname"));
                playDetail.setPath(data.B("official_songname"));
                playDetail.setQuality(data.B("album_audio_id"));
                playDetail.setRegion(data.B("bpm_type"));
                playDetail.setSubtitle(data.B("suffix_audio_name"));
                playDetail.setExtraTag(data.B("mixsong_type"));
                playDetail.setUrl(data.B("author_name"));
                playDetail.setBitrate(data.v("privilegeType"));
                playDetail.setLyricsUrl(data.B("url"));
                playDetail.setSize(data.v("privilege"));
                playDetail.setDuration(data.v("classType"));
                // Each sub-parser returns a non-null object even when its section is absent, so
                // toSong can call getImage() and getTrack() without null checks.
                playDetail.setTrack(parseAudioInfo(data));
                playDetail.setImage(parseAlbumInfo(data));
                playDetail.setSongInfo(parseClimaxInfo(data));
                playDetail.setAlbums(parseAuthors(data));
                playResult.setDetail(playDetail);
            }
        } catch (l.b.b_2 e) {
            e.printStackTrace();
        }
        return playResult;
    }

    /**
     * A missing "album_info" section yields an object with every field unset.
     */
    private static PlayResult.PlayDetail.ImageInfo parseAlbumInfo(l.b.c_2 data){
        PlayResult.PlayDetail.ImageInfo imageInfo = new PlayResult.PlayDetail.ImageInfo();
        l.b.c_2 json = data.y("album_info");
        if (json != null){
            imageInfo.setSmall(json.B("album_name"));
            imageInfo.setMedium(json.B("publish_date"));
            imageInfo.setLarge(json.B("album_id"));
            imageInfo.setCover(json.B("is_publish"));
            imageInfo.setBig(json.B("sizable_cover"));
        }
        return imageInfo;
    }

    /**
     * A missing "audio_info" section yields an object with every field unset.
     */
    private static PlayResult.PlayDetail.TrackInfo parseAudioInfo(l.b.c_2 data){
        PlayResult.PlayDetail.TrackInfo trackInfo = new PlayResult.PlayDetail.TrackInfo();
        l.b.c_2 json = data.y("audio_info");
        if(json != null){
            trackInfo.setFileName(json.B("bitrate_super"));
            trackInfo.setFileHash(json.B("filesize_320"));
            trackInfo.setCoverUrl(json.B("hash_128"));
            trackInfo.setAlbumName(json.B("privilege_high"));
            trackInfo.setArtistName(json.B("filesize"));
            trackInfo.setFormat(json.B("bitrate"));
            trackInfo.setGenre(json.B("timelength_flac"));
            trackInfo.setLanguage(json.B("hash_320"));
            trackInfo.setYear(json.B("hash_super"));
            trackInfo.setPublisher(json.B("hash_high"));
            trackInfo.setLyricist(json.B("bitrate_high"));
            trackInfo.setBitrate(json.v("pay_type"));
            trackInfo.setMd5(json.B("filesize_high"));
            trackInfo.setNote(json.B("filesize_flac"));
            trackInfo.setSourceUrl(json.B("timelength_super"));
            trackInfo.setPlayUrl(json.B("privilege_128"));
            trackInfo.setQuality(json.B("bitrate_flac"));
            trackInfo.setRegion(json.B("timelength_320"));
            trackInfo.setStatus(json.B("timelength_high"));
            trackInfo.setTitle(json.B("privilege_320"));
            trackInfo.setUrl(json.B("hash"));
            trackInfo.setVersion(json.B("audio_id"));
            trackInfo.setLyricsUrl(json.B("filesize_128"));
            trackInfo.setExtra(json.B("is_file_head_320"));
            trackInfo.setExtraTag(json.B("extname"));
            trackInfo.setSize(json.B("privilege_super"));
            trackInfo.setSongName(json.B("privilege"));
            trackInfo.setAlbumId(json.B("extname_super"));
            trackInfo.setSingerId(json.B("filesize_super"));
            trackInfo.setAlbumTitle(json.B("privilege_flac"));
            trackInfo.setSongId(json.B("hash_flac"));
            trackInfo.setMvId(json.B("timelength_128"));
            trackInfo.setCopyright(json.B("type"));
            trackInfo.setHashHq(json.B("is_file_head"));
            trackInfo.setHashSq(json.B("timelength"));
        }
        return trackInfo;
    }

    /**
     * Returns an empty list, never null, when "authors" is absent, and null entries are skipped.
     * An element that is not an l.b.c_2 throws ClassCastException, which the catch in parse does
     * not handle.
     */
    private static ArrayList<PlayResult.PlayDetail.AlbumInfo> parseAuthors(l.b.c_2 data) {
        ArrayList<PlayResult.PlayDetail.AlbumInfo> albums = new ArrayList<>();
        l.b.a_2 array = data.x("authors");
        if (array != null) {
            for (int i = 0; i < array.j(); i++) {
                l.b.c_2 json = (l.b.c_2) array.get(i);
                if (json != null) {
                    PlayResult.PlayDetail.AlbumInfo album = new PlayResult.PlayDetail.AlbumInfo();
                    album.setName(json.B("author_id"));
                    album.setUrl(json.B("sizable_avatar"));
                    album.setImage(json.B("is_publish"));
                    album.setArtist(json.B("author_name"));
                    albums.add(album);
                }
            }
        }
        return albums;
    }

    /**
     * A missing "climax" section yields an object with every field unset.
     */
    private static PlayResult.PlayDetail.SongInfo parseClimaxInfo(l.b.c_2 data){
        PlayResult.PlayDetail.SongInfo songInfo = new PlayResult.PlayDetail.SongInfo();
        l.b.c_2 json = data.y("climax");
        if(json != null){
            songInfo.setHash(json.B("start_time"));
            songInfo.setId(json.B("end_time"));
            songInfo.setTitle(json.B("timelength"));
            songInfo.setSinger(json.B("author_name"));
            songInfo.setAlbum(json.B("hash"));
            songInfo.setUrl(json.B("audio_id"));
            songInfo.setFormat(json.B("audio_name"));
        }
        return songInfo;
    }

}
