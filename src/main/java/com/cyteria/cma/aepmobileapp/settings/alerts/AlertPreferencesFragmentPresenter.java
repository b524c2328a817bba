/*
 * Drives the alert preferences screen. onAlertsLoaded fills the email and phone fields and asks
 * the view for an OUTAGE row and a BILLINGPAYMENT row, the second only when the profile is not
 * isScb. It then creates a state observer from the loaded map. After that it reacts to bus events:
 * saved changes from row presenters go to the observer, phone toggles are routed by whether a
 * phone number is shown, and update errors raise a failure dialog. Required order: setView, then
 * onAlertsLoaded, before any of these events or stopObserving.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.alerts.AlertPreferenceChangedEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.PhoneAlertToggledEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsErrorResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Map;

import javax.inject.Inject;

import presenters.AlertBasePresenter;
import alerts.PreferencesUpdateFailedDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertPreferencesFragmentPresenter extends AlertBasePresenter {
    /**
     * Provides the fallback email address and the isScb flag that hides the billing row.
     */
    private UserProfile serviceContext;

    private AlertPreferencesFragmentView view;
    private AlertPreferencesStateObserver.Factory alertPreferencesStateObserverFactory;

    /**
     * Stays null until onAlertsLoaded; onAlertPreferenceChangedEvent and stopObserving use it
     * without a null check.
     */
    private AlertPreferencesStateObserver preferenceStateObserver = null;

    @Inject
    public AlertPreferencesFragmentPresenter(EventBus bus,
                                             AlertPreferencesStateObserver.Factory alertPreferencesStateObserverFactory,
                                             UserProfile serviceContext) {
        super(bus);
        this.alertPreferencesStateObserverFactory = alertPreferencesStateObserverFactory;
        this.serviceContext = serviceContext;
    }

    /**
     * Taken when no phone number is shown. It sends the request through the base sendRequest,
     * passes the empty number to savePhoneNumber and then runs the row's command, which for an
     * item view unchecks its phone switch.
     */
    private void updatePhoneAlertWithCommand(@NonNull PhoneAlertToggledEvent phoneAlertToggledEvent, String phoneNumber) {
        sendRequest(new UpdateAlertsRequestEvent(phoneAlertToggledEvent.getAlertPreferenceType(),
                ContactChannel.PHONE, phoneAlertToggledEvent.isSubscribing()));

        savePhoneNumber(phoneNumber);

        phoneAlertToggledEvent.getCommand().invoke();
    }

    /**
     * Taken when a number is shown; the row presenter hides the indicator once the update response
     * arrives.
     */
    private void requestPhoneAlertUpdate(@NonNull PhoneAlertToggledEvent phoneAlertToggledEvent) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_preferences));

        bus.post(new UpdateAlertsRequestEvent(phoneAlertToggledEvent.getAlertPreferenceType(),
                ContactChannel.PHONE, phoneAlertToggledEvent.isSubscribing()));
    }

    @Override
    protected String getScreenName() {
        // Fixed name the base presenter uses for this screen.
        return "manage_alerts";
    }

    @Override
    protected AlertBasePresenter.AlertsView getView() {
        return view;
    }

    @Subscribe
    public void onAlertPreferenceChangedEvent(@NonNull AlertPreferenceChangedEvent alertPreferenceChangedEvent) {
        AlertType alertPreferenceType = alertPreferenceChangedEvent.getAlertPreferenceType();
        AlertPreference alertPreference = alertPreferenceChangedEvent.getAlertPreference();

        // Keeps the observer's copy of each type in step with what the server last confirmed.
        preferenceStateObserver.update(alertPreferenceType, alertPreference);
    }

    @Subscribe
    public void onPhoneAlertToggledEvent(PhoneAlertToggledEvent phoneAlertToggledEvent) {
        String phoneNumber = view.getPhoneNumber();

        // For example, an empty or null displayed number takes the first branch, and any non-empty
        // text takes the second.
        if (UiUtils.isNullOrEmpty(phoneNumber)) {
            updatePhoneAlertWithCommand(phoneAlertToggledEvent, phoneNumber);
        }else {
            requestPhoneAlertUpdate(phoneAlertToggledEvent);
        }
    }

    @Subscribe
    public void onUpdateAlertsErrorResponseEvent(UpdateAlertsErrorResponseEvent responseEvent) {
        // Row presenters receive the same event and reset their switches; this one only shows the
        // dialog.
        bus.post(new NotificationEvent(new PreferencesUpdateFailedDialog()));
    }

    public void onAlertsLoaded(@NonNull GetAlertsResponseEvent getAlertsResponseEvent) {
        Map<AlertType, AlertPreference> alerts = getAlertsResponseEvent.getAlerts();
        Map<ContactChannel, AlertContact> contacts = getAlertsResponseEvent.getContacts();

        // Falls back to the profile's reference value when no EMAIL contact was returned.
        if (contacts.containsKey(ContactChannel.EMAIL)) {
            AlertContact contact = contacts.get(ContactChannel.EMAIL);

            view.setEmailAddress(contact.getValue());
        } else {
            view.setEmailAddress(serviceContext.getReference());
        }

        // With no PHONE contact the phone field is left as laid out, so getPhoneNumber later sees
        // it as empty.
        if (contacts.containsKey(ContactChannel.PHONE)) {
            AlertContact contact = contacts.get(ContactChannel.PHONE);
            view.setPhoneNumber(contact.getValue());
        }

        // Rows are added OUTAGE first, then BILLINGPAYMENT, so their order on screen is fixed
        // regardless of map order.
        if (alerts.containsKey(AlertType.OUTAGE)){
            view.showAlertPreference(AlertType.OUTAGE, alerts.get(AlertType.OUTAGE), contacts);
        }

        // When isScb is true, the billing row is skipped even if its preference was returned.
        if(alerts.containsKey(AlertType.BILLINGPAYMENT) && !serviceContext.isScb()) {
           view.showAlertPreference(AlertType.BILLINGPAYMENT, alerts.get(AlertType.BILLINGPAYMENT), contacts);
        }

        // Created last, replacing any earlier observer without stopping it.
        preferenceStateObserver = alertPreferencesStateObserverFactory.create(alerts, bus);
    }

    public void stopObserving() {
       // Needs onAlertsLoaded to have run first.
       preferenceStateObserver.stop();
    }

    public void updateHeader(@StringRes int titleId) {
        // Posts the header text change on the bus.
        bus.post(new HeaderTextUpdateEvent(titleId));
    }

    public void setView(AlertPreferencesFragmentView view) {
        this.view = view;
    }

    /**
     * Adds what the screen needs beyond the base alerts view: show the email, add a row and read
     * back the displayed phone number.
     */
    public interface AlertPreferencesFragmentView extends AlertBasePresenter.AlertsView {

        void setEmailAddress(String emailAddress);

        void showAlertPreference(AlertType alertType, AlertPreference alertPreference, Map<ContactChannel, AlertContact> contacts);

        String getPhoneNumber();
    }
}
