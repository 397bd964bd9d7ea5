/*
 * Receives song events: song details, load errors, track changes, progress as position, duration
 * and percent, and a loaded playlist with an origin position.
 */
package com.zaltatro.opensdk.callback;

import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data;

import java.util.List;

public interface SongListener {
	void onSongInfo(String songName, String singerName);
	void onSongLoaded(Data.Song song);
	void onSongError(int error);
	void onSongChanged(Data.Song song);
	void onProgressUpdate(long position, long duration, int percent);
	void onPlaylistLoaded(List<Data.Song> songs, int originPosition);
}
