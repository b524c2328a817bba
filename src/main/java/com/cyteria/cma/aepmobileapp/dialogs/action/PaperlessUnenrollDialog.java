/*
 * Warning dialog for leaving paperless billing. A flag given at construction picks the message and
 * is recorded in analytics, and Unenroll posts three events in turn.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaperlessUnenrollDialog extends ModalDialogDefinition {
    /**
     * Final and set once, so the message id and the analytics value stay consistent for the
     * dialog's life.
     */
    private final boolean isEnrolledInPaperless;

    public PaperlessUnenrollDialog(boolean isEnrolledInPaperless) {
        this.isEnrolledInPaperless = isEnrolledInPaperless;
    }

    @Override
    protected Command getPrimaryCommand() {
        return new Command() {
            @Override
            public void invoke() {
                // Events go out in this order: the loading indicator, then the unenrollment
                // request, then the analytics event with type UNENROLL, the "manage_paperless"
                // label and the flag.
                bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_settings));
                bus.post(new PaperlessUnEnrollmentRequestEvent());
                postAnalyticsEvent(new Paperless(Paperless.Type.UNENROLL, "manage_paperless", isEnrolledInPaperless));
            }
        };
    }

    @Override
    protected int getTitleId() {
        return R.string.warning;
    }

    @Override
    protected int getMessageId() {
        // For example, true selects unenroll_from_inhouse_paperless_blurb and false selects
        // unenroll_from_paperless_dialog_blurb.
        return (isEnrolledInPaperless) ?
                R.string.unenroll_from_inhouse_paperless_blurb : R.string.unenroll_from_paperless_dialog_blurb;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.unenroll;
    }

}
