/*
 * Error dialog with the preferences-update-failed message under the inherited oops title, dismiss
 * button and no-op command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PreferencesUpdateFailedDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.alert_preferences_update_failed_msg;
    }
}
