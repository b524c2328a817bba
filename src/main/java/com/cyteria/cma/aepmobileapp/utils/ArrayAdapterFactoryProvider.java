/*
 * Returns a new ArrayAdapterFactory on every call, so the factory can be substituted.
 */
package com.cyteria.cma.aepmobileapp.utils;

public class ArrayAdapterFactoryProvider {
    public ArrayAdapterFactory createArrayAdapterFactory() {
        return new ArrayAdapterFactory();
    }
}
