/*
 * Tells the two kinds of notification modal apart; ScbNotificationModalConfig reports
 * SCB_NOTIFICATION.
 */
package app.notifications.config;

public enum NotificationType {
    SCB_NOTIFICATION,
    KITKAT_NOTIFICATION
}
