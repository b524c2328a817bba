/*
 * Immutable HEM account identifiers; Lombok generates getters, equals, hashCode, toString and a
 * builder whose methods carry a set prefix, e.g. builder().setOpco(...).
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder(builderMethodName = "builder", setterPrefix = "set")
public class HEMAccount {

    private final String opco;
    private final String utilityCustomerId;
    private final ArrayList<Long> utilityAccountIds;

}
