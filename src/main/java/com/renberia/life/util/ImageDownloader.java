/*
 * Fetches an image over HTTP and decodes it into a Bitmap, returning null when any step throws.
 */
package com.renberia.life.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageDownloader {

    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        URLConnection conn = null;
        InputStream is = null;
        try {
            URL aURL = new URL(url);
            conn = aURL.openConnection();
            // The cast assumes an HTTP or HTTPS URL; other schemes throw ClassCastException, which
            // the catch below turns into a null result.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            is = conn.getInputStream();
            // the content length is -1 when the server does not send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream returns null when the bytes are not a decodable image, and that null is
            // returned as is.
            bitmap = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleanup runs on success and failure alike; close errors are ignored and the HTTP
            // connection is released.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
        return bitmap;
    }
}
