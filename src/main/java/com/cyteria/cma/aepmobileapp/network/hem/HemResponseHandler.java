/*
 * Base callback for these API calls that turns failures into HEMErrorEvent posts on the shared
 * EventBus and leaves success handling to subclasses through onSuccess(S). HTTP error codes map to
 * UsageErrorType values, and an empty response posts UNKNOWN. The start, raw success, error-body
 * success and exception callbacks are final no-ops, so an exception posts no event at all.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.HEMErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.service.ApiCallbackListener;
import com.cyteria.cma.aepmobileapp.usagedata.UsageErrorType;

import org.greenrobot.eventbus.EventBus;

/**
 * Base response handler for HEM api calls.
 * Posts an HEMErrorEvent on the bus for error and empty responses.
 */
public abstract class HemResponseHandler<A extends ApiResponse2, S>
        implements ApiCallbackListener<A, S> {

    /**
     * Protected so that subclasses post their success events on the same bus.
     */
    protected final EventBus bus;
    private final NetworkRequestEvent networkRequestEvent;


    public HemResponseHandler(EventBus bus, NetworkRequestEvent networkRequestEvent) {
        this.bus = bus;
        this.networkRequestEvent = networkRequestEvent;
    }


    @Override
    public final void handleErrorResponse(ErrorResponse errorResponse) {
        // Only the six listed codes get their own type, and any other code, such as 502, falls to
        // UNKNOWN. Each case breaks, so exactly one event is posted per error.
        switch(errorResponse.getStatusCode()){
            case 400:
                bus.post(new HEMErrorEvent(UsageErrorType.BAD_REQUEST_400));
                break;
            case 401:
                bus.post(new HEMErrorEvent(UsageErrorType.AUTHENTICATION_401));
                break;
            case 403:
                bus.post(new HEMErrorEvent(UsageErrorType.AUTHENTICATION_403));
                break;
            case 404:
                bus.post(new HEMErrorEvent(UsageErrorType.AUTHENTICATION_404));
                break;
            case 500:
                bus.post(new HEMErrorEvent(UsageErrorType.SERVICE_ERROR_500));
                break;
            case 503:
                bus.post(new HEMErrorEvent(UsageErrorType.SERVICE_ERROR_503));
                break;
            default:
                bus.post(new HEMErrorEvent(UsageErrorType.UNKNOWN));
        }
    }


    @Override
    public final void onStart() {
        // do nothing
    }


    @Override
    public final void onSuccess(ErrorResponse errorResponse) {
        // do nothing
    }


    @Override
    public final void onException(Exception e) {
        // do nothing
    }

    /**
     * Not final, so a subclass may replace the UNKNOWN error event with its own handling.
     */
    @Override
    public void onEmptyResponse() {
        bus.post(new HEMErrorEvent(UsageErrorType.UNKNOWN));
    }


    @Override
    public final void onRawSuccess(A rawResponse) {
        // do nothing
    }

    /**
     * Returns the request event given to the constructor.
     */
    @Override
    public NetworkRequestEvent getNetworkRequestEvent() {
        return networkRequestEvent;
    }

}
