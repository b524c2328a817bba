package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RenewAccessTokenWithRetryRequestEvent extends NetworkRequestEvent {
    private final NetworkRequestEvent previouslyFailedRequestEvent;
}
