/*
 * Each call returns a new sender bound to the given bus; the factory keeps no state.
 */
package com.cyteria.cma.aepmobileapp.outages;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates the sender that stores an outage status response for the drawer.
 */
public class OutageStatusCommandFactory {

    public OutageStatusRequestSender create(EventBus bus) {
        return new OutageStatusRequestSender(bus);
    }
}
