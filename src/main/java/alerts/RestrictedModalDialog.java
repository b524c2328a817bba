/*
 * Restricted modal with its own title and body strings; the dismiss button and no-op primary
 * command come from BaseErrorDialog.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class RestrictedModalDialog extends BaseErrorDialog {
  @Override
  protected int getMessageId() {
    return R.string.restricted_modal_body;
  }

  @Override
  protected int getTitleId() {
    return R.string.restricted_modal_title;
  }
}
