/*
 * A FrameLayout that hands itself, with its alert type, preference and contacts, to an
 * AlertPreferenceItemView during construction. The item's open and close are tied to window attach
 * and detach, so the item is active only while the row is attached. The nested factory builds the
 * same view through an instance method, with the context moved to the last argument.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.content.Context;
import android.widget.FrameLayout;

import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;

import java.util.Map;

/**
 * One alert type's row with its email and text switches. AlertPreferenceItemView fills it; its
 * presenter opens while the row is on screen and closes when it leaves.
 */
public class AlertPreferenceView extends FrameLayout {

    public static class AlertPreferenceViewFactory {
        public AlertPreferenceView create(AlertType alertType, AlertPreference alertPreference,
                                          Map<ContactChannel, AlertContact> contacts, Context context) {
            return new AlertPreferenceView(context, alertType, alertPreference, contacts);
        }
    }

    /**
     * Created during construction, before the constructor body calls bind, so bind always has an
     * item.
     */
    AlertPreferenceItemView itemView = new AlertPreferenceItemView();

    public AlertPreferenceView(Context context, AlertType alertType, AlertPreference alertPreference,
                               Map<ContactChannel, AlertContact> contacts) {
        super(context);
        itemView.bind(context, alertType, alertPreference, contacts, this);
    }

    @Override
    protected void onAttachedToWindow() {
        // The superclass runs first and open follows; detach mirrors this, so each attach is
        // paired with one close.
        super.onAttachedToWindow();
        itemView.open();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        itemView.close();
    }
}
