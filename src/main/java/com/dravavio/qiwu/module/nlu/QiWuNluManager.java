/*
 * Singleton entry point for NLU that forwards request, cancel and clearNulHistory to the current
 * engine in mINluManager. The constructor registers QiWuNluImpl under key 0 and makes it current.
 * setNluEngine initializes an engine supplied by the caller and, only if that succeeds, stores it
 * under key 1 and switches to it. changeNluEngine switches between the registered keys. init
 * checks only SdkConfig.sdkReady and does not initialize any engine.
 */
package com.dravavio.qiwu.module.nlu;

import android.util.SparseArray;

import com.dravavio.qiwu.SdkConfig;

import java.util.Objects;

public class QiWuNluManager extends com.dravavio.qiwu.base.Module implements INluManager {

    private static final String TAG = QiWuNluManager.class.getSimpleName();
    private INluManager mINluManager;
    private final SparseArray<INluManager> nluEngineArray = new SparseArray<>();

    public static QiWuNluManager getInstance() {
        return InstanceHolder.instance;
    }

    public void cancel() {
        mINluManager.cancel();
    }


    /**
     * Pending requests of the current engine are cancelled even when the key is unknown. Returns 0
     * after switching, or -1 if no engine is registered for the key, in which case the current
     * engine stays.
     */
    public int changeNluEngine(int type) {
        cancel();
        final INluManager iNluManager = nluEngineArray.get(type);
        if (iNluManager != null) {
            mINluManager = iNluManager;
            return 0;
        } else {
            return -1;
        }
    }


    public void clearNulHistory() {
        mINluManager.clearNulHistory();
    }

    public void init(InitCallBack initCallBack) {
        if (SdkConfig.sdkReady) {
            if (initCallBack != null)
                initCallBack.onInitSucceed();
        } else {
            if (initCallBack != null)
                initCallBack.onInitError(-52, "no activate");
        }

    }

    @Override
    public void request(String content, NLUResultCallBack callback) {
        mINluManager.request(content, callback);
    }

    @Override
    public void request(INluRequestTask task, NLUResultCallBack callback) {
        mINluManager.request(task, callback);
    }

    private QiWuNluManager() {
        mINluManager = new QiWuNluImpl();
        nluEngineArray.put(0, mINluManager);
    }


    public void setNluEngine(final INluManager iNluManager, final InitCallBack initCallBack) {
        Objects.requireNonNull(iNluManager, "iNluManager == null");
        // If init fails, the current engine and key 1 are left unchanged and only the error is
        // passed on.
        iNluManager.init(new InitCallBack() {
            @Override
            public void onInitSucceed() {
                // Key 1 holds only the most recent engine set through this method; a later
                // successful call replaces it.
                nluEngineArray.put(1, iNluManager);
                mINluManager = iNluManager;
                if (initCallBack != null) {
                    initCallBack.onInitSucceed();
                }
            }

            @Override
            public void onInitError(int code, String msg) {
                if (initCallBack != null) {
                    initCallBack.onInitError(code, msg);
                }
            }
        });


    }

    /**
     * Holder idiom: the singleton is built when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private static QiWuNluManager instance = new QiWuNluManager();
    }

}
