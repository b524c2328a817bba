/*
 * Configures the paperless terms screen reached from the free ACH payment option for a user who is
 * not yet enrolled. The primary action runs in a fixed order: it records an enroll-new analytics
 * event tagged with getAnalyticsSource, shows a loading indicator, then posts an enrollment
 * request. The enrollment result comes back as separate bus events. The secondary action posts a
 * back event and then asks for PayBillByFreeACHFragment to be displayed.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import paperlessterms.PaperlessTermsConfiguration;

@EqualsAndHashCode
public class FreeAchPaperlessConfiguration implements PaperlessTermsConfiguration {
    @Override
    public PaperlessStatus getPaperlessStatus() {
        // Always NOT_ENROLLED, whatever the account's actual state.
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
        return "free_ach";
    }

    @Override
    public PaperlessAction createPrimaryAction(EventBus bus) {
        return new FreeAchEnrollAction(bus);
    }

    @Override
    public PaperlessAction createSecondaryAction(EventBus bus) {
        return new FreeAchBackAction(bus);
    }

    /**
     * Non-static because invoke calls the outer getAnalyticsSource.
     */
    private class FreeAchEnrollAction extends BasePresenter implements PaperlessAction {
        public FreeAchEnrollAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            // Analytics are recorded before the request is posted, so the event is logged whether
            // or not enrollment later succeeds.
            trackAnalytics(new Paperless(Paperless.Type.ENROLL_NEW, getAnalyticsSource(), false));
            // Shown before the request so it is up while enrollment runs; ManagePaperlessPresenter
            // posts the hide once the account response arrives.
            bus.post(new ShowLoadingIndicatorEvent(R.string.completing_your_enrollment));
            bus.post(new PaperlessEnrollmentRequestEvent());
        }
    }

    /**
     * Static because it reads no outer state.
     */
    private static class FreeAchBackAction extends BasePresenter implements PaperlessAction {
        public FreeAchBackAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            // The back event is posted before the fragment request, so bus subscribers receive
            // them in that order.
            bus.post(new BackPressedEvent());
            bus.post(new DisplayNewFragmentEvent(PayBillByFreeACHFragment.class));
        }
    }
}
