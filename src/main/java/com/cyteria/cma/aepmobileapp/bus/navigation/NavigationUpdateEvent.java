/*
 * Reuses the analytics NavigationMessage enum, so adding a constant there also widens what this
 * event can carry.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;

import lombok.Data;

/**
 * Tells the drawer which section the user is moving to.
 */
@Data
public class NavigationUpdateEvent {

	private final ViewMultipleAccounts.NavigationMessage navigationMessage;
}
