/*
 * A card that injects its dependencies, inflates the disconnect-pending layout and reveals its
 * special container. It then hands the view to DisconnectNotificationView to bind and refresh
 * against the current account. The positive button dismisses the dialog and posts a pay-now event.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.notifications.DisconnectNotificationView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlParser;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DisconnectPendingNotification extends NotificationCard {
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    EventBus bus;

    @Inject
    UserProfile serviceContext;

    /**
     * These three helpers are created directly, not injected, so they exist before bindContent
     * runs.
     */
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    HtmlParser htmlWrapper = new HtmlParser();
    DisconnectNotificationView helper = new DisconnectNotificationView();

    public DisconnectPendingNotification(Dialog dialog) {
        super(dialog);
    }

    @Override
    public void bindContent(NotificationClassification keys) {
        // Must precede the inflater lookup and the helper calls, which read layoutInflaterFactory,
        // serviceContext, opco and bus.
        UiUtils.appComponentOf(cardView.getContext()).injectDisconnectPendingNotification(this);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(cardView.getContext());
        View view = inflater.inflate(R.layout.notification_cardview_disconnect_pending, cardView, true);
        LinearLayout container = view.findViewById(R.id.special_notification_container);
        // The container is forced visible whatever visibility the layout declares.
        container.setVisibility(View.VISIBLE);
        // bind receives the injected objects, the view and the keys before refresh is given the
        // account from serviceContext.
        helper.bind(serviceContext, opco, bus, view, htmlWrapper, keys);
        helper.refresh(serviceContext.getAccount());
        setUpPositiveButton(view);
    }

    @Override
    public void onPositiveClick() {
        bus.post(new NotificationPayNowEvent());
    }
}
