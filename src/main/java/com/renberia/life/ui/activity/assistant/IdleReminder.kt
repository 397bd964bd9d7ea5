/*
 * Runs a one-minute timer on the background handler that switches the chat view between an empty
 * screen and a help message while the user is idle. state records what the next tick does, and
 * each schedule() call replaces any pending tick rather than adding a second.
 */
package com.renberia.life.ui.activity.assistant

import com.dravavio.comm.Global
import com.dravavio.qiwu.module.ui.ChatBean

class IdleReminder(private val chatUI: ChatUI) {
    private var state = 0
    private val tick = Runnable { this@IdleReminder.advance() }

    private fun advance() {
        // After greet (state 1) the ticks go: at 60 s clear and show help, state 0; at 120 s clear
        // only, state 1; and so on.
        when (state) {
            0 -> {
                state = 1
                chatUI.clearMessages()
                schedule()
            }
            1, 2 -> {
                state = 0
                chatUI.clearMessages()
                val helpMessage = ChatBean().apply {
                    speakType = 0
                    msg = "主人，对我说“你好晓悟”可以唤醒我为您服务哦~"
                }
                chatUI.addMessage(helpMessage)
                schedule()
            }
        }
    }

    fun schedule() {
        Global.getBackgroundHandler().removeCallbacks(tick)
        Global.getBackgroundHandler().postDelayed(tick, 60L * 1000L)
    }

    /** Drops the pending tick; the owner calls it when its chat screen is destroyed. */
    fun cancel() {
        Global.getBackgroundHandler().removeCallbacks(tick)
    }

    fun markWaiting() {
        state = 2
        schedule()
    }

    fun greet() {
        state = 1
        val greeting = ChatBean().apply {
            speakType = 0
            msg = "主人，对我说“你好晓悟”可以唤醒我为您服务哦~"
        }
        chatUI.clearMessages()
        chatUI.addMessage(greeting)
        schedule()
    }
}
