/*
 * Keeps each part of a customer's name as its own string field, with Lombok-generated getters,
 * field-based equality and toString.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PrimaryCustName implements Serializable {

    private String prefix;
    private String first;
    private String middle;
    private String last;
    private String suffix;
}
