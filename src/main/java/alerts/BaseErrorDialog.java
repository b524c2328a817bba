/*
 * Shared base for the error dialogs: it fixes the dismiss label on the positive button, the oops
 * title and Command.NULL_COMMAND as the primary command. Subclasses in this package supply
 * getMessageId and may override getTitleId.
 */
package alerts;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;
import app.command.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class BaseErrorDialog extends ModalDialogDefinition {

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected Command getPrimaryCommand() {
        return Command.NULL_COMMAND;
    }
}
