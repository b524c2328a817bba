/*
 * Network request with the same start and end String dates as BillingUsageRequestEvent; the two
 * are separate types, so each reaches its own handlers.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RawIntervalUsageRequestEvent extends NetworkRequestEvent {
    private final String startDate;
    private final String endDate;
}
