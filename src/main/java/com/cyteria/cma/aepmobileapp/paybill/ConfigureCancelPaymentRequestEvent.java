/*
 * Carries no data; only its type distinguishes it.
 */
package com.cyteria.cma.aepmobileapp.paybill;

public class ConfigureCancelPaymentRequestEvent {
}
