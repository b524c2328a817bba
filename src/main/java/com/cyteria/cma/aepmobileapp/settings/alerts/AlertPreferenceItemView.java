/*
 * Binds one alert preference row and keeps its two switches in step with the last saved
 * preference. bind injects dependencies, registers itself with its presenter and inflates the row
 * layout into the container. It then sets the title, enables email only when an email contact
 * exists, checks both switches from the saved state and attaches listeners last. Listeners forward
 * only user-pressed toggles to the presenter. The presenter later calls setSavedPreferenceState
 * and updateSwitches when a response or error arrives, so the switches always fall back to the
 * saved state.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AlertPreferenceItemView implements AlertPreferencePresenter.ItemView {

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    EventBus bus;
    @Inject
    UserProfile serviceContext;
    /**
     * Last state the server confirmed for this row's type; updateSwitches resets both switches
     * from it, so a failed update puts a toggled switch back.
     */
    AlertPreference savedPreferenceState;
    AlertType alertPreferenceType;
    @Inject
    AlertPreferencePresenter presenter;

    private TextView alertPreferenceTitle;
    private SwitchCompat emailSwitch;
    private SwitchCompat phoneSwitch;

    /**
     * Only valid after the layout is inflated into the container in bind; before that these
     * lookups find no views.
     */
    private void bindViews(@NonNull AlertPreferenceView container) {
        alertPreferenceTitle = container.findViewById(R.id.alert_preference_title);
        emailSwitch = container.findViewById(R.id.email_switch);
        phoneSwitch = container.findViewById(R.id.text_switch);
    }

    private void setSwitchListeners() {
        emailSwitch.setOnCheckedChangeListener(new EmailCheckedListener());
        phoneSwitch.setOnCheckedChangeListener(new PhoneCheckedListener());
    }

    /**
     * The email switch is enabled only when the contacts map has an EMAIL key; the phone switch is
     * never disabled here.
     */
    private void setEmailEnabled(@NonNull Map<ContactChannel, AlertContact> contacts) {
        emailSwitch.setEnabled(contacts.containsKey(ContactChannel.EMAIL));
    }

    /**
     * setChecked fires the listeners, but they ignore changes that are not pressed, so refreshing
     * from saved state sends no new request.
     */
    @Override
    public void updateSwitches() {
        emailSwitch.setChecked(savedPreferenceState.isEmailEnrolled());
        phoneSwitch.setChecked(savedPreferenceState.isPhoneEnrolled());
    }

    @Override
    public AlertType getAlertPreferenceType() {
        return alertPreferenceType;
    }

    @Override
    public void setSavedPreferenceState(AlertPreference savedPreferenceState) {
        this.savedPreferenceState = savedPreferenceState;
    }

    /**
     * Order matters: injection must come first so presenter and layoutInflaterFactory are set, and
     * listeners are attached after the first updateSwitches.
     */
    public void bind(Context context, @NonNull AlertType alertPreferenceType, AlertPreference savedPreferenceState, Map<ContactChannel, AlertContact> contacts, AlertPreferenceView container) {
        UiUtils.appComponentOfView(container).inject(this);
        this.alertPreferenceType = alertPreferenceType;
        this.presenter.setView(this);

        layoutInflaterFactory
                .getLayoutInflater(context)
                .inflate(R.layout.view_alert_preference, container, true);

        bindViews(container);
        alertPreferenceTitle.setText(alertPreferenceType.getTitleId());
        setEmailEnabled(contacts);
        setSavedPreferenceState(savedPreferenceState);
        updateSwitches();
        setSwitchListeners();
    }

    public void open() {
        presenter.open();
    }

    public void close() {
        presenter.close();
    }

    /**
     * isPressed tells a user tap apart from a programmatic setChecked; clearing the pressed flag
     * afterwards keeps later programmatic changes from being forwarded.
     */
    private class EmailCheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
            if(buttonView.isPressed()) {
                presenter.setEmailSubscribed(alertPreferenceType, isChecked);
                buttonView.setPressed(false);
            }
        }
    }

    private class PhoneCheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
            if(buttonView.isPressed()) {
                // The callback lets whoever handles the phone toggle uncheck this same switch.
                presenter.setPhoneSubscribed(alertPreferenceType, isChecked, new UncheckButtonCallback<>(buttonView));
                buttonView.setPressed(false);
            }
        }

        /**
         * Unchecking fires PhoneCheckedListener again, which forwards the change only if the
         * button is still marked pressed.
         */
        private class UncheckButtonCallback<V extends CompoundButton> implements AlertCommand {

            V buttonView;

            public UncheckButtonCallback(V buttonView) {
                this.buttonView = buttonView;
            }

            @Override
            public void invoke() {
                this.buttonView.setChecked(false);
            }
        }
    }
}
