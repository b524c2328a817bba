/*
 * Remembers, per user, that a notification was dismissed by storing a key in TokenPreferences and
 * later checking whether that key exists. Subclasses supply only the key suffix, which keeps one
 * kind of notification apart from another for the same user.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public abstract class BaseNotificationPreferences {
    protected UserProfile serviceContext;
    protected TokenPreferences preferences;
    protected MessageDigestWrapper messageDigestWrapper;

    public BaseNotificationPreferences(UserProfile serviceContext, TokenPreferences preferences){
        this.serviceContext = serviceContext;
        this.preferences = preferences;
        this.messageDigestWrapper = new MessageDigestWrapper();
    }

    @NonNull
    private String getPreferenceKey() {
        // The key is the digest of the HEM settings id followed by the suffix; with digest D and
        // suffix S, the key is DS. getHemSettings() must return non-null here.
        return messageDigestWrapper.digest(serviceContext.getHemSettings().getId()) + getKeySuffix();
    }

    public boolean isSavedAsDismissed() {
        return preferences.contains(getPreferenceKey());
    }

    public void saveAsDismissed() {
        // Only the key's presence is checked, so the suffix stored as the value is never read
        // back.
        preferences.setString(getPreferenceKey(), getKeySuffix());
    }

    public abstract String getKeySuffix();
}
