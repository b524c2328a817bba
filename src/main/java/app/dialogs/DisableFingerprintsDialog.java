/*
 * Error dialog that supplies only the title and message string ids for the disable-fingerprints
 * notice; everything else is inherited from BaseErrorDialog.
 */
package app.dialogs;

import alerts.BaseErrorDialog;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DisableFingerprintsDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.disable_fingerprints_dialog_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.disable_fingerprints_dialog_title;
    }
}
