package com.dravavio.voice.component.classic;

/**
 * 录音预处理：按音量倍数调整 16 位小端 PCM 数据
 */
public class MirrorDeal {

    private static volatile byte sVolume = 1;

    private MirrorDeal() {
    }

    /**
     * @param volume 音量倍数，1 为原音量
     */
    public static void setVolume(byte volume) {
        sVolume = volume;
    }

    /**
     * 处理一段音频
     *
     * @param audio  原始数据
     * @param offset 起始位置
     * @param size   字节数
     * @return 处理后的新数据（长度为 size）
     */
    public static byte[] handlerAudio(byte[] audio, int offset, int size) {
        byte[] out = new byte[size];
        System.arraycopy(audio, offset, out, 0, size);
        int volume = sVolume;
        if (volume == 1) {
            return out;
        }
        for (int i = 0; i + 1 < size; i += 2) {
            int sample = (short) ((out[i] & 0xff) | (out[i + 1] << 8));
            sample *= volume;
            if (sample > Short.MAX_VALUE) {
                sample = Short.MAX_VALUE;
            } else if (sample < Short.MIN_VALUE) {
                sample = Short.MIN_VALUE;
            }
            out[i] = (byte) sample;
            out[i + 1] = (byte) (sample >> 8);
        }
        return out;
    }
}
