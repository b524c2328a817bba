/*
 * Empty marker type; instances compare by identity, since nothing overrides equals.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill.oracle;

public class PaymentAuthorizationDeclinedErrorEvent {
}
