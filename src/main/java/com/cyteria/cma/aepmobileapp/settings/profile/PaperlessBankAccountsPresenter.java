/*
 * Drives the path to the manage bank accounts screen. Account responses and account errors alike
 * re-route through the ApiRequestRouter. A not-enrolled-in-paperless event shows a loader and
 * requests payment rules, and payment rules responses end in view.navigateToManageBankAccounts.
 * The view must be attached before any of these arrive.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import bankaccountanalytics.ManageBankAccountsEvent;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaperlessBankAccountsPresenter extends ProfileSettingsEventHandler {

    final UserProfile serviceContext;
    ApiRequestRouter apiRequestRouter;

    /**
     * Package-private constructor, so only code in this package can create it.
     */
    PaperlessBankAccountsPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus, serviceContext, false, true);
        // Set only after the superclass constructor has returned, and true here where
        // PaperlessSettingsPresenter uses false.
        this.checkDNAC = true;
        this.serviceContext = serviceContext;
        apiRequestRouter = new ApiRequestRouter(bus);
    }

    private void fetchAccountDetails() {
        // Always routes with true, whether the account call succeeded or failed.
        apiRequestRouter.route(true);
    }


    @Override
    public void invoke() {
        super.invoke();
        // Tracked after the superclass step on each invoke.
        trackEvent(new ManageBankAccountsEvent());
    }

    @Override
    protected void onAccountError(GetAccountErrorEvent event) {
        // Errors take the same path as a successful account response.
        fetchAccountDetails();
    }

    @Override
    protected void onAccountResponse(GetAccountResponseEvent event) {
        fetchAccountDetails();
    }

    @Override
    protected void onNotEnrolledInPaperless(NotEnrolledInPaperlessEvent event) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_bank_accounts));
        // The MFA flag comes from the user profile; the second flag is fixed at false.
        bus.post(new PaymentRulesOracleRequestEvent(serviceContext.isMfa(), false));
    }

    @Override
    protected void onPaperlessStatus(OnPaperlessStatusEvent event) {
    }

    @Override
    protected void onPaymentRulesResponse(@NonNull PaymentRulesOracleResponseEvent event) {
        bus.post(new HidePaperlessTermsEvent());
        // Uses the accounts from the response body and does not hide the loading indicator, unlike
        // the subscriber below.
        view.navigateToManageBankAccounts(event.getResponse().getPaymentAccounts());
    }

    @Subscribe
    @Override
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        // This subscriber navigates with the accounts held in the user profile, not those in the
        // event.
        bus.post(new HideLoadingIndicatorEvent());
        view.navigateToManageBankAccounts(serviceContext.getPaymentAccounts());
    }

}
