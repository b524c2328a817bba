/*
 * Implements the confirmation view for a payment confirmation screen, receiving that screen's
 * lifecycle calls and delegating the work to a ConfirmationPresenter. onViewCreated must run
 * first: it stores the screen and root view, injects dependencies, builds the presenter from the
 * serialized PaymentConfirmationParams, sets the messages and posts one analytics event, chosen by
 * whether the payment was canceled, edited or newly made. onResume and onPause open and close the
 * presenter. Continue and back both end in finishConfirmation, which hands off to the presenter to
 * reload user details.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.FreeACHConfirmation;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentCancelPageView;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentCompletePageView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationParams;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentView;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationFragment implements ConfirmationPresenter.ConfirmationView {

    /**
     * The injected fields stay package-private because ConfirmationFragmentMembersInjector assigns
     * them directly.
     */
    @Inject
    EventBus bus;

    @Inject
    ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory;

    @Inject
    UserProfile serviceContext;

    @Inject
    Opco opco;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    /**
     * Obtained when the object is constructed rather than injected; finishConfirmation records the
     * completed payment on it.
     */
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    private LaunchParameters launchParameters = DeeplinkRoutes.NO_DEEPLINK;

    private ConfirmationPresenter presenter;

    /**
     * Both this and the screen field are null until onViewCreated, so showMessage and
     * setSecondaryMessage must not be called earlier.
     */
    private View view;

    private PaymentConfirmationScreen fragment;

    /**
     * The host activity must be a FlowBaseActivity, or the cast fails.
     */
    private FlowBaseActivity getHostActivity(@NonNull PaymentConfirmationScreen fragment) {
        return (FlowBaseActivity) fragment.getActivity();
    }

    /**
     * Whole days from now until the account due date, truncated toward zero by long division: a
     * due date 36 hours ahead gives 1, and one 12 hours past gives 0. Any exception, such as a
     * missing account or date, yields 0.
     */
    private int daysUntilDate() {
        Long days = 0L;
        Account account;
        try {
            account = serviceContext.getAccount();
            Date date = account.getDueDate();
            Date today = new Date();
            Long difference = date.getTime() - today.getTime();
            days = difference / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            days = 0L;
        }
        return days.intValue();
    }

    /**
     * True when the paid amount covers the balance due: a balance of 80.00 and an amount of "100"
     * leave -20, so the result is true. An amount string that cannot be parsed, or any other
     * exception, yields false.
     */
    private boolean isPaidInFull(PaymentConfirmationParams paymentParams) {
        Account account;
        try {
            account = serviceContext.getAccount();
            double balanceRemaining = account.getBalanceDue() - Double.parseDouble(paymentParams.getPaymentAmount());
            if (balanceRemaining <= 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * True only for a positive past-due amount; an exception counts as no balance.
     */
    private boolean hasBalance() {
        Account account;
        try {
            account = serviceContext.getAccount();
            if(account.getPastDueAmount() > 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private void onContinueClicked(View ignored) {
        finishConfirmation();
    }

    private boolean onBackPressed() {
        finishConfirmation();
        return true;
    }

    /**
     * Back is routed to the same finish as Continue, and the listener reports true.
     */
    private void registerBackHandler(@NonNull FlowBaseActivity activity) {
        activity.setBackPressedListener(() -> onBackPressed());
    }

    @Override
    public void showMessage(@StringRes int messageId) {
        ((TextView) view.findViewById(R.id.confirmation_description))
                .setText(fragment.getResources().getString(messageId));
    }

    /**
     * Marks the payment as complete on the feedback manager before asking the presenter for user
     * details, which goes on to load the account.
     */
    public void finishConfirmation() {
        medalliaDigitalWrapper.setCustomParameter("PAYMENT_COMPLETE", Boolean.TRUE);
        presenter.requestUserDetails();
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState,
                             PaymentConfirmationScreen fragment) {
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    public void onPause(PaymentConfirmationScreen fragment) {
        presenter.close();
    }

    public void onResume(PaymentConfirmationScreen fragment) {
        presenter.open();
    }

    public void onViewCreated(View viewToCreate, Bundle savedInstanceState, @NonNull PaymentConfirmationScreen fragment) {
        this.fragment = fragment;
        this.view = viewToCreate;
        // Injection must happen before the presenter is built, since presenterFactory, bus,
        // serviceContext and opco are all injected fields.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        FlowBaseActivity activity = getHostActivity(fragment);
        // The arguments must hold PaymentConfirmationParams under this key; otherwise the cast or
        // the isCanceled check below fails.
        PaymentConfirmationParams paymentConfirmationParams =
            (PaymentConfirmationParams) fragment.getArguments().
                getSerializable("FRAGMENT_PARAMETER_KEY");
        presenter = presenterFactory.create(bus, this, paymentConfirmationParams, serviceContext, opco);
        presenter.hideNavigationUp();
        presenter.showHeaderText();
        presenter.showConfirmationMessage();
        // Canceled takes precedence, so a canceled payment shows the cancel message and page view
        // even inside an edit flow. An edit flow is recognised by the activity delegate's type,
        // and anything else is tracked as a new payment.
        if (paymentConfirmationParams.isCanceled()) {
            setSecondaryMessage(R.string.your_payment_has_been_canceled);
            bus.post(new ScheduledPaymentCancelPageView(serviceContext.isDisabled(),
                    serviceContext.isLoggedIn(),
                    isPaidInFull(paymentConfirmationParams),
                    hasBalance(),
                    daysUntilDate()));
        } else if (activity.getActivityDelegate() instanceof FreeAchEditPaymentView) {
            setSecondaryMessage(R.string.your_payment_has_been_updated);
            bus.post(new EditScheduledPaymentCompletePageView(serviceContext.isDisabled(),
                    serviceContext.isLoggedIn(),
                    isPaidInFull(paymentConfirmationParams),
                    hasBalance(),
                    daysUntilDate()));
        } else {
            presenter.trackAnalytics(new FreeACHConfirmation(serviceContext.isDisabled()));
        }

        // Back and Continue are wired last, after the presenter exists, because both call into it.
        registerBackHandler(activity);
        view.findViewById(R.id.continue_button).setOnClickListener(this::onContinueClicked);
    }

    public void setSecondaryMessage(@StringRes int secondaryMessageId) {
        ((TextView) view.findViewById(R.id.confirmation_secondary_message))
                .setText(secondaryMessageId);
    }

}
