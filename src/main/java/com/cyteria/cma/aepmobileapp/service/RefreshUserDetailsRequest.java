/*
 * Refreshes the user's details by reusing the login service's converter, so the API response
 * becomes the same UserDetailsResponse type that LoginService2 produces. It then posts the email
 * and account list in a RefreshUserDetailsResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import app.account.UserDetailsApiResponse;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.RefreshUserDetailsErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class RefreshUserDetailsRequest extends BaseNetworkService<UserDetailsApiResponse, UserDetailsResponse> {
    /**
     * The field is not final, and it holds whatever LoginService2.CONVERTER refers to when this
     * class is initialised.
     */
    public static ApiCallback.ResponseConverter<UserDetailsApiResponse, UserDetailsResponse> CONVERTER = LoginService2.CONVERTER;

    public RefreshUserDetailsRequest(EventBus eventBus, NetworkRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    @Override
    public void registerRules() {
        rules.add(new RefreshUserDetailsErrorCondition(bus));
    }

    @Override
    public void onSuccess(@NonNull UserDetailsResponse result) {
        // The default account from the result is not passed on in the event.
        bus.post(new RefreshUserDetailsResponseEvent(result.getEmail(), result.getAccounts()));
    }
}
