/*
 * Holds the same message and navigation pair as a separate type; @Data builds the constructor,
 * accessors and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.logout;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;

import lombok.Data;

@Data
public class NavigateToLoginEvent {

	private final LogoutMessaging messaging;
	private final LogoutNavigation navigation;
}
