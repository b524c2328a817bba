/*
 * Network request carrying a user id, a password, an email and an access key as four Strings; the
 * generated constructor takes all four in the order they are declared.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateUserRequestEvent extends NetworkRequestEvent {
    private final String userID;
    private final String password;
    private final String emailAddress;
    private final String accessKey;
}
