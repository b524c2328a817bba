package com.cyteria.cma.aepmobileapp.utils;

import androidx.multidex.MultiDexApplication;

/**
 * Used for external control of persistent binding between application and activity components.
 * An Application inheriting from this will operate onCreate only if isValveOpen is set to true.
 */
public abstract class GatedApplication extends MultiDexApplication {

    /**
     * Public and mutable, so it can be cleared from outside before onCreate runs.
     */
    public boolean isValveOpen = true;

    /**
     * Calls the superclass onCreate only while isValveOpen is true.
     */
    @Override
    public void onCreate() {
        // When false, the superclass onCreate is skipped entirely.
        if (isValveOpen) {
            super.onCreate();
        }
    }
}
