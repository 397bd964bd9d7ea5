// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.SdkConfig): the wake-up mesh engine settings.
package com.altemex.sdk;

public class SdkConfig {

    private Object engineOption;
    private String appId;
    private int mode;
    private String deviceName;
    private String networkKey;

    public Object getEngineOption() {
        return engineOption;
    }

    public void setEngineOption(Object engineOption) {
        this.engineOption = engineOption;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }
}
