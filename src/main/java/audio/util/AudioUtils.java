/*
 * Helpers for 16-bit little-endian PCM byte arrays: a 0–100 loudness score, left-channel
 * extraction and a byte count for a duration.
 */
package audio.util;

public class AudioUtils {

    /**
     * 计算音量
     */
    public static int computeVolume(byte[] data, int hz) {
        int value = 0;
        float sum = 0f;
        for (int i = 0; i < hz; i += 2) {
            int v = (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8;
            if (v >= 32768) v = 65535 - v;
            sum += Math.abs(v);
        }

        // hz is a byte count, so sum*2/hz is the mean magnitude. A mean of 999 gives (10*3-20)*5 =
        // 50, while 99 or less clamps to 0.
        value = (int) ((10 * Math.log10((sum * 2 / hz) + 1) - 20) * 5);
        value = value < 0 ? 0 : value;
        value = value > 100 ? 100 : value;
        return value;
    }

    /**
     * 左声道提取
     */
    public static void extractLeftChannel(byte[] src, byte[] dst) {
        int i = 0;
        // Each stereo frame is four bytes with the left sample first, so dst must hold half of
        // src.
        while (i * 4 + 2 < src.length) {
            System.arraycopy(src, i * 4, dst, i * 2, 2);
            i++;
        }
    }

    /**
     * 计算PCM数据大小
     *
     * @param sampleRate 采样率
     * @param duration   长度(ms)
     */
    public static int calcPcmBytes(int sampleRate, int duration) {
        return sampleRate / 1000 * duration * 2;
    }
}
