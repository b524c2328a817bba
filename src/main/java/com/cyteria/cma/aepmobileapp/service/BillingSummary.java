/*
 * @Value makes both fields private final behind a two-argument constructor; getMinimumDue and
 * getTotalDue alias the generated getMinimum and getMaximum.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.Value;

/**
 * The least and the most that can be paid on an account now.
 */
@Value
public class BillingSummary {

    double minimum;
    double maximum;

    public double getMinimumDue() {
        return minimum;
    }

    public double getTotalDue() {
        return maximum;
    }
}
