/*
 * Presenter base that owns the EventBus and registers itself only when it has @Subscribe handlers.
 * open() and close() can each be called more than once without error, because both check
 * isRegistered first. Every post-style method, the analytics ones included, ends in bus.post, so
 * they differ in name only.
 */
package com.cyteria.cma.aepmobileapp.presenter;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the bus-driven presenters: holds the bus, registers on open() and unregisters on
 * close(). Analytics events are posted on the same bus, where the analytics service takes them.
 */
public abstract class BasePresenter {

    protected EventBus bus;

    public BasePresenter(EventBus bus) {
        this.bus = bus;
    }

    public void open() {
        // Example: a presenter with no handlers anywhere in its class chain stays unregistered,
        // and close() then does nothing.
        if (!bus.isRegistered(this) && hasSubscriberMethods(getClass())) {
            bus.register(this);
        }
    }

    public void close() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    public void postEvent(Object event) {
        bus.post(event);
    }

    public void dispatch(Object event) {
        bus.post(event);
    }

    public void sendEvent(Object event) {
        bus.post(event);
    }

    public void execute(Object command) {
        bus.post(command);
    }

    public void postAnalyticsEvent(AnalyticsEvent event) {
        bus.post(event);
    }

    public void trackAnalyticsEvent(AnalyticsEvent event) {
        postAnalyticsEvent(event);
    }

    public void logAnalyticsEvent(AnalyticsEvent event) {
        postAnalyticsEvent(event);
    }

    public void trackAnalytics(AnalyticsEvent event) {
        postAnalyticsEvent(event);
    }

    public void trackEvent(AnalyticsEvent event) {
        postAnalyticsEvent(event);
    }

    public void track(AnalyticsEvent event) {
        postAnalyticsEvent(event);
    }

    /** EventBus refuses to register an object without public @Subscribe methods. */
    static boolean hasSubscriberMethods(Class<?> type) {
        // Walks from the runtime class up to, but not including, Object, so handlers inherited
        // from a base presenter count. getDeclaredMethods includes non-public methods, so any
        // annotated method makes this return true.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
