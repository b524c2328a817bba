/*
 * Field-less event type; its class alone is the whole message.
 */
package com.cyteria.cma.aepmobileapp.bus.rememberme;

public class UserDetailsFailureErrorEvent {
}
