package com.zaltatro.opensdk.log;

/**
 * Gateway method name and its version, sent as "method" and "v" in every signed request.
 */
public class ApiParams {
    private final String method;
    private final int version;

    public ApiParams(String method, int version) {
        this.method = method;
        this.version = version;
    }

    public String getMethod() {
        return method;
    }

    public int getVersion() {
        return version;
    }
}
