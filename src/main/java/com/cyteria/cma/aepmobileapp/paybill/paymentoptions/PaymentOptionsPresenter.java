/*
 * Presenter for the payment-options page that decides which sections the bound view hides. It also
 * stops the free ACH and automatic withdrawal options from staying open together: when a bus event
 * says one became active, its handler closes the other option's delegate. A view must be set with
 * setView before updateSections runs. postHeaderUpdate publishes the page title.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AutoPayActiveEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.FreeACHActiveEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentOptionsPresenter extends BasePresenter
{
    FreeACHPaymentOption freeACHPaperlessDelegate;
    AutoWithdrawalPaymentOption autoPayPaperlessDelegate;

    private final UserProfile serviceContext;
    private PaymentOptionsView view;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    @Inject
    public PaymentOptionsPresenter(EventBus bus, FreeACHPaymentOption freeACHPaperlessDelegate,
            AutoWithdrawalPaymentOption autoPayPaperlessDelegate,
            final UserProfile serviceContext)
    {
        super(bus);
        this.freeACHPaperlessDelegate = freeACHPaperlessDelegate;
        this.autoPayPaperlessDelegate = autoPayPaperlessDelegate;
        this.serviceContext = serviceContext;
    }

    public void updateSections()
    {
        // Disabled profiles lose the automatic withdrawal section; for example, isDisabled true
        // hides both sections, while false hides only the check-less one.
        if(serviceContext.isDisabled())
        {
            view.hideAutoWithdrawalSection();
        }

        // Runs whatever the profile state, so this path always hides the check-less section.
        view.hideCheckLessSection();
    }

    public void setView(PaymentOptionsView view)
    {
        this.view = view;
    }

    public void postHeaderUpdate()
    {
        bus.post(new HeaderTextUpdateEvent(R.string.payment_all_payment_options));
    }

    @Subscribe
    public void onAutoPayActiveEvent(final AutoPayActiveEvent event)
    {
        // Auto pay became active, so the free ACH option is closed; the event's contents are not
        // read.
        freeACHPaperlessDelegate.close();
    }

    @Subscribe
    public void onFreeACHActiveEvent(final FreeACHActiveEvent event)
    {
         autoPayPaperlessDelegate.close();
    }

    /**
     * Implemented by the screen logic; each method hides one section of the inflated layout.
     */
    public interface PaymentOptionsView
    {
        void hideCheckLessSection();

        void hideAutoWithdrawalSection();
    }
}
