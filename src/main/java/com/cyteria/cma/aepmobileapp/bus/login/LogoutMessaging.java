/*
 * Chooses which message, if any, accompanies a logout.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

public enum LogoutMessaging {
	NO_MESSAGE, PREPAY_NOT_SUPPORTED_MESSAGE
}
