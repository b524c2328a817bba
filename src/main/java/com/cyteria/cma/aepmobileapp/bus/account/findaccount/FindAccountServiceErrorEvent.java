/*
 * Empty event type: the class alone is the message, with no data.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public class FindAccountServiceErrorEvent {
}
