package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentActivityRequestEvent extends NetworkRequestEvent {
    private final ValidationMode policy;
}
