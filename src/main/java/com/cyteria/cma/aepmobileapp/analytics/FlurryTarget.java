/*
 * Sends analytics events and the user ID to the Flurry SDK. The constructor configures and starts
 * the agent with the opco's Flurry API key. It turns uncaught-exception capture and pulse off,
 * sets a 10,000 ms session continuation window and turns logging on. The log level is ERROR when
 * the push flag is set and VERBOSE otherwise. Later calls go through two small injectable wrappers
 * that keep the static SDK calls behind instance methods.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.flurry.android.FlurryAgent;

import java.util.Map;

import javax.inject.Inject;

public class FlurryTarget implements AnalyticsTarget {

    final FlurryAgentWrapper flurryAgentWrapper;

    @Inject
    public FlurryTarget(Opco opco, BuildConfigWrapper buildConfigWrapper, Context context, FlurryAgentBuilderWrapper flurryAgentBuilderWrapper, FlurryAgentWrapper flurryAgentWrapper) {
        this.flurryAgentWrapper = flurryAgentWrapper;
        flurryAgentBuilderWrapper
                .withCaptureUncaughtExceptions(false)
                .withContinueSessionMillis(10_000)
                .withLogEnabled(true)
                .withLogLevel(buildConfigWrapper.isPushEnabled() ? Log.ERROR : Log.VERBOSE)
                .withPulseEnabled(false)
                .build(context, opco.getFlurryApiKey());
    }

    @Override
    public void post(@NonNull NameAndParameters nameAndParameters) {
        // The map passed here is the same one the service added correlation_id to.
        flurryAgentWrapper.logEvent(nameAndParameters.getName(), nameAndParameters.getParameters());
    }

    @Override
    public void setUser(String userId) {
        flurryAgentWrapper.setUser(userId);
    }

    /**
     * Instance facade over the static FlurryAgent calls logEvent and setUserId; it holds no state.
     */
    static class FlurryAgentWrapper
    {
        @Inject
        public FlurryAgentWrapper()
        {}

        public void logEvent(String eventName, Map<String, String> parameters)
        {
            FlurryAgent.logEvent(eventName, parameters);
        }

        public void setUser(String userId)
        {
            FlurryAgent.setUserId(userId);
        }
    }

    /**
     * Subclasses the SDK builder but forwards every overridden call to a separate delegate builder
     * it owns. Each with method returns this wrapper so the chain keeps its type, and the
     * overridden methods leave the inherited builder state untouched.
     */
    static class FlurryAgentBuilderWrapper extends FlurryAgent.Builder{
        private final FlurryAgent.Builder delegate = new FlurryAgent.Builder();

        @Inject
        public FlurryAgentBuilderWrapper(){}

        @Override
        public void build(@NonNull Context context, @NonNull String apiKey) {
            delegate.build(context,apiKey);
        }

        @Override
        public FlurryAgentBuilderWrapper withCaptureUncaughtExceptions (boolean value){
            delegate.withCaptureUncaughtExceptions(value);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withContinueSessionMillis(long millis) {
            delegate.withContinueSessionMillis(millis);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withIncludeBackgroundSessionsInMetrics(boolean value) {
            delegate.withIncludeBackgroundSessionsInMetrics(value);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withLogEnabled(boolean value) {
            delegate.withLogEnabled(value);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withLogLevel(int value) {
            delegate.withLogLevel(value);
            return this;
        }

        @Override
        public FlurryAgentBuilderWrapper withPulseEnabled(boolean value) {
            delegate.withPulseEnabled(value);
            return this;
        }
    }
}
