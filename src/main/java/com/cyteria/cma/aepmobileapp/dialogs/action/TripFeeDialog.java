/*
 * Asks the user to accept trip fees. Accept posts a UserAcceptsTripFeesEvent, and the phone values
 * given to the constructor fill the message's format placeholders.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.reportoutage.UserAcceptsTripFeesEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class TripFeeDialog extends ModalDialogDefinition {

    public TripFeeDialog(String... opcoPhone) {
        // The varargs array replaces the base default, and with no arguments it is an empty array.
        // toModal formats trip_fee_dialog_message with it, so for example one phone string fills
        // the first placeholder.
        this.messageArgs = opcoPhone;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::acceptTripFees;
    }

    private void acceptTripFees() {
        bus.post(new UserAcceptsTripFeesEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.trip_fee_dialog_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.trip_fee_dialog_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.accept;
    }
}
