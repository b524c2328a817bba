/*
 * Builds and drives the average monthly payments screen for a host fragment that forwards its
 * lifecycle here. createView injects UserProfile and Opco through the application component and
 * inflates the layout. handleViewCreated then creates the presenter, binds the views and picks one
 * of five screen states, and handleResume and handlePause open and close that presenter, so they
 * rely on handleViewCreated having run first. Each state sets the enroll button's text and click
 * handler and posts a pageview event, and each button handler posts an action event on the bus
 * before handing the work to the presenter.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;

import app.analytics.event.AMPCallUsAction;
import app.analytics.event.AMPEnrollAction;
import app.analytics.event.AMPEnrollPageview;
import app.analytics.event.AMPIneligibleEpaPageview;
import app.analytics.event.AMPIneligibleGenericPageview;
import app.analytics.event.AMPIneligibleOverduePageview;
import app.analytics.event.AMPMakeAPaymentAction;
import app.analytics.event.AMPUnenrollPageview;

import javax.inject.Inject;

/**
 * Average monthly payments plan view (model is in presenter)
 */
public class AverageMonthlyPaymentsFragmentImpl extends BaseInjectableFragment {

    /**
     * This is read only in handleViewCreated; because it is package-visible and non-final, another
     * factory can be set before then.
     */
    AverageMonthlyPaymentsPresenter.AverageMonthlyPaymentsPresenterFactory factory;
    /**
     * This is null until handleViewCreated runs, and every later handler uses it.
     */
    private AverageMonthlyPaymentsPresenter presenter;

    /**
     * serviceContext and opco are filled in createView or through
     * AverageMonthlyPaymentsFragmentInjector, and both must be set before handleViewCreated passes
     * them to the presenter.
     */
    @Inject
    UserProfile serviceContext;
    @Inject
    Opco opco;
    private TextView estimatedAmount;
    private TextView estimatedLabel;
    private TextView ampHeaderText;
    private TextView howItWorksText;
    private TextView learnMoreButton;
    private LinearLayout ineligibleSection;
    private TextView isIneligibleText;
    private TextView ifYouEnrollText;
    private TextView toBecomeEligibleText;
    private CmaButton enrollButton;
    private TextView aboutAMPText;

    public AverageMonthlyPaymentsFragmentImpl() {
        factory = new AverageMonthlyPaymentsPresenter.AverageMonthlyPaymentsPresenterFactory();
    }

    public View createView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            AverageMonthlyPaymentsFragment ampFragment) {

        // Injection has to happen here, before the view exists, because handleViewCreated reads
        // serviceContext and opco straight away.
        UiUtils.applicationOfFragment(ampFragment).getApplicationComponent().inject(this);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_average_monthly_payments, container, false);
    }

    public void handleViewCreated(View view, Bundle savedInstanceState, AverageMonthlyPaymentsFragment ampFragment) {
        super.injectDependencies(view, savedInstanceState, ampFragment);
        presenter = factory.create(bus, serviceContext, opco);
        // bindViews both finds the views and asks the presenter which state to show, so it must
        // run after the presenter is created.
        bindViews(view);
        // These three texts are set the same way for every state that bindViews picks.
        estimatedAmount.setText(presenter.getEstimatedAmount());
        estimatedLabel.setText(presenter.getEstimatedLabelRes());
        ampHeaderText.setText(presenter.getHeaderRes());
    }

    public void handleResume(AverageMonthlyPaymentsFragment ampFragment) {
        // The presenter is opened on resume and closed in handlePause, so its active period
        // matches the time the fragment is visible.
        presenter.open();
    }

    public void handlePause(AverageMonthlyPaymentsFragment ampFragment) {
        presenter.close();
    }

    private void bindViews(View view) {
        estimatedAmount = (TextView) view.findViewById(R.id.estimated_amount);
        estimatedLabel = (TextView) view.findViewById(R.id.estimated_label);
        ampHeaderText = (TextView) view.findViewById(R.id.amp_header);
        howItWorksText = (TextView) view.findViewById(R.id.amp_subhead);
        learnMoreButton = (TextView) view.findViewById(R.id.learn_more_text);
        ineligibleSection = (LinearLayout) view.findViewById(R.id.amp_ineligible_section);
        isIneligibleText = (TextView) view.findViewById(R.id.amp_is_ineligible);
        ifYouEnrollText = (TextView) view.findViewById(R.id.if_you_enroll_text);
        toBecomeEligibleText = (TextView) view.findViewById(R.id.to_become_eligible_text);
        enrollButton = (CmaButton) view.findViewById(R.id.amp_enroll_button);
        aboutAMPText = (TextView) view.findViewById(R.id.about_amp_text);

        setLearnMoreListener(view);

        // The branches are checked in this order and only the first match is shown: enrolled, then
        // extended payment plan, then ineligible, then past due, and otherwise enroll. For
        // example, an enrolled account with a past due amount of 20.0 still gets the unenroll
        // state.
        if (presenter.isEnrolled()) {
            showAlreadyEnrolled(view);
        }
        else if (presenter.isExtendedPaymentPlan())
        {
            // The three ineligible states share showIneligibleSection for their common layout,
            // then add their own text and button.
            showIneligibleSection();
            showExtendedPlanIneligible(view);
        } else if (presenter.isIneligible()) {
            showIneligibleSection();
            showCallUsState(view);
        } else if (presenter.hasBalanceDue()) {
            showIneligibleSection();
            showOverdueState(view);
        } else {
            showEnrollState(view);
        }
    }

    private void setLearnMoreListener(View view) {
        // The lambda captures the root view so that the presenter can read resources for the
        // bottom sheet text.
        learnMoreButton.setOnClickListener(v -> onLearnMoreClick(view, v));
    }

    /**
     *logic executed after learn more is tapped
     */
    private void onLearnMoreClick(View view, View v) {
        presenter.showLearnMore(view);
    }

    private void onVisitWebClick(View v) {
        bus.post(new AMPEnrollAction());
        presenter.openAmpWebsite();
    }

    private void onPayBillClick(View v) {
        bus.post(new AMPMakeAPaymentAction());
        presenter.payBill();
    }

    private void onCallUsClick(View view) {
        bus.post(new AMPCallUsAction());
        presenter.callUs();
    }

    /**
     * Unenrolling uses the same call-us path and analytics action as the ineligible states.
     */
    private void onUnenrollClick(View view) {
        bus.post(new AMPCallUsAction());
        presenter.callUs();
    }

    private void onExtendedPlanCallClick(View view) {
        bus.post(new AMPCallUsAction());
        presenter.callUs();
    }

    private void showEnrollState(View view) {
        // West Virginia accounts get the how_app_works text; all other accounts get how_amp_works.
        int howItWorksResId = presenter.isWestVirginia() ? R.string.how_app_works : R.string.how_amp_works;

        howItWorksText.setText(howItWorksResId);

        String switchText = view.getResources().getString(
            R.string.switch_to_amp,
                presenter.getAbbreviation(view));
        // Only accounts for which isSwitchable is true get the switch_to_amp text with the
        // abbreviation; all others get ENROLL. switchText is built in both cases.
        enrollButton.setText((!presenter.isSwitchable()) ? view.getResources().getString(R.string.ENROLL) : switchText);

        // Enrolling leaves the app through the plan website and does not use an in-app flow.
        enrollButton.setOnClickListener(v -> onVisitWebClick(v));
        bus.post(new AMPEnrollPageview());
    }

    private void showCallUsState(View view) {
        toBecomeEligibleText.setText(view.getResources().getString(R.string.amp_call_us_text));
        enrollButton.setText(R.string.call_us);
        enrollButton.setOnClickListener(v -> onCallUsClick(v));
        bus.post(new AMPIneligibleGenericPageview());
    }

    private void showAlreadyEnrolled(View view) {
        ineligibleSection.setVisibility(View.VISIBLE);
        // getHeaderRes gives the plan-name resource, which is formatted into both the
        // already-enrolled text and the unenroll description.
        String amount = view.getResources().getString(presenter.getHeaderRes());
        String isUnenrolling = view.getResources().getString(R.string.amp_already_enrolled, amount);
        isIneligibleText.setText(isUnenrolling);
        toBecomeEligibleText.setText(R.string.amp_wish_to_unenroll);
        enrollButton.setText(R.string.call_us);
        // Hides the enroll hint and the learn-more link, which the other states leave as they are
        // laid out.
        ifYouEnrollText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.GONE);
        String unenrollAMPDescription =
                view.getResources().getString(R.string.unenroll_amp_description, view.getResources().getString(presenter.getHeaderRes()));
        aboutAMPText.setText(unenrollAMPDescription);
        howItWorksText.setText(view.getResources().getString(
            R.string.unenroll_from_amp,
            presenter.getAbbreviation(view)));
        enrollButton.setOnClickListener(v -> onUnenrollClick(v));
        bus.post(new AMPUnenrollPageview());
    }

    private void showIneligibleSection() {
        // This is the shared part of the ineligible states. Callers then overwrite
        // toBecomeEligibleText and the button, and showExtendedPlanIneligible also replaces the
        // message set here.
        ifYouEnrollText.setVisibility(View.GONE);
        ineligibleSection.setVisibility(View.VISIBLE);

        int howItWorksAppOrAbbreviation =
            presenter.isWestVirginia() ? R.string.how_app_works : R.string.how_amp_works;
        howItWorksText.setText(howItWorksAppOrAbbreviation);

        // Resources are read from the TextView itself because this method receives no root view.
        String isIneligibleMessage =
                isIneligibleText.getResources().getString(
                        R.string.amp_account_is_ineligible,
                presenter.getAbbreviation(isIneligibleText));
        isIneligibleText.setText(isIneligibleMessage);
    }

    private void showOverdueState(View view) {
        // The argument is the past due amount formatted by the presenter, or "--" when that amount
        // is missing.
        String toBecomeEligibleMessage = view.getResources().getString(
            R.string.amp_to_become_eligible_overdue,
            presenter.getAverageMonthlyPayment());
        toBecomeEligibleText.setText(toBecomeEligibleMessage);
        enrollButton.setText(R.string.make_a_payment_button_text);
        // Paying goes through the presenter, which either opens the pay bill screen at once or
        // loads the payment rules first.
        enrollButton.setOnClickListener(v -> onPayBillClick(v));
        bus.post(new AMPIneligibleOverduePageview());
    }

    private void showExtendedPlanIneligible(View view) {
        // Replaces the generic ineligible message that showIneligibleSection has just set.
        isIneligibleText.setText(R.string.amp_extended_payment_plan_ineligible);
        toBecomeEligibleText.setText(R.string.amp_call_us_text);
        enrollButton.setText(R.string.call_us);
        enrollButton.setOnClickListener(v -> onExtendedPlanCallClick(v));
        bus.post(new AMPIneligibleEpaPageview());
    }
}
