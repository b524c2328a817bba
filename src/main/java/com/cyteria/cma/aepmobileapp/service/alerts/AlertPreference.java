/*
 * Records whether a user is enrolled for an alert by email and by phone. It also lists the alert
 * types, each with a string resource title.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.customerapp.im.R;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AlertPreference implements Serializable {

    /**
     * Lombok exposes these as isEmailEnrolled and isPhoneEnrolled and uses both in equals and
     * hashCode.
     */
    private boolean emailEnrolled;
    private boolean phoneEnrolled;

    public AlertPreference(boolean emailEnrolled, boolean phoneEnrolled) {
        this.emailEnrolled = emailEnrolled;
        this.phoneEnrolled = phoneEnrolled;
    }

    public enum AlertType implements Serializable {
        BILLINGPAYMENT(R.string.billing_alerts),
        OUTAGE(R.string.outage_alerts);

        @StringRes
        private int titleId;

        AlertType(@StringRes int titleId) {
            this.titleId = titleId;
        }

        @NonNull
        public static Set<String> getAllTitles() {
            Set<String> alertSet = new HashSet<>();
            for (AlertType alertType : values()) {
                alertSet.add(alertType.toString());
            }
            return alertSet;
        }

        public int getTitleId() {
            return titleId;
        }
    }
}
