/*
 * Writes an injected UserProfile and EventBus into a CommentsScreenDelegate's package-visible
 * fields through static setters. This only works because the class shares the delegate's package.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CommentsScreenInjector {
    private Provider<UserProfile> serviceContextProvider;

    private Provider<EventBus> busProvider;

    public static void injectServiceContext(CommentsScreenDelegate target,
            UserProfile serviceContext) {
        target.serviceContext = serviceContext;
    }

    public static void injectBus(CommentsScreenDelegate target, EventBus bus) {
        target.bus = bus;
    }
}
