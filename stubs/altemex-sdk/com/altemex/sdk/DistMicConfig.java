// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.DistMicConfig): the distributed-microphone service settings.
package com.altemex.sdk;

public class DistMicConfig {

    private String host;
    private String deviceName;
    private String networkKey;
    private int serverPort;
    private String identity;
    private String productId;
    private String secret;
    private String appId;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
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

    public int getServerPort() {
        return serverPort;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProductId() {
        return productId;
    }

    public String getSecret() {
        return secret;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
