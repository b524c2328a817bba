/*
 * Each call returns a new ContextCompatWrapper; nothing is cached.
 */
package com.cyteria.cma.aepmobileapp.utils;

/**
 * Creates the resolver styled text uses for its colours.
 */
public class ColorResolverFactory {

    public ContextCompatWrapper createContextCompatWrapper() {
        return new ContextCompatWrapper();
    }
}
