/*
 * Holds one process-wide native voice-activity-detection handle. init copies the model asset into
 * the app's files directory, skipping the copy when the hashes match, then creates the handle from
 * that path. process, setOption and reset call into native code only while the handle is non-zero.
 */
package speech.vad;

import android.content.Context;

import audio.util.AssetsUtils;

import com.altemex.jni.UniVadnn;

import java.io.File;

public class VadEngine {

    private long handle;
    private String filesDir;
    private Context appContext;

    private static VadEngine instance;

    private String modelPath;

    private VadEngine() {
        handle = 0;
    }

    private boolean copyModelFile() {
        // filesDir already ends with a separator, and modelPath must be set here before the native
        // init reads it.
        modelPath = filesDir + "vadnn.dat";
        return AssetsUtils.copyAssetFile(appContext, "vadnn.dat", modelPath);
    }

    public static VadEngine getInstance() {
        synchronized (VadEngine.class) {
            if (instance == null) {
                instance = new VadEngine();
            }
            return instance;
        }
    }

    public int process(byte[] samples, int offset, int count) {
        if (isInitialized()) {
            return UniVadnn.uniVadProcess2(handle, samples, offset, count);
        }
        // -1 signals that init has not succeeded.
        return -1;
    }

    public void setOption(int type, Object value) {
        if (value == null) return;
        if (isInitialized()) {
            UniVadnn.uniVadSetOption(handle, type, value.toString());
        }
    }

    public boolean init(Context context) {
        appContext = context.getApplicationContext();
        filesDir = context.getFilesDir() + File.separator;
        // A repeated init after success keeps the existing handle and only refreshes the stored
        // context and directory.
        if (handle == 0) {
            if (!copyModelFile()) return false;
            handle = UniVadnn.uniVadInit(modelPath, context.getApplicationContext());
            if (handle == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean isInitialized() {
        return handle != 0;
    }

    public void reset() {
        if (isInitialized()) {
            UniVadnn.uniVadReset(handle);
        }
    }
}
