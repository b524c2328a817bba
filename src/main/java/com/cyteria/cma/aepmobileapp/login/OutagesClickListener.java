/*
 * On each click, records a ReportOutage analytics event with source "login" through the presenter.
 * It then starts the logged-out outages activity using an explicit intent.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

/**
 * Listen to outage link click and navigate to the logged-out outages screen.
 */
public class OutagesClickListener implements View.OnClickListener {

    IntentFactory intentFactory = new IntentFactory();
    private Activity activity;
    private LoginPresenter presenter;

    public OutagesClickListener(Activity activity, LoginPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // Analytics goes first, so the event is recorded even if starting the activity throws.
        presenter.trackAnalyticsEvent(new ReportOutage(null, "login"));
        Intent intent = intentFactory.newExplicitIntent(activity, OutagesLoggedOutActivityQtn.class);
        activity.startActivity(intent);
    }
}
