/*
 * An empty class; an instance carries nothing beyond its type.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

public class SecurityCodeCancellationEvent {
}
