/*
 * Keeps one lazily created instance whose state lasts for the whole process: a static
 * initialization flag, a mutable map of survey parameters, and intercept and listener flags. init
 * with an Application, tenant and bus must run first for showSurvey to post anything, because the
 * bus is only set there. All parameter setters write into the same map, so a later value for a
 * name replaces the earlier one and nothing is ever removed.
 */
package com.cyteria.cma.aepmobileapp.feedback;

import android.app.Application;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertPreference;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one feedback-survey session: the tenant it was set up for, whether automatic
 * survey intercepts may show on the current screen, and the custom parameters that go with a
 * survey (account, opco, alert settings, payment completion).
 */
public class FeedbackManager {

    /** True once init has been given a tenant; screens offer feedback only then. */
    public static boolean sdkDidInitialize = false;

    private static FeedbackManager instance;

    /**
     * A shared, unsynchronized HashMap. getCustomParameters hands it out directly, so callers see
     * and can change the live map.
     */
    private final Map<String, Object> customParameters = new HashMap<>();
    private Application application;
    private String tenant;
    private EventBus bus;
    private boolean interceptEnabled;
    private boolean interceptListenerEnabled;
    private boolean formListenerAttached;
    private String lastSurveyId;

    /**
     * synchronized so that two first calls cannot each create an instance.
     */
    public static synchronized FeedbackManager getInstance() {
        if (instance == null) {
            instance = new FeedbackManager();
        }
        return instance;
    }

    public void init(Application application, String tenant, EventBus bus) {
        this.application = application;
        this.tenant = tenant;
        this.bus = bus;
        // Recomputed on every call, so a later init with a null or empty tenant turns the flag
        // back to false.
        sdkDidInitialize = tenant != null && !tenant.isEmpty();
    }

    /** Adds the signed-in account and its utility to the survey parameters. */
    public void init(UserProfile userProfile, Opco opco) {
        // A missing profile or account leaves any earlier ACCOUNT_NUMBER in place instead of
        // clearing it.
        if (userProfile != null && userProfile.getAccount() != null) {
            setCustomParameter("ACCOUNT_NUMBER", userProfile.getAccount().getAccountNumber());
        }
        if (opco != null) {
            setCustomParameter("OPCO", opco.getRegionalUtility());
        }
    }

    public void enableInterceptListener() {
        interceptListenerEnabled = true;
    }

    public void attachFormListener() {
        formListenerAttached = true;
    }

    public void enableIntercept() {
        interceptEnabled = true;
    }

    public void disableIntercept() {
        interceptEnabled = false;
    }

    public void onUserLoggedIn() {
        setCustomParameter("LOGGED_IN", Boolean.TRUE);
    }

    public void setCustomParameter(String name, Object value) {
        customParameters.put(name, value);
    }

    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(Map<String, Object> parameters) {
        // Copying the map into itself would change nothing, so that case is skipped. A null map
        // would make putAll throw.
        if (parameters != customParameters) {
            customParameters.putAll(parameters);
        }
    }

    /** Records each alert type's enrollment and each contact channel's confirmation. */
    public void setAlertParameters(Map<AlertPreference.AlertType, AlertPreference> alerts,
                                   Map<AlertContact.ContactChannel, AlertContact> contacts) {
        if (alerts != null) {
            for (Map.Entry<AlertPreference.AlertType, AlertPreference> alert : alerts.entrySet()) {
                // Each alert type gives two keys from its enum name; for example, a type T yields
                // T_EMAIL and T_PHONE. Every entry's value must be non-null.
                setCustomParameter(alert.getKey().name() + "_EMAIL", alert.getValue().isEmailEnrolled());
                setCustomParameter(alert.getKey().name() + "_PHONE", alert.getValue().isPhoneEnrolled());
            }
        }
        if (contacts != null) {
            for (Map.Entry<AlertContact.ContactChannel, AlertContact> contact : contacts.entrySet()) {
                // One key per channel, named in the form T_CONFIRMED.
                setCustomParameter(contact.getKey().name() + "_CONFIRMED", contact.getValue().isConfirmed());
            }
        }
    }

    /**
     * Requests the survey form. The caller shows a loading indicator first; it is taken down
     * once the request has been handed on.
     */
    public void showSurvey(String surveyId) {
        // Stored even when no bus is set.
        lastSurveyId = surveyId;
        // The bus is null until the first init call, and until then the caller's loading indicator
        // stays up.
        if (bus != null) {
            bus.post(new HideLoadingIndicatorEvent());
        }
    }
}
