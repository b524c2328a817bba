/*
 * Analytics event holding one account number; @Data gives it a constructor for that field and
 * value-based equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("switch_account")
public class SwitchAccount implements AnalyticsEvent {
    @Name("accountNumber")
    private final String accountNumber;
}
