/*
 * Flow state shared across the registration steps; it adds the submitted email to the find-account
 * state.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's generated equals and hashCode include the parent's fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RegistrationFlowState extends FindAccountActivityBase {
    private String emailAddress;
}
