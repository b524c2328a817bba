/*
 * Abstract dialog that confirms leaving the app for an external URL, with fixed title, message and
 * continue/cancel labels. The primary command posts VisitWeb and then a LeavingAppEvent built from
 * the subclass's getUrl.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * Shows a dialog to confirm if the user really wants to leave the app and
 * go to the 3rd party URL.
 */
@EqualsAndHashCode(callSuper = true)
public abstract class LeavingAppDialog extends ModalDialogDefinition {
    @Override
    protected Command getPrimaryCommand() {
        return () -> openLeavingAppUrl();
    }

    @Override
    protected int getTitleId() {
        return R.string.leaving_app_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.leaving_app_message;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.continue_button;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    /**
     * Read only when the primary command runs, not when the dialog is built, so a subclass may
     * compute the URL lazily.
     */
    protected abstract String getUrl();

    private void openLeavingAppUrl() {
        // VisitWeb is posted before the navigation event on the same bus.
        bus.post(new VisitWeb());
        bus.post(new LeavingAppEvent(getUrl()));
    }
}
