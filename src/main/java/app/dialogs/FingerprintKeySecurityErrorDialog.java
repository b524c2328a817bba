/*
 * Error dialog that supplies only the title and message string ids for a fingerprint key security
 * error; all other behavior is inherited from BaseErrorDialog.
 */
package app.dialogs;

import alerts.BaseErrorDialog;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FingerprintKeySecurityErrorDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.fingerprint_key_security_error_dialog_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.fingerprint_key_security_error_dialog_title;
    }
}
