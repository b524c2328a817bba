package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * Asks the flow on screen to go back to its first screen.
 */
public class NavigateToRootEvent {
}
