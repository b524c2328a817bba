/*
 * Configures the paperless-terms prompt that BillingDetailsPresenter posts when a payment-activity
 * response reports terms acknowledged. It supplies the title, blurb and primary button text, a
 * NOT_ACKNOWLEDGED status, and two actions built on the given bus. Accepting sends an ACKNOWLEDGE
 * terms request, and its success leads the presenter to fetch payment activity again; declining
 * hides the prompt and asks the presenter to show payment activity.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessTermsRequestType;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import paperlessterms.PaperlessTermsConfiguration;

public class RenewEnrollmentTerms implements PaperlessTermsConfiguration
{
    @Override
    public PaperlessAction createSecondaryAction(EventBus bus)
    {
        return new DeclinePaperlessTermsAction(bus);
    }

    @Override
    public PaperlessAction createPrimaryAction(EventBus bus)
    {
        return new RenewEnrollmentAction(bus);
    }

    @NonNull
    public String getSourceName()
    {
        // Reported as the analytics source when the renewal is accepted.
        return "payment_activity";
    }

    @Override
    public int getBlurbRes()
    {
        return R.string.payment_activity_renew_enrollment_blurb;
    }

    @Override
    public int getPrimaryActionRes()
    {
        return R.string.accept_tc_renew_enrollment;
    }

    @Override
    public PaperlessStatus getPaperlessStatus()
    {
        return PaperlessStatus.NOT_ACKNOWLEDGED;
    }

    @Override
    public int getTitleRes()
    {
        return R.string.renew_paperless_billing;
    }

    /**
     * Non-static because invoke reads the outer instance's getSourceName. The analytics event is
     * posted first, then the loading message, then the ACKNOWLEDGE request.
     */
    private class RenewEnrollmentAction extends BasePresenter implements PaperlessAction
    {
        public RenewEnrollmentAction(EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            postAnalyticsEvent(new Paperless(Paperless.Type.EXPIRED, getSourceName(), false));

            bus.post(new ShowLoadingIndicatorEvent(R.string.renewing_your_enrollment));
            bus.post(new PaperlessTermsRequestEvent(PaperlessTermsRequestType.ACKNOWLEDGE));
        }
    }

    /**
     * Static because it needs no outer state; BillingDetailsPresenter handles the
     * DisplayPaymentActivityEvent by showing the payment activity fragment.
     */
    private static class DeclinePaperlessTermsAction extends BasePresenter implements PaperlessAction
    {
        public DeclinePaperlessTermsAction(EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            bus.post(new HidePaperlessTermsEvent());
            bus.post(new DisplayPaymentActivityEvent());
        }
    }
}
