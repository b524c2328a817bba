/*
 * Coordinates the profile settings screen. It owns five feature delegates built from the same bus
 * and user profile, sends each menu action to one of them or to a new activity, and updates the
 * view when premise details arrive. Every open action first calls closeDelegates and then invokes
 * only the chosen delegate. attachView must run before showOutageText or a premise response,
 * because both call into the view.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationActivityQtn;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileSettingsPresenter extends BasePresenter {

    /**
     * Null is sent as the parameter payload of StartNewActivityEvent when the started activity
     * needs no arguments.
     */
    private static final Serializable NO_PARAMETERS = null;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private Opco opco;
    private UserProfile serviceContext;
    private AccountView mutableServiceContext;
    private ProfileSettingsView view;

    PaperlessBankAccountsPresenter manageBankAccountsDelegate;
    PaperlessSettingsPresenter paperlessBillingDelegate;
    AccountPreferencesPresenter accountPreferencesDelegate;
    AlertPreferencesPresenter alertPreferencesDelegate;
    AverageMonthlyPaymentsPresenter averageMonthlyPaymentsDelegate;

    @Inject
    public ProfileSettingsPresenter(
            EventBus bus,
            UserProfile serviceContext,
            Opco opco,
            AccountView mutableServiceContext) {

        super(bus);

        this.opco = opco;
        this.serviceContext = serviceContext;
        this.mutableServiceContext = mutableServiceContext;

        manageBankAccountsDelegate = new PaperlessBankAccountsPresenter(bus, serviceContext);
        paperlessBillingDelegate = new PaperlessSettingsPresenter(bus, serviceContext, buildConfigWrapper);
        accountPreferencesDelegate = new AccountPreferencesPresenter(bus, serviceContext);
        alertPreferencesDelegate = new AlertPreferencesPresenter(bus, serviceContext);
        averageMonthlyPaymentsDelegate = new AverageMonthlyPaymentsPresenter(bus, serviceContext);
    }

    private ActivityAnimation createSlideTransition() {

        return new ActivityAnimation(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    private void startNewActivity(Class<? extends BaseActivity> activityClass) {

        ActivityAnimation transition = createSlideTransition();
        // Navigation is posted on the bus rather than started directly, and it carries the
        // slide-in-from-right, slide-out-to-left animation pair.
        bus.post(new StartNewActivityEvent(activityClass, transition, NO_PARAMETERS));
    }

    @Override
    public void close() {

        // Base cleanup runs first, then the same delegates that closeDelegates covers.
        super.close();
        closeDelegates();
    }

    /**
     * Covers the bank-accounts, paperless, account-preferences and alert delegates, which are the
     * same four that attachView wires.
     */
    void closeDelegates() {
        manageBankAccountsDelegate.close();
        paperlessBillingDelegate.close();
        accountPreferencesDelegate.close();
        alertPreferencesDelegate.close();
    }

    /**
     * Gives the presenter and the same four delegates one shared view, so any of them can call
     * back into the screen.
     */
    public void attachView(ProfileSettingsView view) {
        this.view = view;
        manageBankAccountsDelegate.attachView(view);
        paperlessBillingDelegate.attachView(view);
        accountPreferencesDelegate.attachView(view);
        alertPreferencesDelegate.attachView(view);
    }

    /**
     * Closes the covered delegates, then opens and invokes only the paperless one; the
     * bank-accounts action below follows the same close, open, invoke order.
     */
    public void openPaperlessBilling() {
        closeDelegates();
        paperlessBillingDelegate.open();
        paperlessBillingDelegate.invoke();
    }

    public void openManageBankAccounts() {
        closeDelegates();
        manageBankAccountsDelegate.open();
        manageBankAccountsDelegate.invoke();
    }

    public void showOutageText() {
        // Only Texas or SCB customers get the outage label; for everyone else the button keeps its
        // layout text.
        if (opco.isTexasCustomer() || serviceContext.isScb()) {
            view.setOutageButtonText(R.string.outage);
        }
    }

    /**
     * Unlike the paperless and bank-accounts actions, this path invokes the delegate without
     * calling open first; the alert and average-payment actions do the same.
     */
    public void openAccountPreferences() {
        closeDelegates();
        accountPreferencesDelegate.invoke();
    }

    @Subscribe
    public void onGetPremiseDetailsResponseEvent(GetPremiseDetailsResponseEvent event)
    {
        // Stores the premise on the mutable account view first, then lets the screen refresh,
        // which rebinds its feature toggles and hides the loading indicator.
        mutableServiceContext.showAddress(event.getResponse().getPremise());
        view.onPremiseDetailsUpdated();
    }

    public void openAlertPreferences() {
        closeDelegates();
        alertPreferencesDelegate.invoke();
    }

    public void openAverageMonthlyPayments() {
        closeDelegates();
        averageMonthlyPaymentsDelegate.invoke();
    }

    public void openBiometricLogin() {
        startNewActivity(BiometricLoginConfigurationActivityQtn.class);
    }

    public void openManageElectricAccounts() {
        startNewActivity(ManageElectricAccountsActivityQtn.class);
    }

    public void postSettingsNavigation() {
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.SETTINGS));
    }

    /**
     * Callbacks the presenter and its delegates use to drive the screen; ProfileSettingsViewImpl
     * implements them.
     */
    interface ProfileSettingsView {
        void navigateToManageBankAccounts(PaymentAccountList paymentAccounts);
        void setOutageButtonText(@StringRes int stringResource);
        void onPremiseDetailsUpdated();
    }
}
