/*
 * Immutable holder of one flag fixed at construction, layered on FindAccountActivityBase. The
 * add-account screen builds it from the profile's login setting.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;

public class AddElectricAccountState extends FindAccountActivityBase {

    private final boolean isOktaEnabled;

    public AddElectricAccountState(boolean isOktaEnabled) {
        this.isOktaEnabled = isOktaEnabled;
    }

    public boolean isOktaEnabled() {
        return isOktaEnabled;
    }
}
