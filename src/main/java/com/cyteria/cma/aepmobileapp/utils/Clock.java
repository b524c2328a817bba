/*
 * Exposes the system wall-clock time in milliseconds through an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

public class Clock {
    @SuppressWarnings("unused")
    public long getCurrentTimeMillis(){
        return System.currentTimeMillis();
    }
}
