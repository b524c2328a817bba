/*
 * Result code plus serializable parameter block; Lombok generates the constructor, getters and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinishActivityForResultEvent {
    private final int resultCode;
    private final Serializable parameterBlock;
}
