/*
 * Carries one UsageErrorType, so subscribers can branch on the kind of error.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.UsageErrorType;

import lombok.Data;

@Data
public class HEMErrorEvent {
    private final UsageErrorType errorType;
}
