/*
 * Error dialog with the add-bank-account error message and title, replacing the oops title; the
 * primary command stays the inherited Command.NULL_COMMAND.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AddBankAccountErrorDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.add_bank_account_error_modal_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.add_bank_account_error_modal_title;
    }
}
