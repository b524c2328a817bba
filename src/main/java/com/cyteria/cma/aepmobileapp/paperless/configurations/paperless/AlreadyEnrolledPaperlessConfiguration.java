/*
 * Supplies the paperless screen text and buttons for a user who is already enrolled. It offers a
 * fixed title, an unenroll primary button and no secondary action. The boolean given to the
 * constructor picks the blurb. The same boolean is passed to the unenroll dialog that the primary
 * action posts as a notification on the bus.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paperless;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.PaperlessUnenrollDialog;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import paperlessterms.PaperlessTermsConfiguration;

@EqualsAndHashCode
public class AlreadyEnrolledPaperlessConfiguration implements PaperlessTermsConfiguration {
    /**
     * Returned as the secondary action, so this configuration hands out null instead of an action
     * object.
     */
    private static final PaperlessAction HIDE_NO_THANKS_BUTTON = null;

    private boolean isEnrolledInPaperless;

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException here.
     */
    public AlreadyEnrolledPaperlessConfiguration(Boolean enrolledInPaperless) {
        this.isEnrolledInPaperless = enrolledInPaperless;
    }

    @Override
    public PaperlessStatus getPaperlessStatus() {
        // No paperless status is reported, so callers get null.
        return null;
    }

    @Override
    public int getTitleRes() {
        return R.string.paperless_billing;
    }

    @Override
    public int getBlurbRes() {
        // true selects the in-house already-enrolled blurb and false the general one.
        return isEnrolledInPaperless ? R.string.inhouse_paperless_already_enrolled_blurb
            : R.string.paperless_already_enrolled_blurb;
    }

    @Override
    public int getPrimaryActionRes() {
        return R.string.unenroll;
    }

    @Override
    public PaperlessAction createPrimaryAction(EventBus bus) {
        return new UnenrollAction(bus);
    }

    @Override
    public PaperlessAction createSecondaryAction(EventBus bus) {
        return HIDE_NO_THANKS_BUTTON;
    }

    /**
     * Non-static so that invoke can read the outer isEnrolledInPaperless. Each createPrimaryAction
     * call builds a new instance bound to the given bus.
     */
    private class UnenrollAction extends BasePresenter implements PaperlessAction {
        UnenrollAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            bus.post(new NotificationEvent(new PaperlessUnenrollDialog(isEnrolledInPaperless)));
        }
    }
}
