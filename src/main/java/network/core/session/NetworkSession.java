package network.core.session;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * LAN session shared by the multi-device wake-up and distributed-mic managers. It is configured
 * with the host, this device's name and the network key; start() reports the device's current
 * LAN address to the callback, and refresh() reports it again when it has changed.
 */
public class NetworkSession {

    private String host;

    private String deviceName;

    private String networkKey;

    private volatile NetworkCallback callback;

    private volatile boolean started;

    private String lastIp;

    public void setHost(String host) {
        this.host = host;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }

    public void setCallback(NetworkCallback callback) {
        this.callback = callback;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNetworkKey() {
        return networkKey;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        lastIp = null;
        refresh();
    }

    public synchronized void stop() {
        started = false;
    }

    /**
     * Reads the LAN address again and reports it when it differs from the last one reported.
     */
    public synchronized void refresh() {
        if (!started) {
            return;
        }
        String ip = localIp();
        if (ip == null || ip.equals(lastIp)) {
            return;
        }
        lastIp = ip;
        NetworkCallback cb = callback;
        if (cb != null) {
            cb.onNetworkChanged(new NetworkInfo2(ip, host));
        }
    }

    /** First non-loopback IPv4 address of an interface that is up, or null. */
    static String localIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            return null;
        }
        return null;
    }
}
