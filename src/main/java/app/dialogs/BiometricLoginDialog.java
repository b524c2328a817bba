/*
 * Modal dialog definition for biometric login that supplies its title, message and positive-button
 * text ids. Its primary command only posts a UsePasswordEvent through postAnalyticsEvent and does
 * not itself open another dialog.
 */
package app.dialogs;

import app.command.Command;

import login.UsePasswordEvent;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

/**
 * Lombok equality compares only superclass state, because this class adds no fields.
 */
@EqualsAndHashCode(callSuper = true)
public class BiometricLoginDialog extends ModalDialogDefinition {

    @Override
    protected int getMessageId() {
        return R.string.biometric_login_dialog_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.biometric_login_dialog_title;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::openPasswordDialog;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.use_password;
    }

    private void openPasswordDialog() {
        postAnalyticsEvent(new UsePasswordEvent());
    }
}
