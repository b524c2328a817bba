/*
 * Activity that creates one AddElectricAccountImpl along with itself and hands that same instance
 * back from getActivityDelegate every time it is asked.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class AddElectricAccountActivityQtn extends FlowBaseActivity {
    final private AddElectricAccountImpl impl = new AddElectricAccountImpl();

    @Override
    public AddElectricAccountImpl getActivityDelegate() {
        return impl;
    }
}
