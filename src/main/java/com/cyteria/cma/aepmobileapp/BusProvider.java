/*
 * Implemented by anything that hands its EventBus to others.
 */
package com.cyteria.cma.aepmobileapp;

import org.greenrobot.eventbus.EventBus;

/**
 * Something that hands out the event bus it works with.
 */
public interface BusProvider {

    EventBus getBus();
}
