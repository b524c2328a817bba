/*
 * Writes an injected UserProfile, TripFeesHelper and EventBus straight into
 * DescribeOutageScreenDelegate's package-visible fields through static setters, so it must stay in
 * the delegate's package. onViewReady needs all three set before it builds the presenter and reads
 * the login state.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DescribeOutageScreenInjector {
    private Provider<UserProfile> serviceContextProvider;

    private Provider<TripFeesHelper> tripFeesHelperProvider;

    private Provider<EventBus> busProvider;

    public static void injectServiceContext(DescribeOutageScreenDelegate target,
            UserProfile serviceContext) {
        target.serviceContext = serviceContext;
    }

    public static void injectTripFeesHelper(DescribeOutageScreenDelegate target,
            TripFeesHelper tripFeesHelper) {
        target.tripFeesHelper = tripFeesHelper;
    }

    public static void injectBus(DescribeOutageScreenDelegate target, EventBus bus) {
        target.bus = bus;
    }
}
