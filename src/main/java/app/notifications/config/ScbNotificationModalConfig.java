/*
 * Supplies fixed content for the SCB notification modal: its type, an icon drawable and the title
 * and message string resources.
 */
package app.notifications.config;

import com.cyteria.cma.aepmobileapp.notifications.NotificationItem;
import com.cyteria.customerapp.im.R;

public class ScbNotificationModalConfig implements NotificationItem {

  @Override
  public NotificationType getModalType() {
    return NotificationType.SCB_NOTIFICATION;
  }

  @Override
  public int getIconRes() {
    return R.drawable.change_circle_image;
  }

  @Override
  public int getMessage() {
    // Returns a string resource ID rather than text, so the caller has to resolve it through
    // Android resources.
    return R.string.scb_notification_modal_message;
  }

  @Override
  public int getTitle() {
    return R.string.scb_notification_modal_title;
  }

}
