/*
 * Supplies one NotificationItem whose type, icon, message and title never change, so whatever
 * reads a NotificationItem can show this modal with no special case.
 */
package notificationmodal;

import com.cyteria.cma.aepmobileapp.notifications.NotificationItem;
import com.cyteria.customerapp.im.R;

import app.notifications.config.NotificationType;

/**
 * Fixed content for the notification modal shown once on devices at or below KitKat. Every getter
 * returns a resource id, not literal text.
 */
public class DefaultNotificationModalConfig implements NotificationItem {

  @Override
  public NotificationType getModalType() {
    // All instances report this same type, so the modal is told apart by its type and not by its
    // content.
    return NotificationType.KITKAT_NOTIFICATION;
  }

  @Override
  public int getIconRes() {
    return R.drawable.oops;
  }

  @Override
  public int getMessage() {
    return R.string.kitkat_notification_modal_message;
  }

  @Override
  public int getTitle() {
    return R.string.kitkat_notification_modal_title;
  }

}
