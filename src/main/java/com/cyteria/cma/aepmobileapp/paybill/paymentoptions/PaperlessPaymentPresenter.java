/*
 * Base presenter for payment options that route the user through paperless terms and on to adding
 * a bank account. When the user is not enrolled in paperless, it records an analytics alert, hides
 * the loading indicator and requests the terms screen with a configuration that each subclass
 * supplies. When an account lookup finishes, whether it succeeds or fails, it dismisses the terms
 * and opens the add-bank-account screen. Every step is done by posting events on the shared bus.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.FreeAchPaperlessConfiguration;
import com.cyteria.cma.aepmobileapp.paybill.PaybillPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import paperlessterms.PaperlessTermsConfiguration;

import org.greenrobot.eventbus.EventBus;

public abstract class PaperlessPaymentPresenter extends PaybillPresenterBase
{

    public PaperlessPaymentPresenter(EventBus bus,
            final UserProfile serviceContext,
            BuildConfigWrapper buildConfigWrapper)
    {
        // Fixed flags go to PaybillPresenterBase, so every subclass starts from the same base
        // configuration.
        super(bus, serviceContext, false, true, false, false);
    }

    private void navigateToAddBankAccount()
    {
        AddBankAccountParameters args = new AddBankAccountParameters(true, false, false);

        // The terms are dismissed before the new screen is requested, so subscribers receive the
        // two events in that order.
        bus.post(new HidePaperlessTermsEvent());
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, args));
    }

    private void showPaperlessTerms(PaperlessTermsConfiguration paperlessTermsConfiguration)
    {
        bus.post(new DisplayPaperlessTermsEvent(paperlessTermsConfiguration));
    }

    @Override
    public void onAccountError(GetAccountErrorEvent event)
    {
        // A failed account lookup opens the same add-account screen as a successful one, so the
        // flow goes on either way.
        navigateToAddBankAccount();
    }

    @Override
    public void onAccountResponse(GetAccountResponseEvent event)
    {
        navigateToAddBankAccount();
    }

    @Override
    public void onNotEnrolledInPaperless(NotEnrolledInPaperlessEvent event)
    {
        // The alert records whether the profile is disabled as well as the enrollment type.
        postAnalyticsEvent(
                new PaymentAlertError(PaymentAlertError.Type.PAPERLESS_ENROLL_FULL,
                        serviceContext.isDisabled()));
        // The loading indicator is dismissed before the terms are requested.
        bus.post(new HideLoadingIndicatorEvent());
        showPaperlessTerms(getPaperlessTermsConfig());
    }

    /**
     * Called on every not-enrolled event; each subclass decides which terms content is shown.
     */
    protected abstract FreeAchPaperlessConfiguration getPaperlessTermsConfig();
}
