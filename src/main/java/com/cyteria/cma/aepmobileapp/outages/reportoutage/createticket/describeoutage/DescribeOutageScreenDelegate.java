/*
 * Holds the describe-outage view logic and serves as both the presenter's DescribeOutageView and
 * the host activity's back-press handler. onViewReady injects dependencies, creates the presenter
 * and binds the widgets. It also registers for back presses and builds form validation that links
 * the outage-type spinner and breaker switch to the continue button. On resume the presenter is
 * opened and the form is restored from the flow state; on pause it is closed and the form is
 * saved. The view accessors read or set the bound widgets, so they work only after bindViews.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.form.validators.SpinnerHintValidator;
import com.cyteria.cma.aepmobileapp.form.validators.SwitchCheckedValidator;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import analytics.LoginEvent;
import validation.ValidationRule;

public class DescribeOutageScreenDelegate implements
    BackPressHandler,
    DescribeOutagePresenter.DescribeOutageView {
    /**
     * Created in onViewReady; the pause and resume handlers dereference it.
     */
    DescribeOutagePresenter presenter;
    ValidatingEnumSpinner<OutageSituation> outageTypeSpinner;
    Button continueButton;
    /**
     * Supplies the form-state builder that onViewReady uses to attach validators to the spinner
     * and switch and to set continueButton as the submit button.
     */
    private AppStateFactory formBuilderFactory = new AppStateFactory();
    private FragmentFactory fragmentFactory = new FragmentFactory();
    SwitchCompat circuitBreakerConfirmSwitch;
    private SwitchCompat neighborsPowerOutSwitch;
    private TextView externalBreakerLink;
    private DescribeOutagePresenter.DescribeOutagePresenterFactory presenterFactory = new DescribeOutagePresenter.DescribeOutagePresenterFactory();

    @Inject
    EventBus bus;

    @Inject
    UserProfile serviceContext;

    @Inject
    TripFeesHelper tripFeesHelper;

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, DescribeOutageFragment fragment) {
        return inflater.inflate(R.layout.fragment_outages_describe_outage, container, false);
    }

    /**
     * close comes before saveDetails. The save lambda reads the widgets, which are still bound at
     * this point.
     */
    public void onPauseScreen(DescribeOutageFragment fragment) {
        presenter.close();
        presenter.saveDetails();
    }

    /**
     * open comes first, then the saved answers are restored and the header text is posted.
     */
    public void onResumeScreen(DescribeOutageFragment fragment) {
        presenter.open();
        presenter.loadDetails();
        presenter.updateHeader();
    }

    public void onViewReady(View view, Bundle savedInstanceState, @NonNull DescribeOutageFragment fragment) {
        UiUtils.appComponentOfActivity(fragment.getActivity()).injectDescribeOutageScreenDelegate(this);

        // bus and tripFeesHelper must already be injected here, because the presenter keeps the
        // references it is given.
        presenter = presenterFactory.create(bus, tripFeesHelper, this);

        bindViews(view);

        // The host activity is cast to FlowBaseActivity; any other host throws ClassCastException.
        getActivityHost(fragment).setBackPressedListener(this);

        // The spinner's hint text is given to SpinnerHintValidator, alongside a
        // SwitchCheckedValidator for the breaker switch.
        String hintString = outageTypeSpinner.getHintValue();
        formBuilderFactory.getAppState()
            .addSpinner(outageTypeSpinner, new ValidationRule<>(
                new SpinnerHintValidator(hintString), -1))
            .addSwitch(circuitBreakerConfirmSwitch, new ValidationRule<>(
                new SwitchCheckedValidator(), -1))
            .setSubmitButton(continueButton)
            .build();

        bindBreakerLink(fragment);
        continueButton.setOnClickListener(
            view1 -> onContinueClicked(view1));
        // hasSessionToken() is unboxed here, so a null value would throw.
        LoginEvent loginEvent = serviceContext.hasSessionToken().booleanValue() ? LoginEvent.LOGGED_IN : LoginEvent.LOGGED_OUT;
        presenter.trackPageView(loginEvent);
    }

    private void bindViews(@NonNull View view) {
        outageTypeSpinner = (ValidatingEnumSpinner<OutageSituation>) view.findViewById(R.id.outage_type);
        continueButton = (Button) view.findViewById(R.id.continue_button);
        circuitBreakerConfirmSwitch = (SwitchCompat) view.findViewById(R.id.circuit_break_confirm_switch);
        neighborsPowerOutSwitch = (SwitchCompat) view.findViewById(R.id.neighbors_power_out);
        externalBreakerLink = (TextView) view.findViewById(R.id.external_breaker_link);
    }

    private FlowBaseActivity getActivityHost(@NonNull DescribeOutageFragment fragment) {
        return ((FlowBaseActivity) fragment.getActivity());
    }

    /**
     * Asks the presenter to post a step back, then returns false to the activity.
     */
    @Override
    public boolean onBackPressed() {
        presenter.goBack();
        return false;
    }

    private void onContinueClicked(View view) {
        presenter.onContinueClicked();
    }

    private void showStaticInfo(DescribeOutageFragment fragment, View view) {
        // Opens StaticInfoFragment with the external-breaker string id under STATIC_INFO_ID_KEY.
        // It is shown through the activity's support fragment manager with the tag
        // staticInfoFragment.
        fragmentFactory.newFragmentWithParameters(
            StaticInfoFragment.class,
            "STATIC_INFO_ID_KEY",
            R.string.what_is_external_breaker)
            .show(fragment.getActivity().getSupportFragmentManager(), "staticInfoFragment");
    }

    private void bindBreakerLink(DescribeOutageFragment fragment) {
        externalBreakerLink.setOnClickListener(view -> showStaticInfo(fragment, view));
    }

    @Override
    public void setCircuitBreakerConfirmed(boolean confirmed) {
        circuitBreakerConfirmSwitch.setChecked(confirmed);
    }

    @Override
    public boolean isNeighborsPowerOut() {
        return neighborsPowerOutSwitch.isChecked();
    }

    @Override
    public void setOutageSituation(OutageSituation situation) { outageTypeSpinner.setSelectedValue(situation, false);
    }

    @Override
    public boolean isCircuitBreakerConfirmed() {
        return circuitBreakerConfirmSwitch.isChecked();
    }

    @Override
    public OutageSituation getOutageSituation() {
        return outageTypeSpinner.getSelectedValue();
    }

    @Override
    public void setNeighborsPowerOut(boolean powerOut) {
        neighborsPowerOutSwitch.setChecked(powerOut);
    }

    /**
     * This method only ever enables the button. For example, position 2 with the switch on enables
     * it, but position 0 or an unchecked switch leaves the button's current state unchanged.
     */
    @Override
    public void updateContinueState() {
        int position = outageTypeSpinner.getSpinner().getSelectedItemPosition();
        boolean isCircuitBreakerConfirmed = circuitBreakerConfirmSwitch.isChecked();
        //start position at '1' to skip past placeholder text
        if (position > 0 && isCircuitBreakerConfirmed) {
            continueButton.setEnabled(true);
        }
    }
}
