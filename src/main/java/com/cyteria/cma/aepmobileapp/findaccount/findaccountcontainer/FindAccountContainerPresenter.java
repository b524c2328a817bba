package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.MultiplePremisesFoundAction;
import com.cyteria.cma.aepmobileapp.bus.account.TooManyAccountsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.TooManyAccountsDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base presenter for the find-account flows. FindAccountContainerPresenterFactory picks the
 * concrete subclass from the flow state class.
 */
public abstract class FindAccountContainerPresenter extends BasePresenter {

    BuildConfigWrapper buildConfigWrapper;

    public FindAccountContainerPresenter(EventBus bus, BuildConfigWrapper buildConfigWrapper) {
        super(bus);
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Passes the account lookup response on to the subclass.
     * @param event the FindAccountResponseEvent
     */
    @Subscribe
    public final void onFindAccountResponseEvent(FindAccountResponseEvent event) {
        // This method is final, so subclasses cannot change the subscription itself. They react
        // only through handleFindAccountResponse.
        handleFindAccountResponse(event);
    }

    @Subscribe
    public void onTooManyAccountsErrorEvent(TooManyAccountsErrorEvent event) {
        bus.post(new NotificationEvent(new TooManyAccountsDialog()));
    }

    protected abstract void handleFindAccountResponse(FindAccountResponseEvent event);
    /**
     * Reports only meter-number searches that find more than one account. Because of the && check,
     * size is read only for METER_NUMBER, so a null list throws only for that type.
     */
    private void notifyMultiplePremisesFound(AccountList foundAccounts, FindByType findByType, String searchedValue) {
        if (findByType == FindByType.METER_NUMBER && foundAccounts.size() > 1) {
            // The count is formatted with the default locale, so 3 accounts give "3" in that
            // locale's digits.
            String accountCount = String.format(Locale.getDefault(), "%d", foundAccounts.size());
            bus.post(new MultiplePremisesFoundAction("", searchedValue, accountCount));
        }
    }

    /**
     * Advances the stepper, displays the given fragment with the found accounts and reports
     * when several premises were found by meter number.
     *
     * @param clazz                  the fragment class to display
     * @param foundAccounts          the accounts passed to the new fragment
     * @param findByType             the type of search that was made
     * @param searchParameterEntered the value that was searched for
     */

    protected void showFindAccountResults(Class<? extends Fragment> clazz, AccountList foundAccounts, FindByType findByType,
                                   String searchParameterEntered) {
        // The order is: advance the stepper, then show the new fragment, then post the analytics.
        bus.post(new AdvanceStepperEvent());
        bus.post(new DisplayNewFragmentEvent(clazz, foundAccounts));
        notifyMultiplePremisesFound(foundAccounts, findByType, searchParameterEntered);
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().build());
    }

    protected boolean isEmpty(AccountList foundAccounts) {
        // A null list and an empty list both count as empty.
        return foundAccounts == null || foundAccounts.isEmpty();
    }

    public void showFindYourAccountHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.find_your_account));
    }
}
