/*
 * Constant answer: isSessionActive returns true on every call, with no state to check.
 */
package com.cyteria.cma.aepmobileapp.security;

/**
 * For screens open to everyone (splash, login, help, registration, outages): they need no
 * signed-in session, so the check always passes.
 */
public class DefaultAuthenticationProvider implements AuthenticationProvider {

    @Override
    public boolean isSessionActive() {
        return true;
    }
}
