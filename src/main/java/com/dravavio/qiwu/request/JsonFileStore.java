/*
 * Stores objects as JSON files wrapped in two layers of Base64. writeJsonFileAsync serializes with
 * Gson, encodes twice and writes on the shared background handler, and readJsonFile undoes those
 * steps in reverse order. The write is only posted, so a read issued right after it may still see
 * the older file.
 */
package com.dravavio.qiwu.request;

import android.util.Base64;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.GsonUtil;

import java.io.File;

public class JsonFileStore {

    // The file content is JSON encoded with Base64 twice
    public static <T> T readJsonFile(String path, Class<T> classType) {
        try {
            // A missing or empty file, bad Base64, or a JSON parse failure is caught here and ends
            // in null instead of an exception.
            byte[] bytes = FileUtil.readFile(path);
            if (bytes != null && bytes.length > 0) {
                byte[] decodeBytes1 = Base64.decode(bytes, Base64.DEFAULT);
                byte[] decodeBytes = Base64.decode(decodeBytes1, Base64.DEFAULT);
                String jsonStr = new String(decodeBytes, "UTF-8");
                return GsonUtil.fromJson(jsonStr, classType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> void writeJsonFileAsync(T obj, final String path) {
        Global.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) parentFile.mkdirs();
                byte[] bytes = GsonUtil.toJson(obj).getBytes();
                byte[] encodeBytes = Base64.encode(bytes, Base64.DEFAULT);
                byte[] encodeBytes1 = Base64.encode(encodeBytes, Base64.DEFAULT);
                FileUtil.writeFile(path, encodeBytes1);
            }
        });
    }

}
