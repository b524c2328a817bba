/*
 * Immutable kwh, cost and read-date record; Lombok supplies the getters and the builder.
 */
package com.cyteria.cma.aepmobileapp.energy;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CalculatedEnergyUsage {
    private final String kwh;
    private final Double cost;
    private final String readDate;
}
