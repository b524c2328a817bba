package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * Asks the activity on screen to finish.
 */
public class FinishActivityEvent {
}
