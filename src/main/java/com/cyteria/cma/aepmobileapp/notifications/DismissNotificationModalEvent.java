/*
 * Event naming the modal notification type to dismiss; Lombok @Data generates its getter, equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import lombok.Data;

import app.notifications.config.NotificationType;

@Data
public class DismissNotificationModalEvent {
    private final NotificationType notificationModalType;

    public DismissNotificationModalEvent(NotificationType notificationModalType) {
        this.notificationModalType = notificationModalType;
    }
}
