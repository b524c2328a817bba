/*
 * Base for feedback dialogs with no positive button text and a primary command that does nothing,
 * leaving the title and message to subclasses.
 */
package app.feedback;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class FeedbackDialog extends ModalDialogDefinition {
    @Override
    protected int getDisplayStyle() {
        return 3500;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return null;
    }

    @Override
    protected Command getPrimaryCommand() {
        return Command.NULL_COMMAND;
    }
}
