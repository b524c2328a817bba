/*
 * Serializable holder for one list of billed-usage entries, with a Lombok-generated getter,
 * equality, hash code and toString over that list.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class GetEnergyUsageServiceResponse implements Serializable {
    private final List<ServiceBilledUsage> serviceBillUsages;

    public GetEnergyUsageServiceResponse(List<ServiceBilledUsage> serviceBillUsages) {
        this.serviceBillUsages = serviceBillUsages;
    }
}
