/*
 * Base for handlers that each post their own events to the bus given at construction.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

public abstract class ErrorHandler {
    protected EventBus bus;

    public ErrorHandler(EventBus bus) {
        this.bus = bus;
    }

    public abstract void postEvent();

}
