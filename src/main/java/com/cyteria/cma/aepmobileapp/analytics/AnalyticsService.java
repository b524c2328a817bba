/*
 * Fans analytics events and the user identity out to four targets. Events arrive either through a
 * direct logEvent call or from the event bus. Each one is converted into a name plus a parameter
 * map and gets the account number under correlation_id when one is known. It is then posted to
 * every target in list order. setUser forwards the hashed email to the same targets, and the
 * constructor registers the instance on the bus so it receives events once built.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnalyticsService implements IAnalyticsService {
    private final UserProfile serviceContext;
    /**
     * The constructor fixes the order as Firebase, Flurry, console, Crashlytics, and every post
     * and setUser call visits the targets in that order.
     */
    private final List<AnalyticsTarget> analyticsTargets = new ArrayList<>();

    PojoConverter converter = new PojoConverter();
    public static final String CORRELATION_ID = "correlation_id";

    public AnalyticsService(UserProfile context, EventBus eventBus, FlurryTarget flurryTarget, FirebaseAnalyticsTarget firebaseAnalyticsTarget, ConsoleLoggingTarget consoleLoggingTarget, CrashlyticsTarget crashlyticsTarget) {
        this.serviceContext = context;
        eventBus.register(this);

        analyticsTargets.add(firebaseAnalyticsTarget);
        analyticsTargets.add(flurryTarget);
        analyticsTargets.add(consoleLoggingTarget);
        analyticsTargets.add(crashlyticsTarget);
    }

    private boolean isAccountNumberAvailable() {
        return (serviceContext.getHemSettings() != null) && (serviceContext.getHemSettings().getAccountNumber() != null);
    }

    private void setCorrelationIdIfAvailable(@NonNull NameAndParameters nameAndParams) {
        // A correlation_id already supplied by the event is kept and never overwritten.
        if (nameAndParams.getParameters().containsKey(CORRELATION_ID)) {
            return;
        }
        // With no settings or no account number, the event goes out without the key.
        if (!isAccountNumberAvailable()) {
            return;
        }
        nameAndParams.getParameters().put(CORRELATION_ID, serviceContext.getHemSettings().getAccountNumber());
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        NameAndParameters nameAndParams = converter.convert(event);
        setCorrelationIdIfAvailable(nameAndParams);

        for (AnalyticsTarget target : analyticsTargets) {
            target.post(nameAndParams);
        }
    }

    @Subscribe
    public void onAnalyticsEvent(AnalyticsEvent event) {
        logEvent(event);
    }

    @Subscribe
    public void onSetAnalyticsUserEvent(SetAnalyticsUserEvent event) {
        setUser(event.getHashedEmailAddress());
    }

    @Override
    public void setUser(String hashedEmailAddress) {
        for (AnalyticsTarget target : analyticsTargets) {
            target.setUser(hashedEmailAddress);
        }
    }
}
