/*
 * A RelativeLayout that fills itself at construction by handing itself, the bus, the failed
 * request and the connection type to NetworkErrorViewBinder. It keeps none of these in fields of
 * its own.
 */
package com.cyteria.cma.aepmobileapp.view.networkerror;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.utils.ConnectionType;

import org.greenrobot.eventbus.EventBus;

/**
 * The network error overlay. Its content and buttons are set up by NetworkErrorViewBinder.
 */
public class NetworkErrorView extends RelativeLayout {

    /**
     * Builds the overlay for the request that failed, so its retry button can send it again.
     */
    public static class NetworkErrorViewFactory {
        public NetworkErrorView create(Context context, EventBus bus, NetworkRequestEvent networkRequestEvent,
                                       ConnectionType connectionType) {
            return new NetworkErrorView(context, bus, networkRequestEvent, connectionType);
        }
    }

    /**
     * Initialised before the constructor body runs, so the binder exists when showNetworkError is
     * called.
     */
    NetworkErrorViewBinder binder = new NetworkErrorViewBinder();

    public NetworkErrorView(Context context, EventBus bus, NetworkRequestEvent networkRequestEvent,
                            ConnectionType connectionType) {
        super(context);
        binder.showNetworkError(this, bus, networkRequestEvent, connectionType);
    }
}
