/*
 * Supplies new empty Bundle instances through an injectable constructor.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;

import javax.inject.Inject;

public class BundleFactory {

    @Inject
    public BundleFactory(){}

    public Bundle newBundle(){
        return new Bundle();
    }
}
