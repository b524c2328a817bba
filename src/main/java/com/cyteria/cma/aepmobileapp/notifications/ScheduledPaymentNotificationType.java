/*
 * A notification preference type for scheduled payments whose key suffix is the constant below;
 * the rest of its behaviour is inherited.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class ScheduledPaymentNotificationType extends BaseNotificationPreferences {
    /**
     * Returned by getKeySuffix; altering it points the type at a different stored preference key.
     */
    public static final String SCHEDULED_PAYMENT_KEY_ID = "SCHEDULED_PAYMENT_NOTIFICATION";

    public ScheduledPaymentNotificationType(UserProfile serviceContext, TokenPreferences tokenPreferences){
        super(serviceContext, tokenPreferences);
    }

    @Override
    public String getKeySuffix() {
        return SCHEDULED_PAYMENT_KEY_ID;
    }
}
