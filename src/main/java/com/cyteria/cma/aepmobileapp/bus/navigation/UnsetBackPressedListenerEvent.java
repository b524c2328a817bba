package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * Asks the drawer to stop sending back presses to the screen that registered for them.
 */
public class UnsetBackPressedListenerEvent {
}
