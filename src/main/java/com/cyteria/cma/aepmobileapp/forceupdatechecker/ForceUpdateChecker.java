/*
 * Decides whether the installed app must or may be updated and reports the result as one
 * UpdateLevel to a listener. The current version comes from BuildConfigWrapper, and the required
 * and optional minimum versions come from remote config strings. The constructor injects both
 * wrappers through the app component reached from the context, so checkForUpdate can use them
 * straight after construction. Versions are compared one dot-separated numeric part at a time,
 * from left to right.
 */
package com.cyteria.cma.aepmobileapp.forceupdatechecker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

/**
 * Class to check if the app requires updating.
 */
public class ForceUpdateChecker {

    public static class ForceUpdateCheckerFactory {
        public ForceUpdateChecker create(@NonNull Context context,
                                         OnUpdateNeededListener onUpdateNeededListener) {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }
    }
    public static final String KEY_OPTIONAL_APP_VERSION = "optional_app_version";
    public static final String KEY_REQUIRED_APP_VERSION = "required_app_version";
    Context context;
    OnUpdateNeededListener onUpdateNeededListener;
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    public ForceUpdateChecker(@NonNull Context context,
                              OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
        // Injection has to happen here because checkForUpdate reads both injected fields, and
        // nothing else in this class sets them.
        UiUtils.appComponentOf(this.context).inject(this);
    }

    private UpdateLevel checkUpdateLevel(String currentVersion,
                                         @NonNull String requiredVersion,
                                         String optionalVersion) {

        // The required version is checked first, so REQUIRED wins when the app is older than both
        // versions. An empty string means that level is not configured and its check is skipped.
        if (!requiredVersion.equals("")
                && isOlderVersion(currentVersion, requiredVersion)) {
            return UpdateLevel.REQUIRED;
        }
        if (!optionalVersion.equals("")
                && isOlderVersion(currentVersion, optionalVersion)) {
            return UpdateLevel.OPTIONAL;
        }
        return UpdateLevel.NONE;
    }

    private boolean isOlderVersion(@NonNull String currentVersion,
                                   @NonNull String latestVersion) {
        // The dot is escaped because split takes a regex. Each part must parse as an int, so a
        // part such as "2-beta" makes Integer.parseInt throw NumberFormatException.
        String[] currentVersionParts = currentVersion.split("\\.");
        String[] latestVersionParts = latestVersion.split("\\.");

        for (int i = 0; i < Math.min(currentVersionParts.length, latestVersionParts.length); i++) {
            int currentPart = Integer.parseInt(currentVersionParts[i]);
            int latestPart = Integer.parseInt(latestVersionParts[i]);

            if (currentPart != latestPart) {
                // The first differing part decides the result, and parts are compared as numbers,
                // not as text: "1.4.2" against "1.10" compares 4 with 10 and returns true.
                return currentPart < latestPart;
            }
        }
        // When all shared parts are equal, the version with fewer parts counts as older: "1.2"
        // against "1.2.0" returns true, and equal strings return false.
        return currentVersionParts.length < latestVersionParts.length;
    }

    public void checkForUpdate() {
        String optionalVersion =
                firebaseRemoteConfigWrapper.getConfigString(KEY_OPTIONAL_APP_VERSION);
        String requiredVersion =
                firebaseRemoteConfigWrapper.getConfigString(KEY_REQUIRED_APP_VERSION);
        String currentVersion = buildConfigWrapper.getAppVersion();
        // With no listener, nothing is computed or reported.
        if (onUpdateNeededListener != null) {
            UpdateLevel updateLevel = checkUpdateLevel(currentVersion, requiredVersion,
                    optionalVersion);
            onUpdateNeededListener.onUpdateNeeded(updateLevel);
        }
    }

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(UpdateLevel level);
    }

    public enum UpdateLevel {
        REQUIRED,
        OPTIONAL,
        NONE
    }
}
