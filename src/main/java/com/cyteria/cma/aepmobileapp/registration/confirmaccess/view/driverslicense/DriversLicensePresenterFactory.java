/*
 * Returns a new presenter on every create call, each with its own UsStateReader bound to the given
 * Context.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

/**
 * A hook for constructing the presenter, so the construction call can be swapped out.
 */
public class DriversLicensePresenterFactory {
    public DriversLicensePresenter create(Context context) {
        return new DriversLicensePresenter(context);
    }
}
