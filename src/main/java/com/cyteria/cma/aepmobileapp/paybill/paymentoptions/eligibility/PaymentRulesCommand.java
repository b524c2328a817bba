/*
 * Final step of the eligibility chain, and it always returns true. Based on two constructor flags
 * it does one of three things: it shows a loading indicator and asks an ApiRequestRouter built on
 * the same bus for payment rules; it posts a paperless-status event; or it requests display of the
 * free ACH fragment.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHFragment;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;

import org.greenrobot.eventbus.EventBus;

public class PaymentRulesCommand implements StateSelection {
    private final boolean shouldGetPaymentRules;
    ApiRequestRouter apiRequestRouter;
    private EventBus bus;
    @StringRes
    private final int loadingMessageId;
    private final boolean isFromSettings;

    public PaymentRulesCommand(EventBus bus, @StringRes int loadingMessageId, boolean shouldGetPaymentRules, boolean isFromSettings) {
        this.bus = bus;
        this.loadingMessageId = loadingMessageId;
        this.shouldGetPaymentRules = shouldGetPaymentRules;
        // The router is built here from the bus, so each command has its own router.
        this.apiRequestRouter = new ApiRequestRouter(bus);
        this.isFromSettings = isFromSettings;
    }

    @SuppressWarnings("squid:S2696")
    @Override
    public boolean execute() {
        // shouldGetPaymentRules takes priority: (true, true) still requests rules. The loading
        // indicator event is posted before the request is made.
        if (shouldGetPaymentRules) {
            bus.post(new ShowLoadingIndicatorEvent(loadingMessageId));
            apiRequestRouter.getPaymentRules(false);
        } else if (isFromSettings) {
            OnPaperlessStatusEvent onPaperlessStatusEvent = new OnPaperlessStatusEvent();
            bus.post(onPaperlessStatusEvent);
        } else {
            // The fragment is given by class, with null as the second argument.
            DisplayNewFragmentEvent displayNewFragmentEvent = new DisplayNewFragmentEvent(PayBillByFreeACHFragment.class, null);
            this.bus.post(displayNewFragmentEvent);
        }
        // A true result is returned from every branch, so the checker's loop always stops here.
        return true;
    }
}
