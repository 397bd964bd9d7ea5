/*
 * Copies bundled Android assets into the file system. copyAssetDir creates the target directory,
 * lists the entries directly under an asset path and hands each one to copyAssetFile.
 * copyAssetFile compares MD5 hashes from Md5Utils to skip a destination that already matches, and
 * otherwise streams the asset over it. Failures are logged or printed, and copyAssetFile reports
 * them as a false return rather than throwing.
 */
package audio.util;

import android.content.Context;
import android.util.Log;

import app.audio.util.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtils {

    public static void copyAssetDir(Context context, String assetDir, String destDir) {

        Context applicationContext = context.getApplicationContext();

        File mWorkingPath = new File(destDir);
        if (!mWorkingPath.exists()) {
            mWorkingPath.mkdirs();
        }
        String[] files;
        try {
            files = applicationContext.getAssets().list(assetDir);
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }
        // Each listed entry is copied as a single file with no recursion, and the boolean result
        // of each copy is ignored.
        for (String file : files) {
            String newAssetDir = assetDir + "/" + file;
            String newDestDir = destDir + "/" + file;
            copyAssetFile(applicationContext, newAssetDir, newDestDir);
        }
    }

    /**
     * Closes every non-null argument and swallows IOException, so a failing close on one stream
     * still lets the others be closed.
     */
    private static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (null != closeable) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean copyAssetFile(Context context, String sourceFilename, String destinationFilename) {
        InputStream in = null;
        OutputStream out = null;

        Context applicationContext = context.getApplicationContext();
        try {
            {
                File destFile = new File(destinationFilename);
                // The asset is hashed from a separately opened stream, which md5OfStream closes.
                // On the early return the finally block still runs, with both streams null.
                if (destFile.exists()) {
                    String md5_1 = Md5Utils.md5OfFile(destFile);
                    String md5_2 = Md5Utils.md5OfStream(applicationContext.getAssets().open(sourceFilename));
                    if (md5_1.equals(md5_2)) {
                        Logger.log("AssetsUtils", "copyFileToPath: destFile is exists, skip it");
                        return true;
                    }
                }
            }
            in = applicationContext.getAssets().open(sourceFilename);
            // FileOutputStream truncates an existing file, so a destination whose hash differed is
            // fully replaced.
            out = new FileOutputStream(destinationFilename);
            byte[] buffer = new byte[1024];
            int read = in.read(buffer);
            while (read != -1) {
                out.write(buffer, 0, read);
                read = in.read(buffer);
            }
            out.flush();
        } catch (Exception e) {
            Log.w("AssetsUtils", "copyFileToPath: error " + e.getLocalizedMessage());
            return false;
        } finally {
            closeAll(in, out);
        }

        return true;
    }
}
