/*
 * Wraps a previously failed NetworkRequestEvent, yet is not itself a NetworkRequestEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;

@Data
public class RenewAccessTokenWithRetryRequestEvent {
    private final NetworkRequestEvent previouslyFailedRequestEvent;
}
