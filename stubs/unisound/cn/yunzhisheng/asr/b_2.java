// Stand-in for the Unisound USC SDK (cn.yunzhisheng.asr.b_2, obfuscated name): a wake-up word's thresholds: the legacy
// (g/d), minimum (a/b), maximum (c/f) and current (e) values.
package cn.yunzhisheng.asr;

public class b_2 {

    private float legacy;
    private float min;
    private float max;

    public b_2(float threshold, float min, float max) {
        this.legacy = threshold;
        this.min = min;
        this.max = max;
    }

    /** Minimum threshold. */
    public float a() {
        return min;
    }

    public void b(float min) {
        this.min = min;
    }

    /** Maximum threshold. */
    public float c() {
        return max;
    }

    public void d(float legacy) {
        this.legacy = legacy;
    }

    /** Current threshold: the legacy one kept within the minimum and maximum. */
    public float e() {
        float low = Math.min(min, max);
        float high = Math.max(min, max);
        return Math.max(low, Math.min(high, legacy));
    }

    public void f(float max) {
        this.max = max;
    }

    /** Legacy threshold. */
    public float g() {
        return legacy;
    }
}
