/*
 * Helpers for the mini player: a connectivity check, conversion of songs into a SongList of hash
 * and album-audio-id pairs, and conversion of a fetched PlayDetail back into a Data.Song.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaltatro.opensdk.core.Pair2;
import com.zaltatro.opensdk.log.FlagChecker;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.model.SongList;

import java.util.ArrayList;
import java.util.List;

public class PlayerUtils {

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkConnected(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null){
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if(info != null && info.isConnected()){
            return true;
        }
        return false;
    }

    /**
     * A null list gives an empty SongList rather than null. Each NameKey stores the hash as key
     * and album_audio_id as name, in input order.
     */
    public static SongList buildPlaylist(List<Data.Song> songList) {
        SongList playList = new SongList();
        List<SongList.NameKey> songs = new ArrayList<>();
        if (songList != null){
            for (int i = 0; i < songList.size(); i++){
                SongList.NameKey nameKey = new SongList.NameKey();
                nameKey.setKey(songList.get(i).getHash());
                nameKey.setName(songList.get(i).getAlbum_audio_id());
                songs.add(nameKey);
            }
        }
        playList.setItems(songs);
        return playList;
    }

    /**
     * Reads each PlayDetail field from where SongInfoParser stored it. The album name comes from
     * image small and the cover from image big through replaceSize. The singer comes from url
     * (author_name), the song name from singer (songname), and the hash from the track's url.
     */
    public static Data.Song toSong(Pair2<SongList.NameKey, PlayResult.PlayDetail> pair) {
        Data.Song song = new Data.Song();
        Data.Album album = new Data.Album();
        album.setName(pair.second.getImage().getSmall());
        album.setCoverUrl(PlayerBackServices.replaceSize(pair.second.getImage().getBig()));
        Data.Singer singer = new Data.Singer();
        singer.setName(pair.second.getUrl());
        song.setSinger(singer);
        song.setAlbum(album);
        song.setHash(pair.second.getTrack().getUrl());
        song.setName(pair.second.getSinger());
        song.setPrivilege(pair.second.getSize());
        song.setClassType(pair.second.getDuration());
        try {
            // getSongName holds the audio_info privilege text. If it is not an integer, the
            // exception is printed and the VIP flag keeps its default.
            boolean isVip = FlagChecker.hasFlag(Integer.parseInt(pair.second.getTrack().getSongName()));
            song.setVip(isVip);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return song;
    }
}
