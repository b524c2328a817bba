/*
 * Does the work behind ContactUsFragment. It inflates the contact layout, and once the host
 * activity's component has injected its fields, it fills in the account number, the email contact
 * button, the optional feedback button and two tap-to-call numbers, then records a screen view.
 * The fragment's resume and pause drive the presenter through open and resume, then close. The
 * contact button's clicks go to the presenter, and the feedback button's clicks start a survey.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.ContactUs;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CallUsAction;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinder;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContactUsFragmentImpl {
    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    EventBus bus;

    @Inject
    PhoneDialer dialer;

    @Inject
    IntentFactory intentFactory;

    @Inject
    Opco opco;

    @Inject
    ContactUsPresenter presenter;

    @Inject
    UserProfile serviceContext;

    @Inject
    UriWrapper uriWrapper;

    /**
     * Taken from the FeedbackManager singleton in the constructor rather than injected, so it is
     * already set before initViews runs the injection.
     */
    FeedbackManager medalliaDigitalWrapper;
    /**
     * Created in initViews, where both the root view and the injected dialer are available.
     */
    CallLinkBinder phoneNumberConfigurator;

    public ContactUsFragmentImpl() {
        this.medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    /**
     * Puts the current account's number from serviceContext into the account_number_text string
     * resource, so injection must already be done.
     */
    private void setAccountNumberText(@NonNull View view, @NonNull BaseActivity appActivity) {
        ((TextView) view.findViewById(R.id.account_number_text)).setText(appActivity.getString(R.string.account_number_text, serviceContext.getAccount().getAccountNumber()));
    }

    private void setupContactButton(@NonNull View view, @NonNull BaseActivity appActivity) {
        Button contactButton = (Button) view.findViewById(R.id.contact_us_button);
        contactButton.setText(appActivity.getString(R.string.contact_us_email_opco, opco.getAbbreviation()));
        contactButton.setOnClickListener(this::onContactButtonClicked);
    }

    private void setupFeedbackButton(@NonNull View view,
                                     @NonNull BaseActivity appActivity) {
        LinearLayout feedbackWrapper = (LinearLayout) view.findViewById(R.id.give_feedback_wrapper);
        Button feedbackButton = (Button) view.findViewById(R.id.give_feedback_button);

        // The feedback row shows only when the build flag is on and the SDK reports that it
        // initialized. In every other case the wrapper is set to GONE and takes no layout space.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            // Obtains the shared instance before the SDK flag is read
            FeedbackManager.getInstance();
            if (FeedbackManager.sdkDidInitialize) {
                feedbackWrapper.setVisibility(View.VISIBLE);
                feedbackButton.setOnClickListener(this::onGiveFeedbackClicked);
                // Returning here skips the GONE fallback below.
                return;
            }
        }
        feedbackWrapper.setVisibility(View.GONE);
    }

    /**
     * The cast is unchecked, and getActivity returns null when the fragment is detached, so this
     * is only meaningful while the fragment is attached.
     */
    private BaseActivity requireAppActivity(@NonNull ContactUsFragment contactUsFragment) {
        return (BaseActivity) contactUsFragment.getActivity();
    }

    private void onContactButtonClicked(View view) {
        presenter.onContactUsClicked();
    }

    private void onGiveFeedbackClicked(View view) {
        // Shows a loading indicator first, then asks for the survey whose id opco looks up under
        // the give-feedback key.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_survey));
        medalliaDigitalWrapper.showSurvey(opco.getMedalliaSurveyId("medallia_give_feedback"));
    }

    public int getTitleResId(ContactUsFragment fragment) {
        return R.string.contact_us;
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ContactUsFragment contactUsFragment) {
        return inflater.inflate(R.layout.fragment_contact_us, container, false);
    }

    /**
     * Called from the fragment's onPause to close the presenter that resumePresenter opened.
     */
    public void pausePresenter(ContactUsFragment contactUsFragment) {
        presenter.close();
    }

    public void resumePresenter(ContactUsFragment contactUsFragment) {
        // Open comes before resume. This pair is undone by close on pause.
        presenter.open();
        presenter.resume();
    }

    public void initViews(View view, Bundle savedInstanceState, ContactUsFragment contactUsFragment) {
        BaseActivity appActivity = requireAppActivity(contactUsFragment);
        // Injection has to come before the setup calls below, because they read serviceContext,
        // opco, buildConfigWrapper and dialer.
        UiUtils.appComponentOfActivity(appActivity).inject(this);

        setAccountNumberText(view, appActivity);

        setupContactButton(view, appActivity);

        setupFeedbackButton(view, appActivity);

        phoneNumberConfigurator = new CallLinkBinder(view, dialer);
        // Passes the hazard and business numbers from opco to bindText with their view ids, each
        // paired with a CallUsAction carrying the account class code and the kind of number.
        phoneNumberConfigurator.bindText(opco.getHazardPhoneNumber(),
                R.id.hazard_phone_number, new CallUsAction(serviceContext.getAccountClassCode(),
                        CallUsAction.PhoneNumberType.CUSTOMER_OPERATION_CENTER));
        phoneNumberConfigurator.bindText(opco.getBusinessPhoneNumber(),
                R.id.business_phone_number, new CallUsAction(
                        serviceContext.getAccountClassCode(),
                        CallUsAction.PhoneNumberType.BUSINESS_NEED));

        // Records the screen view through the presenter once all views are bound.
        presenter.trackScreen(new ContactUs());
    }
}
