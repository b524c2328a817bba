/*
 * Network request with two constructors: the no-argument one relies on NetworkRequestEvent's
 * no-argument constructor, and the other forwards the flag together with a fixed false. Equality
 * is by identity.
 */
package com.cyteria.cma.aepmobileapp.bus.outage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class OutageStatusRequestEvent extends NetworkRequestEvent {
    public OutageStatusRequestEvent() {
    }

    public OutageStatusRequestEvent(boolean showConnectionLostView) {
        super(showConnectionLostView, false);
    }
}
