/*
 * Writes analytics events and user changes to the debug log under the tag Analytics, but only
 * while the build's push flag is off; with it on, both methods do nothing.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import javax.inject.Inject;

public class ConsoleLoggingTarget implements AnalyticsTarget {
    private final BuildConfigWrapper buildConfigWrapper;
    private final LogWrapper logWrapper;

    @Inject
    public ConsoleLoggingTarget(BuildConfigWrapper buildConfigWrapper, LogWrapper logWrapper) {
        this.buildConfigWrapper = buildConfigWrapper;
        this.logWrapper = logWrapper;
    }

    @Override
    public void post(NameAndParameters nameAndParameters)
    {
        if(!buildConfigWrapper.isPushEnabled()) {
            // The line reads as the name, a colon, then the parameter map's toString, for example
            // login: {correlation_id=123}.
            logWrapper.debug("Analytics",nameAndParameters.getName() + ": " + nameAndParameters.getParameters().toString());
        }
    }

    @Override
    public void setUser(String userId)
    {
        if(!buildConfigWrapper.isPushEnabled()) {
            logWrapper.debug("Analytics", "setUser: " + userId);
        }
    }
}
