/*
 * Carries the stepper's step count as an int fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

import lombok.Data;

@Data
public class InitializeStepperEvent {
    private final int steps;
}
