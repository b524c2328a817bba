/*
 * Factory for Retrofit builders; each call returns a new, unconfigured builder.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import retrofit2.Retrofit;

/**
 * Supplies a fresh Retrofit builder, so each API gets its own configuration.
 */
public class RetrofitBuilderFactory {

    public Retrofit.Builder make() {
        return new Retrofit.Builder();
    }
}
