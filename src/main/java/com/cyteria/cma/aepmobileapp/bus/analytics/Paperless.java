/*
 * User event for paperless billing actions. The constructor hands a Type and a label to UserEvent
 * and stores one extra flag string built by UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("paperless")
public class Paperless extends UserEvent {
    @Name("isEnrolledInPaperless")
    private final String isEnrolledInPaperless;

    public Paperless(Paperless.Type action, String label, boolean isPrepay) {
        super(action, label);
        // The boolean comes in as isPrepay but is stored under isEnrolledInPaperless.
        this.isEnrolledInPaperless = UiUtils.yesNo(isPrepay);
    }

    public enum Type implements AnalyticsEventType {
        UNENROLL,
        ENROLL_NEW,
        SHORT_ACCEPT,
        EXPIRED
        ;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT keeps the result independent of the device locale, so ENROLL_NEW always
            // becomes enroll_new.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
