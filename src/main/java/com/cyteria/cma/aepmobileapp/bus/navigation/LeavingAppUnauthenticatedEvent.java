/*
 * Holds the target address as a plain String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import lombok.Data;

/**
 * Asks the screen on display to open a web page outside the app without handing over the session.
 */
@Data
public class LeavingAppUnauthenticatedEvent {

	private final String url;
}
