/*
 * Reports whether the device's active network is connected, using the ConnectivityManager it is
 * given.
 */
package app.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected network. */
public final class ConnectivityUtils {
    public final ConnectivityManager connectivityManager;

    public ConnectivityUtils(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected here.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
