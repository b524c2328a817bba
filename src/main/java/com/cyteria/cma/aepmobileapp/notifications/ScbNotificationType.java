/*
 * A notification preference type whose key suffix is the SCB constant; the storage logic lives in
 * BaseNotificationPreferences.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class ScbNotificationType extends BaseNotificationPreferences {
    /**
     * Returned by getKeySuffix, so changing it changes which stored preference the type maps to.
     */
    public static final String SCB_KEY_ID = "SCB_NOTIFICATION";

    public ScbNotificationType(UserProfile serviceContext, TokenPreferences tokenPreferences) {
        super(serviceContext, tokenPreferences);
    }

    @Override
    public String getKeySuffix() {
        return SCB_KEY_ID;
    }
}
