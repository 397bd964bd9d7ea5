/*
 * Pairs a wake-up word with a threshold and a config object that the constructor builds from the
 * threshold and a band around it. The min, max, current and legacy accessors go to that config
 * object, while getThreshold and setThreshold touch only the plain field.
 */
package app.error;

public class WakeupWord2 {
    private float threshold;
    private String word;
    private cn.yunzhisheng.asr.b_2 config;

    public WakeupWord2(String word, float threshold) {
        this.word = word;
        this.threshold = threshold;
        // For threshold 0.5 the band is 0.4 to 0.625; for -2.0 it is -2.5 to -1.6; any nonzero
        // threshold lies strictly inside its band, and 0 gives 0, 0, 0.
        config = new cn.yunzhisheng.asr.b_2(threshold,
        		lowerBound(threshold), upperBound(threshold));
    }

    public float getThreshold() {
        return this.threshold;
    }

    @Deprecated
    public float getLegacyThreshold() {
        return this.config.g();
    }

    public float getMinThreshold() {
        return this.config.a();
    }

    public float getMaxThreshold() {
        return this.config.c();
    }

    public float getCurrentThreshold() {
        return this.config.e();
    }

    public String getWord() {
        return this.word;
    }

    /**
     * Updates only the field; the config keeps the bounds derived from the constructor's
     * threshold.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setMinThreshold(float minThreshold) {
        this.config.b(minThreshold);
    }

    public void setLegacyThreshold(float legacyThreshold) {
        this.config.d(legacyThreshold);
    }

    public void setMaxThreshold(float maxThreshold) {
        this.config.f(maxThreshold);
    }

    private float lowerBound(float threshold) {
        return threshold > 0.0f ? threshold * 0.8f : threshold / 0.8f;
    }

    private float upperBound(float threshold) {
        return threshold > 0.0f ? threshold / 0.8f : 0.8f * threshold;
    }
}
