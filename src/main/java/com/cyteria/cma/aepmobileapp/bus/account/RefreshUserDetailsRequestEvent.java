/*
 * Network request event that adds no fields to NetworkRequestEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class RefreshUserDetailsRequestEvent extends NetworkRequestEvent {
}
