package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * Event used for events that generate a network request.
 */
@Data
public class NetworkRequestEvent {
    /**
     * Indicates a connection lost view should be shown in the event the request fails
     */
    @Getter(AccessLevel.NONE)
    private boolean showConnectionLostView = true;

    /**
     * Set to true when the request is a retry of a previously failed request.
     */
    private boolean retried;

    /**
     * Account to switch to when the response comes back
     */
    private String accountToSwitchTo;

    /**
     * Keeps the defaults: the connection lost view is shown, the request is not a retry, and there
     * is no account to switch to.
     */
    public NetworkRequestEvent() {
    }

    public NetworkRequestEvent(boolean showConnectionLostView, boolean retried) {
        this.showConnectionLostView = showConnectionLostView;
        this.retried = retried;
    }

    public NetworkRequestEvent(boolean showConnectionLostView,
                               boolean retried,
                               String accountToSwitchTo) {
        this.showConnectionLostView = showConnectionLostView;
        this.retried = retried;
        this.accountToSwitchTo = accountToSwitchTo;
    }

    /**
     * Stands in for the Lombok getter, which is turned off for this field, so callers read it as
     * showConnectionLostView().
     */
    public boolean showConnectionLostView() {
        return showConnectionLostView;
    }

}
