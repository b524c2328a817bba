package com.cyteria.cma.aepmobileapp.registration.createuser;

/**
 * Announces on the bus that the create-user step of registration is on screen, as the other
 * registration screens announce their configuration.
 */
public class CreateUserState {
}
