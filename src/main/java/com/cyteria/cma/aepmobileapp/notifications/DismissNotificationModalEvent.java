package com.cyteria.cma.aepmobileapp.notifications;

import lombok.Data;

import modal.NotificationModalType;

@Data
public class DismissNotificationModalEvent {
    private final NotificationModalType notificationModalType;

    public DismissNotificationModalEvent(NotificationModalType notificationModalType) {
        this.notificationModalType = notificationModalType;
    }
}
