/*
 * Configures an error dialog that offers to call the company, by giving OpcoCallUsDialog the
 * title, message and button-label resources. Its primary command posts a UserRequestsCallUsEvent
 * on the bus and then calls callUs(). CommentsPresenter shows it in a NotificationEvent when an
 * OutageCreateTicketEvent arrives.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.OpcoCallUsDialog;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
class CallUsErrorDialog extends OpcoCallUsDialog {
    @Override
    protected int getTitleId() {
        return R.string.well_this_is_embarrassing;
    }

    @Override
    protected int getMessageId() {
        return R.string.outage_create_ticket_error_dialog_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        // The lambda defers onCallUsClicked until the command runs, so nothing is posted when the
        // dialog is built.
        return () -> onCallUsClicked();
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.call_us;
    }

    private void onCallUsClicked() {
        bus.post(new UserRequestsCallUsEvent());
        callUs();
    }

}
