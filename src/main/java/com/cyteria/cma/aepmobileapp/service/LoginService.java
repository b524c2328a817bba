/*
 * Logs a user in. onStart registers rules for invalid credentials and for temporary and permanent
 * locks. The converter builds account entries and marks which one is the default. On success the
 * service posts login and user-details events, plus a remember-me event when the request asked for
 * one.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.RememberMeEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidCredentialsErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.PermanentlyLockedErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.TemporarilyLockedErrorCondition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginService extends BaseNetworkService<LoginResponse, LoginServiceResponse> {

    public static final ApiCallback.ResponseConverter<LoginResponse, LoginServiceResponse> CONVERTER =
            response -> buildLoginResponse(response);

    public LoginService(EventBus bus, LoginRequestEvent aepLoginRequest) {
        super(bus, aepLoginRequest);
    }

    private boolean shouldRememberMe() {
        // Casts the stored request event back to LoginRequestEvent, the type the constructor
        // accepts, to read its remember-me flag.
        return ((LoginRequestEvent)getNetworkRequestEvent()).isRememberMe();
    }

    private static LoginServiceResponse buildLoginResponse(LoginResponse network) {

        List<CMAShortAccount> accounts = new ArrayList<>();
        for (com.cyteria.cma.aepmobileapp.network.account.ShortAccount shortAccount: network.getAccounts()) {
            boolean isDefaultAccount = false;
            // Compares account numbers by string equality. For example, with accounts A1 and A2
            // and default A2, the flags come out false and true. A null default account would
            // throw NullPointerException here.
            if (network.getDefaultAccount().equals(shortAccount.getAccountNumber())) {
                isDefaultAccount = true;
            }
            accounts.add(new CMAShortAccount(shortAccount, isDefaultAccount));
        }
        return new LoginServiceResponse(network.getToken(), network.getEmail(), network.getDefaultAccount(), accounts);
    }

    @Override
    public void onStart() {
        rules.addRule(new InvalidCredentialsErrorCondition(bus));
        rules.addRule(new TemporarilyLockedErrorCondition(bus));
        rules.addRule(new PermanentlyLockedErrorCondition(bus));
    }

    @Override
    public void onSuccess(@NonNull LoginServiceResponse loginServiceResponse) {
        // Posted in this order: login success first, then user details, then the optional
        // remember-me event.
        bus.post(new LoginSuccessResponseEvent(loginServiceResponse.getToken(),
                loginServiceResponse.getDefaultAccount(),loginServiceResponse.getEmail(), loginServiceResponse.getAccounts()));
        bus.post(new GetUserDetailsSuccessEvent());

        if(shouldRememberMe()) {
            // Carries only the refresh token, and only when the request's remember-me flag was
            // set.
            bus.post(new RememberMeEvent(loginServiceResponse.getToken().getRefreshToken()));
        }
    }

}
