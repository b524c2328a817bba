/*
 * A card that inflates the SCB layout after injecting its dependencies. Its positive button
 * dismisses the dialog and posts an FAQ event carrying opco's SCB FAQ URL.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.scb.NotificationSCBFaqEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ScbNotification extends NotificationCard {

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    Opco opco;

    @Inject
    EventBus bus;

    public ScbNotification(Dialog dialog) {
        super(dialog);
    }

    @Override
    public void bindContent(NotificationClassification keys) {
        // Must come before the inflater call and before any tap, since layoutInflaterFactory, opco
        // and bus are all null until here.
        UiUtils.appComponentOf(cardView.getContext()).injectScbNotification(this);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(cardView.getContext());
        View view = inflater.inflate(R.layout.notification_cardview_scb, cardView, true);
        setUpPositiveButton(view);
    }

    @Override
    public void onPositiveClick() {
        // The URL is read when the button is tapped, not when the card is bound.
        bus.post(new NotificationSCBFaqEvent(opco.getSCBFaqUrl()));
    }
}
