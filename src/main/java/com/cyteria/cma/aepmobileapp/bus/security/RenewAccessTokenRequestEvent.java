/*
 * A NetworkRequestEvent subtype that adds no fields of its own.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class RenewAccessTokenRequestEvent extends NetworkRequestEvent {
}
