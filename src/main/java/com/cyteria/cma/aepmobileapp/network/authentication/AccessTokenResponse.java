/*
 * Holds the token a token refresh returns; equality also compares whatever ApiResponse2 checks.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class AccessTokenResponse extends ApiResponse2 {
    private Token token;
}
