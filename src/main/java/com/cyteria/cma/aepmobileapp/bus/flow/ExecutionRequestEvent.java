/*
 * Single-method callback posted on the bus; StateKeeper calls execute with the state it holds.
 */
package com.cyteria.cma.aepmobileapp.bus.flow;

/**
 * Code to run against the state object of whoever holds it (a flow's StateKeeper, the drawer).
 */
public interface ExecutionRequestEvent<S> {
    void execute(S state);
}
