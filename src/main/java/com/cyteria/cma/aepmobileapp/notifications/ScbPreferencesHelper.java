/*
 * Notice-specific preference helper that supplies its own key suffix to the shared notification
 * preference base class.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

/**
 * Remembers, per user, that the special-billing (SCB) notice was dismissed.
 */
public class ScbPreferencesHelper extends BaseNotificationPreferences {

    public static final String SCB_NOTICE_KEY = "SCB_NOTICE_KEY";

    public ScbPreferencesHelper(UserProfile serviceContext, TokenPreferences preferences) {
        super(serviceContext, preferences);
    }

    /**
     * Passes on the base class's dismissed state for this notice.
     */
    public boolean isScbNoticeShown() {
        return isSavedAsDismissed();
    }

    @Override
    public String getKeySuffix() {
        return SCB_NOTICE_KEY;
    }
}
