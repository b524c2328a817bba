/*
 * Handles token-authorization requests from the bus by asking the API to authorize the profile's
 * account. The result goes to a TargetUrlService built from the event's target URL, the account
 * the event found, the event itself and the bus. The timer must be started before the callback is
 * built so that the callback receives it.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

import app.tokenauth.TokenAuthorizationRequestEvent;

public class TokenAuthorizationService extends ApiService<TokenAuthorizationApi> {

    /**
     * Replaced by each event outside test configuration; it keeps its earlier value, initially
     * null, under test configuration.
     */
    CountDownTimer timer;

    public TokenAuthorizationService(final TokenAuthorizationApi apiServices,
                         final UserProfile serviceContext,
                         final EventBus bus,
                         final Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                         final CommonApiArgs commonApiArgs,
                         final RequestFactory requestFactory) {
        super(apiServices,
                serviceContext, bus,
                errorResponseConverter, commonApiArgs, requestFactory);
    }

    /**
     * Prefers the shared-argument session id and uses the profile's only when that is null.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null
                ? commonApiArgs.cmSessionId()
                : serviceContext.getSessionId();
    }

    /**
     * Runs first in the handler so that createCallback below gets the timer for this request.
     */
    private void startTimer() {
        if(!isTestConfigured()) {

            this.timer = getTimer();
            timer.start();
        }
    }

    /**
     * Enqueues one authorization call per event. TargetUrlService.CONVERTER maps the response, and
     * the found account from the event goes only to the handler, not to the request.
     */
    @Subscribe
    public void onCMATokenAuthorizationRequestEvent(TokenAuthorizationRequestEvent event) {
        startTimer() ;
        // Authorizes the profile's account number rather than the found account, and sends no
        // security code.
        api.requestTokenAuthorization(
                serviceContext.getAccount().getAccountNumber(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.connection())
                .enqueue(
                        apiCallbackFactory.createCallback(
                                new TargetUrlService(
                                        event.getTargetUrl(),
                                        event.getFoundAccount(),
                                        event, bus),
                                TargetUrlService.CONVERTER,
                                errorResponseConverter,
                                bus,
                                timer
                        ));
    }
}
