/*
 * Has a single abstract method, so a lambda can implement it.
 */
package com.cyteria.cma.aepmobileapp.utils;

/**
 * Rewrites typed text into its formatted form.
 */
public interface TextFormatter {

    String format(String text);
}
