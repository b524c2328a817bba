/*
 * Wraps retrofit.create for API interfaces.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import retrofit2.Retrofit;

/**
 * Creates the implementation of an API interface from the Retrofit instance built for it.
 */
public class ApiFactory {

    /**
     * The same Retrofit instance gives a new implementation on every call.
     */
    public <T> T make(Class<T> apiClass, Retrofit retrofit) {
        return retrofit.create(apiClass);
    }
}
