/*
 * Error dialog for energy usage with two actions. The primary Retry command shows a loading
 * indicator and re-requests usage, and the neutral command navigates to the My Account drawer
 * item.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class EnergyUsageAlertDialog extends ModalDialogDefinition {

    @Override
    protected Command getNeutralCommand() {
        // This overrides the base NULL_COMMAND, so this dialog passes a real neutral action into
        // DialogParameters.
        return this::navigateToMyAccount;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::fetchEnergyUsage;
    }

    private void navigateToMyAccount() {
        // Uses the same drawer id as DrawerMenuItem.ACCOUNT.
        bus.post(new MenuItemNavigationEvent(R.id.drawer_my_account_item));
    }


    private void fetchEnergyUsage() {
        // The indicator event is posted before the request event, so subscribers receive the
        // loading request before the fetch request.
        bus.post(new ShowLoadingIndicatorEvent(R.string.getting_your_energy_usage));
        bus.post(new GetEnergyUsageEvent());
    }



    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.energy_usage_alert_text;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.retry;
    }

}
