/*
 * Turns a DeeplinkDestination into a DeeplinkFollowed analytics event and posts it on the bus,
 * with the destination's path, source and drawer item flattened to strings.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;

/**
 * Reports the deep link a launch followed to analytics.
 */
public class DeeplinkAnalytics {

    private final EventBus bus;

    public DeeplinkAnalytics(EventBus bus) {
        this.bus = bus;
    }

    public void logDeeplink(DeeplinkDestination destination) {
        // String.valueOf turns a null part into the text "null" instead of failing. A null
        // destination itself would throw.
        bus.post(new DeeplinkFollowed(String.valueOf(destination.getDeeplinkPath()),
                String.valueOf(destination.getDeeplinkSource()),
                String.valueOf(destination.getDrawerMenuItem())));
    }

    @Data
    @Name("deeplink")
    static class DeeplinkFollowed implements AnalyticsEvent {
        @Name("path")
        private final String path;
        @Name("source")
        private final String source;
        @Name("destination")
        private final String destination;
    }
}
