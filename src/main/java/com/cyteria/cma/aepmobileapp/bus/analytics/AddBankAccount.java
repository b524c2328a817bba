/*
 * Analytics event add_bank_account that carries one type parameter, named type through @Name.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.util.Locale;

import lombok.Data;

@Data
@Name("add_bank_account")
public class AddBankAccount implements AnalyticsEvent {
    @Name("type")
    private final Type type;

    public enum Type implements AnalyticsEventType {
        ADD_BANK_ACCOUNT_FREE_ACH;

        @NonNull
        @Override
        public String toString() {
            // Lower-cases with Locale.ROOT, so ADD_BANK_ACCOUNT_FREE_ACH becomes
            // add_bank_account_free_ach on any device locale.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
