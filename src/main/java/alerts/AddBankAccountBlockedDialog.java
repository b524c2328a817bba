/*
 * Error dialog with the add-bank-account blocked message and title, keeping the inherited dismiss
 * button and no-op primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AddBankAccountBlockedDialog extends BaseErrorDialog {

  @Override
  protected int getMessageId() {
    return R.string.add_bank_account_account_blocked_msg;
  }

  @Override
  protected int getTitleId() {
    return R.string.add_bank_account_account_blocked_title;
  }
}
