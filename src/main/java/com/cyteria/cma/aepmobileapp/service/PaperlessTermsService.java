/*
 * Accepts or acknowledges the paperless terms. CONVERTER keeps only the session token from the API
 * response, and handleSuccess uses it to update the stored session info and then signal success.
 * The security code and token rules come from the superclass constructor, and onStart adds the
 * condition for terms that need no acceptance.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition;

import paperless.PaperlessTermsApiResponse;

import org.greenrobot.eventbus.EventBus;

class PaperlessTermsService extends SecurityCodeAwareService<PaperlessTermsApiResponse, PaperlessTermsResponse> {
    public static final ApiCallback.ResponseConverter<PaperlessTermsApiResponse, PaperlessTermsResponse> CONVERTER = response -> convertResult(response);

    PaperlessTermsService(EventBus bus, SecurityCodeAwareEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    private static PaperlessTermsResponse convertResult(PaperlessTermsApiResponse response) {
        // Every other field of the API response is dropped here.
        return new PaperlessTermsResponse(response.getSessionToken());
    }

    @Override
    public void onStart() {
        rules.register(new UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition(bus));
    }

    @Override
    public void handleSuccess(@NonNull PaperlessTermsResponse response) {
        // The account OID is passed as null because PaperlessTermsResponse carries only the
        // session token.
        bus.post(new UpdateFiServSessionInfoEvent(response.getSessionToken(), null));
        bus.post(new PaperlessTermsResponseSuccessEvent());
    }
}
