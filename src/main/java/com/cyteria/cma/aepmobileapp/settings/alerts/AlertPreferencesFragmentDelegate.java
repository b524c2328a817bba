/*
 * Builds the alert preferences screen and acts as the view for its presenter. onViewCreated
 * injects dependencies, binds views and shows the premise. It then hands the alerts passed as the
 * fragment parameter to the presenter, which calls back to fill in email and phone and to add one
 * AlertPreferenceView per shown alert type. onResume opens the presenter, sets the header and
 * posts an analytics event; onPause stops the state observer and closes the presenter. Because the
 * observer is created in onAlertsLoaded, onViewCreated must have run before onPause.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact.ContactChannel;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference.AlertType;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.AlertPreferencesViewedEvent;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.util.Map;

import javax.inject.Inject;

public class AlertPreferencesFragmentDelegate extends BaseInjectableFragment implements AlertPreferencesFragmentPresenter.AlertPreferencesFragmentView {

    @Inject
    AlertPreferencesFragmentPresenter presenter;
    @Inject
    AlertPreferenceView.AlertPreferenceViewFactory alertPreferenceViewFactory;

    private BaseActivity activity;
    private ViewGroup alertContainer;
    private TextView premiseTextView;
    private TextView emailTextView;
    private TextView phoneTextView;
    private CmaLinearLayout phoneTextLayout;

    private void bindViews(@NonNull View fragment) {
        alertContainer = fragment.findViewById(R.id.alert_container);
        premiseTextView = fragment.findViewById(R.id.alerts_account);
        emailTextView = fragment.findViewById(R.id.alerts_email_address);
        phoneTextView = fragment.findViewById(R.id.alerts_phone_number);
        phoneTextLayout = fragment.findViewById(R.id.alerts_edit_phone_layout);
    }

    /**
     * Sends the number as displayed, which setPhoneNumber has already formatted.
     */
    private void onPhoneEditClicked(View view) {
        presenter.savePhoneNumber(phoneTextView.getText().toString());
    }
    
    private void setupListeners() {
        this.phoneTextLayout.setOnClickListener(this::onPhoneEditClicked);
    }

    private void showPremise() {
        // serviceContext is inherited and set by injectDependencies, so this must come after that
        // call.
        premiseTextView.setText(serviceContext.getCity());
    }

    @Override
    public String getPhoneNumber() {
        // Returns the shown text; it stays as laid out when no phone contact was loaded, and the
        // presenter branches on whether it is empty.
        return phoneTextView.getText().toString();
    }

    @Override
    public void showAlertPreference(AlertType alertType, AlertPreference alertPreference, Map<ContactChannel, AlertContact> contacts) {
    	// Uses the activity saved in onViewCreated as context. Each call appends another row, so
    	// calling onAlertsLoaded twice would show duplicates.
    	AlertPreferenceView alertPreferenceView = alertPreferenceViewFactory.create(alertType, alertPreference, contacts, activity);
    	alertContainer.addView(alertPreferenceView);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneTextView.setText(UiUtils.formatPhoneNumber(phoneNumber));
    }

    @Override
    public void setEmailAddress(String emailAddress) {
        emailTextView.setText(emailAddress);
    }

    public View createFragmentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, AlertPreferencesFragment fragment) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_alerts_billing_outage, container, false);
    }

    public void onPause(AlertPreferencesFragment fragment) {
        // stopObserving runs before close; both need onViewCreated to have created the observer
        // and set the view.
        presenter.stopObserving();
        presenter.close();
    }

    public void onResume(AlertPreferencesFragment fragment) {
        presenter.open();
        presenter.updateHeader(R.string.alert_preferences);

        // Posted on every resume, so returning to the screen counts as another view.
        bus.post(new AlertPreferencesViewedEvent());
    }

    public void onViewCreated(View view, Bundle savedInstanceState, AlertPreferencesFragment fragment) {
        // Runs first so inherited fields such as bus and serviceContext are set before they are
        // used below.
        super.injectDependencies(view, savedInstanceState, fragment);
        // The host must be a BaseActivity or this cast throws.
        activity = (BaseActivity) fragment.getActivity();

        // The component is taken from the activity, so activity must be set before this line.
        UiUtils.appComponentOfActivity(activity).inject(this);
        presenter.setView(this);

        bindViews(view);
        setupListeners();
        showPremise();

        // The fragment parameter must be a GetAlertsResponseEvent, or this cast throws
        // ClassCastException.
        GetAlertsResponseEvent getAlertsResponseEvent = (GetAlertsResponseEvent) getParameter(fragment);
        presenter.onAlertsLoaded(getAlertsResponseEvent);
    }
}
