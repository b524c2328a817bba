/*
 * Drives the splash screen for SplashActivityQtn, which forwards onCreate, onPause and onResume
 * here. setUpScreen injects the dependencies and builds a SplashPresenter. createContent sets the
 * layout, clears a stored notification key and announces that the app is opening. resumePresenter
 * opens the presenter, turns the launch intent into LaunchParameters and asks the presenter to
 * route. The presenter answers through navigateToActivity, which posts the start of the next
 * activity on a Handler after SPLASH_TIMEOUT; pausePresenter drops any such pending post and
 * closes the presenter, so each resume routes again from the start.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.bus.analytics.AccessibilityEnabled;
import com.cyteria.cma.aepmobileapp.bus.analytics.DeeplinkingLoginEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.utils.StartActivityTask;
import com.cyteria.cma.aepmobileapp.utils.StartActivityTaskFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;

import javax.inject.Inject;

public class SplashActivityDelegate extends ActivityDelegate implements SplashPresenter.SplashView {

    /**
     * Handler.postDelayed reads this delay in milliseconds, so navigation starts one second after
     * the presenter asks for it.
     */
    static final long SPLASH_TIMEOUT = 1000;
    SplashPresenter presenter;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the delegate, so
     * the delayed navigation task runs on that thread.
     */
    Handler handler = new Handler();
    @Inject
    DeeplinkIntentProcessor deeplinkIntentProcessor;
    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;
    @Inject
    TokenPreferences cmaPreferences;
    StartActivityTaskFactory nextActivityRunnableFactory =
            new StartActivityTaskFactory<>();
    SplashPresenter.SplashPresenterFactory presenterFactory =
            new SplashPresenter.SplashPresenterFactory();
    private Intent intent;
    private LaunchParameters launchParameters;

    private StartActivityTask createNextActivityRunnable(Class activityClass, boolean requiresDestroy, Serializable extraData) {
        return nextActivityRunnableFactory.createTask(activityClass, bus, requiresDestroy, extraData);
    }

    @Override
    public void navigateToActivity(final Class activityClass, final boolean requiresDestroy, final Serializable extraData) {
        final StartActivityTask NextActivityRunnable = createNextActivityRunnable(activityClass, requiresDestroy, extraData);

        // The task runs only if no pause comes first, because pausePresenter removes every pending
        // callback on this handler.
        handler.postDelayed(NextActivityRunnable, SPLASH_TIMEOUT);
    }

    private void showOpeningAppMessage(SplashActivityQtn activity) {
        cmaAccessibilityManager.announce(R.string.opening_app_for, 0);
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injection must come first: the @Inject fields read elsewhere in this class stay null
        // until this runs.
        UiUtils.appComponentOfActivity(qtn).inject(this);

        presenter = presenterFactory.create(bus, qtn.getBaseContext(), this, opco, serviceContext);
    }

    public void createContent(Bundle savedInstanceState, SplashActivityQtn activity) {
        super.initialize(null, activity);
        activity.setContentView(R.layout.activity_splash);

        // Clears this stored key each time the splash screen is created.
        cmaPreferences.removeSecure("SCHEDULED_PAYMENT_NOTIFICATION");

        activity.setTitle(opco.getAppNameForAccessibility());
        showOpeningAppMessage(activity);

    }


    public void pausePresenter(SplashActivityQtn activity) {
        handler.removeCallbacksAndMessages(null);
        presenter.close();
    }

    public void resumePresenter(@NonNull SplashActivityQtn activity) {
        presenter.open();

        intent = activity.getIntent();

        // check to see if a deep link caused the app to launch
        launchParameters = deeplinkIntentProcessor.process(intent);
        if (cmaAccessibilityManager.isEnabled()) {
            bus.post(new AccessibilityEnabled());
        }

        // A null result, or one whose runtime class is exactly DeeplinkRoutes, posts no event; the
        // presenter's own default, DeeplinkRoutes.NO_DEEPLINK, is of that class.
        if (launchParameters != null
                && launchParameters.getClass() != DeeplinkRoutes.class) {
            bus.post(new DeeplinkingLoginEvent());
        }
        // A null result from the processor is passed on as is and replaces the presenter's default
        // launch parameters.
        presenter.routeAfterLaunch(launchParameters, cmaPreferences);
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        return new DefaultAuthenticationProvider();
    }

}
