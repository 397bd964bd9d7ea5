// Stand-in for OkGo 2.x (com.lzy.okgo, not served): saves the response body to a file.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes the body to destFileDir/destFileName (the folder is created, an old file replaced) and
 * reports downloadProgress on the main thread while it writes; onSuccess gets the file.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        if (file.exists()) {
            file.delete();
        }
        final long total = body.contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                // At most one report every 200 ms, and always one for the last chunk.
                if (now - lastReport >= 200 || current == total) {
                    lastReport = now;
                    reportProgress(current, total, start, now);
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
            response.close();
        }
        // An unknown length (-1) gets a last report with the size read.
        if (total < 0) {
            reportProgress(current, current, start, SystemClock.elapsedRealtime());
        }
        return file;
    }

    private void reportProgress(final long current, long total, long start, long now) {
        final long totalSize = total < 0 ? -1 : total;
        final float progress = totalSize > 0 ? current * 1.0f / totalSize : 0f;
        long seconds = Math.max(1, (now - start) / 1000);
        final long speed = current / seconds;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, totalSize, progress, speed);
            }
        });
    }
}
