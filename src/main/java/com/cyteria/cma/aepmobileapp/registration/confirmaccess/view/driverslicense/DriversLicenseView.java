/*
 * A CmaLinearLayout that builds its driver's-license confirm-access content in the constructor by
 * passing itself to a DriversLicenseViewImpl; the nested Factory wraps that constructor.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import remediation.StateSelection;

public class DriversLicenseView extends CmaLinearLayout {

    final DriversLicenseViewImpl impl = new DriversLicenseViewImpl();

    public DriversLicenseView(final Context context,
                              final StateSelection state) {
        // The null attribute set means this view is created in code rather than from XML.
        super(context, null);
        impl.bindView(context, state, this);
    }

    public static class Factory {
        public DriversLicenseView create(final Context context,
                                         final StateSelection state) {
            return new DriversLicenseView(context, state);
        }
    }
}
