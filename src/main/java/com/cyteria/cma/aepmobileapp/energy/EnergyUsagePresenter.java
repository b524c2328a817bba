/*
 * Connects the energy usage screen to the event bus. requestEnergyUsage posts a loading indicator
 * and a fetch event. A GetEnergyUsageResponseEvent subscriber wraps the returned billed usages in
 * an EnergyUsageList for the attached view, and an error event posts a notification carrying an
 * alert dialog.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.energy.EnergyUsageErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.EnergyUsageAlertDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnergyUsagePresenter extends BasePresenter {
    private EnergyUsageView view;

    public EnergyUsagePresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Posts the energy-usage navigation message; the fragment sends it on each resume.
     */
    public void navigateToEnergyUsage() {
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.ENERGY_USAGE));
    }

    public void requestEnergyUsage() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.getting_your_energy_usage));
        bus.post(new GetEnergyUsageEvent());
    }

    public void attachView(EnergyUsageView view) {
        this.view = view;
    }

    @Subscribe
    public void onEnergyUsageErrorEvent(EnergyUsageErrorEvent event) {
        bus.post(new NotificationEvent(new EnergyUsageAlertDialog()));
    }

    @Subscribe
    public void onGetEnergyUsageResponseEvent(@NonNull GetEnergyUsageResponseEvent event) {
        EnergyUsageList energyUsageList = new EnergyUsageList(event.getEnergyUsageServiceResponse().getServiceBillUsages());
        // attachView must have run before a response arrives, since the view is called without a
        // null check.
        view.showEnergyUsage(energyUsageList);
    }

    public interface EnergyUsageView {
        void showEnergyUsage(EnergyUsageList energyUsageList);
    }
}
