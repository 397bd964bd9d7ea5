// Stand-in for the Unisound USC SDK (cn.yunzhisheng.asrfix.JniAsrFix): the native user-data grammar compiler can't run here.
// Initialising gives a handle when the compiler data file it is given exists (0 otherwise). Compiling writes the grammar
// text and vocabulary as they are into grammar.dat (and the compiled grammar jsgf_clg.dat) of the output folder; a partial
// compile writes the grammar and vocabulary into the user-data file and the slot file; loading a compiled grammar
// succeeds when its file exists. Options are kept per handle. Calls with an unknown handle answer failure (-1).
package cn.yunzhisheng.asrfix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JniAsrFix {

    public static final int ERROR_UNAVAILABLE = -1;

    private static long nextHandle = 1;

    private final Map<Long, Map<Integer, String>> handles = new HashMap<>();

    public synchronized long UalInitializeUserDataCompiler(String clpsDataPath) {
        if (clpsDataPath == null || !new File(clpsDataPath).exists()) {
            return 0;
        }
        long handle;
        synchronized (JniAsrFix.class) {
            handle = nextHandle++;
        }
        handles.put(handle, new HashMap<Integer, String>());
        return handle;
    }

    public synchronized int UalGCLoadCompiledJsgf(long handle, String path) {
        if (!handles.containsKey(handle) || path == null || !new File(path).isFile()) {
            return ERROR_UNAVAILABLE;
        }
        return 0;
    }

    public synchronized int UalGCPartialCompileUserData(long handle, String fstPath, String jsgf, String vocab,
                                                        String userDataPath, String outFstPath) {
        if (!handles.containsKey(handle) || jsgf == null) {
            return ERROR_UNAVAILABLE;
        }
        String text = jsgf + "\n" + (vocab == null ? "" : vocab);
        return write(userDataPath, text) && write(outFstPath, text) ? 0 : ERROR_UNAVAILABLE;
    }

    public synchronized int UalGCCompileGrammar(long handle, String context, String vocab, String outDir) {
        if (!handles.containsKey(handle) || context == null) {
            return ERROR_UNAVAILABLE;
        }
        String text = context + "\n" + (vocab == null ? "" : vocab);
        return write(new File(outDir, "jsgf_clg.dat").getPath(), context)
                && write(new File(outDir, "grammar.dat").getPath(), text) ? 0 : ERROR_UNAVAILABLE;
    }

    public synchronized int UalGCSetOptionInt(long handle, int key, int value) {
        return UalGCSetOptionString(handle, key, String.valueOf(value));
    }

    public synchronized int UalGCSetOptionString(long handle, int key, String value) {
        Map<Integer, String> options = handles.get(handle);
        if (options == null) {
            return ERROR_UNAVAILABLE;
        }
        options.put(key, value);
        return 0;
    }

    public synchronized String UalGCGetOptionString(long handle, int key) {
        Map<Integer, String> options = handles.get(handle);
        return options == null ? null : options.get(key);
    }

    public synchronized void UalGCReleaseUserDataCompiler(long handle) {
        handles.remove(handle);
    }

    private static boolean write(String path, String text) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
