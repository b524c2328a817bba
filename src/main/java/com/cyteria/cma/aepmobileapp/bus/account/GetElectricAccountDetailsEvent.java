package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetElectricAccountDetailsEvent extends NetworkRequestEvent {
    private final String accountNumber;
}
