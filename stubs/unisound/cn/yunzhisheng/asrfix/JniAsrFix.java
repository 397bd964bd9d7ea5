// Stand-in for the Unisound USC SDK (cn.yunzhisheng.asrfix.JniAsrFix): the native user-data grammar compiler can't run here.
// Initialising gives no handle (0), and every other call answers failure (-1).
package cn.yunzhisheng.asrfix;

public class JniAsrFix {

    public static final int ERROR_UNAVAILABLE = -1;

    public long UalInitializeUserDataCompiler(String clpsDataPath) {
        return 0;
    }

    public int UalGCLoadCompiledJsgf(long handle, String path) {
        return ERROR_UNAVAILABLE;
    }

    public int UalGCPartialCompileUserData(long handle, String fstPath, String jsgf, String vocab,
                                           String userDataPath, String outFstPath) {
        return ERROR_UNAVAILABLE;
    }

    public int UalGCCompileGrammar(long handle, String context, String vocab, String outDir) {
        return ERROR_UNAVAILABLE;
    }

    public int UalGCSetOptionInt(long handle, int key, int value) {
        return ERROR_UNAVAILABLE;
    }

    public int UalGCSetOptionString(long handle, int key, String value) {
        return ERROR_UNAVAILABLE;
    }

    public String UalGCGetOptionString(long handle, int key) {
        return null;
    }

    public void UalGCReleaseUserDataCompiler(long handle) {
    }
}
