/*
 * Two constants only; code that takes a mode picks its behaviour by comparing against them.
 */
package com.cyteria.cma.aepmobileapp;

/**
 * How strictly a response is read: STRICT rejects incomplete records and reports the failure,
 * LENIENT keeps what it can and stays quiet.
 */
public enum ValidationMode {
    STRICT,
    LENIENT
}
