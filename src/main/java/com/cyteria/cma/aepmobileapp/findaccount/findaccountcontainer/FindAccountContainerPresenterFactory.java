/*
 * Picks the concrete FindAccountContainerPresenter for a find-account flow by comparing the exact
 * runtime class of the flow state with three known state classes. Each match gets its own response
 * handler, built with the shared bus and build-config wrapper. A state that matches none of them
 * is rejected with IllegalArgumentException.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import androidx.annotation.NonNull;

import app.findaccount.okta.OktaFindAccountResponseHandler;
import app.findaccount.response.FindAccountResponseHandler;
import reportoutage.OutageFindAccountResponseHandler;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountState;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;

import org.greenrobot.eventbus.EventBus;

public class FindAccountContainerPresenterFactory {

    private final EventBus bus;
    private final BuildConfigWrapper buildConfigWrapper;

    public FindAccountContainerPresenterFactory(EventBus bus, BuildConfigWrapper buildConfigWrapper) {
        this.bus = bus;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    public FindAccountContainerPresenter createPresenter(@NonNull FindAccountActivityBase state) {
        // Compares with equals on the class, not instanceof, so a subclass of a listed state does
        // not match and falls through to the exception.
        Class<? extends FindAccountActivityBase> stateClassParameter = state.getClass();

        if (ReportOutageFlowState.class.equals(stateClassParameter)) {
            return new OutageFindAccountResponseHandler(bus, buildConfigWrapper);
        } else if (RegistrationFlowState.class.equals(stateClassParameter)) {
            return new FindAccountResponseHandler(bus, buildConfigWrapper);
        } else if (AddElectricAccountState.class.equals(stateClassParameter)) {
            // Only the add-account branch reads from the state itself, passing its Okta flag into
            // the handler.
            return new OktaFindAccountResponseHandler(bus, buildConfigWrapper,
                    ((AddElectricAccountState) state).isOktaEnabled());
        } else {
            throw new IllegalArgumentException("Incorrect parameters for FindAccountContainerPresenterFactory");
        }
    }
}
