/*
 * Posts a TokenAuthorizationResponseEvent once the token authorization call succeeds, carrying the
 * target URL and account given at construction. The converter discards the token reply and returns
 * an EmptyServiceResponse, so nothing from the server reaches the event.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import app.tokenauth.TokenAuthorizationApiResponse;
import app.tokenauth.TokenAuthorizationResponseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a token authorization response carrying the target url and the found account.
 */
public class TargetUrlService
        extends BaseNetworkService<TokenAuthorizationApiResponse, EmptyServiceResponse> {

    private final String targetUrl;
    /**
     * May be null. It is passed to the event as is, so subscribers must allow for a missing
     * account.
     */
    @Nullable private final Account foundAccount;

    public TargetUrlService(String targetUrl, @Nullable Account foundAccount,
            NetworkRequestEvent request, EventBus bus) {
        super(bus, request);
        this.targetUrl = targetUrl;
        this.foundAccount = foundAccount;
    }

    private static EmptyServiceResponse createResponse(TokenAuthorizationApiResponse apiResponse) {
        return new EmptyServiceResponse();
    }

    public static ApiCallback.ResponseConverter<TokenAuthorizationApiResponse, EmptyServiceResponse>
    CONVERTER = TargetUrlService::createResponse ;

    @Override
    public void onSuccess(EmptyServiceResponse entity) {
        bus.post(new TokenAuthorizationResponseEvent(targetUrl, foundAccount));
    }

}
