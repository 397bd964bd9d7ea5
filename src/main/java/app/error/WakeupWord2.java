package app.error;

public class WakeupWord2 {
    private float threshold;
    private String word;
    private cn.yunzhisheng.asr.b_2 config;

    public WakeupWord2(String word, float threshold) {
        this.word = word;
        this.threshold = threshold;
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

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setMinThreshold(float threshold) {
        this.config.b(threshold);
    }

    public void setLegacyThreshold(float threshold) {
        this.config.d(threshold);
    }

    public void setMaxThreshold(float threshold) {
        this.config.f(threshold);
    }

    private float lowerBound(float threshold) {
        return threshold > 0.0f ? threshold * 0.8f : threshold / 0.8f;
    }

    private float upperBound(float threshold) {
        return threshold > 0.0f ? threshold / 0.8f : 0.8f * threshold;
    }
}
