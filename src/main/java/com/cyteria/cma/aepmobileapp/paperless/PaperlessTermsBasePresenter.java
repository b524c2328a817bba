/*
 * Shared base for presenters behind the paperless terms views. It subscribes to the outcomes of
 * the terms flow and calls the subclass hook onTermsFinished after a decline, a successful
 * enrollment or a successful terms response. An acknowledge-terms error instead shows a global
 * error dialog. It also holds the view, for auto-acceptance updates, and the paperless status the
 * view records before continuing; subclasses read that status through the protected field.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.AcknowledgeTermsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessNoThanksEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import alerts.GlobalErrorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class PaperlessTermsBasePresenter extends BasePresenter {

    private PaperlessTermsView view;
    protected PaperlessStatus paperlessStatus;

    public PaperlessTermsBasePresenter(EventBus bus) {
        super(bus);
    }

    protected abstract void onTermsFinished();

    @Subscribe
    public void onAcknowledgeTermsErrorEvent(AcknowledgeTermsErrorEvent event) {
        bus.post(new NotificationEvent(new GlobalErrorDialog()));
    }

    @Subscribe
    public void onPaperlessNoThanksEvent(PaperlessNoThanksEvent event) {
        // Declining ends the same way as either success event: all three funnel into
        // onTermsFinished.
        onTermsFinished();
    }

    @Subscribe
    public void onPaperlessEnrollmentResponseSuccessEvent(PaperlessEnrollmentResponseSuccessEvent event) {

        onTermsFinished();
    }

    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(PaperlessTermsResponseSuccessEvent event) {
        onTermsFinished();
    }

    @Subscribe
    public void updateAutoAcceptance(boolean autoAcceptanceState) {
        // view is null until setView is called, so setView must come first.
        view.setAutoAcceptance(autoAcceptanceState);
    }

    public void declineEnrollment() {
        // The no-thanks event posted here is the same type this class subscribes to, so a decline
        // reaches onTermsFinished when this presenter receives its own event.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_bank_accounts));
        bus.post(new PaperlessNoThanksEvent());
    }

    public void setPaperlessStatus(PaperlessStatus paperlessStatus) {
        this.paperlessStatus = paperlessStatus;
    }

    public void setView(PaperlessTermsView view) {
        this.view = view;
    }

    public interface PaperlessTermsView {
        void setAutoAcceptance(boolean auto);

        /**
         * PaperlessTermsViewBase matches these codes, 1000 for the request and 1001 for the
         * result, to pick out the terms screen's activity result.
         */
        int TERMS_AND_CONDITIONS_UPDATE_REQUEST = 1000;
        int RESULT_CODE = 1001;
    }
}
