package com.cyteria.cma.aepmobileapp.bus.flow;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds a flow's state. While registered on the bus it runs each ExecutionRequestEvent against
 * that state.
 */
public class StateKeeper<S> {
    private final S state;

    public StateKeeper(S state) {
        this.state = state;
    }

    public S get() {
        return state;
    }

    @Subscribe
    public void onExecutionRequestEvent(@NonNull ExecutionRequestEvent<S> event) {
        event.execute(state);
    }
}
