// Stand-in for the Unisound USC SDK (cn.yunzhisheng.asr device options): the microphone array settings of an AsrConfig. No RK
// 4-mic array exists here, so it has no HAL.
package cn.yunzhisheng.asr;

import com.altemex.jni.Uni4micHalJNI;

public class DeviceOptions {

    private boolean highPriority;

    public Uni4micHalJNI getUni4micHalJNI() {
        return null;
    }

    public boolean isHighPriority() {
        return highPriority;
    }
}
