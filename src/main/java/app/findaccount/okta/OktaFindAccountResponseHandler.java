/*
 * Handles a find-account response. It always hides the loading indicator first, then shows a
 * no-accounts dialog, a leaving-app dialog or the results screen. When isOktaEnabled is true,
 * every found account goes to FindAccountResultsHostFragment. When it is false, non-residential
 * accounts are removed first. If none remain, CommercialAccountsFiltered is logged and
 * AddAccountLeavingAppDialog is posted instead of the results.
 */
package app.findaccount.okta;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.CommercialAccountsFiltered;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.NoAccountsFoundDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.AddAccountLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsHostFragment;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;

import org.greenrobot.eventbus.EventBus;

public class OktaFindAccountResponseHandler extends FindAccountContainerPresenter {

    /**
     * Fixed at construction; it decides whether the residential filter runs for every response
     * this handler sees.
     */
    private final boolean isOktaEnabled;

    /**
     * An account is excluded exactly when it is not residential, so the filter keeps only
     * residential accounts.
     */
    private static boolean shouldExcludeAccount(Account account) {
        return !account.isResidential();
    }

    public OktaFindAccountResponseHandler(EventBus bus,
            BuildConfigWrapper buildConfig,
            boolean isOktaEnabled) {
        super(bus, buildConfig);
        this.isOktaEnabled = isOktaEnabled;
    }

    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent event) {
        // Posted before any branch, so the indicator is cleared on the empty-result and
        // filtered-out paths too.
        bus.post(new HideLoadingIndicatorEvent());
        final AccountList foundAccounts = event.getFoundAccounts();
        // An empty result skips the flag check entirely, so NoPremisesFoundAction and
        // NoAccountsFoundDialog are posted whatever isOktaEnabled holds.
        if (isEmpty(foundAccounts)) {
            bus.post(new NoPremisesFoundAction());
            bus.post(new NotificationEvent(new NoAccountsFoundDialog()));
        } else {
            // With the flag on, commercial accounts are shown alongside residential ones,
            // unfiltered.
            if (isOktaEnabled) {
                showFindAccountResults(FindAccountResultsHostFragment.class,
                        foundAccounts,
                        event.getFindByType(),
                        event.getFindByValue());
            } else {
                // The list is filtered in place. For example, one residential and two commercial
                // accounts leave one account, which reaches the results screen, while three
                // commercial accounts leave none.
                foundAccounts.removeIf(account -> shouldExcludeAccount(account));
                // Reached only when every found account was non-residential, because the list was
                // not empty before filtering.
                if (isEmpty(foundAccounts)) {
                    logAnalyticsEvent(new CommercialAccountsFiltered());
                    bus.post(new NotificationEvent(new AddAccountLeavingAppDialog()));
                } else {
                    showFindAccountResults(FindAccountResultsHostFragment.class,
                            foundAccounts,
                            event.getFindByType(),
                            event.getFindByValue());
                }
            }
        }
    }
}
