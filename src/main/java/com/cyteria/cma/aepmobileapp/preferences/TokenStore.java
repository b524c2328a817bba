package com.cyteria.cma.aepmobileapp.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

/**
 * Stores notification's timestamp data.
 */
public class TokenStore {

    @Inject
    TokenPreferences preferences;
    /**
     * Not injected. Kept as a field so the clock can be swapped out.
     */
    TimeSource currentTimeWrapper = new TimeSource();
    @Inject
    MessageDigestWrapper messageDigestWrapper;

    public TokenStore(Context context) {
        UiUtils.appComponentOf(context).inject(this);
    }

    /**
     * removes specified entry from the store
     * @param account AccountNumber whose entry is removed
     */
    public void removeEntry(@NonNull AccountNumber account, NotificationType notificationType) {
        String key = buildKey(account.getAccountNumberValue(), notificationType);
        preferences.remove(key);
    }

    /**
     * Gets timestamp data in milliseconds for a given account
     * @param account AccountNumber
     * @return Long timestamp, -1 if none is stored
     */
    public Long getTimestamp(@NonNull AccountNumber account, NotificationType notificationType) {
        String key = buildKey(account.getAccountNumberValue(), notificationType);
        // The -1 comes from TokenPreferences.getLong's default when the key is absent.
        return preferences.getLong(key);
    }

    /**
     * Records timestamp data in milliseconds
     * @param account AccountNumber to record timestamp data for
     */
    public void recordTimestamp(@NonNull AccountNumber account, NotificationType notificationType) {
        // This is wall-clock time, so changing the device clock shifts what later reads compare
        // against.
        long timestamp = currentTimeWrapper.now();
        String key = buildKey(account.getAccountNumberValue(), notificationType);
        preferences.setLong(key, timestamp);
    }

    /**
     * The key is the hashed account number followed by the enum name. Each account gets one entry
     * per notification type, and the raw number is never used as a key.
     */
    @NonNull
    private String buildKey(String postfix, @NonNull NotificationType notificationType) {
        String key = messageDigestWrapper.hash(postfix);
        return key + notificationType.name();
    }

    static class TimeSource {
        long now() {
            return System.currentTimeMillis();
        }
    }
}
