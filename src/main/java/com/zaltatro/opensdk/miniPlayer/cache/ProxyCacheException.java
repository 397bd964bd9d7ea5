package com.zaltatro.opensdk.miniPlayer.cache;

/**
 * Failure while reading, writing or completing a cache file.
 */
public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
