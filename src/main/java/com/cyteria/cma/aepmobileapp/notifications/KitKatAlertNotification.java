package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

/**
 * A modal alert notification displayed one time for devices at or below Kitkat and never shown again.
 */
public class KitKatAlertNotification extends BaseNotificationPreferences  {
    /**
     * Returned as this alert's preference key suffix, so it must stay distinct from the suffixes
     * other subclasses return.
     */
    public static final String KIT_KAT_ALERT_NOTIFICATION_KEY = "KIT_KAT_ALERT_NOTIFICATION_KEY";

    public KitKatAlertNotification(UserProfile serviceContext, TokenPreferences preferences) {
        super(serviceContext, preferences);
    }

    @Override
    public String getKeySuffix() {
        return KIT_KAT_ALERT_NOTIFICATION_KEY;
    }
}
