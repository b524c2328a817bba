package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class GetEnergyUsageEvent extends NetworkRequestEvent {
}
