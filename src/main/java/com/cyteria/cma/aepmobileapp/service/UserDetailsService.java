/*
 * Turns three bus requests into user-details API calls: fetching user details, refreshing them,
 * and setting the default electric account. Each handler starts a timeout timer unless tests are
 * configured and builds a Retrofit call with the shared common arguments and a session id. It then
 * wraps a response handler and its converter in an ApiCallback and enqueues the call
 * asynchronously. The timer field is shared, and each new request replaces it.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetDefaultElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class UserDetailsService extends ApiService<UserDetailsApi> {
    /**
     * Holds the most recent timer; each callback receives the value current when it is created,
     * and the field stays null while no timer has been started.
     */
    CountDownTimer timer;

    public UserDetailsService(UserDetailsApi api, UserProfile context, EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(api, context, bus, errorResponseConverter, commonApiArgs, requestFactory);
    }

    private String getSessionId() {
       // Prefers the session id from the common arguments and falls back to the one held in the
       // user profile when that is null.
       return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    private void startTimer() {
        // In a test setup no timer is created, so callbacks receive whatever timer is already
        // stored, possibly null.
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onGetUserDetailsEvent(GetUserDetailsEvent request) {
        startTimer();
        Call<?> call = api.getUserDetails(
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.connection());
        // LoginService2 is given the profile's current authentication token along with the request
        // event, and its CONVERTER parses the response body.
        ApiCallback callback = apiCallbackFactory.create(new LoginService2(serviceContext.getAuthentication(), bus, request),
                LoginService2.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        call.enqueue(callback);
    }

    @Subscribe
    public void onRefreshUserDetailsRequestEvent(RefreshUserDetailsRequestEvent request) {
        startTimer();

        Call<?> call = api.getUserDetails(
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.connection());
        // Same call as the get handler above; only the response handler and converter differ.
        ApiCallback callback = apiCallbackFactory.create(new RefreshUserDetailsRequest(bus, request),
                RefreshUserDetailsRequest.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        call.enqueue(callback);
    }

    @Subscribe
    public void onSetDefaultElectricAccountRequestEvent(SetDefaultElectricAccountRequestEvent requestEvent) {
        startTimer();
        UserDetailsApi.SetDefaultElectricAccountRequestBody requestBody =
                new UserDetailsApi.SetDefaultElectricAccountRequestBody(requestEvent.getAccountNumber());

        // The chosen account number travels in the request body; the other arguments match the two
        // get calls.
        Call<?> call = api.setDefaultAccount(
                requestBody,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.connection());
        ApiCallback callback = apiCallbackFactory.create(new SetDefaultElectricAccountService(bus, requestEvent),
                SetDefaultElectricAccountService.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        call.enqueue(callback);
    }
}
