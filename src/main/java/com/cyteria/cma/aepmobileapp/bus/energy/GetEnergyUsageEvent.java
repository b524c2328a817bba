/*
 * Adds nothing to SecurityCodeAwareEvent; its type alone decides which handlers receive it.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

public class GetEnergyUsageEvent extends SecurityCodeAwareEvent {
}
