package app.audio.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a bundled asset to a file once, so that players can open it by path.
 */
public class AssetCopier {

    /**
     * Copies assetPath to destPath unless destPath already exists. name only labels the log line.
     * Returns false when the asset cannot be read or the file cannot be written.
     */
    public static boolean copyAsset(Context context, String assetPath, String destPath, String name) {
        File dest = new File(destPath);
        if (dest.exists() && dest.length() > 0) {
            Logger.log("AssetCopier ", name, ": exists, skip ", destPath);
            return true;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(assetPath);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.logError("AssetCopier ", name, ": copy ", assetPath, " failed: ", e);
            dest.delete();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
