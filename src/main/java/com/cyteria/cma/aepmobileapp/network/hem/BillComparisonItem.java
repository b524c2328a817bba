/*
 * Serializable line of a bill comparison, with Lombok getters, equality and toString.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One reason a bill changed against the one compared with (NUM_DAYS, WEATHER, OTHER) and the
 * amount it accounts for.
 */
@Getter
@EqualsAndHashCode
@ToString
public class BillComparisonItem implements Serializable {
    private String type;
    /**
     * Boxed, so it is null when the answer omits it.
     */
    private Double amount;
}
