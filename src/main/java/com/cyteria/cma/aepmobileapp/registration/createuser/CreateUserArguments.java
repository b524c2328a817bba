/*
 * @Data generates the one-argument constructor, getter, equals, hashCode and toString; the final
 * field gets no setter.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import java.io.Serializable;

import lombok.Data;

/**
 * What the create-user screen is started with: the access key from the confirm-access step.
 */
@Data
public class CreateUserArguments implements Serializable {
    private final String findAccountUserType;
}
