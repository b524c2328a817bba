/*
 * Each constant holds one fixed code string that getCode returns, for example "LOGIN-1002" for
 * TEMPORARILY_LOCKED_CODE.
 */
package com.cyteria.cma.aepmobileapp.login;

/**
 * Error codes the login service answers with.
 */
public enum LoginErrorCode {
    INVALID_CREDENTIALS_CODE("LOGIN-1001"),
    TEMPORARILY_LOCKED_CODE("LOGIN-1002"),
    PERMANENTLY_LOCKED_CODE("LOGIN-1003");

    private final String code;

    LoginErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
