// Stand-in for OkGo 2.x (com.lzy.okgo, not served): request parameters and upload files.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every key keeps a list of values (the app reads {@code urlParamsMap.get(key).get(0)}). put
 * replaces what the key held; file values go to fileParamsMap and make the body multipart.
 */
public class HttpParams implements Serializable {

    private static final long serialVersionUID = 7369819159227055048L;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    private void putValue(String key, String value) {
        if (key == null || value == null) return; // as OkGo: null values are not sent
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void put(String key, String value) {
        putValue(key, value);
    }

    public void put(String key, int value) {
        putValue(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        putValue(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        putValue(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        putValue(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<FileWrapper> files = new ArrayList<>();
        files.add(new FileWrapper(file));
        fileParamsMap.put(key, files);
    }

    /** All files go under the same field name. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null) return;
        List<FileWrapper> wrappers = new ArrayList<>();
        for (File file : files) {
            if (file != null) wrappers.add(new FileWrapper(file));
        }
        fileParamsMap.put(key, wrappers);
    }

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap.remove(key);
    }

    @Override
    public String toString() {
        return "HttpParams{url=" + urlParamsMap + ", files=" + fileParamsMap.keySet() + "}";
    }

    /** One upload file with the name and content type sent for it. */
    public static class FileWrapper implements Serializable {
        private static final long serialVersionUID = -2356139899636767776L;

        public File file;
        public String fileName;
        public String contentType;

        public FileWrapper(File file) {
            this.file = file;
            this.fileName = file.getName();
            String guessed = URLConnection.guessContentTypeFromName(fileName);
            this.contentType = guessed == null ? "application/octet-stream" : guessed;
        }

        @Override
        public String toString() {
            return fileName;
        }
    }
}
