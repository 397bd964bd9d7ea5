package com.dravavio.qiwu.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 语音合成返回：各段音频的下载地址
 */
public class TTSAudioBean implements Serializable {

    private List<AudioBean> audio;

    public List<AudioBean> getAudio() {
        return audio;
    }

    /**
     * 一段合成音频
     */
    public static class AudioBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
