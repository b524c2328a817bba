/*
 * Error dialog with an oops title, the global error text and a dismiss label on the positive
 * button. Its primary command posts a FinishActivityForResultEvent on the inherited bus, carrying
 * an AutoAcceptanceResult built with true.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.activity.AutoAcceptanceResult;
import com.cyteria.cma.aepmobileapp.bus.FinishActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class FinishWithResultDialog extends ModalDialogDefinition {
    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.global_error_text;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::finishWithResult;
    }

    /**
     * A new result and a new event are built each time the command runs. The code 1001 and the
     * result always travel together in one event.
     */
    private void finishWithResult() {
        AutoAcceptanceResult result = new AutoAcceptanceResult(true);
        FinishActivityForResultEvent finishEvent =
                new FinishActivityForResultEvent(
                        1001,
                        result);

        bus.post(finishEvent);
    }
}
