/*
 * Declares the application-wide injection entry points. Each method takes an object that already
 * exists and returns nothing, so it can only act on that instance, and callers must have the
 * object before calling. Named injectX methods and inject overloads both appear. Overloads are
 * chosen by the argument's compile-time type, so classes sharing a simple name in different
 * packages are told apart by fully qualified parameter types. Some targets have only a named
 * method, one has only an overload, and two types are accepted by two named methods each.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.barcodescanner.AuthenticatedBarcodeScannerActivityImpl;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerButtonListener;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerProcessor;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsView;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.BillingOverviewFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentActivityImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlay;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsFragmentImpl;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.LoginDisabledUpdateDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.UpdateAppDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.energy.MonthlyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.energy.UsageOverTimeViewImpl;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageDetailsFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageTabsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityQtn;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentDelegate;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerDelegate;
import com.cyteria.cma.aepmobileapp.login.LoginDelegate;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpChoiceDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ConfirmationFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountViewHolder;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.AddElectricAccountConfirmationImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsFragment;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryViewImpl;
import com.cyteria.cma.aepmobileapp.myaccount.OutageSummaryView;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.notifications.inbox.BelowThresholdNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.DisconnectPendingNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.FiservMaintenanceNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.ScbNotification;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingFragmentImpl;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInView;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutView;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsScreenDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageScreenDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.ReportHazardFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseFragment;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessBillingView;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayFragmentImpl;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.BasePaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPaymentOptionView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailViewBinder;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentFormBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.InPersonPresenter;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.registration.ConfirmEmailFragment;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityImpl;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.FallbackViewRenderer;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserView;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsFragment;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsViewImpl;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityDelegate;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFullscreenFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageBillComparisonFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDailyFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinder;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryView;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
    void injectUpdateAppDialog(UpdateAppDialog target);

    void injectFindAccountDelegate(FindAccountDelegate target);

    void injectSecurityCodeView(SecurityCodeView target);

    void injectConfirmAccessViewDelegate(ConfirmAccessViewDelegate target);

    /**
     * No inject overload takes FreeAchPaymentFormBase, so only this name reaches it; any subclass
     * passed in is accepted as the base type.
     */
    void injectPaymentForm(FreeAchPaymentFormBase target);

    /**
     * ConfirmEmailFragment has no inject overload, so callers must use this named form.
     */
    void injectConfirmEmailFragment(ConfirmEmailFragment target);

    /**
     * The application object is reached only through this named method; there is no
     * inject(CmaApplication) overload.
     */
    void injectCmaApplication(CmaApplication target);

    /**
     * WeatherUsageDetailsFragment, like WeatherUsageTabsFragmentDelegate, has only a named entry
     * point.
     */
    void injectWeatherUsageDetails(WeatherUsageDetailsFragment target);

    /**
     * None of the four inbox notification targets has an inject overload; each is reached only by
     * its named method.
     */
    void injectScbNotification(ScbNotification target);

    void injectWeatherUsageTabs(WeatherUsageTabsFragmentDelegate target);

    /**
     * The simple name FindAccountResultsFragment here is the imported manageelectricaccounts
     * class. The findaccount and reportoutage classes of the same name get their own methods with
     * qualified types.
     */
    void injectFindAccountResultsFragment(FindAccountResultsFragment target);

    void injectEnterUserIdFragment(EnterUserIdFragment target);

    void injectCallLinkBinder(CallLinkBinder target);

    void injectOutageSummaryView(OutageSummaryView target);

    void injectPhoneDialer(PhoneDialer target);

    void injectAutoWithdrawalViewController(AutoWithdrawalViewController target);

    /**
     * FindByAccountNumberFragmentImpl is named-only, while FindByAddressFragmentImpl also has an
     * inject overload.
     */
    void injectFindByAccountNumberFragmentImpl(FindByAccountNumberFragmentImpl target);

    /**
     * The outage-report screens from this one through ReportHazardFragment have no inject
     * overloads; VerifyPremiseFragment does.
     */
    void injectOutageOrHazardFragment(OutageOrHazardFragment target);

    void injectCreateTicketFragment(CreateTicketFragment target);

    void injectDescribeOutageScreenDelegate(DescribeOutageScreenDelegate target);

    void injectReportHazardFragment(ReportHazardFragment target);

    void injectMonthlyUsageFragmentImpl(MonthlyUsageFragmentImpl target);

    void injectErrorFullscreenFragment(ErrorFullscreenFragment target);

    void injectAlertPreferencesFragmentDelegate(AlertPreferencesFragmentDelegate target);

    /**
     * Overloads bind at compile time, so inject(this) written inside BasePaymentOptionsFragment
     * resolves to the base-type overload even for a subclass instance.
     */
    void injectBasePaymentOptionsFragment(BasePaymentOptionsFragment target);

    void injectSecurityCodeViewImpl(SecurityCodeViewImpl target);

    void injectTermsAndConditionsView(TermsAndConditionsView target);

    void injectAlertSettings(AlertPreferenceItemView target);

    /**
     * The parameter is the settings.notifications NotificationsPresenter; the
     * notifications-package class of the same name has a separate method taking its qualified
     * type.
     */
    void injectNotificationsPresenter(NotificationsPresenter target);

    void injectManageElectricAccountsFragment(ManageElectricAccountsFragment target);

    void injectUsageDailyFragment(UsageDailyFragment target);

    void injectAccountSummaryViewImpl(AccountSummaryViewImpl target);

    void injectPayBillByPhoneViewController(PayBillByPhoneViewController target);

    void injectContactUsFragmentImpl(ContactUsFragmentImpl target);

    void injectFiservMaintenanceNotification(FiservMaintenanceNotification target);

    void injectPaymentConfirmationDelegate(PaymentConfirmationDelegate target);

    void injectFallbackViewRenderer(FallbackViewRenderer target);

    void injectDrawerActivity(DrawerActivity target);

    /**
     * Takes the imported paybill ConfirmationFragment. The next declaration takes the outage-flow
     * class, so the argument's declared type decides which one runs.
     */
    void injectConfirmationFragment(ConfirmationFragment target);

    /**
     * The outage-flow ConfirmationFragment is also accepted by
     * injectOutageFlowTerminationFragment, and no inject overload takes it.
     */
    void injectConfirmationFragment(
            com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment target);

    void injectConfirmationFragmentImpl(ConfirmationFragmentImpl target);

    void injectLoginHelpChoiceDelegate(LoginHelpChoiceDelegate target);

    /**
     * OutagesLoggedInView and OutagesLoggedOutView have only named methods.
     */
    void injectOutagesLoggedInView(OutagesLoggedInView target);

    void injectCommentsScreenDelegate(CommentsScreenDelegate target);

    /**
     * AddElectricAccountImpl is named-only, while AddElectricAccountConfirmationImpl also has an
     * overload.
     */
    void injectAddElectricAccountImpl(AddElectricAccountImpl target);

    void injectSplashActivityDelegate(SplashActivityDelegate target);

    void injectProfileSettingsViewImpl(ProfileSettingsViewImpl target);

    void injectFindAccountContainerFragment(FindAccountContainerFragment target);

    /**
     * The barcode processor and both barcode scanner activities are reached only by name; the
     * button listener has both forms.
     */
    void injectBarcodeScannerProcessor(BarcodeScannerProcessor target);

    void injectFeatureFlagsActivity(FeatureFlagsActivity target);

    void injectOutagesLoggedOutView(OutagesLoggedOutView target);

    void injectRegistrationFindAccountResultsFragment(RegistrationFindAccountResultsFragment target);

    void injectAddBankAccountView(AddBankAccountView target);

    void injectEditAccountFragmentImpl(EditAccountFragmentImpl target);

    void injectConfirmationView(ConfirmationView target);

    /**
     * ManagePaperlessBillingView has no overload, unlike PaperlessTermsViewBase.
     */
    void injectManagePaperlessBillingView(ManagePaperlessBillingView target);

    void injectOktaActivity(OktaActivity target);

    void injectPayBillByMailViewBinder(PayBillByMailViewBinder target);

    void injectDrawerPresenter(DrawerPresenter target);

    void injectInPersonPresenter(InPersonPresenter target);

    void injectBiometricLoginConfigurationView(BiometricLoginConfigurationView target);

    void injectPaymentPresenter(PaymentPresenter target);

    void injectOutagesLandingFragmentImpl(OutagesLandingFragmentImpl target);

    void injectLoginDelegate(LoginDelegate target);

    /**
     * Neither the account preferences presenter nor AccountPreferencesFragment has an inject
     * overload.
     */
    void injectAccountPreferencesPresenter(AccountPreferencesFragmentPresenter target);

    void injectFreeAchEditPaymentView(FreeAchEditPaymentView target);

    void injectVerifyEmailDelegate(VerifyEmailDelegate target);

    void injectAuthenticatedBarcodeScannerActivityImpl(AuthenticatedBarcodeScannerActivityImpl target);

    void injectUsageOverTimeViewImpl(UsageOverTimeViewImpl target);

    /**
     * Named without the Fragment suffix, but takes the SCB billing history fragment. This is separate
     * from BillingHistoryFragment below.
     */
    void injectScbBillingHistory(com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ActivityFragment target);

    void injectLoginPresenter(LoginPresenter target);

    void injectPayBillByFreeACHViewController(PayBillByFreeACHViewController target);

    void injectManageElectricAccountViewHolder(ManageElectricAccountViewHolder target);

    void injectViewBillService(ViewBillService target);

    /**
     * Takes the findaccount-package results fragment; inject has a matching overload for this
     * qualified type.
     */
    void injectFindAccountResultsView(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment target);

    /**
     * The outage-report results fragment has no overload, so this is its only entry point.
     */
    void injectOutageFindAccountResultsFragment(com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment target);

    /**
     * Has the same parameter type as the qualified injectConfirmationFragment; both names accept
     * the outage-flow fragment.
     */
    void injectOutageFlowTerminationFragment(com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment target);

    void injectBankAccountPickerDelegate(BankAccountPickerDelegate target);

    void injectBillingOverview(BillingOverviewFragment target);

    void injectAccountPreferencesFragment(AccountPreferencesFragment target);

    void injectNotificationsFragmentDelegate(NotificationsFragmentDelegate target);

    void injectVerifyPremiseFragment(VerifyPremiseFragment target);

    /**
     * StepwiseProgressBar and UsageDataFragment are reached only by name.
     */
    void injectStepwiseProgressBar(StepwiseProgressBar target);

    void injectUsageDataFragment(UsageDataFragment target);

    void injectAverageMonthlyPaymentsFragmentImpl(AverageMonthlyPaymentsFragmentImpl target);

    void injectCreateUserView(CreateUserView target);

    void injectTokenStore(TokenStore target);

    void injectAccountSummaryPresenter(AccountSummaryPresenter target);

    /**
     * EnvironmentPickerActivityQtn has no inject overload.
     */
    void injectEnvironmentPickerActivity(EnvironmentPickerActivityQtn target);

    /**
     * Takes the usagedata EnergyUsageFragmentImpl, the same type as the qualified
     * injectEnergyUsageFragmentImpl below. The energy-package class of that name goes to the other
     * overload.
     */
    void injectUsageDetailsFragment(com.cyteria.cma.aepmobileapp.usagedata.EnergyUsageFragmentImpl usageDetailsFragment);

    void injectUsageBillComparisonFragment(UsageBillComparisonFragment billComparisonFragment);

    void injectPaymentActivityImpl(PaymentActivityImpl paymentActivityImpl);

    void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);

    /**
     * Overloaded by package: a reference typed as the energy class binds here, and one typed as
     * the usagedata class binds to the next declaration.
     */
    void injectEnergyUsageFragmentImpl(EnergyUsageFragmentImpl energyUsageFragmentImpl);

    void injectEnergyUsageFragmentImpl(com.cyteria.cma.aepmobileapp.usagedata.EnergyUsageFragmentImpl target);

    /**
     * RegistrationActivityImpl has no inject overload.
     */
    void injectRegistrationActivity(RegistrationActivityImpl registrationActivityImpl);

    void injectFindByAddressFragmentImpl(FindByAddressFragmentImpl findByAddressFragmentImpl);

    void injectFingerprintOverlay(FingerprintOverlay target);

    void injectAddElectricAccountConfirmationImpl(AddElectricAccountConfirmationImpl addElectricAccountConfirmationImpl);

    void injectFeatureFlagsRepository(FeatureFlagsRepository featureFlagsRepository);

    void injectForceUpdateChecker(ForceUpdateChecker forceUpdateChecker);

    /**
     * NotificationsModalDelegate is named-only, while NotificationModal has both forms.
     */
    void injectNotificationsModalDelegate(NotificationsModalDelegate notificationsModalDelegate);

    void injectUnauthenticatedBarcodeScannerActivityImpl(UnauthenticatedBarcodeScannerActivityImpl unauthenticatedBarcodeScannerActivityImpl);

    void injectPaperlessTermsViewBase(PaperlessTermsViewBase paperlessTermsViewBase);

    void injectLoginDisabledUpdateDialog(LoginDisabledUpdateDialog loginDisabledUpdateDialog);

    void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);

    /**
     * The qualified parameter separates this notifications-package presenter from the settings one
     * taken by injectNotificationsPresenter.
     */
    void injectNotificationsListPresenter(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter notificationsListPresenter);

    void injectDisconnectPendingNotification(DisconnectPendingNotification disconnectPendingNotification);

    /**
     * ActivityPresenter, ActivityDelegate and BaseActivity are reached only through their named
     * methods.
     */
    void injectPresenter(ActivityPresenter activityPresenter);

    /**
     * ConfirmAccessViewBase is named-only; a subclass passed here is accepted under the base type.
     */
    void injectConfirmAccessViewBase(ConfirmAccessViewBase confirmAccessViewBase);

    void injectPayBillView(PayBillView payBillView);

    /**
     * BillingHistoryFragment is named-only, whereas the SCB billing history view has only an
     * inject overload.
     */
    void injectBillingHistoryFragment(BillingHistoryFragment billingHistoryFragment);

    void injectManageBankAccountsFragmentImpl(ManageBankAccountsFragmentImpl manageBankAccountsFragmentImpl);

    void injectBelowThresholdNotification(BelowThresholdNotification belowThresholdNotification);

    void injectFindByPhoneFragmentDelegate(FindByPhoneFragmentDelegate findByPhoneFragmentDelegate);

    /**
     * Because overloads bind at compile time, inject(this) inside BaseInjectableFragment resolves
     * to the base-type overload even when the runtime object is a subclass with an overload of its
     * own.
     */
    void injectBaseInjectableFragment(BaseInjectableFragment baseInjectableFragment);

    void injectNotificationModal(NotificationModal notificationModal);

    /**
     * Code inside BaseActivity that passes this binds here, because the declared type of this
     * there is BaseActivity.
     */
    void injectActivity(BaseActivity baseActivity);

    void injectCreditCardPaymentOptionView(CreditCardPaymentOptionView creditCardPaymentOptionView);

    void injectActivityDelegate(ActivityDelegate activityDelegate);

    void injectAutoPayFragmentImpl(AutoPayFragmentImpl autoPayFragmentImpl);

    void injectBarcodeScannerButtonListener(BarcodeScannerButtonListener barcodeScannerButtonListener);

    void injectBillingDetailsView(BillingDetailsView billingDetailsView);

    /**
     * Overloads for the targets that call inject(this); each fills the same fields as its named method.
     */
    void inject(TermsAndConditionsView target);

    void inject(BarcodeScannerButtonListener target);

    void inject(BillingDetailsView target);

    /**
     * ScbBillingHistoryView has no named injectX method, so this overload is its only entry point.
     */
    void inject(ScbBillingHistoryView target);

    void inject(BillingOverviewFragment target);

    void inject(PaymentActivityImpl target);

    void inject(PaymentPresenter target);

    void inject(BiometricLoginConfigurationView target);

    void inject(FingerprintOverlay target);

    void inject(ContactUsFragmentImpl target);

    void inject(LoginDisabledUpdateDialog target);

    void inject(UpdateAppDialog target);

    void inject(DrawerActivity target);

    void inject(DrawerPresenter target);

    /**
     * Binds to the energy-package EnergyUsageFragmentImpl; no inject overload exists for the
     * usagedata class of that name.
     */
    void inject(EnergyUsageFragmentImpl target);

    void inject(MonthlyUsageFragmentImpl target);

    void inject(UsageOverTimeViewImpl target);

    void inject(FeatureFlagsRepository target);

    void inject(FeatureFlagsActivity target);

    void inject(FindAccountDelegate target);

    void inject(FindAccountContainerFragment target);

    /**
     * The qualified type keeps this from clashing with inject(FindAccountResultsFragment) below,
     * which takes the imported manageelectricaccounts class.
     */
    void inject(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment target);

    void inject(FindByPhoneFragmentDelegate target);

    void inject(FindByAddressFragmentImpl target);

    void inject(ForceUpdateChecker target);

    void inject(BaseInjectableFragment target);

    void inject(BankAccountPickerDelegate target);

    void inject(LoginDelegate target);

    void inject(LoginPresenter target);

    void inject(LoginHelpChoiceDelegate target);

    void inject(VerifyEmailDelegate target);

    void inject(EnterUserIdFragment target);

    void inject(VerifyEmailFragment target);

    void inject(EnterEmailFragment target);

    void inject(ConfirmationFragmentImpl target);

    void inject(EditAccountFragmentImpl target);

    void inject(ManageBankAccountsFragmentImpl target);

    void inject(ManageElectricAccountViewHolder target);

    void inject(ManageElectricAccountsFragment target);

    void inject(AddElectricAccountConfirmationImpl target);

    void inject(FindAccountResultsFragment target);

    void inject(AccountSummaryPresenter target);

    void inject(AccountSummaryViewImpl target);

    void inject(OutageSummaryView target);

    void inject(NotificationModal target);

    /**
     * Takes the qualified notifications-package presenter; the inject(NotificationsPresenter)
     * further down takes the imported settings class.
     */
    void inject(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter target);

    void inject(OktaActivity target);

    void inject(OutagesLandingFragmentImpl target);

    void inject(VerifyPremiseFragment target);

    void inject(PaperlessTermsViewBase target);

    void inject(AutoPayFragmentImpl target);

    /**
     * Takes only the imported paybill ConfirmationFragment; the outage-flow class of the same name
     * has no inject overload.
     */
    void inject(ConfirmationFragment target);

    void inject(BasePaymentOptionsFragment target);

    void inject(AddBankAccountView target);

    void inject(AutoWithdrawalViewController target);

    void inject(CreditCardPaymentOptionView target);

    void inject(PayBillByMailViewBinder target);

    void inject(PayBillByPhoneViewController target);

    void inject(FreeAchEditPaymentView target);

    void inject(PayBillByFreeACHViewController target);

    void inject(PaymentConfirmationDelegate target);

    void inject(InPersonPresenter target);

    void inject(PayBillView target);

    void inject(TokenStore target);

    void inject(ConfirmAccessViewDelegate target);

    void inject(ConfirmationView target);

    void inject(CreateUserView target);

    void inject(RegistrationFindAccountResultsFragment target);

    void inject(ViewBillService target);

    void inject(AlertPreferenceItemView target);

    void inject(AlertPreferencesFragmentDelegate target);

    void inject(AverageMonthlyPaymentsFragmentImpl target);

    void inject(NotificationsFragmentDelegate target);

    void inject(NotificationsPresenter target);

    void inject(ProfileSettingsViewImpl target);

    void inject(SplashActivityDelegate target);

    void inject(ErrorFullscreenFragment target);

    void inject(UsageBillComparisonFragment target);

    void inject(UsageDailyFragment target);

    void inject(CallLinkBinder target);

    void inject(PhoneDialer target);

    void inject(SecurityCodeView target);

    /**
     * A reference declared as SecurityCodeView binds to the previous overload and one declared as
     * SecurityCodeViewImpl binds here; the declared type, not the runtime class, decides.
     */
    void inject(SecurityCodeViewImpl target);
}
