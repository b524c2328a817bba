/*
 * Placement a notification is rendered for; the disconnect view and adapter branch on it.
 */
package com.cyteria.cma.aepmobileapp.notifications;

public enum NotificationClassification {
    INBOX,
    POPUP,
    BANNER
};
