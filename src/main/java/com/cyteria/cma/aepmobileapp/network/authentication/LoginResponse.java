/*
 * Carries what login returns: a token, the default account, an email and a short account list.
 * Lombok adds the getters, and equality includes ApiResponse2's fields.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.account.ShortAccount;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class LoginResponse extends ApiResponse2 {
    private Token token;
    private String defaultAccount;
    private String email;
    private List<ShortAccount> accounts;
}
