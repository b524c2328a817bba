/*
 * Chooses what the screen does after a logout.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

public enum LogoutNavigation {
	DO_NOTHING, CALL_US, GO_BACK
}
