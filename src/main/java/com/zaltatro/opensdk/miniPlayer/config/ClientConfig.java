package com.zaltatro.opensdk.miniPlayer.config;

/**
 * Client data set by AccountApi.authenticate (process-wide) and sent with every song-info request.
 */
public class ClientConfig {
    public static String bundleId;
    public static String ext;
    /**
     * When false, longitude and latitude are left out of the request entirely.
     */
    public static boolean locationEnabled;
    public static String longitude;
    public static String latitude;
}
