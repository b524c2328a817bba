/*
 * One-method contract; each implementation decides what counts as an active session.
 */
package com.cyteria.cma.aepmobileapp.security;

/**
 * Tells a screen whether the session it needs is there.
 */
public interface AuthenticationProvider {

    boolean isSessionActive();
}
