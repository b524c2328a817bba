/*
 * Enrolls the account in paperless billing. The API response type is also the service response, so
 * handleSuccess reads the session token and account OID straight from it. The inherited onSuccess
 * posts DismissSecurityCodeViewEvent first; then this class posts the session update and the
 * enrollment success event.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.DoubleEnrollmentErrorCondition;

import paperless.PaperlessEnrollmentApiResponse;

import org.greenrobot.eventbus.EventBus;

public class EnrollPaperlessService extends SecurityCodeAwareService<PaperlessEnrollmentApiResponse, PaperlessEnrollmentApiResponse> {
    public EnrollPaperlessService(EventBus bus, SecurityCodeAwareEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    @Override
    public void onStart() {
        // Added after the security and token rules, which the superclass constructor has already
        // registered.
        rules.register(new DoubleEnrollmentErrorCondition(bus));
    }

    @Override
    public void handleSuccess(PaperlessEnrollmentApiResponse response) {
        bus.post(new UpdateFiServSessionInfoEvent(response.getSessionToken(), response.getAccountOID()));
        bus.post(new PaperlessEnrollmentResponseSuccessEvent());
    }
}
