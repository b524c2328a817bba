/*
 * Wraps one HemBillingUsage, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsage;

import lombok.Data;

@Data
public class BillingUsageResponseEvent {
    private final HemBillingUsage billingUsage;
}
