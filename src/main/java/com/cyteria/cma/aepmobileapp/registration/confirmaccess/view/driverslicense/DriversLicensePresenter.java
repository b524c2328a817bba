/*
 * Creates its UsStateReader once, from the Context given at construction, and returns whatever
 * loadUsStates yields on each getStates call; the presenter keeps no list of its own.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

import java.util.List;

/**
 * Supplies the driver's licence view with the states it offers.
 */
public class DriversLicensePresenter {
    private final UsStateReader usStateReader;

    public DriversLicensePresenter(Context context) {
        this.usStateReader = new UsStateReader(context);
    }

    /**
     * Null when the bundled list cannot be read.
     */
    public List<UsState> getStates() {
        return usStateReader.loadUsStates();
    }
}
