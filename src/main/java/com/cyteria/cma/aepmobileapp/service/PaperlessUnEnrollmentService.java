/*
 * Handles the response to a paperless unenrollment request. CONVERTER turns the raw response into
 * an event, and handleSuccess posts that event on the EventBus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import org.greenrobot.eventbus.EventBus;

import paperless.PaperlessUnEnrollmentResponse;

public class PaperlessUnEnrollmentService extends SecurityCodeAwareService<PaperlessUnEnrollmentResponse, PaperlessUnEnrollmentResponseEvent>{

    /**
     * Ignores every field of the response and yields a new, empty event on each call.
     */
    public static ApiCallback.ResponseConverter<PaperlessUnEnrollmentResponse, PaperlessUnEnrollmentResponseEvent> CONVERTER = response -> toResponseEvent(response);

    public PaperlessUnEnrollmentService(EventBus bus, SecurityCodeAwareEvent networkRequestEvent) {
        super(bus, networkRequestEvent);

    }

    /**
     * Replaces any inherited onStart behaviour with nothing, so starting the call registers no
     * extra rule here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void handleSuccess(PaperlessUnEnrollmentResponseEvent event) {
        bus.post(event);
    }

    private static PaperlessUnEnrollmentResponseEvent toResponseEvent(PaperlessUnEnrollmentResponse response) {
        return new PaperlessUnEnrollmentResponseEvent();
    }
}
