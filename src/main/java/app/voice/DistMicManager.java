/*
 * Keeps one process-wide handle on the native DistMic library. init points a network session at
 * the configured host, device name and key, and has its change notices push the current IP to the
 * native side; it then initializes and starts the native engine, and undoes the session if either
 * step fails. Once init succeeds, request passes audio bytes to the native check and maps its int
 * code to CheckResult, and setSpaceId forwards a space id. init, isInitialized and release are
 * synchronized on the manager, so the flag and the session field change under one lock; request,
 * setSpaceId and network updates do nothing until init has succeeded.
 */
package app.voice;

import network.core.session.NetworkCallback;
import network.core.session.NetworkInfo2;
import network.core.session.NetworkSession;

import android.text.TextUtils;

import app.audio.util.Logger;
import app.audio.util.NetworkUtils;

import com.altemex.jni.DistMic;
import com.altemex.sdk.DistMicConfig;

public class DistMicManager {
    private static volatile DistMicManager instance;
    private boolean initialized = false;
    private DistMicConfig config = null;
    private NetworkSession networkSession = null;

    private DistMicManager() {

    }

    public static DistMicManager getInstance() {
        if (instance == null) {
            // Double-checked creation that locks on DistMic.class; the volatile field lets threads
            // that skip the lock see a fully built instance.
            synchronized (DistMic.class) {
                if (instance == null) {
                    instance = new DistMicManager();
                }
            }
        }

        return instance;
    }

    public synchronized boolean init(DistMicConfig config, NetworkSession session) {
        // A repeat call returns true without applying the new config or session; call release
        // first to re-init with other values.
        if (isInitialized()) {
            return true;
        }

        this.config = config;
        this.networkSession = session;

        networkSession.setHost(config.getHost());
        networkSession.setDeviceName(config.getDeviceName());
        networkSession.setNetworkKey(config.getNetworkKey());

        networkSession.setCallback(new NetworkCallback() {
            @Override
            public void onNetworkChanged(NetworkInfo2 info) {
                Logger.info("distmic update current network:" + info);

                // Only forwards the IP once init has set the flag, so notices that arrive before
                // the native engine has started are logged and dropped.
                if (isInitialized()) {
                    DistMic.DistMicUpdateIp(info.ip);
                }
            }
        });
        networkSession.start();

        String identity = config.getIdentity();
        // A null or empty configured identity falls back to the device id.
        if (TextUtils.isEmpty(identity)) {
            identity = NetworkUtils.getDeviceId();
        }

        Logger.info("distmic Identity:" + identity);

        int result = DistMic.DistMicInit(config.getProductId(), config.getSecret(), config.getServerPort(), identity);
        // Any nonzero native code is a failure; the session is stopped and detached and
        // initialized stays false, so a later init starts from scratch.
        if (result != 0) {
            Logger.error("distmic init false!");
            networkSession.stop();
            networkSession.setCallback(null);
            this.networkSession = null;
            return false;
        }

        // Init already succeeded here, so a start failure also finalizes the native library before
        // undoing the session.
        result = DistMic.DistMicStart(1.0f);
        if (result != 0) {
            Logger.error("distmic start fail!");
            DistMic.DistMicFinal();
            networkSession.stop();
            networkSession.setCallback(null);
            this.networkSession = null;
            return false;
        }

        // Set only after both native calls returned 0.
        this.initialized = true;

        return true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized void release() {
        if (isInitialized()) {
            Logger.info("distMic release");

            // The session is stopped first so no IP update reaches the native side while it is
            // being stopped and finalized.
            networkSession.stop();
            networkSession.setCallback(null);

            DistMic.DistMicStop();
            DistMic.DistMicFinal();

            this.networkSession = null;
            this.initialized = false;
        }
    }

    /**
     * Only the flag check takes the lock. Native code 1 gives CHECKED, 0 gives UNCHECKED, and any
     * other value, for example -1, gives FAIL; before init it returns FAIL without calling native
     * code.
     */
    public CheckResult request(byte[] data, int offset, int len, long timestamp) {
        if (!isInitialized()) {
            return CheckResult.FAIL;
        }

        int checked = DistMic.DistMicRequest(data, offset, len, timestamp);

        if (checked == 1) {
            return CheckResult.CHECKED;
        } else if (checked == 0) {
            return CheckResult.UNCHECKED;
        } else {
            return CheckResult.FAIL;
        }
    }

    public void setSpaceId(String spaceId) {
        // Ignored silently before init or after release.
        if (isInitialized()) {
            DistMic.DistMicSetSpaceId(spaceId);
        }
    }

    public enum CheckResult {
        UNCHECKED,
        CHECKED,
        FAIL,
    }
}
