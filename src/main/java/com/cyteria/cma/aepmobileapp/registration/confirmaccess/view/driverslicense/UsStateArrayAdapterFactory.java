/*
 * Passes its arguments straight to a new adapter; resource goes only to the ArrayAdapter
 * superclass, and every create returns a fresh instance.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

import java.util.List;

/**
 * A hook for constructing the state adapter, so the construction call can be swapped out.
 */
public class UsStateArrayAdapterFactory {
    public UsStateArrayAdapter create(Context context, int resource, List<UsState> usStates) {
        return new UsStateArrayAdapter(context, resource, usStates);
    }
}
