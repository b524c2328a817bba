/*
 * Network request carrying one email address; equality also compares the inherited
 * NetworkRequestEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckEmailRegisteredRequestEvent extends NetworkRequestEvent {
    private final String email;
}
