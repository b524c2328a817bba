package com.cyteria.cma.aepmobileapp.bus.settings;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePhoneRequestEvent extends NetworkRequestEvent {
    private final String oldPhone;
    private final String newPhone;
}
