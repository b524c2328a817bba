/*
 * Handles the paperless-billing events from the bus: enrollment, terms acceptance and
 * un-enrollment. For each one it builds a request from the user profile and the shared API
 * arguments, then enqueues an asynchronous call. The callback comes from apiCallbackFactory and
 * carries a handler for the event, a response converter, the error converter, the bus and the
 * timer in use. Enrollment and un-enrollment each pick one of two endpoints from
 * buildConfigWrapper.isLiveChatEnabled(). The CXI endpoints take the app key and the uuid
 * transaction id, while the other endpoints take the app version and the connection. Every handler
 * calls startTimer() before it builds its callback.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.UUID;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import paperless.PaperlessEnrollmentApiResponse;
import paperless.PaperlessEnrollmentBody;
import paperless.PaperlessEnrollmentCXIBody;
import paperless.PaperlessEnrollmentCXIAPIResponse;
import paperless.PaperlessEnrollmentHandler;
import paperless.PaperlessUnEnrollmentCXIBody;
import paperless.UnEnrollmentHandler;

import retrofit2.Converter;

public class PaperlessService extends ApiService<PaperlessApi> {
    /**
     * Random UUID string made once in the constructor. Every CXI enrollment and un-enrollment call
     * from this instance sends it unchanged, and nothing in this class regenerates it.
     */
    String uuid;
    /**
     * Written by each un-enrollment event just before the CXI call reads it, so it matches the
     * profile's paperless state at the time of that event.
     */
    String eBillIBillStatus;
    /**
     * startTimer replaces this on every event, and it is handed to each callback. Under test
     * configuration it is left untouched (initially null), so callbacks then get null or an
     * earlier timer.
     */
    CountDownTimer timer;
    BuildConfigWrapper buildConfigWrapper;

    public PaperlessService(
            final PaperlessApi apiServices,
            final UserProfile serviceContext,
            final EventBus bus,
            final Converter<ResponseBody, ErrorResponse> converter,
            final CommonApiArgs apiCommonArgs,
            final RequestFactory requestFactory
    ) {
        super(apiServices, serviceContext, bus, converter, apiCommonArgs, requestFactory);
        this.serviceContext = serviceContext;
        this.errorResponseConverter = converter;
        this.uuid = generateTransactionId();
        // This wrapper's live-chat flag is read on every enrollment and un-enrollment event, and a
        // true value selects the CXI endpoints.
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    @NonNull
    private String generateTransactionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Uses the session id from the shared API arguments and falls back to the profile's only when
     * that is null; an empty string counts as present. Every call here takes its session header
     * from this method.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null
                ? commonApiArgs.cmSessionId()
                : serviceContext.getSessionId();
    }

    /**
     * Makes a new timer from getTimer() and starts it, except under test configuration. It must
     * run before createCallback so that the callback gets the timer for this request.
     */
    private void startTimer() {
        if (!isTestConfigured()) {

            this.timer = getTimer();
            timer.start();
        }
    }

    /**
     * Enrolls the current account in paperless billing through one of two endpoints, chosen by the
     * live-chat flag. The response goes to a handler built around the event and the bus.
     */
    @Subscribe
    public void onPaperlessEnrollmentRequestEvent(final PaperlessEnrollmentRequestEvent event) {
        startTimer();

        if (buildConfigWrapper.isLiveChatEnabled()) {
            // The CXI body carries only the account number; the consumer id, email and phone are
            // sent only on the other path.
            PaperlessEnrollmentCXIBody cxiBody = PaperlessEnrollmentCXIBody.builder()
                    .accountNumber(serviceContext.getAccountNumber())
                    .build();

            // This call's headers include the app key and the uuid transaction id but not the app
            // version or connection, the reverse of the non-CXI call below.
            api.enrollPaperlessBillingCXI(serviceContext.getAccount().getAccountNumber(),
                    cxiBody,
                    commonApiArgs.authorization(),
                    commonApiArgs.securityCode(),
                    commonApiArgs.appKey(),
                    commonApiArgs.cmChannel(),
                    commonApiArgs.cmClient(),
                    getSessionId(),
                    uuid)
                    .enqueue(apiCallbackFactory.createCallback(
                            new PaperlessEnrollmentHandler(bus, event),
                            UiUtils.identityConverter(PaperlessEnrollmentCXIAPIResponse.class),
                            errorResponseConverter,
                            bus,
                            timer
                    ));

        } else {
            PaperlessEnrollmentBody enrollmentBody = PaperlessEnrollmentBody.builder()
                    .consumerID(serviceContext.getAccount().getConsumerId())
                    .accountNumber(serviceContext.getAccountNumber())
                    .email(serviceContext.getEmail())
                    .phone(serviceContext.getFiServAccountOid())
                    .build();

            // The identity converter passes PaperlessEnrollmentApiResponse to
            // EnrollPaperlessService without mapping it.
            api.enrollPaperlessBilling(
                    serviceContext.getAccount().getAccountNumber(),
                    enrollmentBody,
                    commonApiArgs.cmChannel(),
                    commonApiArgs.cmClient(),
                    commonApiArgs.cmAppVersion(),
                    getSessionId(),
                    commonApiArgs.authorization(),
                    commonApiArgs.securityCode(),
                    commonApiArgs.connection())
                    .enqueue(
                            apiCallbackFactory.createCallback(
                                    new EnrollPaperlessService(bus, event),
                                    UiUtils.identityConverter(PaperlessEnrollmentApiResponse.class),
                                    errorResponseConverter,
                                    bus,
                                    timer
                            )
                    );
        }
    }

    /**
     * Sends the code of the user's terms decision along with the consumer id. The body's session
     * id comes straight from the profile, but the header uses getSessionId(), so the two differ
     * when the shared arguments hold a session id.
     */
    @Subscribe
    public void onPaperlessTermsRequestEvent(@NonNull final PaperlessTermsRequestEvent event) {
        startTimer();
        PaperlessApi.PaperlessTermsBody termsBody = new PaperlessApi.PaperlessTermsBody(
                serviceContext.getAccount().getConsumerId(),
                serviceContext.getSessionId(),
                event.getDecision().getCode()
        );
        api.updatePaperlessTerms(
                serviceContext.getAccount().getAccountNumber(),
                termsBody,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                commonApiArgs.connection())
                .enqueue(
                        apiCallbackFactory.createCallback(
                                new PaperlessTermsService(bus, event),
                                PaperlessTermsService.CONVERTER,
                                errorResponseConverter,
                                bus,
                                timer
                        )
                );
    }

    @Subscribe
    public void onPaperlessUnEnrollmentRequestEvent(final PaperlessUnEnrollmentRequestEvent event) {
        startTimer();

        // The CXI endpoint needs to know which billing program the customer leaves
        if (serviceContext.isPaperlessActive()) {
            // Kept on the instance so the CXI call below can pass it. The non-CXI branch ignores
            // it and sends the isPaperlessActive boolean in its body instead.
            this.eBillIBillStatus = "ibill";
        } else {
            this.eBillIBillStatus = "ebill";
        }
        // Built before the branch but used only by the CXI call.
        PaperlessUnEnrollmentCXIBody unEnrollmentBody = PaperlessUnEnrollmentCXIBody.builder()
                .accountNumber(serviceContext.getAccountNumber())
                .build();

        if (buildConfigWrapper.isLiveChatEnabled()) {
            api.unEnrollPaperlessBillingCXI(serviceContext.getAccount().getAccountNumber(),
                    unEnrollmentBody,
                    commonApiArgs.authorization(),
                    commonApiArgs.securityCode(),
                    commonApiArgs.appKey(),
                    commonApiArgs.cmChannel(),
                    commonApiArgs.cmClient(),
                    getSessionId(),
                    uuid,
                    eBillIBillStatus)
                    .enqueue(apiCallbackFactory.createCallback(
                            new UnEnrollmentHandler(bus, event),
                            UnEnrollmentHandler.CONVERTER,
                            errorResponseConverter,
                            bus,
                            timer
                            ));

        } else {

            // Non-CXI un-enrollment: the body carries the consumer id and the paperless-active
            // flag, and PaperlessUnEnrollmentService.CONVERTER maps the response.
            api.unEnrollPaperlessBilling(
                    serviceContext.getAccount().getAccountNumber(),
                    new PaperlessApi.PaperlessUnEnrollmentBody(serviceContext.getAccount().getConsumerId(), serviceContext.isPaperlessActive()),
                    commonApiArgs.cmChannel(),
                    commonApiArgs.cmClient(),
                    commonApiArgs.cmAppVersion(),
                    getSessionId(),
                    commonApiArgs.authorization(),
                    commonApiArgs.securityCode(),
                    commonApiArgs.connection())
                    .enqueue(
                            apiCallbackFactory.createCallback(
                                    new PaperlessUnEnrollmentService(bus, event),
                                    PaperlessUnEnrollmentService.CONVERTER,
                                    errorResponseConverter,
                                    bus,
                                    timer
                            )
                    );
        }
    }
}
