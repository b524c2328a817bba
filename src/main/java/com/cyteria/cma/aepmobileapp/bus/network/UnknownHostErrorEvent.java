/*
 * Holds a NetworkRequestEvent just as NetworkErrorEvent does, but as a separate type for separate
 * handlers.
 */
package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.Data;

@Data
public class UnknownHostErrorEvent {
    private final NetworkRequestEvent networkRequestEvent;
}
