/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.cyteria.cma.aepmobileapp.bus.payment;

public class UpdatePaymentOracleErrorEvent {
}
