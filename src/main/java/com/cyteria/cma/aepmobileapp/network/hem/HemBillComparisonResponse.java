/*
 * Response wrapper whose response field carries the bill comparison payload, which the converter
 * reads through the Lombok getter. Equality also includes the ApiResponse2 fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/** Binds the bill comparison api response */
@Getter
@EqualsAndHashCode(callSuper = true)
public class HemBillComparisonResponse extends ApiResponse2 {

    private HemBillComparison response;

    @Override
    public String toString() {
        return "HEMBillComparisonApiResponse(response=" + getResponse() + ")";
    }
}
