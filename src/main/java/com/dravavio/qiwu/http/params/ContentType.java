/*
 * Pairs each request body format with the MIME type string that getValue returns for it.
 */
package com.dravavio.qiwu.http.params;

public enum  ContentType {
    URL_ENCODED("application/x-www-form-urlencoded"),
    JSON("application/json");
    private String value;
    ContentType(String value)
    {
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}
