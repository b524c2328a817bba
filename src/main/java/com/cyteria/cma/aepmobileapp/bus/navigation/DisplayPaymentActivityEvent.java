package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * Asks the billing details screen to show the payment activity.
 */
public class DisplayPaymentActivityEvent {
}
