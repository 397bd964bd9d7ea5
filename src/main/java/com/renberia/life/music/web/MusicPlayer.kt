/*
 * Common playback contract that lets callers drive either backend with the same play, pause,
 * resume, seek, stop and query calls.
 */
package com.renberia.life.music.web

import com.renberia.life.entity.MusicEntity
import com.renberia.life.media.PlayState

interface MusicPlayer {

    fun play4(entity: MusicEntity?): Boolean

    fun pause()

    fun resume()

    fun seekTo(position: Int)

    fun stop()

    fun getPosition(): Long

    fun getDuration(): Long

    fun getPlayState(): PlayState
}
