/*
 * A NetworkRequestEvent subtype that adds no fields of its own.
 */
package com.cyteria.cma.aepmobileapp.bus.rememberme;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class GetUserDetailsEvent extends NetworkRequestEvent {
}
