package network.core.session;

/**
 * Told by NetworkSession whenever the network it watches changes (and once on start).
 */
public interface NetworkCallback {

    void onNetworkChanged(NetworkInfo2 info);
}
