/*
 * Does the work behind ProfileSettingsFragment: it inflates the settings layout, injects its own
 * dependencies from the application component, wires each row's click to a presenter action, and
 * implements the presenter's view callbacks. handleViewCreated must run first, because it stores
 * the root view and fragment and fills the injected fields that handleResume, the click handlers
 * and the callbacks use. Visibility is left to ProfileFeatureToggler, which is rebound when the
 * view is created, on each resume and after premise details load.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsArgs;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.customerapp.im.R;
import app.analytics.settings.SettingsEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileSettingsViewImpl extends BaseInjectableFragment implements
        ProfileSettingsPresenter.ProfileSettingsView {

    @Inject
    EventBus bus;

    @Inject
    ProfileSettingsPresenter presenter;


    @Inject
    ProfileFeatureToggler featureToggler;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * Root view saved in handleViewCreated and reused when the toggler is rebound on resume or
     * after a premise update.
     */
    private View view;
    private TextView outageAndBillingButton;

    private ProfileSettingsFragment fragment;

    private void onManageBankAccountsClick(View clickedView) {

        presenter.openManageBankAccounts();
    }

    private void onPaperlessBillingClick(View clickedView) {

        presenter.openPaperlessBilling();
    }

    private void onAlertPreferencesClick(View clickedView) {

        presenter.openAlertPreferences();
    }

    private void onManageElectricAccountsClick(View clickedView) {

        presenter.openManageElectricAccounts();
    }

    private void onBiometricLoginClick(View clickedView) {

        presenter.openBiometricLogin();
    }

    private void onAccountPreferencesClick(View clickedView) {

        presenter.openAccountPreferences();
    }

    private void onAverageMonthlyPaymentsClick(View clickedView)
    {
        presenter.openAverageMonthlyPayments();
    }

    /**
     * Wires each row to its presenter action. The outage_and_billing row opens alert preferences,
     * and manage_electric_accounts_section opens the electric accounts screen.
     */
    private void bindClickListeners(@NonNull View view) {

        View accountPreferencesButton = view.findViewById(
                R.id.account_preferences);
        accountPreferencesButton.setOnClickListener(ProfileSettingsViewImpl.this::onAccountPreferencesClick);

        TextView manageElectricAccountsButton = view.findViewById(R.id.manage_bank_accounts);
        RelativeLayout manageElectricAccountsDivider = view.findViewById(R.id.manage_bank_accounts_divider);
        TextView paperlessBillingButton = view.findViewById(R.id.manage_paperless_billing);
        RelativeLayout paperlessBillingDivider = view.findViewById(R.id.paperless_billing_divider);

        // During maintenance the manage_bank_accounts row is hidden and gets no listener, and the
        // paperless divider is shrunk to 0x0 instead of set to GONE. ProfileFeatureToggler can set
        // that divider VISIBLE on a later bind, but at zero size it still takes no space.
        if (firebaseRemoteConfigWrapper.isMaintenanceActive()) {

            manageElectricAccountsButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
            paperlessBillingDivider.setLayoutParams(params);
        } else {

            manageElectricAccountsButton.setOnClickListener(ProfileSettingsViewImpl.this::onManageBankAccountsClick);
        }

        paperlessBillingButton.setOnClickListener(ProfileSettingsViewImpl.this::onPaperlessBillingClick);

        View alertPreferencesButton = view.findViewById(
                R.id.outage_and_billing);
        alertPreferencesButton.setOnClickListener(
			ProfileSettingsViewImpl.this::onAlertPreferencesClick);


        View manageElectricAccountsButton2 = view.findViewById(
                R.id.manage_electric_accounts_section);
        manageElectricAccountsButton2.setOnClickListener(
                ProfileSettingsViewImpl.this::onManageElectricAccountsClick);

        View biometricLoginSection = view.findViewById(
                R.id.biometric_login_section);
        biometricLoginSection.setOnClickListener(
                ProfileSettingsViewImpl.this::onBiometricLoginClick);

        View averageMonthlyPaymentsSection = view.findViewById(
                R.id.average_monthly_payments_section);
        averageMonthlyPaymentsSection.setOnClickListener(
                ProfileSettingsViewImpl.this::onAverageMonthlyPaymentsClick);
    }

    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            ProfileSettingsFragment fragment) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_profile_settings,
                container,
                false);
    }

    public int getTitleResource(ProfileSettingsFragment fragment) {

        return R.string.settings;
    }

    public void handlePause( ProfileSettingsFragment fragment) {

        // Paired with handleResume, so the presenter is closed on every pause and reopened on
        // every resume.
        presenter.close();
    }

    public void handleResume(ProfileSettingsFragment fragment) {

        // Opens the presenter, posts a settings analytics event, reapplies the toggles to the
        // stored root so account changes since the last bind take effect, and then posts the
        // settings navigation update.
        presenter.open();
        bus.post(new SettingsEvent());
        featureToggler.bindView(this.view);
        presenter.postSettingsNavigation();
    }

    public void handleViewCreated(
            @NonNull View rootView,
            Bundle savedInstanceState,
            ProfileSettingsFragment fragment) {

        this.fragment = fragment;

        view = rootView;

        // Base injection runs before the component inject, and both must finish before the
        // presenter is used below.
        super.injectDependencies(
                rootView, savedInstanceState, fragment);

        UiUtils.applicationOfFragment(
                fragment).getApplicationComponent().inject(this);

        // Attached before showOutageText and before any premise response can arrive, since both
        // call back into this view.
        presenter.attachView(this);

        AccountHolderBaseView accountHolderView = rootView.findViewById(R.id.account_holder_view);
        accountHolderView.showAccountHolder(serviceContext);
        TextView versionNumber = rootView.findViewById(R.id.version_number);
        versionNumber.setText(fragment.getString(R.string.version_number, buildConfigWrapper.getAppVersion()));

        outageAndBillingButton = rootView.findViewById(R.id.outage_and_billing);

        // Runs only when the utility name derived from the HEM account number is "kentuckypower".
        // It shows a loading indicator and requests premise details; the response reaches
        // onPremiseDetailsUpdated, which rebinds the toggles and hides the indicator.
        if (opco.getRegionalUtilityNameFromAccountNumber(serviceContext.getHemSettings().getAccountNumber()).equals("kentuckypower"))
        {
            bus.post(new ShowLoadingIndicatorEvent(R.string.getting_your_settings_text));
            bus.post(new GetPremiseDetailsRequestEvent());
        }

        // Toggles are applied before click listeners are bound; showOutageText comes last because
        // it needs outageAndBillingButton, which is found above.
        featureToggler.bindView(rootView);

        bindClickListeners(rootView);
        presenter.showOutageText();
    }

    @Override
    public void navigateToManageBankAccounts(PaymentAccountList paymentAccounts) {

        BaseActivity baseActivity = (BaseActivity)fragment.getActivity();
        // Starts the bank-accounts screen directly rather than over the bus, passing the account
        // list in ManageBankAccountsArgs under "FRAGMENT_PARAMETER_KEY" and using the same slide
        // pair as the presenter.
        Intent intent = this.intentFactory.newExplicitIntent(baseActivity, ManageBankAccountsActivityQtn.class);
        intent.putExtra("FRAGMENT_PARAMETER_KEY", new ManageBankAccountsArgs(paymentAccounts));
        baseActivity.startActivity(intent);
        baseActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    public void setOutageButtonText(@StringRes int stringResource) {

        // Relies on outageAndBillingButton having been found in handleViewCreated.
        outageAndBillingButton.setText(stringResource);
    }

    @Override
    public void onPremiseDetailsUpdated() {

        // Rebinding the toggler reruns every visibility rule with current account data; then the
        // loading indicator shown for the premise request is hidden.
        featureToggler.bindView(this.view);
        bus.post(new HideLoadingIndicatorEvent());
    }
}
