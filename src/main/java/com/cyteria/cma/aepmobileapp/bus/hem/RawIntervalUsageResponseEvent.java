/*
 * Wraps one HemRawIntervalUsage, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage;

import lombok.Data;

@Data
public class RawIntervalUsageResponseEvent {
    private final HemRawIntervalUsage rawIntervalUsage;
}
