/*
 * Base for bus subscribers: open() and close() check registration first, so repeated calls never
 * register or unregister twice. Subclasses must declare @Subscribe methods, or EventBus rejects
 * the registration.
 */
package com.cyteria.cma.aepmobileapp.application;

import org.greenrobot.eventbus.EventBus;

/**
 * A long-lived handler of bus requests. It receives events between open() and close().
 */
public class BaseService {

    protected final EventBus bus;

    public BaseService(EventBus bus) {
        this.bus = bus;
    }

    public void open() {
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    public void close() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}
