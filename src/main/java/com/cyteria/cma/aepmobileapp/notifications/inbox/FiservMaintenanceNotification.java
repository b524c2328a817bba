/*
 * A card that shows the message given at construction in a header text view. It injects
 * dependencies and inflates its layout during bindContent. It sets up no positive button, so the
 * dismiss-then-act path in NotificationCard is not wired for this card.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FiservMaintenanceNotification extends NotificationCard {

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    EventBus bus;

    @Inject
    HtmlStringResolver stringRenderer;

    private String message;

    /**
     * The message is held until bindContent, which places it into the inflated header.
     */
    public FiservMaintenanceNotification(Dialog dialog, String message) {
        super(dialog);
        this.message = message;
    }

    private void bindMessage(@NonNull View view) {
        TextView dialogNotificationHeader =
                view.findViewById(R.id.fiserv_maintenance_header_text);

        dialogNotificationHeader.setText(message);
    }

    @Override
    public void bindContent(NotificationClassification keys) {
        // Runs before the next line, which needs layoutInflaterFactory to be set.
        UiUtils.appComponentOf(cardView.getContext()).injectFiservMaintenanceNotification(this);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(cardView.getContext());
        View view = inflater.inflate(R.layout.notification_cardview_fiserv_maintenance, cardView, true);
        bindMessage(view);
    }

    /**
     * Empty: bindContent never calls setUpPositiveButton, so nothing routes a button tap here.
     */
    @Override
    public void onPositiveClick() {
    }
}
