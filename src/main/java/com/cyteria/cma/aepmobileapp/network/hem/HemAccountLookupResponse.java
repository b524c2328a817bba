/*
 * Wraps one account. With the final field, @Data generates a constructor and getter but no setter.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import lombok.Data;

@Data
public class HemAccountLookupResponse {
    private final HemApiAccount account;
}
