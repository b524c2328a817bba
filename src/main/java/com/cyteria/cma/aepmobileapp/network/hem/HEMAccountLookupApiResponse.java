/*
 * Wraps the account lookup payload; equality and hash code also compare the ApiResponse2 fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HEMAccountLookupApiResponse extends ApiResponse2 {
    private HemApiAccount response;
}
