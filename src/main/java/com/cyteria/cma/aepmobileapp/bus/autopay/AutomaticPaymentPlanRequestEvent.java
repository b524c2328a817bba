/*
 * Adds nothing to SecurityCodeAwareEvent; its type alone decides which handlers receive it.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

public class AutomaticPaymentPlanRequestEvent extends SecurityCodeAwareEvent {
}
