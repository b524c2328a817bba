/*
 * Serializable result with one flag; Lombok makes the constructor and, for the primitive boolean,
 * the getter isDeclined.
 */
package com.cyteria.cma.aepmobileapp.activity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Activity result of the automatic terms acceptance: whether the customer declined.
 */
@Getter
@AllArgsConstructor
public class AutoAcceptanceResult implements Serializable {
    private final boolean declined;
}
