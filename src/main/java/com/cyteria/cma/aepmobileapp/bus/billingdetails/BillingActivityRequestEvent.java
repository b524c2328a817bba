package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class BillingActivityRequestEvent extends NetworkRequestEvent {
}
