package app.currency;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Whether the device has a network connection that reaches the internet. Without a context nothing can be checked
 * and the answer is no.
 */
public final class ConnectivityChecker {

    private ConnectivityChecker() {
    }

    public static boolean isConnected(final Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        final Network network = manager == null ? null : manager.getActiveNetwork();
        final NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
