/*
 * The service keeps the session token it is given when constructed and hands it on together with
 * the converted user details. CONVERTER turns the raw response into a UserDetailsResponse whose
 * accounts are CMAShortAccount entries. onStart adds a user-details failure rule. On success, two
 * events are posted in a fixed order.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import app.account.UserDetailsApiResponse;

import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.network.account.ShortAccount;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserDetailsFailureErrorCondition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Login.
 * <p>
 * Converts the user details response, marking the default account, and posts the login
 * success events to the event bus.
 */
class LoginService2 extends BaseNetworkService<UserDetailsApiResponse, UserDetailsResponse> {

    /**
     * The token is not part of the user-details response; it is held here so the success event can
     * pair it with the details.
     */
    private Token sessionToken;

    public static ResponseConverter<UserDetailsApiResponse, UserDetailsResponse> CONVERTER =
            new ResponseConverter<UserDetailsApiResponse, UserDetailsResponse>() {
                @Override
                public UserDetailsResponse convert(@NonNull UserDetailsApiResponse apiResponse) {
                    List<CMAShortAccount>  accountsDefault =
                            new ArrayList<>();
                    // An account is marked default when its number equals the response's default
                    // account number. With default "B" and accounts A, B and C, only B gets true.
                    // If no number matches, no entry is marked.
                    for (ShortAccount account : apiResponse.getAccounts()) {
                        boolean isDefault = apiResponse.getDefaultAccount().equals(account.getAccountNumber());
                        accountsDefault.add(new CMAShortAccount(account, isDefault));
                    }
                    // The default account number is passed both as its own field and through the
                    // flags inside the list.
                    return new UserDetailsResponse(apiResponse.getEmail(),
                            apiResponse.getDefaultAccount(),
                            accountsDefault);
                }
            };

    public LoginService2(Token sessionToken, EventBus bus, NetworkRequestEvent requestEvent) {
        super(bus, requestEvent);
        this.sessionToken = sessionToken;
    }

    @Override
    public void onStart() {
        rules.addRule(new UserDetailsFailureErrorCondition(bus));
    }

    @Override
    public void onSuccess(@NonNull UserDetailsResponse response) {
        // The event carrying the token, default account, email and accounts is posted first. The
        // bare GetUserDetailsSuccessEvent follows it.
        bus.post(new LoginSuccessResponseEvent(sessionToken, response.getDefaultAccount(), response.getEmail(), response.getAccounts()));
        bus.post(new GetUserDetailsSuccessEvent());
    }
}
