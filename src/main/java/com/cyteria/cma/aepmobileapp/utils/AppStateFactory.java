/*
 * Returns a new ServiceLocator entry on each call by delegating to ServiceLocator.newEntry.
 */
package com.cyteria.cma.aepmobileapp.utils;

import locator.ServiceLocator;

public class AppStateFactory {

    public ServiceLocator.ServiceLocatorEntry getAppState() {
        return ServiceLocator.newEntry();
    }
}
