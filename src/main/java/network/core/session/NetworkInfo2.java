package network.core.session;

/**
 * The network a NetworkSession is on: this device's LAN address and the session's host.
 */
public class NetworkInfo2 {

    public final String ip;

    public final String host;

    public NetworkInfo2(String ip, String host) {
        this.ip = ip;
        this.host = host;
    }

    @Override
    public String toString() {
        return "NetworkInfo2{ip=" + ip + ", host=" + host + "}";
    }
}
