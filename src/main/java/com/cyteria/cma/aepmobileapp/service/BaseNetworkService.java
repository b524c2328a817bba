/*
 * Base for network services that send error and empty responses through a registry of error
 * conditions and publish results on an EventBus. The constructor stores the bus and request event,
 * then fills the registry through registerRules, so both are set before any condition is built.
 * Most callbacks are empty hooks for subclasses to override. onEmptyResponse and
 * handleErrorResponse hand control to the registry.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.DefaultErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionRegistry;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorCondition;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNetworkService<A extends ApiResponse2, S extends Object> implements ApiCallbackListener<A, S> {

    public ErrorConditionRegistry rules;
    protected EventBus bus;
    protected NetworkRequestEvent networkRequestEvent;

    public BaseNetworkService(EventBus bus, NetworkRequestEvent networkRequestEvent) {
        this(bus, networkRequestEvent, new ErrorConditionRegistry());
    }

    public BaseNetworkService(EventBus bus, NetworkRequestEvent networkRequestEvent, ErrorConditionRegistry errorConditionRegistry) {
        this.bus = bus;
        this.networkRequestEvent = networkRequestEvent;
        this.rules = errorConditionRegistry;
        // Runs from the constructor, so an override executes before the subclass's own field
        // initialisers have run.
        registerRules();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(ErrorResponse response) {
    }

    @Override
    public void onException(Exception exception) {
    }

    @Override
    public void onEmptyResponse() {
        rules.dispatchDefault();
    }

    @Override
    public void handleErrorResponse(ErrorResponse response) {
        rules.handleResponse(response);
    }

    @Override
    public void onRawSuccess(A response) {

    }

    @Override
    public NetworkRequestEvent getNetworkRequestEvent() {
        return networkRequestEvent;
    }

    public void registerRules() {
        // The token-renewal condition is registered before the default one.
        rules.register(new RenewAccessTokenErrorCondition(this.bus, networkRequestEvent));
        rules.register(new DefaultErrorCondition(this.bus));
    }
}
