/*
 * Yes/No confirmation for cancelling autopay. Choosing Yes posts a
 * UserRequestsPaymentPlanCancellationEvent on the bus set by toModal, and the cancellation itself
 * is left to whatever subscribes.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.autopay.UserRequestsPaymentPlanCancellationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class CancelAutopayDialog extends ModalDialogDefinition {
    @Override
    protected Command getPrimaryCommand() {
        return this::cancelPaymentPlan;
    }

    private void cancelPaymentPlan() {
        // The event is built with no arguments, so the dialog passes no account or plan details
        // along.
        bus.post(new UserRequestsPaymentPlanCancellationEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.cancel_autopay_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.cancel_autopay_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.no;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.yes;
    }
}
