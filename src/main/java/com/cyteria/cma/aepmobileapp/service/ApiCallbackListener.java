/*
 * Receives the outcomes ApiCallback dispatches: start, raw or converted success, error bodies,
 * exceptions and empty responses. It also supplies the request event that decides how failures are
 * routed.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

public interface ApiCallbackListener<A extends ApiResponse2, S> {

    void onStart();
    void onSuccess(S success);
    /**
     * Called by ApiCallback for a non-2xx error body that carries a session token.
     */
    void onSuccess(ErrorResponse success);
    void handleErrorResponse(ErrorResponse success);
    void onException(Exception exception);
    void onEmptyResponse();
    void onRawSuccess(A raw);
    NetworkRequestEvent getNetworkRequestEvent();

}
