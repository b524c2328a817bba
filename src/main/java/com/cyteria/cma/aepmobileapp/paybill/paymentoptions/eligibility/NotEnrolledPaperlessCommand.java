/*
 * Eligibility step that prompts for paperless enrollment. If the profile's service type allows the
 * prompt and alerts are not enabled, it posts NotEnrolledInPaperlessEvent and returns true to stop
 * the chain. The isPayBill constructor flag decides whether DISTRIBUTION accounts are also
 * excluded.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class NotEnrolledPaperlessCommand implements StateSelection {
    private final UserProfile serviceContext;
    private final BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    private EventBus bus;
    private boolean isPayBill;

    public NotEnrolledPaperlessCommand(UserProfile serviceContext, EventBus bus, boolean isPayBill) {
        this.serviceContext = serviceContext;
        this.bus = bus;
        this.isPayBill = isPayBill;
    }

    /**
     * With isPayBill, the prompt is blocked for PAPERLESS, BOTH, DIFFERENT_USER and DISTRIBUTION.
     * Without it, DISTRIBUTION passes. Example: DISTRIBUTION gives false in the pay-bill flow and
     * true elsewhere. Any other type, and also null, gives true.
     */
    private boolean isEligibleForPaperlessPrompt(BillDeliveryType serviceType) {
        if (isPayBill) {
            return !(BillDeliveryType.PAPERLESS == serviceType ||
                    BillDeliveryType.BOTH == serviceType ||
                    BillDeliveryType.DIFFERENT_USER == serviceType ||
                    BillDeliveryType.DISTRIBUTION == serviceType);
        } else {
            return !(BillDeliveryType.PAPERLESS == serviceType ||
                    BillDeliveryType.BOTH == serviceType ||
                    BillDeliveryType.DIFFERENT_USER == serviceType);
        }
    }

    @SuppressWarnings("squid:S3649")
    @Override
    public boolean execute() {
        if (isEligibleForPaperlessPrompt(serviceContext.getServiceType())) {
            // An eligible type ends the chain only when alerts are off. With alerts enabled,
            // control falls through to return false.
            if (!serviceContext.isAlertsEnabled()) {
                bus.post(new NotEnrolledInPaperlessEvent());
                return true;
            }
        }
        return false;
    }
}
