package app.utils;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tells whether the device has a network that reaches the internet. */
public final class ConnectivityUtils {
    public final ConnectivityManager connectivityManager;

    public ConnectivityUtils(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isConnected() {
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
