/*
 * Immutable pair of a contact value and its confirmed flag, with Lombok value equality, plus the
 * ContactChannel enum that maps between the alerts service's channel names and its constants in
 * both directions.
 */
package com.cyteria.cma.aepmobileapp.service.alerts;

import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A contact the account's alerts go to: the e-mail address or phone number and whether the
 * customer confirmed it.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class AlertContact {
    private final String value;
    private final boolean confirmed;

    /**
     * How an alert reaches the customer. toString gives the name the alerts service uses.
     */
    public enum ContactChannel {
        EMAIL("EMAIL"),
        PHONE("PHONE");

        private final String serviceString;

        ContactChannel(String serviceString) {
            this.serviceString = serviceString;
        }

        /** The channel the service names, ignoring case; null for an unknown name. */
        @Nullable
        public static ContactChannel fromServiceString(@Nullable String serviceString) {
            for (ContactChannel channel : values()) {
                // equalsIgnoreCase returns false for a null argument, so null input falls through
                // to the null result; e.g. email matches EMAIL.
                if (channel.serviceString.equalsIgnoreCase(serviceString)) {
                    return channel;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            // Returns the service name, so toString and fromServiceString round-trip each
            // constant.
            return serviceString;
        }
    }
}
