/*
 * Adds nothing to SecurityCodeAwareEvent; its type alone decides which handlers receive it.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

public class BillingActivityRequestEvent extends SecurityCodeAwareEvent {
}
