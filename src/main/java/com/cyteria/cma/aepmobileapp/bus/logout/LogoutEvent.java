/*
 * Pairs a logout message with a navigation choice; @Data generates the constructor, getters and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus.logout;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import lombok.Data;

@Data
public class LogoutEvent {

	private final LogoutMessaging messaging;
	private final LogoutNavigation navigation;
}
