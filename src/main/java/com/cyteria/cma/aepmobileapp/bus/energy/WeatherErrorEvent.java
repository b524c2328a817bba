/*
 * Carries no data; only its class tells handlers what happened.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

public class WeatherErrorEvent {
}
