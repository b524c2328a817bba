/*
 * Error payload extending ApiResponse2. Lombok generates getters for all three fields, a setter
 * only for statusCode, and equality that includes the superclass.
 */
package com.cyteria.cma.aepmobileapp.network;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ErrorResponse extends ApiResponse2 {
    @Setter
    private Integer statusCode;
    private String sessionToken;
    private String accountOID;
}
