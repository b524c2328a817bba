/*
 * Drives the manage-accounts screen through an event bus and a passive view. Showing the list
 * reorders the profile's accounts so the current account comes first, and hands them to the view
 * with that account's number. Tapping an account in VIEW mode chains events: a details request,
 * its response stored in accountFromResponse, an alerts request, then the alerts response that
 * opens account preferences and clears the stored account. In EDIT mode the chosen default is
 * submitted, its response triggers a user-details refresh, and that refresh's response redraws the
 * list.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetDefaultElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetDefaultElectricAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountActivityQtn;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.v.AccountListFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.v.EditModeFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesParams;
import com.cyteria.customerapp.im.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageElectricAccountsPresenter extends BasePresenter {

    private static final int ADD_ACCOUNT_FAB_ID = R.id.add_account_fab_menu;
    private static final int EDIT_DEFAULT_FAB_ID = R.id.edit_default_fab_menu;

    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    @Inject
    public BuildConfigWrapper buildConfigWrapper;

    private final UserProfile serviceContext;
    private ManageElectricAccountsView view;

    /**
     * Starts in VIEW; the adapter reads it to pick row view types and click behavior.
     */
    private Mode mode = Mode.VIEW;
    /**
     * Account number picked as default while editing; set by the adapter, sent by
     * submitDefaultAccount, and may be null.
     */
    private String selectedDefaultAccount;

    /**
     * Carries the details response across to the alerts response, and is cleared once preferences
     * open.
     */
    private Account accountFromResponse;

    @Inject
    public ManageElectricAccountsPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    public interface ManageElectricAccountsView {
        void showEditMode();

        void hideEditButton();

        void hideAccountsLoading();

        void hideAddAccountButton();

        void hideEditDefaultButton();

        void setEditIcon(int editDrawable);

        void showCancelIcon();

        void showEditIcon();

        void showTexasMessage();

        void showAccountList(List<CMAShortAccount> accounts, String primaryAccountNumber);
    }

    public void attachView(ManageElectricAccountsView view) {
        this.view = view;
    }

    public void onFabClicked(@IdRes int id) {
        // Ids other than the two menu items are ignored.
        if (id == ADD_ACCOUNT_FAB_ID) {
            onAddAccountClicked();
        } else if (id == EDIT_DEFAULT_FAB_ID) {
            switchToEditMode();
        }
    }

    public void onAddAccountClicked() {
        openAddAccount();
        track(new AddAccountFragment());

    }

    public void showAccounts() {
        List<CMAShortAccount> shortAccounts = getAccountsWithDefaultFirst();

        // The same current account is used to order the list, so the number given to the view
        // belongs to the first row.
        Account account = serviceContext.getAccount();
        String accountNumber = account.getAccountNumber();

        view.showAccountList(shortAccounts, accountNumber);
    }

    public void onOpcoLoaded(@NonNull Opco state) {
        // Only Texas customers see the message; every other opco loses the edit, add and
        // edit-default buttons.
        if (state.isTexasCustomer()) {
            view.showTexasMessage();
        } else {
            view.hideEditButton();
            view.hideAddAccountButton();
            view.hideEditDefaultButton();
        }
    }

    public void updateEditIcon(boolean isBack) {
        int editIcon;
        // EDIT always gets the check mark, whatever isBack is; otherwise isBack picks cancel over
        // edit.
        if (mode == Mode.EDIT) {
            editIcon = R.drawable.check_mark_white_small;
        } else if (isBack) {
            editIcon = R.drawable.ic_cancel;
        } else {
            editIcon = R.drawable.ic_edit;
        }
        view.setEditIcon(editIcon);
    }

    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull GetAlertsResponseEvent event) {

        // Feedback parameters are refreshed from the alert settings before navigating.
        medalliaDigitalWrapper.setAlertParameters(event.getAlerts(), event.getContacts());
        medalliaDigitalWrapper.setCustomParameters(medalliaDigitalWrapper.getCustomParameters());

        Map<AlertContact.ContactChannel, AlertContact> contacts = event.getContacts();
        String emailAddress = contacts.get(AlertContact.ContactChannel.EMAIL) != null ? contacts.get(AlertContact.ContactChannel.EMAIL).getValue(): null;
        // A contact channel missing from the map gives a null value instead of a call on null.
        String phone = contacts.get(AlertContact.ContactChannel.PHONE) != null ? contacts.get(AlertContact.ContactChannel.PHONE).getValue() : null;
        AccountPreferencesParams params = new AccountPreferencesParams(accountFromResponse, phone);
        // Hides the indicator shown by loadAccountDetails before starting the preferences screen.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new StartNewActivityEvent(AccountPreferencesActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), params));
        // Cleared after posting, so the next tap starts with no stale account.
        clearAccountFromResponse();
    }

    @Subscribe
    public void onGetElectricAccountDetailsResponseEvent(@NonNull GetElectricAccountDetailsResponseEvent event) {
       // Stored for the alerts response handler, which needs the full account to build preferences
       // params.
       accountFromResponse = event.getAccount();
        bus.post(new GetAlertsEvent(accountFromResponse.getAccountNumber()));
    }

    @Subscribe
    public void onRefreshUserDetailsFailureEvent(RefreshUserDetailsFailureEvent event) {
        bus.post(new DefaultErrorEvent());
    }

    @Subscribe
    public void onRefreshUserDetailsResponseEvent(RefreshUserDetailsResponseEvent event) {

        track(new AccountListFragment());
        // After a default-account submit, this response rebuilds the list and hides the indicator
        // shown by submitDefaultAccount.
        view.hideAccountsLoading();
        showAccounts();
        bus.post(new HideLoadingIndicatorEvent());
    }

    @Subscribe
    public void onSetDefaultElectricAccountResponseEvent(SetDefaultElectricAccountResponseEvent event) {
        // Nothing in the submit response is used here; a user-details refresh is requested so the
        // list is redrawn when it answers.
        bus.post(new RefreshUserDetailsRequestEvent());
    }

    public Mode getMode() {
        return mode;
    }

    public String getSelectedDefaultAccount() {
        return selectedDefaultAccount;
    }

    public void onBackOrCancel(boolean isClickableIcon) {

        // In EDIT, back or cancel submits the selection rather than discarding it.
        if (mode == Mode.EDIT) {
            submitDefaultAccount();
        } else if (isClickableIcon) {
            view.showCancelIcon();
        } else {
            view.showEditIcon();
        }
    }

    public void onEditButtonClicked() {
        if (mode == Mode.EDIT) {
            // The same button toggles: the first press enters EDIT, a press in EDIT submits; mode
            // isn't set back to VIEW here.
            submitDefaultAccount();
        } else {
            switchToEditMode();
        }
    }

    public void loadAccountDetails(String accountNumber) {
        // The loading indicator goes up first; onGetAlertsResponseEvent takes it down.
        bus.post(new ShowLoadingIndicatorEvent(R.string.getting_your_preferences));
        bus.post(new GetElectricAccountDetailsEvent(accountNumber));
    }

    public void openNextFragment() {
        if (mode == Mode.EDIT) {
            track(new EditModeFragment());
        } else {
            track(new ViewModeFragment());
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setSelectedDefaultAccount(String selectedDefaultAccount) {
        this.selectedDefaultAccount = selectedDefaultAccount;
    }

    private void submitDefaultAccount() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_your_preferences));
        // Sends whatever selectedDefaultAccount holds, including null if nothing was preselected
        // or tapped.
        bus.post(new SetDefaultElectricAccountRequestEvent(selectedDefaultAccount));
    }


    private void switchToEditMode() {
        view.showEditMode();
        mode = Mode.EDIT;
    }

    @NonNull
    private List<CMAShortAccount> getAccountsWithDefaultFirst() {
        List<CMAShortAccount> accounts = new ArrayList<>();
        // Copied into a new list so reordering leaves the profile's own list untouched.
        accounts.addAll(serviceContext.getShortAccounts());

        // Example: accounts [A, B, C] with current account C become [C, A, B]; with no match the
        // order is unchanged.
        for (CMAShortAccount account : accounts) {
            if (serviceContext.getAccount().getAccountNumber().equals(account.getAccountNumber())) {
                // Removing inside a for-each works only because the loop breaks right after;
                // another iteration would throw ConcurrentModificationException.
                accounts.remove(account);
                accounts.add(0, account);
                break;
            }
        }
        return accounts;
    }

    private void openAddAccount() {
        bus.post(new StartNewActivityEvent(AddElectricAccountActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), null));
    }

    private void clearAccountFromResponse() {
        accountFromResponse = null;
    }

    public enum Mode {
        /**
         * Ordinals double as RecyclerView view types, VIEW 0 and EDIT 1, with the header at 2;
         * reordering or adding constants changes them.
         */
        VIEW, EDIT
    }
}
