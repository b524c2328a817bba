/*
 * Presenter for the "was this helpful" survey. It tracks which chart is active and, when the user
 * answers, sends an analytics event, posts a thank-you dialog notification and records a timestamp
 * for that chart's notice type in the TokenStore. The active chart arrives as a sticky
 * ActiveViewEvent, so once registered the presenter also receives the latest one posted before it,
 * and passes it to the view, which decides whether to show the survey.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

import alerts.FeedbackThankYouDialog;

import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMUsageHelpfulEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UsageHelpfulPresenter extends BasePresenter {

    protected TokenStore alertNotificationPreferences;

    private final HelpfulView viewInterface;

    protected UserProfile serviceContext;

    /**
     * Starts as the last-month bill comparison, so an answer given before any ActiveViewEvent is
     * recorded against that chart.
     */
    protected HEMView activeView = HEMView.BILL_COMPARISON_LAST_MONTH;

    public UsageHelpfulPresenter(final EventBus bus,
                                 TokenStore alertNotificationPreferences,
                                 UserProfile serviceContext,
                                 HelpfulView viewInterface) {
        super(bus);
        this.viewInterface = viewInterface;
        this.serviceContext = serviceContext;
        this.alertNotificationPreferences = alertNotificationPreferences;
    }

    public void recordFeedback(@NonNull final YesNo yesNoAnswer) {

        trackAnalyticsEvent(new HEMUsageHelpfulEvent(yesNoAnswer, activeView.toString()));

        bus.post(new NotificationEvent(new FeedbackThankYouDialog()));

        // Each of the four charts maps to its own notice type; any other HEMView records no
        // timestamp, though the analytics event and dialog are still posted.
        switch (activeView){
            case USAGE_COSTS_HOURLY:
                alertNotificationPreferences.recordTimestamp(serviceContext.getHemSettings(), NotificationType.USAGE_COSTS_HOURLY_NOTICE);
                break;
            case USAGE_COSTS_MONTHLY:
                alertNotificationPreferences.recordTimestamp(serviceContext.getHemSettings(), NotificationType.USAGE_COSTS_MONTHLY_NOTICE);
                break;
            case BILL_COMPARISON_LAST_MONTH:
                alertNotificationPreferences.recordTimestamp(serviceContext.getHemSettings(), NotificationType.BILL_COMPARISON_LAST_MONTH_NOTICE);
                break;
            case BILL_COMPARISON_LAST_YEAR:
                alertNotificationPreferences.recordTimestamp(serviceContext.getHemSettings(), NotificationType.BILL_COMPARISON_LAST_YEAR_NOTICE);
                break;
        }
    }

    @Subscribe(sticky = true)
    public void onActiveViewEvent(@NonNull final ActiveViewEvent event) {
        activeView = event.getActiveView();
        // The view is told on every event, including the sticky one delivered on registration.
        viewInterface.onActiveViewChanged(activeView);
    }

    public interface HelpfulView {
        void onActiveViewChanged(HEMView activeView);
    }
}
