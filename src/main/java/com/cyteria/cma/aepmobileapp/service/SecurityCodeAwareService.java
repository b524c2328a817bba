package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.service.errorrules.DefaultErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorConditionRegistry;
import com.cyteria.cma.aepmobileapp.service.errorrules.RenewAccessTokenErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.SecurityCodeErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.SecurityCodeRequiredErrorCondition;

import app.errorconditions.InvalidAuthorizationTokenErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * A network response service for requests that are wrapped in a SecurityCodeAwareEvent.
 * It registers the security code and token error rules when constructed.
 *
 * @param <A>
 * The type of the API response that this service will process.
 * @param <S>
 * The type of the service response that this service produces.
 */
public abstract class SecurityCodeAwareService<A extends ApiResponse2, S> extends BaseNetworkService<A, S> {

    /**
     * Kept with its specific type so getNetworkRequestEvent can return a SecurityCodeAwareEvent.
     */
    SecurityCodeAwareEvent networkRequestEvent;

    public SecurityCodeAwareService(EventBus bus, SecurityCodeAwareEvent networkRequestEvent) {
        this(bus, networkRequestEvent, new ErrorConditionRegistry());
    }

    public SecurityCodeAwareService(EventBus bus, SecurityCodeAwareEvent networkRequestEvent, ErrorConditionRegistry errorConditionRegistry) {
        super(bus, networkRequestEvent, errorConditionRegistry);
        // Must be set before registerRules(), because the rules are built with this event;
        // otherwise they would receive null.
        this.networkRequestEvent = networkRequestEvent;
        // Runs during construction, so a subclass override runs before the subclass's own fields
        // are set. onStart rules are added on top of these.
        registerRules();
    }

    /**
     * Override this method to handle success.  A DismissSecurityCodeViewEvent is posted
     * before this is called, so sub-classes do not have to do that.
     * @param response the service response
     */
    public abstract void handleSuccess(S response);

    @Override
    public void onSuccess(S response) {
        // Posted before handleSuccess, so the view-dismiss event is queued ahead of any event a
        // subclass posts.
        bus.post(new DismissSecurityCodeViewEvent());
        handleSuccess(response);
    }

    @Override
    public void registerRules() {
        rules.register(new RenewAccessTokenErrorCondition(bus, networkRequestEvent));
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, networkRequestEvent));
        rules.register(new SecurityCodeRequiredErrorCondition(bus, networkRequestEvent));
        rules.register(new SecurityCodeErrorCondition(bus, networkRequestEvent));
        // The default condition is registered last, after all the specific conditions.
        rules.register(new DefaultErrorCondition(bus));
    }

    @Override
    public SecurityCodeAwareEvent getNetworkRequestEvent() {
        return networkRequestEvent;
    }
}
