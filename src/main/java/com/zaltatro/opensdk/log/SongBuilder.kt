/*
 * Builds a Data.Song from a mix id and a hash, with empty album and singer objects.
 */
@file:JvmName("SongBuilder")

package com.zaltatro.opensdk.log

import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data

fun createSong(mixId: String, hash: String): Data.Song {
    val ret: Data.Song = Data.Song()
    ret.album_audio_id = mixId
    ret.hash = hash
    ret.album = Data.Album()
    ret.singer = Data.Singer()
    return ret
}
