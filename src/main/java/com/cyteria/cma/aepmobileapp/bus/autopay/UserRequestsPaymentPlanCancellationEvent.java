/*
 * Empty marker type; instances compare by identity, since nothing overrides equals.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

public class UserRequestsPaymentPlanCancellationEvent {
}
