/*
 * Binds one state object to the event bus: the subscriber method hands each posted
 * ExecutionRequestEvent the kept state, and get returns that same instance, so changes made by
 * events are seen by every holder. The state is never replaced.
 */
package com.cyteria.cma.aepmobileapp.bus.flow;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds a flow's state. While registered on the bus it runs each ExecutionRequestEvent for its
 * state type against that state.
 */
public class StateKeeper<S> {
    private final S state;

    public StateKeeper(S state) {
        this.state = state;
    }

    public S get() {
        return state;
    }

    /**
     * With EventBus's default thread mode, execute runs on whichever thread posted the event.
     */
    @Subscribe
    public void onExecutionRequestEvent(@NonNull ExecutionRequestEvent<S> event) {
        try {
            event.execute(state);
        } catch (ClassCastException e) {
            // Every keeper on the bus hears every request, since the state type is erased; a
            // request for another state type fails the cast on entering the event, and is skipped.
            if (!e.getStackTrace()[0].getClassName().equals(event.getClass().getName())) {
                // A ClassCastException whose top frame lies in another class did not come from the
                // entry cast, so it is passed on to the bus.
                throw e;
            }
        }
    }
}
