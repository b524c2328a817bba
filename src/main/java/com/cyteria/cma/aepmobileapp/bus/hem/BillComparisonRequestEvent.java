/*
 * Adds nothing to NetworkRequestEvent; its type alone decides which handlers receive it.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class BillComparisonRequestEvent extends NetworkRequestEvent {
}
