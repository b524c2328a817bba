/*
 * Configures the paperless terms screen for a user who is not enrolled. Its title, blurb, enroll
 * button text and analytics source match the free ACH configuration. Its secondary action only
 * posts a back event, with no follow-up navigation. Invoking the primary action tracks an
 * enroll-new analytics event, shows a loading indicator, then posts an enrollment request, in that
 * order.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import paperlessterms.PaperlessTermsConfiguration;

@EqualsAndHashCode
public class NotEnrolledPaperlessConfiguration implements PaperlessTermsConfiguration {
    @Override
    public PaperlessStatus getPaperlessStatus() {
        // Always NOT_ENROLLED, regardless of the account.
        return PaperlessStatus.NOT_ENROLLED;
    }

    @Override
    public int getTitleRes() {
        return R.string.paperless_billing;
    }

    @Override
    @StringRes
    public int getBlurbRes() {
        return R.string.paperless_enrollment_blurb;
    }

    @Override
    @StringRes
    public int getPrimaryActionRes() {
        return R.string.enroll_in_paperless;
    }

    @NonNull
    public String getAnalyticsSource() {
        // Same "free_ach" source string as the free ACH configuration, used only to tag the enroll
        // analytics event.
        return "free_ach";
    }

    @Override
    public PaperlessAction createPrimaryAction(EventBus bus) {
        return new EnrollNewAction(bus);
    }

    @Override
    public PaperlessAction createSecondaryAction(EventBus bus) {
        return new BackAction(bus);
    }

    /**
     * Non-static so that invoke can call the outer getAnalyticsSource. A new instance is created
     * on every createPrimaryAction call.
     */
    private class EnrollNewAction extends BasePresenter implements PaperlessAction {
        public EnrollNewAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            trackAnalytics(new Paperless(Paperless.Type.ENROLL_NEW, getAnalyticsSource(), false));
            // Posted before the request so the indicator covers the whole enrollment call; hiding
            // it is left to whoever handles the result events.
            bus.post(new ShowLoadingIndicatorEvent(R.string.completing_your_enrollment));
            bus.post(new PaperlessEnrollmentRequestEvent());
        }
    }

    /**
     * Static because it needs no outer state; it posts only BackPressedEvent and leaves the
     * navigation to the event's handler.
     */
    private static class BackAction extends BasePresenter implements PaperlessAction {
        public BackAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            bus.post(new BackPressedEvent());
        }
    }
}
