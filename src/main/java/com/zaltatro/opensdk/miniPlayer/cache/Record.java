package com.zaltatro.opensdk.miniPlayer.cache;

/**
 * What the cache knows of one source URL: its length in bytes (-1 unknown) and MIME type.
 */
public class Record {
    public final String url;
    public final long length;
    public final String mime;

    public Record(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "Record{url='" + url + "', length=" + length + ", mime='" + mime + "'}";
    }
}
