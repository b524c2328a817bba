/*
 * Analytics event call_us_action that carries the username and which phone number was called.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("call_us_action")
public class CallUsAction implements AnalyticsEvent {
    @Name("username")
    private final String username;
    @Name("phone_number_type")
    private final PhoneNumberType phoneNumberType;

    public enum PhoneNumberType implements AnalyticsEventType {
        CUSTOMER_OPERATION_CENTER,
        BUSINESS_NEED;

        @NonNull
        @Override
        public String toString() {
            // Locale.ROOT lower-casing maps CUSTOMER_OPERATION_CENTER to customer_operation_center
            // and BUSINESS_NEED to business_need, independent of the device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
