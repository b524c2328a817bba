/*
 * Runs at app start and picks either the shared NO_DEEPLINK value or factory-built parameters.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import android.content.Intent;
import android.net.Uri;

import com.cyteria.cma.aepmobileapp.deeplinking.url.UrlLaunchParameters;

/**
 * Reads the launch intent: a link the app was opened with becomes URL launch parameters,
 * any other start gets NO_DEEPLINK.
 */
public class DeeplinkIntentProcessor {

    private final UrlLaunchParameters.Factory urlLaunchParametersFactory;

    public DeeplinkIntentProcessor(UrlLaunchParameters.Factory urlLaunchParametersFactory) {
        this.urlLaunchParametersFactory = urlLaunchParametersFactory;
    }

    /**
     * data is null whenever intent is null, so the short-circuit in the next check keeps
     * intent.getAction() from running on null.
     */
    public LaunchParameters process(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // A VIEW intent with data hands the URI's full string to the factory. Data that comes with
        // any other action is ignored.
        if (data == null || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return DeeplinkRoutes.NO_DEEPLINK;
        }
        return urlLaunchParametersFactory.create(data.toString());
    }
}
