/*
 * Player event callbacks, which MusicPlayManager relays to its own registered state listeners.
 */
package com.renberia.life.media

interface PlayStateListener {
    fun onPrepared()
    fun onBufferingStart()
    fun onCompletion()
    fun onError(code: Int, message: String)
    fun onPause()
    fun onPlay()
    fun onProgress(progress: Long, duration: Long)
    fun onStop()
}
