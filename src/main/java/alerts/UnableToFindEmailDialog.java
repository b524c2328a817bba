/*
 * Error dialog with the unable-to-find-email message under the inherited oops title, dismiss
 * button and no-op command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UnableToFindEmailDialog extends BaseErrorDialog{
  @Override
  protected int getMessageId() {
    return R.string.unable_to_find_email_message;
  }
}
