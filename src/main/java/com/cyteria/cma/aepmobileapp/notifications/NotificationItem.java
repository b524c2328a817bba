/*
 * Contract for a notification entry: its config-package modal type, plus string and drawable
 * resource ids for display.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.notifications.config.NotificationType;

public interface NotificationItem {
    NotificationType getModalType();
    @StringRes
    int getTitle();
    @StringRes int getMessage();
    @DrawableRes int getIconRes();
}
