/*
 * Wraps one GetEnergyUsageServiceResponse; Lombok generates its constructor, getter and
 * value-based equality.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.service.GetEnergyUsageServiceResponse;

import lombok.Data;

@Data
public class GetEnergyUsageResponseEvent {
    private final GetEnergyUsageServiceResponse energyUsageServiceResponse;
}
