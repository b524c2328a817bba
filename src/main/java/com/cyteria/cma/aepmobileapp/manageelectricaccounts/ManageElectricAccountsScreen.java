/*
 * Activity delegate for the electric accounts screen that hosts ManageElectricAccountsFragment2.
 * Once bus registration is done, it decides which floating buttons show from the number of short
 * accounts.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.customerapp.im.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_MANAGE_ELECTRIC_ACCOUNTS)
public class ManageElectricAccountsScreen extends FlowActivityView<ManageElectricAccountsActivityQtn, DefaultFlowState> {

    private FloatingActionButton addElectricAccountFAB;
    private FabSpeedDial manageElectricAccountSpeedDial;

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ManageElectricAccountsFragment2.class;
    }

    @Override
    public void registerBus() {
        // Base registration runs first; the button lookups follow on the activity held in qtn.
        super.registerBus();
        addElectricAccountFAB = qtn.findViewById(R.id.add_accounts_FAB);
        manageElectricAccountSpeedDial = (FabSpeedDial) qtn.findViewById(R.id.manage_accounts_speed_dial);
        // Exactly one account shows the add FAB and removes the speed dial from layout; zero or
        // several accounts hide the add FAB and leave the speed dial's visibility as it is.
        if (serviceContext.getShortAccounts().size() == 1) {
            addElectricAccountFAB.show();
            manageElectricAccountSpeedDial.setVisibility(View.GONE);
        } else {
            addElectricAccountFAB.hide();
        }
    }
}
