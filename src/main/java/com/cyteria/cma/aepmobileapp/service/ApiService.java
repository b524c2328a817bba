/*
 * Base for API services. It holds the API object, the user profile, the error-body converter, the
 * common arguments and the request factory, and it builds an ApiRequestRouter on the shared bus.
 * It also supplies the countdown timers used to flag a stalled connection.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.application.BaseService;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class ApiService<A> extends BaseService {

    protected A api;
    protected UserProfile serviceContext;
    protected Converter<ResponseBody, ErrorResponse> errorResponseConverter;
    public CommonApiArgs commonApiArgs;
    public RequestFactory apiCallbackFactory;
    private ApiRequestRouter apiRequestRouter;

    public ApiService(A api,
                      UserProfile serviceContext,
                      EventBus bus,
                      Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                      CommonApiArgs commonApiArgs,
                      RequestFactory apiCallbackFactory) {
        super(bus);
        this.api = api;
        this.serviceContext = serviceContext;
        this.errorResponseConverter = errorResponseConverter;
        this.commonApiArgs = commonApiArgs;
        this.apiCallbackFactory = apiCallbackFactory;
        // Each service gets its own router, bound to the bus passed to the constructor.
        apiRequestRouter = new ApiRequestRouter(bus);
    }

    public ApiRequestRouter getApiRequestRouter() {
        return apiRequestRouter;
    }

    /**
     * Returns a new, unstarted timer on every call, so each request can have its own. If started,
     * it runs for 34000 ms with a 1000 ms tick; ticks do nothing.
     */
    public CountDownTimer getTimer() {
        return new CountDownTimer(34000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Fires only if the countdown is not cancelled first, for example by ApiCallback
                // after a response, and then posts a connection-lost dialog notification.
                bus.post(new NotificationEvent(new alerts.ConnectionLostDialog()));
            }
        };
    }

    public boolean isTestConfigured() {
        // True only when the detected runner is RunnerUtils.Runner.TEST.
        return new RunnerUtils().determineRunner() == RunnerUtils.Runner.TEST;
    }

}
