package com.cyteria.cma.aepmobileapp.notifications;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import modal.NotificationModalType;

/**
 * A notification's modal type, title and message string resource ids, and drawable icon.
 */
public interface NotificationItem {
    NotificationModalType getModalType();
    @StringRes
    int getTitle();
    @StringRes int getMessage();
    @DrawableRes int getIconRes();
}
