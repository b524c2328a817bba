/*
 * Response envelope for raw HEM interval usage. Lombok generates the getter and an equals/hashCode
 * that also compares the parent's fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsage;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class HemRawIntervalUsageApiResponse extends ApiResponse2 {

    private HemRawIntervalUsage response;

    @Override
    public String toString() {
        // Hand-written so the printed form uses this label and includes only the payload.
        return "HEMRawIntervalUsageApiResponse(response=" + getResponse() + ")";
    }
}
