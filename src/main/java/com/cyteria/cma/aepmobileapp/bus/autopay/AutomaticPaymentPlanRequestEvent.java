package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class AutomaticPaymentPlanRequestEvent extends NetworkRequestEvent {
}
