/*
 * Plain mutable holder for a service response: status and return codes, a message, a payload, a
 * timestamp, the service name, token fields and an encrypt value. Nothing here parses or checks
 * the fields. Ints and the long default to 0 and strings to null until set.
 */
package com.dravavio.qiwu.bean;

public class ResponseBean {
    private int status;
    private int retcode;
    private String message;
    /**
     * Kept as a raw string, and any structure inside it is left to the reader.
     */
    private String payload;
    private long timestamp;
    private String service;
    private String accessToken; // 授权码
    private String refreshToken; // 刷新授权码
    private String tokenType;
    /**
     * Stored as an int rather than a boolean; this class defines no values for it.
     */
    private int encrypt;

    public String getAccessToken() {
        return accessToken;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public String getMessage() {
        return message;
    }

    public String getPayload() {
        return payload;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getRetcode() {
        return retcode;
    }

    public String getService() {
        return service;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Lists all ten fields in declaration order, and both tokens appear in plain text.
     */
    @Override
    public String toString() {
        return "ResponseBean{" +
                "status=" + status +
                ", retcode=" + retcode +
                ", message='" + message + '\'' +
                ", payload='" + payload + '\'' +
                ", timestamp=" + timestamp +
                ", service='" + service + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", encrypt=" + encrypt +
                '}';
    }
}
