/*
 * Handles the user choosing bank-account payment. selectOption first checks the profile's service
 * type and MFA flag, then whether the profile has any payment accounts. It either hands off to the
 * delegate's not-enrolled handling, shows the add-bank-account dialog with analytics, or goes
 * ahead with the choice. Going ahead posts analytics, then an execution request that marks the
 * shared AutoPayState as bank-account, and then invokes the delegate.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountDialog;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Inject;

import alerts.DnacModalDialog;

import org.greenrobot.eventbus.EventBus;

public class BankAccountPaymentOptionPresenter extends BasePresenter {
    private UserProfile serviceContext;
    private FreeACHPaymentOption delegate;

    @Inject
    public BankAccountPaymentOptionPresenter(EventBus bus, FreeACHPaymentOption delegate, UserProfile serviceContext) {
        super(bus);
        this.delegate = delegate;
        this.serviceContext = serviceContext;
    }

    /**
     * Closing this presenter also closes the delegate, so the two are always closed together.
     */
    @Override
    public void close() {
        super.close();
        delegate.close();
    }

    private static void setBankAccountOption(AutoPayState state) {
        state.setPaymentOptionType(PaymentOptionType.BANK_ACCOUNT);
    }
    
    /**
     * The service-type check comes first, so it wins even when accounts exist. A null account list
     * is not treated as empty and goes straight to the payment path.
     */
    public void selectOption(boolean isPendingDisconnect, String accountid) {

       if(serviceContext.getServiceType() != BillDeliveryType.DISTRIBUTION && !serviceContext.isMfa()){
            delegate.onNotEnrolledInPaperless(new NotEnrolledInPaperlessEvent());
        } else if (serviceContext.getPaymentAccounts() != null && serviceContext.getPaymentAccounts().isEmpty()) {
            showAddBankAccountError(isPendingDisconnect);

        } else {
            showBankAccountPayment(isPendingDisconnect, accountid);
        }
    }

    public void showBankAccountPayment(boolean isPendingDisconnect, String accountid) {
        postAnalyticsEvent(new SelectPaymentOption(PaymentOptionType.BANK_ACCOUNT, isPendingDisconnect, accountid));
        // The cast types the lambda as an ExecutionRequestEvent for AutoPayState so it can be
        // posted; it only sets the option type on the state it is given. It is posted before
        // delegate.invoke.
        bus.post((ExecutionRequestEvent<AutoPayState>) state -> setBankAccountOption(state));
        delegate.invoke();
    }


    public void showUnavailableError() { bus.post(new NotificationEvent(new DnacModalDialog())); }


    /**
     * Analytics are posted before the dialog, tagged with whether the account is pending
     * disconnect.
     */
    public void showAddBankAccountError(boolean isPendingDisconnect) {
        postAnalyticsEvent(new PaymentAlertError(PaymentAlertError.Type.ADD_BANK_ACCOUNT, isPendingDisconnect));
        bus.post(new NotificationEvent(new AddBankAccountDialog()));
    }
}
