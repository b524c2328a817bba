/*
 * Serializable, so it can travel in a Bundle; Lombok gives it a one-argument constructor and a
 * getter.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import java.io.Serializable;

import lombok.Data;

/**
 * The address the outage ticket is for, as shown on the ticket screen.
 */
@Data
public class CreateTicketArguments implements Serializable {
    private final String maskedAddress;
}
