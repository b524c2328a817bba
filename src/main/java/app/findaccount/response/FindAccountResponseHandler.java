/*
 * Handles a find-account response by hiding the loading indicator and then choosing among three
 * outcomes. If nothing was found, it shows NoAccountsFoundDialog. If every found account is
 * non-residential, it shows UnauthenticatedLeavingAppDialog. Otherwise it shows the results screen
 * holding only residential accounts. It filters on every response, with no flag.
 */
package app.findaccount.response;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.CommercialAccountsFiltered;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.NoAccountsFoundDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.UnauthenticatedLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RemediationButtonContent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows find-account results in the registration flow, using
 * RegistrationFindAccountResultsFragment (hosted by RemediationButtonContent) as the results screen.
 */
public class FindAccountResponseHandler extends FindAccountContainerPresenter {

    public FindAccountResponseHandler(EventBus bus, BuildConfigWrapper buildConfig) {
        super(bus, buildConfig);
    }

    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent event) {
        // Hidden before branching, so every outcome clears the indicator.
        bus.post(new HideLoadingIndicatorEvent());
        final AccountList foundAccounts = event.getFoundAccounts();
        if (isEmpty(foundAccounts)) {
            bus.post(new NoPremisesFoundAction());
            // An empty list never reaches the filter, so CommercialAccountsFiltered is logged only
            // when accounts existed and all were removed.
            bus.post(new NotificationEvent(new NoAccountsFoundDialog()));
        } else if (foundAccounts.removeIf(account -> !account.isResidential()) && isEmpty(foundAccounts)) {
            // Non-residential accounts are dropped from the list; when none is left, the
            // leaving-app dialog shows instead of results.
            logAnalyticsEvent(new CommercialAccountsFiltered());
            // The && short-circuits: isEmpty is checked only after removeIf reports that it
            // removed something.
            bus.post(new NotificationEvent(new UnauthenticatedLeavingAppDialog()));
        } else {
            // Reached when nothing was removed (all residential) or some residential accounts
            // remain. For example, two residential and one commercial account give a two-account
            // results list.
            showFindAccountResults(RemediationButtonContent.class,
                    foundAccounts,
                    event.getFindByType(),
                    event.getFindByValue());
        }
    }
}
