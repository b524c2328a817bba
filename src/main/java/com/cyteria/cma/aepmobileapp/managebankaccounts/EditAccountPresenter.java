/*
 * Runs the edit screen's actions over the event bus. updateAccount shows a loading indicator,
 * posts an UpdateBankAccountEvent and dispatches an UpdateBankAccountAction; a confirmation then
 * requests payment rules, and a failure resets the view's switch and shows an error dialog. A
 * DeleteBankAccountEvent becomes a delete request for the view's account id, and the delete
 * outcomes lead to the confirmation screen or to dialogs. The view must be attached before any
 * handler that uses it fires.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountFutureDateErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountWithPaymentAssociationErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.DeleteConfirmDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import actions.UpdateBankAccountAction;
import alerts.DeletePaymentAccountErrorDialog;
import alerts.NoDeletionScheduledPaymentDialog;
import alerts.UpdatePaymentAccountFailedDialog;
import app.errorconditions.UpdatePaymentAccountFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAccountPresenter extends BasePresenter {

    private static final String CHECKING_CODE = "CK";
    private static final String MONEY_MARKET_CODE = "MM";
    /**
     * The account-type table is keyed by these two strings, not by the two-letter codes above.
     */
    private static final String CHECKING_CODE_ORACLE = "Check";
    private static final String MONEY_MARKET_CODE_ORACLE = "Saving";

    private EditAccountPresenter.EditAccountView view;
    private Map<String, Integer> accountTypes;

    UserProfile serviceContext;
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    public EditAccountPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus);
        buildConfigWrapper = new BuildConfigWrapper();
        this.serviceContext = serviceContext;
    }

    private void showConfirmation(ConfirmationArgs confirmationArgs) {
        bus.post(new DisplayNewFragmentEvent(ConfirmationFragment.class, confirmationArgs));
    }

    private void initAccountTypes() {
        accountTypes = new HashMap<>();
        accountTypes.put(MONEY_MARKET_CODE_ORACLE, R.string.savings_account_type);
        accountTypes.put(CHECKING_CODE_ORACLE, R.string.checking_account_type);
    }

    public void showActionDialog() {
        bus.post(new NotificationEvent(new DeleteConfirmDialog()));
    }

    public int getTitleResource() {
        return R.string.manage_bank_account;
    }

    @StringRes
    public int getAccountTypeResource(String accountType) {
        // The table is rebuilt on each call; "Check" yields checking_account_type, while a key not
        // in it returns null, and unboxing that to int throws NullPointerException.
        initAccountTypes();
        return accountTypes.get(accountType);
    }

    interface EditAccountView {
        String getDisplayName();
        void resetDefaultSwitch();
    }

    public void attachView(EditAccountView view) {
        this.view = view;
    }

    @Subscribe
    public void onDeleteBankAccountConfirmationEvent(DeleteBankAccountConfirmationEvent event) {
        // Hides the indicator shown by onDeleteBankAccountEvent before opening the account-deleted
        // confirmation.
        bus.post(new HideLoadingIndicatorEvent());
        showConfirmation(new ConfirmationArgs(R.string.account_deleted));
    }

    @Subscribe
    public void onDeleteBankAccountErrorEvent(DeleteBankAccountErrorEvent event) {
        bus.post(new NotificationEvent(new DeletePaymentAccountErrorDialog()));
    }

    @Subscribe
    public void onDeleteBankAccountEvent(DeleteBankAccountEvent event) {
        // The view supplies the account id, so attachView must have run.
        NetworkRequestEvent requestEvent = new DeleteBankAccountRequest(view.getDisplayName());
        requestEvent.setShowConnectionLostView(false);

        // The indicator goes up before the request is posted, so it shows while the request runs.
        bus.post(new ShowLoadingIndicatorEvent(R.string.processing_request_indicator));
        bus.post(requestEvent);
    }

    @Subscribe
    public void onDeleteBankAccountFutureDateErrorEvent(DeleteBankAccountFutureDateErrorEvent event) {
        bus.post(new NotificationEvent(new NoDeletionScheduledPaymentDialog()));
    }

    @Subscribe
    public void onDeleteBankAccountWithPaymentAssociationErrorEvent(DeleteBankAccountWithPaymentAssociationErrorEvent event) {
        // A delete blocked by a future-dated payment or by a payment association shows the same
        // dialog.
        bus.post(new NotificationEvent(new NoDeletionScheduledPaymentDialog()));
    }

    @Subscribe
    public void onUpdateBankAccountConfirmationEvent(UpdateBankAccountConfirmationEvent event) {
        // A successful update is followed by a payment-rules request, passing the user profile's
        // MFA flag and true.
        bus.post(new PaymentRulesOracleRequestEvent(serviceContext.isMfa(), true));
    }

    @Subscribe
    public void onUpdatePaymentAccountFailureErrorEvent(UpdatePaymentAccountFailureErrorEvent event) {
        // Resetting first returns the switch and the account's default flag to their state before
        // the failed update.
        view.resetDefaultSwitch();

        bus.post(new NotificationEvent(new UpdatePaymentAccountFailedDialog()));
    }

    public void updateAccount(PaymentAccount paymentAccount) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.update_bank_account_indicator));
        // The event carries the account as already changed by the view.
        bus.post(new UpdateBankAccountEvent(paymentAccount));
        dispatch(new UpdateBankAccountAction());
    }
}
