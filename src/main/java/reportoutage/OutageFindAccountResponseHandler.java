/*
 * Replaces only the response step of FindAccountContainerPresenter. It hides the loading
 * indicator, then either reports no match and shows a dialog, or opens this flow's results screen.
 * Everything else comes from the parent, built with the same bus and build config.
 */
package reportoutage;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.NoAccountsFoundDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsHostFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows find-account results in the report-outage flow, using its own results screen.
 */
public class OutageFindAccountResponseHandler extends FindAccountContainerPresenter {

    public OutageFindAccountResponseHandler(EventBus bus, BuildConfigWrapper buildConfig) {
        super(bus, buildConfig);
    }

    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent event) {
        // Hidden first on both paths, so neither the dialog nor the results open under a spinner.
        bus.post(new HideLoadingIndicatorEvent());
        final AccountList foundAccounts = event.getFoundAccounts();
        if (isEmpty(foundAccounts)) {
            // The analytics action goes out before the dialog, and both are plain bus events.
            bus.post(new NoPremisesFoundAction());
            bus.post(new NotificationEvent(new NoAccountsFoundDialog()));
        } else {
            // The search type and value go along with the accounts, so the results screen knows
            // which search produced them.
            showFindAccountResults(FindAccountResultsHostFragment.class,
                    foundAccounts,
                    event.getFindByType(),
                    event.getFindByValue());
        }
    }
}
