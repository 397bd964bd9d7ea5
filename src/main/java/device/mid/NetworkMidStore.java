package device.mid;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Keeps the mid record in a file on shared storage, so that other apps of the same vendor can
 * read it. Available only with WRITE_EXTERNAL_STORAGE and mounted storage.
 */
final class NetworkMidStore extends MidStore {

    private static final String FILE_NAME = ".mid";

    public NetworkMidStore(Context context) {
        super(context);
    }

    private File file() {
        return new File(Environment.getExternalStorageDirectory(), FILE_NAME);
    }

    @Override
    protected final void write(String data) {
        synchronized (this) {
            Log.i("MID", "write mid to external storage");
            Writer writer = null;
            try {
                writer = new OutputStreamWriter(new FileOutputStream(file()), "UTF-8");
                writer.write(data);
            } catch (IOException e) {
                Log.w("MID", e);
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    @Override
    protected final boolean isAvailable() {
        return MidUtil.hasPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    protected final String read() {
        synchronized (this) {
            Log.i("MID", "read mid from external storage");
            File f = file();
            if (!f.exists()) {
                return null;
            }
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            } catch (IOException e) {
                Log.w("MID", e);
                return null;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
