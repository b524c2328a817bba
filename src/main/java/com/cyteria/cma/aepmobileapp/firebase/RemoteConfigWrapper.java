/*
 * Loads a maintenance window from Firebase Remote Config and builds user-facing text from it. The
 * constructor applies the bundled defaults and a fetch interval. Setting the defaults, each
 * successful fetch and each config update re-parse the window into two LocalDateTime fields. The
 * getters, the checks and the bottom sheet all read those shared fields. They stay null until a
 * parse succeeds, and only isWithinWindowDays and the label getters handle null themselves.
 */
package com.cyteria.cma.aepmobileapp.firebase;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.FirebaseRemoteConfigFailureEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.customerapp.im.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.greenrobot.eventbus.EventBus;

import drawerstate.DrawerState;

public class RemoteConfigWrapper {
    /**
     * Number of days before the window start at which showMaintenanceIfDue starts showing the
     * sheet.
     */
    public static final int FISERV_BOTTOMSHEET_PENDING_INTERVAL = 3;
    //Firebase Remote keys
    private static final String FISERV_MAINTENANCE_WINDOW = "fiserv_maintenance";
    public static final int FISERV_NOTIFICATION_PENDING_INTERVAL = 8;

    /**
     * Kept as fields so the first fetch and every update fetch share the same handlers.
     */
    private final OnSuccessListener<Boolean> onSuccessListener = result -> onFetchComplete(result);
    private final OnFailureListener failureListener = error -> onFetchFailure(error);
    private static final String TAG = "FirebaseRemoteConfigWrapper";
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final DateTimeFormatter formatter  = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    LocalDateTime maintenanceDateStart;
    LocalDateTime maintenanceDateEnd;

    public RemoteConfigWrapper(FirebaseRemoteConfig firebaseRemoteConfig, BuildConfigWrapper appSettings) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        // isPushEnabled is passed in as the production flag that picks the fetch interval.
        applyConfigSettings(appSettings.isPushEnabled());
    }

    private void applyConfigSettings(boolean production) {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnSuccessListener(v -> onDefaultsSet(v));

        FirebaseRemoteConfigSettings.Builder configSettingsBuilder =
                new FirebaseRemoteConfigSettings.Builder();
        // With push enabled, config is fetched at most every 1800 seconds; otherwise every 300
        // seconds.
        long fetchInterval = production ? 1800L  // 30 minutes
                : 300L; // 5 minutes

        FirebaseRemoteConfigSettings configSettings = configSettingsBuilder
                .setMinimumFetchIntervalInSeconds(fetchInterval)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    private void onDefaultsSet(Void v) {
        parseMaintenanceWindow();
    }

    private void onFetchComplete(Boolean v) {
        parseMaintenanceWindow();
    }

    private static void onFetchFailure(Exception e) {
        EventBus.getDefault().post(new FirebaseRemoteConfigFailureEvent());
    }

    // The remote value holds the start and end of the window, separated by a comma
    private void parseMaintenanceWindow() {
        // A parse of the form yyyy-MM-dd'T'HH:mm:ss is expected on each side of the comma.
        String maintenanceWindow = firebaseRemoteConfig.getString(FISERV_MAINTENANCE_WINDOW);
        // With no comma, the array has one element and dates[1] throws, which the catch below
        // handles.
        String[] dates = maintenanceWindow.split(",");
        try {
            LocalDateTime start = LocalDateTime.parse(dates[0], formatter);
            LocalDateTime end = LocalDateTime.parse(dates[1], formatter);
            // Both fields are assigned only after both dates parse, so a bad value keeps the
            // previous window instead of leaving half of one.
            maintenanceDateStart = start;
            maintenanceDateEnd = end;
        } catch (RuntimeException e) {
            Log.e(TAG, "parseMaintenanceWindow: ", e);
        }
    }

    public void subscribeToConfigChanges() {
        // Fetches once now, then again on each real-time update. Failures are reported through the
        // default EventBus, not the injected one.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener(onSuccessListener)
                .addOnFailureListener(failureListener);
        firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
                // Only the listener error is logged; the fields keep their current values.
                Log.e(TAG,"subscribeToConfigChanges - Failed to fetch firebase remote config",error.getCause());
            }

            @Override
            public void onUpdate(@NonNull ConfigUpdate configUpdate) {
                firebaseRemoteConfig.fetchAndActivate()
                        .addOnSuccessListener(onSuccessListener)
                        .addOnFailureListener(failureListener);
            }
        });
    }

    public String getMaintenanceEndLabel() {
        return maintenanceDateEnd != null ?
                DateTimeFormatter.ofPattern("E MMM d h:mm a").format(maintenanceDateEnd) : null;
    }

    public String getMaintenanceEndTime() {
        return maintenanceDateEnd != null ?
                DateTimeFormatter.ofPattern("h:mm a").format(maintenanceDateEnd) : null;
    }

    public Spannable getMaintenanceMessage(Context context) {
        String startLabel = getMaintenanceStartLabel();
        String endLabel = getMaintenanceEndLabel();
        // Reads both dates without a null check, so before any parse this throws;
        // showMaintenanceBottomSheet catches that.
        if(isMaintenanceActive()){
            return  new SpannableString(context.getResources().
                    getString(R.string.fiserv_maintenance_window_active, endLabel));
         }
        // If start and end fall on the same year and day of year, the end is shown as time only,
        // for example 'h:mm a' instead of the full day-and-time label.
        if (maintenanceDateStart.getYear() == maintenanceDateEnd.getYear()
                && maintenanceDateStart.getDayOfYear() == maintenanceDateEnd.getDayOfYear()) {
            endLabel = getMaintenanceEndTime();
        }
        return new SpannableString(context.getResources().
                getString(R.string.fiserv_maintenance_window, startLabel, endLabel));
    }

    public String getMaintenanceStartLabel() {
        return maintenanceDateStart != null ?
                DateTimeFormatter.ofPattern("E MMM d h:mm a").format(maintenanceDateStart) : null;
    }

    public void showMaintenanceIfDue(DrawerState drawerState, Context context) {
        try {
            LocalDateTime now = LocalDateTime.now();
            // With a start at noon on day D, the sheet becomes due after noon on D minus 3 and
            // stays due until the end. Marking the sheet as shown before showing it means it
            // appears at most once per drawer state. Null dates throw here and are logged.
            if (now.isAfter(maintenanceDateStart.minusDays(FISERV_BOTTOMSHEET_PENDING_INTERVAL))
                    && now.isBefore(maintenanceDateEnd)
                    && !drawerState.isMaintenanceSheetShown()) {
                drawerState.setMaintenanceSheetShown();
                showMaintenanceBottomSheet(context);
            }
        } catch (Exception e) {
            Log.e(TAG, "getMaintenanceWindowConfig: ", e);
        }
    }

    public String getConfigString(String remoteConfigKey) {
        return firebaseRemoteConfig.getString(remoteConfigKey);
    }

    public boolean isWithinWindowDays(int provisionalGraceDays) {
        // Unlike isMaintenanceActive, this returns false when either date is missing.
        if (maintenanceDateStart != null && maintenanceDateEnd != null) {
            LocalDateTime startOffset = maintenanceDateStart.minusDays(provisionalGraceDays);
            LocalDateTime now = LocalDateTime.now();
            // Both bounds are strict: exactly at the offset start or at the end, the result is
            // false.
            return now.isAfter(startOffset) && now.isBefore(maintenanceDateEnd);
        }
        return false;
    }

    public boolean isMaintenanceActive() {
        LocalDateTime now = LocalDateTime.now();
        // Strict bounds, so it is false at exactly the start. It throws if a date is still null.
        return now.isAfter(maintenanceDateStart) && now.isBefore(maintenanceDateEnd);
    }

    protected void showMaintenanceBottomSheet(Context context) {
        try {
            Spannable message = getMaintenanceMessage(context);
            // Html.toHtml turns the spannable into an HTML string for the bottom sheet event.
            DisplayStaticInfoBottomSheetEvent event = new DisplayStaticInfoBottomSheetEvent(Html.toHtml(message));
            EventBus.getDefault().post(event);
        } catch (Exception t){
            Log.e(TAG, "showMaintenanceBottomSheet: ", t);
        }
    }
}
