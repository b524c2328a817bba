/*
 * Warns of a pending disconnect and, on Continue, posts a DisplayPaymentDatePickerEvent on the bus
 * set by toModal.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.paybill.DisplayPaymentDatePickerEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

public class PendingDisconnectDialog extends ModalDialogDefinition {

    @Override
    protected Command getPrimaryCommand() {
        return this::displayPaymentDatePicker;
    }

    private void displayPaymentDatePicker() {
        bus.post(new DisplayPaymentDatePickerEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.pending_disconnect;
    }

    @Override
    protected int getMessageId() {
        return R.string.pending_disconnect_payment_date_change;
    }

    /**
     * Widened to public, so code outside the package can read the dismiss text id.
     */
    @Override
    public Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.continue_button;
    }

}
