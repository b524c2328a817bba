package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ConnectivityChecker takes an Android Context and executes the logic needed to perform a simple
 * check for device connectivity.
 */
public class ConnectivityChecker {

    private Context context;

    /**
     * Default constructor taking a context for its use.
     * @param context A context to be used during its lifespan.
     */
    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    /**
     * Gets the connection state of the device.
     * @return Connection state.
     */
    public ConnectionType getConnectionType() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A connection still being set up counts as connected.
                boolean isConnected = ((activeNetworkInfo != null) &&
                               activeNetworkInfo.isConnectedOrConnecting());
                if (isConnected) {
                    // Any metered active network is reported as CELLULAR and any unmetered one as
                    // WIFI, so metered Wi-Fi reads as CELLULAR.
                    if (connectivityManager.isActiveNetworkMetered()) {
                        return ConnectionType.CELLULAR;
                    }
                    return ConnectionType.WIFI;
                }
            }
            return ConnectionType.NO_CONNECTIVITY;
        }
        catch (Exception ex) {
            return ConnectionType.NO_CONNECTIVITY;
        }
    }
}
