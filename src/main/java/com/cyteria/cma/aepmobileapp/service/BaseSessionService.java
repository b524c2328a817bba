/*
 * Adds session bookkeeping to security-code-aware services: on success it posts an
 * UpdateFiServSessionInfoEvent built from the session token and account OID of the reply.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * A base security code aware service with session info handling.
 */
public abstract class BaseSessionService<A extends ApiResponse2, S>
        extends SecurityCodeAwareService<A, S> {

    public BaseSessionService(final EventBus bus,
            final SecurityCodeAwareEvent serviceRequest) {
        super(bus, serviceRequest);
    }

    @Override
    public void onSuccess(@NonNull ErrorResponse apiResponse2) {
        // None of the subclasses shown here override this method, so each of them shares this
        // session update.
        bus.post(new UpdateFiServSessionInfoEvent(apiResponse2.getSessionToken(),
                apiResponse2.getAccountOID()));
    }

}
