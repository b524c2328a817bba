/*
 * Empty marker type; instances compare by identity, since nothing overrides equals.
 */
package com.cyteria.cma.aepmobileapp.bus.loadingindicator;

public class HideLoadingIndicatorEvent {
}
