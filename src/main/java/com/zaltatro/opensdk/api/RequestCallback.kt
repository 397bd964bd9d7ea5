/*
 * Interface for a callback asked to play a sing-along song.
 */
package com.zaltatro.opensdk.api

interface RequestCallback {

    fun playSingSong(songName: String, songHash: String, callback: (code: Int) -> Boolean)
}
