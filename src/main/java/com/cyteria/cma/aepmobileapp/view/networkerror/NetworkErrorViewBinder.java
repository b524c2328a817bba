/*
 * Builds the network-error overlay inside a NetworkErrorView and wires its two buttons to the
 * event bus. showNetworkError inflates the layout. When a cellular or Wi-Fi connection is
 * reported, it swaps in a generic error icon and message, and it stops touches from reaching the
 * views beneath. The negative button only posts a hide event. The positive button hides the
 * overlay, shows a retry loading message and re-posts the failed request marked as retried.
 */
package com.cyteria.cma.aepmobileapp.view.networkerror;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideNetworkErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.utils.ConnectionType;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

class NetworkErrorViewBinder {
    /**
     * Root returned by the last inflate. Because the layout is attached to the NetworkErrorView,
     * this is that view itself.
     */
    View view;
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    private static void hideNetworkErrorView(EventBus bus, View view) {
        bus.post(new HideNetworkErrorViewEvent());
    }

    /**
     * The hide and loading-indicator events are both posted before the request goes back on the
     * bus.
     */
    private void retryNetworkRequest(EventBus bus, NetworkRequestEvent networkRequestAwareEvent, View view) {
        bus.post(new HideNetworkErrorViewEvent());
        bus.post(new ShowLoadingIndicatorEvent(R.string.retry_network_event_message));

        resendRequest(bus, networkRequestAwareEvent);
    }

    private void resendRequest(@NonNull EventBus bus, @NonNull NetworkRequestEvent networkRequestAwareEvent) {
        // The flag is set on the same event object that is then re-posted, so whoever handles the
        // repost receives it marked as retried.
        networkRequestAwareEvent.setRetried(true);

        bus.post(networkRequestAwareEvent);
    }

    public void showNetworkError(@NonNull NetworkErrorView networkErrorView, EventBus eventBus, NetworkRequestEvent networkRequestAwareEvent, ConnectionType connectionType) {
        view = layoutInflaterFactory.getLayoutInflater(networkErrorView.getContext()).inflate(R.layout.view_network_error, networkErrorView, true);
        // Any other connection type, including null, keeps the icon and message defined in the
        // layout.
        if(connectionType == ConnectionType.CELLULAR || connectionType == ConnectionType.WIFI) {
            ImageView networkConnectionIcon = (ImageView) view.findViewById(R.id.network_connection_icon);
            TextView cmaModalMessageText = (TextView) view.findViewById(R.id.cma_modal_message);
            networkConnectionIcon.setImageDrawable(ResourcesCompat.getDrawable(view.getResources(), R.drawable.oops, null));
            cmaModalMessageText.setText(R.string.something_went_wrong);
        }
        UiUtils.consumeTouchEvents(networkErrorView);

        ((TextView)view.findViewById(R.id.cma_modal_button_negative_text)).setOnClickListener(view -> NetworkErrorViewBinder.hideNetworkErrorView(eventBus, view));
        ((TextView)view.findViewById(R.id.cma_modal_button_positive_text)).setOnClickListener(view -> retryNetworkRequest(eventBus, networkRequestAwareEvent, view));
    }
}
