/*
 * Drives the auto-pay screen by turning the user's choices into enroll, update or cancel requests
 * on the event bus, and the responses into view updates, dialogs or navigation to
 * AutoPayConfirmationFragment. Most public methods post an ExecutionRequestEvent carrying a
 * lambda, so the work runs against an AutoPayState supplied by whoever handles that event; the
 * presenter itself keeps only the view. The shared value in that state is the plan's bank account
 * id: selectAccount writes it, enroll and update requests send it, and the summary and option list
 * look it up. Each request first shows a loading indicator, which the enroll/update and cancel
 * response handlers hide before navigating, while the error events show a call-us dialog instead.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollUpdateResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanUpdateRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.CancelPaymentPlanErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.UpdatePaymentPlanErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.UserRequestsPaymentPlanCancellationEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.CancelAutopayDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.AutomaticPaymentCallUsDialog;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class AutoPayPresenter extends BasePresenter {

    /**
     * Receives every screen update; it is the only state this presenter holds.
     */
    private final AutoPayView view;

    public AutoPayPresenter(EventBus bus, AutoPayView view) {
        super(bus);
        this.view = view;
    }

    /**
     * Shows the cancelling indicator first, then asks to cancel the plan identified by its payment
     * plan OID; the outcome comes back as onAutomaticPaymentPlanCancelResponseEvent or
     * onCancelPaymentPlanErrorEvent.
     */
    private void cancelAutoPay(AutoPayState autoPayState) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.cancelling_auto_pay));
        bus.post(new AutomaticPaymentPlanCancelRequestEvent(autoPayState.getPaymentPlan().getPaymentPlanOID()));
    }

    /**
     * Enrolled states get the updated-preferences view. Otherwise applyEnrollment runs first
     * because it replaces the plan's bank account id with the default account's id, and
     * showSummary below must read that id to describe the right account.
     */
    private void handleResult(AutoPayState autoPayState) {
        if (autoPayState.isEnrolled()) {
            showManageSuccess(autoPayState);
        } else {
            applyEnrollment(autoPayState);
        }
        showSummary(autoPayState);
    }

    /**
     * Only records the chosen account id on the plan; nothing is sent until submitPaymentPlan,
     * which reads the same id back.
     */
    private static void setBankAccount(String bankAccountOption, AutoPayState autoPayState) {
        autoPayState.getPaymentPlan().setBankAccountId(bankAccountOption);
    }

    /**
     * An update names the existing plan by its OID as well as the bank account, unlike
     * enrollAutoPay, which sends no OID.
     */
    private void updateAutoPay(WhenToPay whenToPay, Double oneTimeCustomAmount, @NonNull AutoPayState autoPayState) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_auto_pay));
        bus.post(new AutomaticPaymentPlanUpdateRequestEvent(autoPayState.getPaymentPlan().getPaymentPlanOID(),
                autoPayState.getPaymentPlan().getBankAccountId(), whenToPay, oneTimeCustomAmount));
    }

    /**
     * The type is chosen from enrollment status at response time: an enrolled state means an
     * existing plan was managed, anything else means a new enrollment.
     */
    @NonNull
    private AutoPayConfirmationInfo buildConfirmation(@NonNull AutoPayState autoPayState) {
        if (autoPayState.isEnrolled()) {
            return new AutoPayConfirmationInfo(AutoPayConfirmation.Type.MANAGE,
                    R.string.auto_pay_success_preferences_updated);
        }
        return new AutoPayConfirmationInfo(AutoPayConfirmation.Type.ENROLL,
                R.string.auto_pay_success_withdrawals_scheduled);
    }

    private void applyEnrollment(@NonNull AutoPayState autoPayState) {
        autoPayState.getPaymentPlan().setBankAccountId(autoPayState.getDefaultPaymentAccount().getId());
        view.showSuccess();
    }

    private void showManageSuccess(@NonNull AutoPayState autoPayState) {
        view.showPlanUpdated(autoPayState.getPaymentPlan().getWhenToPay(),
                autoPayState.getPaymentPlan().getCustomAmount());
    }

    /**
     * If the stored id matches no account, findPaymentOption falls back to the default account, so
     * the summary still has a title and subtitle to show.
     */
    private void showSummary(@NonNull AutoPayState autoPayState) {
        PaymentAccount paymentAccount =
                findPaymentOption(autoPayState.getPaymentAccounts(), autoPayState.getPaymentPlan().getBankAccountId());
        view.showPaymentSummary(paymentAccount.getTitle(), paymentAccount.getSubtitle());
    }

    private void enrollAutoPay(WhenToPay whenToPay, Double oneTimeCustomAmount, @NonNull AutoPayState autoPayState) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.enrolling_in_auto_pay));
        bus.post(new AutomaticPaymentPlanEnrollRequestEvent(autoPayState.getPaymentPlan().getBankAccountId(), whenToPay,
                oneTimeCustomAmount));
    }

    /** Returns the account with the given id, or the list's default account when none matches. */
    private PaymentAccount findPaymentOption(@NonNull PaymentAccountList accounts,
                                             String accountId) {
        // Linear scan in which the first account whose id equals accountId wins. A null accountId
        // matches nothing and yields the default. Example: ids [A, B] with accountId B returns B,
        // while accountId C returns the default.
        for (PaymentAccount account : accounts) {
            if (account.getId().equals(accountId)) {
                return account;
            }
        }
        return accounts.getDefault();
    }

    private void loadPaymentOptions(AutoPayState autoPayState) {
        PaymentAccountList accounts = autoPayState.getPaymentAccounts();
        // The index is the position of the matched account, or of the default when the stored id
        // is unknown, so the highlighted option is the same account the summary would describe.
        Integer selectedIndex =
                accounts.indexOf(findPaymentOption(accounts, autoPayState.getPaymentPlan().getBankAccountId()));

        view.showPaymentOptions(accounts, selectedIndex);
    }

    /**
     * Enrolled states send an update of the existing plan, and others a fresh enrollment, both
     * with the same when-to-pay choice and optional custom amount.
     */
    private void submitPlan(WhenToPay whenToPay, Double oneTimeCustomAmount, AutoPayState autoPayState) {
        if (autoPayState.isEnrolled()) {
            updateAutoPay(whenToPay, oneTimeCustomAmount, autoPayState);
        } else {
            enrollAutoPay(whenToPay, oneTimeCustomAmount, autoPayState);
        }
    }

    private void onEnrollUpdated(AutomaticPaymentPlanEnrollUpdateResponseEvent response,
                                 AutoPayState autoPayState) {
        // The OID from the response is stored before the confirmation is built, so the state names
        // the plan the response reported. The loader is hidden before the confirmation screen is
        // pushed.
        autoPayState.getPaymentPlan().setPaymentPlanOID(response.getPaymentPlanOID());
        AutoPayConfirmationInfo autoPayConfirmationInfo = buildConfirmation(autoPayState);
        AutoPayConfirmationParams autoPayConfirmationParams =
                new AutoPayConfirmationParams(autoPayConfirmationInfo);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(AutoPayConfirmationFragment.class, autoPayConfirmationParams));
    }

    /**
     * Entry point for submitting; the lambda captures both arguments and runs only once an
     * AutoPayState is supplied for the request.
     */
    public void submitPaymentPlan(WhenToPay whenToPay, Double oneTimeCustomAmount) {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> submitPlan(whenToPay, oneTimeCustomAmount, autoPayState));
    }

    public void refreshPlan() {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> handleResult(autoPayState));
    }

    public void showManageTitle() {
        bus.post(new HeaderTextUpdateEvent(R.string.manage_auto_monthly_withdrawal));
    }

    /**
     * Stores the choice through the state rather than in a field here, so later requests in the
     * same flow see it.
     */
    public void selectAccount(String autoPayOption) {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> setBankAccount(autoPayOption, autoPayState));
    }

    /**
     * The response's contents are not used; any successful cancellation ends on the same CANCEL
     * confirmation.
     */
    @Subscribe
    public void onAutomaticPaymentPlanCancelResponseEvent(AutomaticPaymentPlanCancelResponseEvent ignored) {
        AutoPayConfirmationInfo autoPayConfirmationInfo = new AutoPayConfirmationInfo(AutoPayConfirmation.Type.CANCEL,
                R.string.auto_pay_success_cancelled);
        AutoPayConfirmationParams autoPayConfirmationParams =
                new AutoPayConfirmationParams(autoPayConfirmationInfo);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(AutoPayConfirmationFragment.class, autoPayConfirmationParams));
    }

    /**
     * The response carries no AutoPayState, so it is re-posted as an execution request to obtain
     * the state needed to store the OID and choose the confirmation type.
     */
    @Subscribe
    public void onAutomaticPaymentPlanEnrollUpdateResponseEvent(AutomaticPaymentPlanEnrollUpdateResponseEvent response) {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> onEnrollUpdated(response, autoPayState));
    }

    /**
     * Cancellation failures and update failures both show the same call-us dialog.
     */
    @Subscribe
    public void onCancelPaymentPlanErrorEvent(CancelPaymentPlanErrorEvent ignored) {
        bus.post(new NotificationEvent(new AutomaticPaymentCallUsDialog()));
    }

    @Subscribe
    public void onUpdatePaymentPlanErrorEvent(UpdatePaymentPlanErrorEvent ignored) {
        bus.post(new NotificationEvent(new AutomaticPaymentCallUsDialog()));
    }

    /**
     * Starts the actual cancellation request; showActionDialog only displays CancelAutopayDialog
     * and sends no request itself.
     */
    @Subscribe
    public void onUserRequestsPaymentPlanCancellationEvent(UserRequestsPaymentPlanCancellationEvent ignored) {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> cancelAutoPay(autoPayState));
    }

    public void requestPaymentOptions() {
        bus.post((ExecutionRequestEvent<AutoPayState>)
                autoPayState -> loadPaymentOptions(autoPayState));
    }

    public void showActionDialog() {
        bus.post(new NotificationEvent(new CancelAutopayDialog()));
    }

    /**
     * Package-private factory around the constructor, so presenters can be created through an
     * injected object.
     */
    static class AutoPayPresenterFactory {
        AutoPayPresenter create(EventBus bus, AutoPayView view) {
            return new AutoPayPresenter(bus, view);
        }
    }

    /**
     * Implemented by the screen; the presenter passes it values already resolved from
     * AutoPayState, such as a selected index or an account's title and subtitle.
     */
    public interface AutoPayView {
        void showPaymentOptions(PaymentAccountList paymentAccounts, Integer selectedPaymentOptionIndex);

        void showSuccess();

        void showPaymentSummary(String title, String message);

        void showPlanUpdated(WhenToPay whenToPay, Double oneTimeCustomAmount);
    }

}
