/*
 * Presenter for the add-bank-account form that sends the request over the event bus and handles
 * each outcome. addBankAccount records whether an existing payment account is being edited, shows
 * a loading indicator and posts the account details. A payment rules response, in either of two
 * shapes, stores the returned payment accounts on the user profile and hides the indicator; when
 * editing, it also posts a back press to leave the form. A blocked-account error or a general bank
 * account error instead hides the indicator and shows the matching dialog.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.BankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.customerapp.im.R;

import alerts.AddBankAccountBlockedDialog;
import alerts.AddBankAccountErrorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddBankAccountPresenter extends BasePresenter
{
    /**
     * Set by addBankAccount and read by both response handlers; a response that arrives without an
     * earlier call sees the default false.
     */
    private boolean isEditingPaymentAccount;
    ApiRequestRouter apiRequestRouter;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    private final UserProfile serviceContext;

    public AddBankAccountPresenter(EventBus bus,
            final UserProfile serviceContext)
    {
        super(bus);
        this.serviceContext = serviceContext;
        apiRequestRouter = new ApiRequestRouter(bus);
    }

    /**
     * This response shape carries no rules, so null is passed in their place, with the profile's
     * own auto pay flag alongside. The profile must also be an AccountView, or the cast throws
     * ClassCastException.
     */
    private void handleOracleRules(@NonNull final PaymentRulesOracleResponseEvent paymentRulesResponseEvent)
    {
        ((AccountView)serviceContext).setPaymentAccounts(
                paymentRulesResponseEvent.getResponse()
                        .getPaymentAccounts(), null, serviceContext.isAutoPay());
        bus.post(new HideLoadingIndicatorEvent());
        if(isEditingPaymentAccount){
            bus.post(new BackPressedEvent());
        }
    }

    /**
     * Same steps as the handler above, but the response's payment rules are passed along too.
     */
    private void handlePaymentRules(@NonNull final PaymentRulesResponseEvent paymentRulesResponseEvent)
    {
        ((AccountView)serviceContext).setPaymentAccounts(
                paymentRulesResponseEvent.getResponse()
                        .getPaymentAccounts(), paymentRulesResponseEvent.getResponse()
                        .getPaymentRules(),
                serviceContext.isAutoPay());
        bus.post(new HideLoadingIndicatorEvent());
        if(isEditingPaymentAccount){
            bus.post(new BackPressedEvent());
        }
    }

    public void addBankAccount(final String accountType, final String nameOnAccount,
            final String routingNumber, final String accountNumber,
            final String accountDescription,
            boolean isEditingPaymentAccount,
            final boolean isDefault,
            final Boolean isBusinessAccount,
            final Boolean verifyAccount){
        // Stored before the request is posted so the later response handler knows whether to leave
        // the screen.
        this.isEditingPaymentAccount = isEditingPaymentAccount;
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_verifying_bank_account));
        // The event takes a different argument order: isDefault, isBusinessAccount and
        // verifyAccount follow the description, and the editing flag is not sent.
        bus.post(new AddBankAccountEvent(accountType, nameOnAccount, routingNumber, accountNumber,
                accountDescription, isDefault, isBusinessAccount,verifyAccount));
    }

    /**
     * The same string resource that postHeaderUpdate sends, used when the view shows its own
     * header instead.
     */
    public int getHeaderTextId(){
        return R.string.add_bank_account_header;
    }

    public void postHeaderUpdate(){
        bus.post(new HeaderTextUpdateEvent(R.string.add_bank_account_header));
    }

    @Subscribe
    public void onAddBankAccountAccountBlockedErrorEvent(final AddBankAccountAccountBlockedErrorEvent event)
    {
        // Both error handlers hide the indicator before posting the dialog, and neither posts a
        // back press, so the form stays open.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new AddBankAccountBlockedDialog()));
    }

    @Subscribe
    public void onBankAccountErrorEvent(final BankAccountErrorEvent event)
    {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new AddBankAccountErrorDialog()));
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(final PaymentRulesOracleResponseEvent paymentRulesResponseEvent){
        handleOracleRules(paymentRulesResponseEvent);

    }

    @Subscribe
    public void onPaymentRulesResponseEvent(final PaymentRulesResponseEvent paymentRulesResponseEvent){
        handlePaymentRules(paymentRulesResponseEvent);
    }


    /**
     * Lets AddBankAccountView get presenters through an object held in a field; setUpView creates
     * this default factory only when none was set.
     */
    static class PresenterFactory
    {
        AddBankAccountPresenter create(EventBus bus, UserProfile serviceContext)
        {
            return new AddBankAccountPresenter(bus, serviceContext);
        }
    }
}
