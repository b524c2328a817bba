/*
 * Connects one item view to the event bus. An email toggle shows a loading indicator and posts an
 * update request at once. A phone toggle is posted as a PhoneAlertToggledEvent so another
 * subscriber can decide how to handle it. On an update error the view's switches are reset to the
 * saved state. On success this presenter picks its own type's entry from the returned map, stores
 * it in the view, refreshes it, hides the indicator and broadcasts the change. setView must run
 * before any subscribed event arrives, because the handlers use view without a null check.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.alerts.AlertPreferenceChangedEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.PhoneAlertToggledEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.customerapp.im.R;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertPreferencePresenter extends BasePresenter {

    ItemView view;

    @Inject
    public AlertPreferencePresenter(EventBus bus) {
        super(bus);
    }

    public void setView(ItemView view) {
        this.view = view;
    }

    public void setEmailSubscribed(AlertType alertType, boolean isChecked) {
        // The indicator shown here is hidden in onUpdateAlertsResponseEvent; the error handler
        // below does not hide it.
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_preferences));

        bus.post(new UpdateAlertsRequestEvent(alertType,
                ContactChannel.EMAIL, isChecked));
    }

    public void setPhoneSubscribed(AlertType alertType, boolean isChecked, AlertCommand onCancel) {
        // onCancel travels inside the event; the item view passes a callback that unchecks its
        // phone switch.
        bus.post(new PhoneAlertToggledEvent(alertType, isChecked, onCancel));
    }

    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(PaperlessUnEnrollmentResponseEvent responseEvent) {
        // Turns off billing/payment email alerts after a paperless un-enrollment. It checks
        // neither this view's type nor shows a loading indicator.
        bus.post(new UpdateAlertsRequestEvent(AlertType.BILLINGPAYMENT, ContactChannel.EMAIL, false));
    }

    @Subscribe
    public void onUpdateAlertsErrorResponseEvent(UpdateAlertsErrorResponseEvent responseEvent) {
        // Puts the switches back to the last saved state, undoing the user's toggle.
        view.updateSwitches();
    }

    @Subscribe
    public void onUpdateAlertsResponseEvent(@NonNull UpdateAlertsResponseEvent updateAlertsResponseEvent) {
        // Every registered instance gets the whole map and keeps only its own entry; for example,
        // an OUTAGE row takes alerts.get(OUTAGE).
        AlertType alertPreferenceType = view.getAlertPreferenceType();
        Map<AlertType, AlertPreference> alerts = updateAlertsResponseEvent.getAlerts();
        AlertPreference savedPreferenceState = alerts.get(alertPreferenceType);

        view.setSavedPreferenceState(savedPreferenceState);
        view.updateSwitches();

        bus.post(new HideLoadingIndicatorEvent());
        // Lets the fragment presenter record the new state in its state observer.
        bus.post(new AlertPreferenceChangedEvent(alertPreferenceType, savedPreferenceState));
    }

    /**
     * Callbacks the presenter needs from a row: read its type, store the saved state and redraw
     * the switches from it.
     */
    public interface ItemView {

        void updateSwitches();

        AlertType getAlertPreferenceType();

        void setSavedPreferenceState(AlertPreference alertPreference);
    }
}
