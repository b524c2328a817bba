/*
 * Fills in a ModalDialogDefinition with four resource ids and one command for the Delete button.
 * No command is given for Cancel.
 */
package prompts;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.paybill.ConfigureCancelPaymentRequestEvent;
import com.cyteria.customerapp.im.R;

import app.command.Command;
import lombok.EqualsAndHashCode;

/**
 * Asks before a scheduled payment is deleted. Delete asks the edit payment presenter to cancel
 * the payment; Cancel only closes the prompt.
 */
@EqualsAndHashCode(callSuper = true)
public class DeletePaymentPrompt extends ModalDialogDefinition {

    @Override
    protected Command getPrimaryCommand() {
        // Builds a new event with no data on each click and posts it on the bus the base class
        // holds.
        return () -> bus.post(new ConfigureCancelPaymentRequestEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.are_you_sure_alert_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.are_you_sure_alert_body;
    }

    /**
     * The return type allows null, but this prompt always names a Cancel button.
     */
    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.delete;
    }
}
