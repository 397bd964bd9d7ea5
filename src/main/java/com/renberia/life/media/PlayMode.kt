package com.renberia.life.media

/**
 * 循环模式
 * 1、列表循环 播放完一个音乐播放下一个音乐，到最后一个音乐时，回到列表第一个播放。
 * 2、单曲循环 重复播放当前音乐。
 * 3、随机播放 随机播放列表中的音乐。
 */
enum class PlayMode(val label: String) {
    /**
     * Labels are saved to preferences, so renaming one resets a saved mode to LOOP.
     */
    LOOP("列表循环"),
    SINGLE("单曲循环"),
    RANDOM("随机"),
}
