/*
 * Error dialog for fingerprint registration whose primary command posts a
 * RegisterFingerprintCanceledEvent on the bus, and whose positive-button text is the cancel
 * string.
 */
package app.dialogs;

import alerts.BaseErrorDialog;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class RegisterFingerprintDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.register_fingerprint_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.register_fingerprint_dialog_title;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::postCanceled;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.cancel;
    }

    /**
     * Each call posts a new event that carries no data, so repeated calls post repeated events.
     */
    private void postCanceled() {
        bus.post(new RegisterFingerprintCanceledEvent());
    }
}
