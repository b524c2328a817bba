/*
 * Marker event that adds no fields or methods to SecurityCodeAwareEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

public class AddBankAccountBillingAccountBlockedErrorEvent extends SecurityCodeAwareEvent {
}
