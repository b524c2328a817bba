/*
 * A card that inflates its layout, shows an HTML-rendered website blurb and wires a positive
 * button. Injection happens inside bindContent, so every injected field is null until the card has
 * been attached to a view. Tapping the blurb dismisses the dialog and posts a leave-app event with
 * the manage-preferences URL. The positive button dismisses and then posts a pay-now event.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BelowThresholdNotification extends NotificationCard {

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    EventBus bus;

    @Inject
    HtmlStringResolver stringRenderer;

    public BelowThresholdNotification(Dialog dialog) {
        super(dialog);
    }

    /**
     * Dismisses first, then posts the event carrying opco's manage-preferences URL on the bus.
     */
    private void onLeavingAppClicked(View view) {
        dismiss();
        bus.post(
                new LeavingAppEvent(opco.getManagePreferencesUrl()));
    }

    private void bindWebsiteLink(@NonNull View view) {
        TextView linkNotificationDialog = view.findViewById(R.id.below_threshold_blurb);
        // The string resource is passed through stringRenderer.toSpanned, so markup inside it is
        // rendered rather than shown raw.
        linkNotificationDialog.setText(stringRenderer.toSpanned(cardView.getResources().getString(R.string.below_threshold_web_site_blurb)));
        linkNotificationDialog.setOnClickListener(this::onLeavingAppClicked);
    }

    @Override
    public void bindContent(NotificationClassification keys) {
        // Injection has to come first here, since the very next line uses layoutInflaterFactory
        // and later steps use bus, opco and stringRenderer.
        UiUtils.appComponentOf(cardView.getContext()).injectBelowThresholdNotification(this);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(cardView.getContext());
        // Inflating with attachToRoot true adds the layout to cardView and returns cardView, where
        // findViewById then searches.
        View view = inflater.inflate(R.layout.notification_cardview_below_threshold, cardView, true);
        setUpPositiveButton(view);
        bindWebsiteLink(view);
    }

    @Override
    public void onPositiveClick() {
        bus.post(new NotificationPayNowEvent());
    }
}
