/*
 * Carries a NetworkRequestEvent back to subscribers, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.Data;

@Data
public class NetworkErrorEvent {
    private final NetworkRequestEvent networkRequestEvent;
}
