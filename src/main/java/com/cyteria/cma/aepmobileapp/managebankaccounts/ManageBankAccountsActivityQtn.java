/*
 * Host activity that hands its work to the ManageBankAccountsActivityImpl returned by
 * getActivityDelegate. State is loaded in onPostCreate, after the base class has run, and saved
 * after the base class writes its own instance state.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class ManageBankAccountsActivityQtn extends FlowBaseActivity {

    private ManageBankAccountsActivityImpl impl = new ManageBankAccountsActivityImpl();

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        impl.loadState(savedInstanceState, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        impl.saveState(outState);
    }

    @Override
    public ManageBankAccountsActivityImpl getActivityDelegate() {
        return impl;
    }
}
