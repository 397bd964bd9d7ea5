/*
 * Passes the seek bar's final position to MusicPlayManager when the user lets go, logging under
 * the owning view's tag.
 */
package com.renberia.life.ui.activity.music

import android.widget.SeekBar
import com.dravavio.comm.util.LogUtil
import com.renberia.life.media.MusicPlayManager

class SeekBarListener(private val musicView: MusicView) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    /**
     * Seeks only on release, not on each drag step; a null bar does nothing.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = seekBar?.progress
        LogUtil.i(musicView.TAG, "onStopTrackingTouch progress:$progress")
        progress?.let { MusicPlayManager.getInstance().seekTo(progress) }
    }

}
