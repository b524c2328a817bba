/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

public class UserIDNotFoundErrorEvent {
}
