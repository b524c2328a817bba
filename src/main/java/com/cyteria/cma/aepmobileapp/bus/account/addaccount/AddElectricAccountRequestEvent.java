package com.cyteria.cma.aepmobileapp.bus.account.addaccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddElectricAccountRequestEvent extends NetworkRequestEvent {
    private final String accessKey;
}
