/*
 * Activity that hands its flow behaviour to a single ManageElectricAccountsScreen, created with
 * the activity and returned on every getActivityDelegate call.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class ManageElectricAccountsActivityQtn extends FlowBaseActivity {
    private final ManageElectricAccountsScreen impl = new ManageElectricAccountsScreen();

    @Override
    public ManageElectricAccountsScreen getActivityDelegate() {
        return impl;
    }
}
