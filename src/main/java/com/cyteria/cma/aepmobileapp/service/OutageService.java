/*
 * Sends outage requests to OutageApi for three bus events: creating an outage ticket, finding an
 * existing ticket, and fetching outage status. Ticket creation runs in two steps: one helper fills
 * a request builder from the event, and makeApiCall adds the account code, builds the body and
 * creates the call. Each handler starts the shared timer unless the build is test-configured, then
 * enqueues the call with a callback from apiCallbackFactory.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.outage.CreateTicketApiResponse;
import app.outage.CreateTicketRequestBody;
import app.outage.OutageApiFindTicketResponse;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class OutageService extends ApiService<OutageApi> {

    /**
     * Last started timer, passed into each callback; it is not replaced under test configuration.
     */
    CountDownTimer timer;

    public OutageService(OutageApi apiClient, UserProfile profile, EventBus bus, Converter errorResponseConverter, CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
    }

    private String getSessionId() {
        // Uses the session id from CommonApiArgs when it is non-null, otherwise the service
        // context's.
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    private Call<CreateTicketApiResponse> makeApiCall(@NonNull CreateTicketRequestEvent createTicketRequestEvent,
                                                      @NonNull CommonApiArgs commonApiArgs,
                                                      @NonNull CreateTicketRequestBody.CreateTicketRequestBodyBuilder requestBuilder) {

        // Sets the outage account code last and builds the body once; the commonApiArgs parameter
        // shadows the field, and the callers pass the field itself.
        CreateTicketRequestBody requestBody = requestBuilder.setAccountCode(createTicketRequestEvent.getOutageAccountCode()).build();
        // Ticket creation sends no authorization or security code values.
        return api.createTicket(requestBody,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.connection());
    }

    private CreateTicketRequestBody.CreateTicketRequestBodyBuilder makeCreateTicketRequestBodyBuilder(@NonNull CreateTicketRequestEvent createTicketRequestEvent) {
        // Copies every ticket field except the account code, which makeApiCall sets; the situation
        // is sent as its service value, so a null situation throws here after the timer has
        // started.
        return CreateTicketRequestBody.builder()
                .setAccountPhoneNumber(createTicketRequestEvent.getAccountPhoneNumber())
                .setCheckedBreaker(createTicketRequestEvent.isCheckedBreaker())
                .setComments(createTicketRequestEvent.getComments())
                .setContactName(createTicketRequestEvent.getContactName())
                .setContactPhoneNumber(createTicketRequestEvent.getContactPhoneNumber())
                .setDirections(createTicketRequestEvent.getDirections())
                .setIsLoggedIn(createTicketRequestEvent.isLoggedIn())
                .setIsNeighborOut(createTicketRequestEvent.isNeighborOut())
                .setSituation(createTicketRequestEvent.getSituation().getServiceValue());
    }

    private Call<OutageApiFindTicketResponse> makeOutageApiFindTicketResponseCall(@NonNull CommonApiArgs commonApiArgs,
                                                                                  @NonNull Account account) {
        // A ticket is found by the account's number together with its ticket search key.
        return api.findTicket(account.getAccountNumber(),
                account.getTicketSearchKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.connection());
    }

    private void startTimer() {
        // Under test configuration the callback receives the timer field as it already was.
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onCreateTicket(CreateTicketRequestEvent requestEvent) {
        // Runs before the body is built, so the timer is already running even if building the
        // request throws.
        startTimer();

        CreateTicketRequestBody.CreateTicketRequestBodyBuilder createTicketRequestBodyBuilder =
                makeCreateTicketRequestBodyBuilder(requestEvent);
        makeApiCall(requestEvent, commonApiArgs, createTicketRequestBodyBuilder)
                .enqueue(apiCallbackFactory.create(
                        new CreateTicketService(bus, requestEvent),
                        UiUtils.identityConverter(CreateTicketApiResponse.class),
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onFindTicketEvent(@NonNull FindTicketEvent findTicketEvent) {
        startTimer();

        Account account = findTicketEvent.getAccount();
        // The account from the event supplies both the account number and the search key.
        makeOutageApiFindTicketResponseCall(commonApiArgs, account).enqueue(
                apiCallbackFactory.create(
                        new FindTicketService(bus, findTicketEvent),
                        UiUtils.identityConverter(OutageApiFindTicketResponse.class),
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onOutageStatusRequestEvent(OutageStatusRequestEvent requestEvent) {
        // Must precede the callback creation in the chained call below so that the new timer is
        // the one passed.
        startTimer();
        // Status is looked up by street, account id and billing address from the service context;
        // unlike the ticket calls, this one also sends authorization and a security code.
        api.requestOutageStatus(serviceContext.getStreet(), serviceContext.getHemSettings().getAccountId(),
                serviceContext.getBillingAddress(), commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(), commonApiArgs.connection())
                .enqueue(apiCallbackFactory.create(
                        new OutageStatusRequest(bus, requestEvent),
                        OutageStatusRequest.CONVERTER,
                        errorResponseConverter, bus, timer));
    }
}
