/*
 * Callbacks from MusicPlayManager for playlist replacement, track start and play-mode changes.
 */
package com.renberia.life.media

import com.renberia.life.entity.MusicEntity

interface PlayMusicDataListener {
    fun onPlaylistSet(list: List<MusicEntity>?, albumId: String)
    fun onMusicPlay(musicEntity: MusicEntity?, index: Int)
    fun onPlayModeChanged(mode: PlayMode)
}
