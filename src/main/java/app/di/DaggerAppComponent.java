/*
 * Assembles the app's object graph from one AppModule and fills the fields of screens, presenters
 * and services on request. Builder.build passes the module to the private constructor, which runs
 * initialize to create every provider field in dependency order. Most providers are DoubleCheck
 * wrappers around module-backed factories. contextProvider, flurryTargetProvider,
 * consoleLoggingTargetProvider and all the private helper methods instead build new objects on
 * each request. Each public inject method forwards to a private method that reads its dependencies
 * from those providers at call time, passes them to members injector classes and returns the same
 * instance. Injection works only after build() returns, because that is when every provider field
 * is set.
 */
package app.di;

import android.content.Context;
import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.activity.ActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.ActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity_MembersInjector;
import com.cyteria.cma.aepmobileapp.activity.BiometricModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.activity.InformationalModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.InputModalDisplayer;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsPresenter;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsViewMembersInjector;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsFactory;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget_Factory;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget_FlurryAgentBuilderWrapper_Factory;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget_FlurryAgentWrapper_Factory;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.CmaApplicationInjector;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilityHolder;
import com.cyteria.cma.aepmobileapp.barcodescanner.AuthenticatedBarcodeScannerActivityImpl;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeProcessorFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeResultHandler;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerActivityPresenter;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerButtonListener;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerButtonListener_MembersInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerCallback;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerMembersInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerProcessor;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerProcessor_MembersInjector;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerStore;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;
import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityImpl;
import com.cyteria.cma.aepmobileapp.barcodescanner.VibratorService;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsView;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ActivityFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryView;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.ScbBillingHistoryViewMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.BillingOverviewFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.BillingOverviewFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentActivityImpl;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenter;
import com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.PaymentPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationPresenter;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationView;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationViewMembersInjector;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlay;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayInjector;
import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintOverlayPresenter;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsFragmentImpl;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsMembersInjector;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsPresenter;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkAnalytics;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkIntentProcessor;
import com.cyteria.cma.aepmobileapp.deeplinking.url.UrlLaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.LoginDisabledUpdateDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.LoginDisabledUpdateDialogInjector;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.UpdateAppDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.UpdateAppDialogInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivity;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenter;
import com.cyteria.cma.aepmobileapp.drawer.DrawerPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.drawer.DrawerTypeFactory;
import com.cyteria.cma.aepmobileapp.energy.EnergyGraphFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePagerAdapter;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.GraphPages;
import com.cyteria.cma.aepmobileapp.energy.MonthlyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.energy.MonthlyUsageFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.MonthlyUsagePresenter;
import com.cyteria.cma.aepmobileapp.energy.UsageOverTimePresenter;
import com.cyteria.cma.aepmobileapp.energy.UsageOverTimeViewImpl;
import com.cyteria.cma.aepmobileapp.energy.UsageOverTimeViewImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.energy.graphing.CustomXAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageTextViewFactory;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageDetailsFragment;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageDetailsFragmentInjector;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageTabsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherUsageTabsFragmentInjector;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityQtn;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository_MembersInjector;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity_MembersInjector;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsViewModel;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenterFactory;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragmentImpl;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragmentImplInjector;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragmentDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.PhoneFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateCheckerMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerDelegate;
import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerDelegate_MembersInjector;
import com.cyteria.cma.aepmobileapp.login.LoginDelegate;
import com.cyteria.cma.aepmobileapp.login.LoginInjectors;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.login.LoginPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpChoiceDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpChoiceDelegate_MembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.VerifyEmailDelegate;
import com.cyteria.cma.aepmobileapp.loginhelp.VerifyEmailDelegate_MembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ConfirmationFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ConfirmationFragmentInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountFragmentInjector;
import com.cyteria.cma.aepmobileapp.managebankaccounts.EditAccountPresenter;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsFragmentImpl;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountViewHolder;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsAdapter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsFragmentInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ViewHolderMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountImplMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.AddElectricAccountConfirmationImpl;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.AddElectricAccountConfirmationMembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsFragment;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenter;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryPresenterInjector;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryViewImpl;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryViewInjector;
import com.cyteria.cma.aepmobileapp.myaccount.OutageSummaryView;
import com.cyteria.cma.aepmobileapp.myaccount.OutageSummaryViewInjector;
import com.cyteria.cma.aepmobileapp.network.account.AccountAccessApi;
import com.cyteria.cma.aepmobileapp.network.account.AccountAccessRepository;
import com.cyteria.cma.aepmobileapp.network.account.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.network.account.FindAccountsRepository;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationRepository;
import com.cyteria.cma.aepmobileapp.network.helpers.ApiFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.helpers.EndpointBuilderFactory;
import com.cyteria.cma.aepmobileapp.network.helpers.RetrofitBuilderFactory;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModal;
import com.cyteria.cma.aepmobileapp.notifications.NotificationModalMembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate;
import com.cyteria.cma.aepmobileapp.notifications.NotificationsModalDelegate_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.ScbPreferencesHelper;
import com.cyteria.cma.aepmobileapp.notifications.inbox.BelowThresholdNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.BelowThresholdNotification_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.DisconnectPendingNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.DisconnectPendingNotification_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.FiservMaintenanceNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.FiservMaintenanceNotification_MembersInjector;
import com.cyteria.cma.aepmobileapp.notifications.inbox.ScbNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.ScbNotification_MembersInjector;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.okta.OktaActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.okta.OktaLoginViewModel;
import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcAuthClient;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingFragmentImpl;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.OutagesLandingPresenter;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInView;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInViewMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutView;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragment;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.OutageOrHazardFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsScreenDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsScreenInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageScreenDelegate;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageScreenInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.ReportHazardFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.ReportHazardFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.VerifyPremiseFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsLayout;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessBillingView;
import com.cyteria.cma.aepmobileapp.paperless.manage.ManagePaperlessBillingViewInjector;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayFragmentImpl;
import com.cyteria.cma.aepmobileapp.paybill.autopay.AutoPayFragmentImpl_MembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationFragment;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.ConfirmationPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.BasePaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.AutoWithdrawalViewControllerInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPaymentOptionView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardViewMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail.PayBillByMailViewBinder;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhonePresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone.PayBillByPhoneViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentEligibilityChecker;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.BankAccountPaymentOptionPresenter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchEditPaymentView;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentFormBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeAchPaymentFormMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewController;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHViewControllerMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationDelegate;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.InPersonMembersInjector;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson.InPersonPresenter;
import com.cyteria.cma.aepmobileapp.paybill.view.PayBillView;
import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore_MembersInjector;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.registration.ConfirmEmailFragment;
import com.cyteria.cma.aepmobileapp.registration.ConfirmEmailFragmentInjector;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityImpl;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityInjector;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.registration.RegistrationPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessViewDelegate;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessViewInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase_MembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.FallbackViewMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.FallbackViewRenderer;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationView_MembersInjector;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserMembersInjector;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserView;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsFragment;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsFragment_MembersInjector;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.RegistrationFindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.ViewBillService;
import com.cyteria.cma.aepmobileapp.service.ViewBillServiceMembersInjector;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.service.logout.LogoutService;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragment;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentPresenter;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesPresenterInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceItemViewInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencePresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferenceView;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesFragmentPresenter;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesStateObserver;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragmentImpl;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsFragmentInjector;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentDelegate;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenter;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsPresenterMembersInjector;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFeatureToggler;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsPresenter;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsViewImpl;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileSettingsViewMembersInjector;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityDelegate;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityMembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.BillingUsagePresenter;
import com.cyteria.cma.aepmobileapp.usagedata.EnergyUsageFragmentImpl;
import com.cyteria.cma.aepmobileapp.usagedata.EnergyUsageInjector;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.ErrorFullscreenFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageBillComparisonFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageBillComparisonFragmentMembersInjector;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDailyFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageFragmentInjector;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.AuthenticatedUrlBuilder;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinder;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinderMembersInjector;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.DialerMembersInjector;
import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.DisplayInfo;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.LoadTimeoutWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.ToastWrapper;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.loadingindicator.LoadingIndicatorFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeImplInjector;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeView;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewInjector;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar_MembersInjector;
import configuration.CallUsConfiguration;
import configuration.LastBillAmountBackToPrimaryConfiguration;
import configuration.LastBillAmountConfiguration;
import configuration.TurnOnDateBackToPrimaryConfiguration;
import configuration.TurnOnDateConfiguration;
import drawerstate.DrawerStateProvider;
import eventbus.OpcoEventHandler;
import eventbus.ServiceContextEventHandler;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

import injection.DoubleCheck;
import injection.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form dagger-compiler gives a component: scoped bindings are held once through
 * DoubleCheck, the others are built on each request, and each inject method fills the target's
 * fields through its members injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept so the private helper methods can call module-backed factories on demand, long after
   * initialize has finished.
   */
  private final AppModule appModule;

  /**
   * Read by the update dialogs, the find-account screens, PhoneDialer, ContactUs, the outages
   * landing, the billing history views and every activity-style injection.
   */
  private Provider<UriWrapper> uriWrapperProvider;

  /**
   * The most widely read provider. Nearly every injection and helper takes the bus from here, and
   * many scoped bindings capture it in initialize.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Feeds the opco, regional utility, feature flags, accessibility, display info and token store
   * bindings, as well as OidcAuthClient and two settings presenters.
   */
  private Provider<Context> contextProvider;

  /**
   * Read by most screens, and also by FlurryTarget, the drawer type factory and several
   * presenters.
   */
  private Provider<Opco> opcoProvider;

  /**
   * Read only by the find-account injections, which pass it in as the Android build version
   * wrapper.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Read by most injections, and by the user profile, Flurry, console logging, payment option and
   * find-account container bindings.
   */
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * Also an input to activityNavigatorProvider and to the biometric presenter.
   */
  private Provider<IntentFactory> intentFactoryProvider;

  /**
   * Used as the activity launcher of the find-account screens and in the shared activity fields.
   */
  private Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Read only by cameraPermissionHelperProvider.
   */
  private Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Read by the find-account screens and by BarcodeScannerButtonListener.
   */
  private Provider<CameraPermissionHelper> cameraPermissionHelperProvider;

  /**
   * Read only by the find-account injections.
   */
  private Provider<SnackbarFactory> snackbarFactoryProvider;

  /**
   * Read by the security code, notification, payment option, barcode scanner, fingerprint overlay
   * and paperless terms injections.
   */
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  /**
   * Injected as the service context almost everywhere, and an input to many scoped bindings built
   * after it.
   */
  private Provider<UserProfile> userProfileProvider;

  /**
   * The state holder provider for both ConfirmAccessViewDelegate and FindAccountContainerFragment,
   * so both read the same provider.
   */
  private Provider<FragmentStateAccessor<FindAccountActivityBase>> findAccountActivityBaseFragmentStateAccessorProvider;

  /**
   * Read only by ConfirmAccessViewDelegate, like the other confirm-access view factories declared
   * below.
   */
  private Provider<DateOfBirthView.Factory> dateOfBirthViewFactoryProvider;

  /**
   * Injected into ConfirmAccessViewDelegate as the last bill amount fallback view factory.
   */
  private Provider<LastBillFallbackView.Factory> lastBillFallbackViewFactoryProvider;

  /**
   * Read only by ConfirmAccessViewDelegate.
   */
  private Provider<DriversLicenseView.Factory> driversLicenseViewFactoryProvider;

  /**
   * Read by ConfirmAccessViewDelegate, WeatherUsageTabs, FindAccountContainer, NotificationModal
   * and the shared activity fields.
   */
  private Provider<AnimationFactory> animationFactoryProvider;

  /**
   * Read by ConfirmAccessViewDelegate, AutoWithdrawalViewController, ContactUs and the shared
   * activity fields.
   */
  private Provider<PhoneDialer> phoneDialerProvider;

  /**
   * Injected into ConfirmAccessViewDelegate as its SSN view factory.
   */
  private Provider<SsnView.Factory> ssnViewFactoryProvider;

  /**
   * Read only by ConfirmAccessViewDelegate.
   */
  private Provider<LastBillAmountView.Factory> lastBillAmountViewFactoryProvider;

  /**
   * Read only by ConfirmAccessViewDelegate.
   */
  private Provider<TurnOnDateFallbackView.Factory> turnOnDateFallbackViewFactoryProvider;

  /**
   * Read only by ConfirmAccessViewDelegate.
   */
  private Provider<TurnOnDateView.Factory> turnOnDateViewFactoryProvider;

  /**
   * Read only by FreeAchPaymentFormBase, which takes it as its state holder provider.
   */
  private Provider<FragmentStateAccessor<AutoPayState>> autoPayStateFragmentStateAccessorProvider;

  /**
   * Fully qualified because, in this package, the simple name FragmentFactory refers to the app.di
   * class that fragmentNavigator() calls.
   */
  private Provider<com.cyteria.cma.aepmobileapp.utils.FragmentFactory> fragmentFactoryProvider;

  /**
   * Read only by tokenPreferencesProvider.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Read by tokenPreferencesProvider and LoginPresenter.
   */
  private Provider<CryptoHelper> cryptoHelperProvider;

  /**
   * Built from the bus, the preference store and the crypto helper. Read by many screens and
   * presenters, the Okta API helpers and ScbPreferencesHelper.
   */
  private Provider<TokenPreferences> tokenPreferencesProvider;

  /**
   * Injected as the form builder factory of ConfirmEmailFragment, CreateUserView and
   * PaperlessTermsViewBase.
   */
  private Provider<AppStateFactory> appStateFactoryProvider;

  /**
   * Shared registration flow state for ConfirmEmailFragment and CreateUserView.
   */
  private Provider<FragmentStateAccessor<RegistrationFlowState>> registrationFlowStateFragmentStateAccessorProvider;

  /**
   * Not wrapped in DoubleCheck. Read only by the analytics service binding.
   */
  private Provider<FlurryTarget> flurryTargetProvider;

  /**
   * Read by the console logging target, by every FirebaseAnalyticsTarget and by the shared
   * activity fields.
   */
  private Provider<LogWrapper> logWrapperProvider;

  /**
   * Not wrapped in DoubleCheck. Read only by the analytics service binding.
   */
  private Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;

  /**
   * Read by each CrashlyticsTarget built here and by LoginPresenter.
   */
  private Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  /**
   * Read by the analytics service binding and CmaApplication.
   */
  private Provider<RunnerUtils> runnerUtilsProvider;

  /**
   * Read by CmaApplication and OktaActivity.
   */
  private Provider<IAnalyticsService> iAnalyticsServiceProvider;

  /**
   * Read only by CmaApplication.
   */
  private Provider<CrashlyticsFactory> crashlyticsFactoryProvider;

  /**
   * Read only by commonApiArgsProvider.
   */
  private Provider<Base64Wrapper> base64WrapperProvider;

  /**
   * Read by CmaApplication and by each new OktaLoginViewModel.
   */
  private Provider<CommonApiArgs> commonApiArgsProvider;

  /**
   * Read only by CmaApplication.
   */
  private Provider<EndpointBuilderFactory> endpointBuilderFactoryProvider;

  /**
   * Read only by CmaApplication, which takes it as its API callback factory.
   */
  private Provider<RequestFactory> requestFactoryProvider;

  /**
   * Read only by CmaApplication.
   */
  private Provider<ViewBillService.ViewBillServiceFactory> viewBillServiceFactoryProvider;

  /**
   * Read only by CmaApplication. The Okta API helpers use retrofitBuilder() instead.
   */
  private Provider<RetrofitBuilderFactory> retrofitBuilderFactoryProvider;

  /**
   * Read only by CmaApplication.
   */
  private Provider<LogoutService> logoutServiceProvider;

  /**
   * Injected as the mutable service context into CmaApplication, LoginPresenter, the usage
   * screens, the account summary and the payment activity. It also feeds the service context event
   * handler and OktaLoginViewModel.
   */
  private Provider<AccountView> accountViewProvider;

  /**
   * Read by CmaApplication as its global state service and by OktaLoginViewModel.
   */
  private Provider<ServiceContextEventHandler> serviceContextEventHandlerProvider;

  /**
   * Read only by opcoEventHandlerProvider.
   */
  private Provider<RegionalUtilityHolder> regionalUtilityHolderProvider;

  /**
   * Read by CmaApplication as its opco state service and by OktaLoginViewModel.
   */
  private Provider<OpcoEventHandler> opcoEventHandlerProvider;

  /**
   * Read by CmaApplication and featureFlagsViewModel(). FeatureFlagsRepository also has its own
   * inject method.
   */
  private Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Read only by CmaApplication.
   */
  private Provider<ApiFactory> apiFactoryProvider;

  /**
   * Read by CmaApplication, the payment screens, the drawer and account summary presenters,
   * profile settings and ForceUpdateChecker.
   */
  private Provider<RemoteConfigWrapper> remoteConfigWrapperProvider;

  /**
   * Read by the weather usage details, manage electric accounts, notifications modal and SCB
   * billing history injections.
   */
  private Provider<LinearLayoutManagerFactory> linearLayoutManagerFactoryProvider;

  /**
   * Read by WeatherUsageTabs and FindAccountContainer.
   */
  private Provider<TabPagerAdapterFactory> tabPagerAdapterFactoryProvider;

  /**
   * Read by WeatherUsageTabs, FindAccountContainer and the shared activity fields.
   */
  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  /**
   * Read by the outage summary, the settings notifications presenter, the account summary view and
   * both payment injections.
   */
  private Provider<DrawerStateProvider> drawerStateProviderProvider;

  /**
   * Read by both autoWithdrawalPresenter() and paymentOptionsPresenter(), which therefore draw on
   * the same provider.
   */
  private Provider<AutoWithdrawalPaymentOption> autoWithdrawalPaymentOptionProvider;

  /**
   * Read only by DescribeOutageScreenDelegate.
   */
  private Provider<TripFeesHelper> tripFeesHelperProvider;

  /**
   * Read by the monthly usage, billing usage and usage-over-time presenters, and by
   * UsageDailyFragment as its meter util.
   */
  private Provider<UsageChartDataBuilder> usageChartDataBuilderProvider;

  /**
   * Read only by MonthlyUsageFragmentImpl, as its accessibility text factory.
   */
  private Provider<UsageTextViewFactory> usageTextViewFactoryProvider;

  /**
   * Read by the usage screens, login, splash, account summary, billing details and the shared
   * activity fields.
   */
  private Provider<CmaAccessibilityManager> cmaAccessibilityManagerProvider;

  /**
   * Read by the monthly usage and usage-over-time views.
   */
  private Provider<MarkerViewFactory> markerViewFactoryProvider;

  /**
   * Read only by displayDensityProvider.
   */
  private Provider<DisplayInfo> displayInfoProvider;

  /**
   * Injected as the pixel density calculator of the two energy graph views.
   */
  private Provider<DisplayDensity> displayDensityProvider;

  /**
   * Read only by alertPreferencesFragmentPresenter().
   */
  private Provider<AlertPreferencesStateObserver.Factory> alertPreferencesStateObserverFactoryProvider;

  /**
   * Read only by AlertPreferencesFragmentDelegate.
   */
  private Provider<AlertPreferenceView.AlertPreferenceViewFactory> alertPreferenceViewFactoryProvider;

  /**
   * Read by both paymentOptionsPresenter() and bankAccountPaymentOptionPresenter().
   */
  private Provider<FreeACHPaymentOption> freeACHPaymentOptionProvider;

  /**
   * Read only by TermsAndConditionsView, as its timeout web view client factory.
   */
  private Provider<LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory> loadTimeoutWebViewClientFactoryProvider;

  /**
   * Read only through the shared activity fields, like the next several providers.
   */
  private Provider<LoadingIndicatorFactory> loadingIndicatorFactoryProvider;

  private Provider<PaperlessTermsLayout.PaperlessTermsLayoutFactory> paperlessTermsLayoutFactoryProvider;

  /**
   * Read only by the shared activity fields. It is unrelated to the SecurityCodeView that has its
   * own inject method.
   */
  private Provider<SecurityCodeView.Factory> securityCodeViewFactoryProvider;

  private Provider<ServiceSecurityChecker.ServiceSecurityCheckerFactory> serviceSecurityCheckerFactoryProvider;

  private Provider<InformationalModalDisplayer> informationalModalDisplayerProvider;

  private Provider<BiometricModalDisplayer> biometricModalDisplayerProvider;

  /**
   * Read only by the shared activity fields.
   */
  private Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider;

  private Provider<ToastWrapper> toastWrapperProvider;

  private Provider<InputModalDisplayer> inputModalDisplayerProvider;

  /**
   * Read by the account summary, the usage data energy fragment and the shared activity fields.
   */
  private Provider<BundleFactory> bundleFactoryProvider;

  /**
   * Read only by ManageElectricAccountsFragment.
   */
  private Provider<ManageElectricAccountsAdapter.ManageElectricAccountsAdapterFactory> manageElectricAccountsAdapterFactoryProvider;

  /**
   * Read by ManageElectricAccountsFragment and ScbBillingHistoryView.
   */
  private Provider<ContextCompatWrapper> contextCompatWrapperProvider;

  /**
   * Read by UsageDailyFragment and UsageOverTimeViewImpl.
   */
  private Provider<CustomXAxisRendererFactory> customXAxisRendererFactoryProvider;

  /**
   * Injected as the alert notification preferences of the usage, account summary and notifications
   * list injections. TokenStore also has its own inject method.
   */
  private Provider<TokenStore> tokenStoreProvider;

  /**
   * Read by AccountSummaryViewImpl and DrawerActivity.
   */
  private Provider<NotificationsModalDelegate.ModalFragmentFactory> notificationsModalDelegateModalFragmentFactoryProvider;

  /**
   * Read only by PayBillByPhoneViewController.
   */
  private Provider<PayBillByPhonePresenter.PayBillByPhonePresenterFactory> payBillByPhonePresenterFactoryProvider;

  /**
   * Injected as the string renderer into the notifications, payment confirmation, fallback view,
   * add account and registration injections.
   */
  private Provider<HtmlStringResolver> htmlStringResolverProvider;

  /**
   * Read only by DrawerActivity.
   */
  private Provider<DrawerTypeFactory> drawerTypeFactoryProvider;

  /**
   * Read by DrawerActivity, BiometricLoginConfigurationView and LoginDelegate.
   */
  private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> fingerprintEligibilityHelperFactoryProvider;

  /**
   * Read only by DrawerActivity, like the two providers below.
   */
  private Provider<FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory> fingerprintEnrollmentOverlayViewFactoryProvider;

  private Provider<DrawerPresenter.DrawerPresenterFactory> drawerPresenterFactoryProvider;

  private Provider<NotificationModal.NotificationModalFactory> notificationModalFactoryProvider;

  /**
   * Read only by the pay-bill ConfirmationFragment.
   */
  private Provider<ConfirmationPresenter.ConfirmationPresenterFactory> confirmationPresenterFactoryProvider;

  /**
   * Holds a presenter itself rather than a factory. Read only by ConfirmationFragmentImpl.
   */
  private Provider<ManageBankAccountsPresenter> manageBankAccountsPresenterProvider;

  /**
   * Read only by deeplinkIntentProcessorProvider.
   */
  private Provider<UrlLaunchParameters.Factory> urlLaunchParametersFactoryProvider;

  /**
   * Read only by SplashActivityDelegate.
   */
  private Provider<DeeplinkIntentProcessor> deeplinkIntentProcessorProvider;

  /**
   * Read only by profileSettingsPresenter().
   */
  private Provider<PaymentEligibilityChecker.PaymentEligibilityCheckerFactory> paymentEligibilityCheckerFactoryProvider;

  /**
   * Read only by FindAccountContainerFragment.
   */
  private Provider<FindAccountContainerPresenterFactory> findAccountContainerPresenterFactoryProvider;

  /**
   * Read only by BarcodeScannerProcessor, like the store below.
   */
  private Provider<BarcodeResultHandler.BarcodeResultHandlerFactory> barcodeResultHandlerFactoryProvider;

  private Provider<BarcodeScannerStore> barcodeScannerStoreProvider;

  /**
   * Injected into DrawerPresenter, LoginPresenter and AccountSummaryPresenter as their event
   * subscriber factory.
   */
  private Provider<AccountPresenterFactory> accountPresenterFactoryProvider;

  /**
   * Injected as the account details extractor of DrawerPresenter and of the notifications list
   * presenter.
   */
  private Provider<AccountStatusChecker> accountStatusCheckerProvider;

  /**
   * Read only by DrawerPresenter.
   */
  private Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Injected into BiometricLoginConfigurationView as its fingerprint manager wrapper.
   */
  private Provider<FingerprintManagerFactory> fingerprintManagerFactoryProvider;

  /**
   * Read only by OutagesLandingFragmentImpl.
   */
  private Provider<OutagesLandingPresenter.OutagesLandingPresenterFactory> outagesLandingPresenterFactoryProvider;

  /**
   * Fully qualified because app.di has its own BarcodeDetectorFactory, which initialize uses for
   * barcodeScannerCallbackFactoryProvider.
   */
  private Provider<com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeDetectorFactory> barcodeDetectorFactoryProvider;

  /**
   * Read only by the two barcode scanner activity injections, like the four providers after it.
   */
  private Provider<BarcodeProcessorFactory> barcodeProcessorFactoryProvider;

  private Provider<BarcodeScannerActivityPresenter.BarcodeScannerActivityPresenterFactory> barcodeScannerActivityPresenterFactoryProvider;

  private Provider<BarcodeScannerCallback.BarcodeScannerCallbackFactory> barcodeScannerCallbackFactoryProvider;

  private Provider<CameraSourceFactory> cameraSourceFactoryProvider;

  private Provider<CmaFlashlight.CmaFlashlightFactory> cmaFlashlightFactoryProvider;

  /**
   * Read by both barcode scanner activities as their vibrator service factory.
   */
  private Provider<VibratorService.VibratorProvider> vibratorServiceVibratorProviderProvider;

  /**
   * Read by LoginPresenter, as its SHA-1 digest wrapper, and by TokenStore.
   */
  private Provider<MessageDigestWrapper> messageDigestWrapperProvider;

  /**
   * Read only by the energy package's EnergyUsageFragmentImpl.
   */
  private Provider<GraphPages.GraphPageChangeListenerFactory> graphPagesGraphPageChangeListenerFactoryProvider;

  /**
   * Read only by NotificationsModalDelegate, like the item touch helper factory below.
   */
  private Provider<NotificationsModalDelegate.NotificationAdapterFactory> notificationsModalDelegateNotificationAdapterFactoryProvider;

  private Provider<NotificationsModalDelegate.ItemTouchHelperFactory> notificationsModalDelegateItemTouchHelperFactoryProvider;

  /**
   * Read only by CreditCardPaymentOptionView.
   */
  private Provider<CreditCardPresenter.CreditCardPresenterFactory> creditCardPresenterFactoryProvider;

  /**
   * Read only by ScbBillingHistoryView, like the presenter factory below.
   */
  private Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory> billingHistoryAdapterFactoryProvider;

  private Provider<ScbBillingHistoryPresenter.PresenterFactory> scbBillingHistoryPresenterPresenterFactoryProvider;

  /**
   * Private, so components come only from Builder.build, which has already rejected a null module.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // Runs last, so appModule is set before any provider exists. Every provider field is assigned
    // before the constructor returns.
    initialize(appModuleParam);
  }

  /**
   * Starts an empty builder. appModule must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needed because factories such as AutoPayStateAccessorFactory implement raw Provider, so
   * assigning them to the generic fields is unchecked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Each line may use only provider fields assigned above it. A field read too early is still
    // null, and the factory would capture that null.
    this.uriWrapperProvider = DoubleCheck.of(NetworkUtilsFactory.create(appModuleParam));
    this.eventBusProvider = DoubleCheck.of(EventBusFactory.create(appModuleParam));
    // Not wrapped in DoubleCheck, so each get() goes back to ContextFactory.
    this.contextProvider = ContextFactory.create(appModuleParam);
    // Needs contextProvider, which is assigned on the line before.
    this.opcoProvider = DoubleCheck.of(OpcoFactory2.create(appModuleParam, contextProvider));
    this.deviceInfoProvider = DoubleCheck.of(CmaUtilsFactory.create(appModuleParam));
    this.buildConfigWrapperProvider = DoubleCheck.of(EnvironmentFactory.create(appModuleParam));
    this.intentFactoryProvider = DoubleCheck.of(AppUtilsFactory.create(appModuleParam));
    // Takes intentFactoryProvider, created one line earlier.
    this.activityNavigatorProvider = DoubleCheck.of(IntentHelperFactory.create(appModuleParam, intentFactoryProvider));
    this.permissionCheckerProvider = DoubleCheck.of(BarcodeScannerFactory.create(appModuleParam));
    // Combines permissionCheckerProvider with the bus.
    this.cameraPermissionHelperProvider = DoubleCheck.of(BarcodeScannerFactory6.create(appModuleParam, permissionCheckerProvider, eventBusProvider));
    this.snackbarFactoryProvider = DoubleCheck.of(TextFormatterFactory.create(appModuleParam));
    this.layoutInflaterFactoryProvider = DoubleCheck.of(ResourceHelperFactory.create(appModuleParam));
    // Depends on buildConfigWrapperProvider. Every later binding that takes userProfileProvider
    // must come after this line.
    this.userProfileProvider = DoubleCheck.of(ServiceContextFactory2.create(appModuleParam, buildConfigWrapperProvider));
    this.findAccountActivityBaseFragmentStateAccessorProvider = DoubleCheck.of(ActivityHolderFactory2.create(appModuleParam));
    this.dateOfBirthViewFactoryProvider = DoubleCheck.of(DateOfBirthFactory.create(appModuleParam));
    this.lastBillFallbackViewFactoryProvider = DoubleCheck.of(LastBillPresenterFactory.create(appModuleParam));
    this.driversLicenseViewFactoryProvider = DoubleCheck.of(DriversLicenseFactory.create(appModuleParam));
    this.animationFactoryProvider = DoubleCheck.of(DeviceUtilsFactory.create(appModuleParam));
    this.phoneDialerProvider = DoubleCheck.of(UtilsHelperFactory.create(appModuleParam));
    this.ssnViewFactoryProvider = DoubleCheck.of(SsnPresenterFactory.create(appModuleParam));
    this.lastBillAmountViewFactoryProvider = DoubleCheck.of(LastBillFactory.create(appModuleParam));
    this.turnOnDateFallbackViewFactoryProvider = DoubleCheck.of(TurnOnDateFactory2.create(appModuleParam));
    this.turnOnDateViewFactoryProvider = DoubleCheck.of(TurnOnDateFactory.create(appModuleParam));
    // Built through the create method of AutoPayStateAccessorFactory.
    this.autoPayStateFragmentStateAccessorProvider = DoubleCheck.of(AutoPayStateAccessorFactory.create(appModuleParam));
    this.fragmentFactoryProvider = DoubleCheck.of(PreferencesFactory2.create(appModuleParam));
    this.preferenceStoreProvider = DoubleCheck.of(DefaultPreferencesFactory.create(appModuleParam));
    this.cryptoHelperProvider = DoubleCheck.of(SecurityFactory2.create(appModuleParam));
    // Its three inputs, the bus, the preference store and the crypto helper, are all assigned
    // above.
    this.tokenPreferencesProvider = DoubleCheck.of(CryptoPreferencesFactory.create(appModuleParam, eventBusProvider, preferenceStoreProvider, cryptoHelperProvider));
    this.appStateFactoryProvider = DoubleCheck.of(PreferencesUtilsFactory.create(appModuleParam));
    // The registration flow state accessor comes from ActivityPresenterFactory.
    this.registrationFlowStateFragmentStateAccessorProvider = DoubleCheck.of(ActivityPresenterFactory.create(appModuleParam));
    // Not wrapped in DoubleCheck. The two nested wrapper factories are created inline, so only
    // this provider holds them.
    this.flurryTargetProvider = FlurryTarget_Factory.create(opcoProvider, buildConfigWrapperProvider, contextProvider, FlurryTarget_FlurryAgentBuilderWrapper_Factory.create(), FlurryTarget_FlurryAgentWrapper_Factory.create());
    this.logWrapperProvider = DoubleCheck.of(NetworkHelperFactory.create(appModuleParam));
    // Unscoped like flurryTargetProvider. Reads the build config and log wrapper providers.
    this.consoleLoggingTargetProvider = ConsoleLoggingTarget_Factory.create(buildConfigWrapperProvider, logWrapperProvider);
    this.crashlyticsWrapperProvider = DoubleCheck.of(CrashlyticsWrapperFactory.create(appModuleParam));
    this.runnerUtilsProvider = DoubleCheck.of(RunnerUtilsFactory.create(appModuleParam));
    // Takes eight inputs. The Firebase and Crashlytics targets come through lambdas that call the
    // private helper methods, so each call on them builds a new target from whatever the wrapper
    // provider returns at that moment.
    this.iAnalyticsServiceProvider = DoubleCheck.of(AnalyticsServiceFactory.create(appModuleParam, userProfileProvider, eventBusProvider, flurryTargetProvider, () -> firebaseAnalyticsTarget(), consoleLoggingTargetProvider, () -> crashlyticsTarget(), runnerUtilsProvider));
    this.crashlyticsFactoryProvider = DoubleCheck.of(CrashlyticsFactoryProvider.create(appModuleParam));
    this.base64WrapperProvider = DoubleCheck.of(Base64WrapperFactory.create(appModuleParam));
    // Depends on userProfileProvider and base64WrapperProvider, both assigned above.
    this.commonApiArgsProvider = DoubleCheck.of(CommonApiArgsFactory.create(appModuleParam, userProfileProvider, base64WrapperProvider));
    this.endpointBuilderFactoryProvider = DoubleCheck.of(EndpointBuilderProviderFactory.create(appModuleParam));
    this.requestFactoryProvider = DoubleCheck.of(ServiceHelperFactory.create(appModuleParam));
    this.viewBillServiceFactoryProvider = DoubleCheck.of(ViewBillServiceFactory.create(appModuleParam));
    this.retrofitBuilderFactoryProvider = DoubleCheck.of(RetrofitBuilderProvider.create(appModuleParam));
    // Takes the bus and the user profile.
    this.logoutServiceProvider = DoubleCheck.of(LogoutServiceFactory.create(appModuleParam, eventBusProvider, userProfileProvider));
    // Built from userProfileProvider. accountView and userProfile remain separate providers.
    this.accountViewProvider = DoubleCheck.of(ServiceContextFactory.create(appModuleParam, userProfileProvider));
    // Needs accountViewProvider from the line above, plus the user profile and the bus.
    this.serviceContextEventHandlerProvider = DoubleCheck.of(ServiceCallbackFactory.create(appModuleParam, accountViewProvider, userProfileProvider, eventBusProvider));
    // Built from OpcoFactory with the context. It is separate from opcoProvider, which comes from
    // OpcoFactory2.
    this.regionalUtilityHolderProvider = DoubleCheck.of(OpcoFactory.create(appModuleParam, contextProvider));
    // Needs regionalUtilityHolderProvider from the line before.
    this.opcoEventHandlerProvider = DoubleCheck.of(EventHandlerFactory.create(appModuleParam, eventBusProvider, regionalUtilityHolderProvider));
    // Takes only the context.
    this.featureFlagsRepositoryProvider = DoubleCheck.of(FeatureFlagsFactory.create(appModuleParam, contextProvider));
    this.apiFactoryProvider = DoubleCheck.of(ApiFactoryProvider.create(appModuleParam));
    this.remoteConfigWrapperProvider = DoubleCheck.of(FirebaseMessagingFactory.create(appModuleParam));
    this.linearLayoutManagerFactoryProvider = DoubleCheck.of(SessionHelperFactory.create(appModuleParam));
    this.tabPagerAdapterFactoryProvider = DoubleCheck.of(TimeUtilsFactory.create(appModuleParam));
    this.networkErrorViewFactoryProvider = DoubleCheck.of(NetworkErrorFactory.create(appModuleParam));
    this.drawerStateProviderProvider = DoubleCheck.of(ConfigFactory.create(appModuleParam));
    // Takes the same three inputs as freeACHPaymentOptionProvider: the bus, the user profile and
    // the build config.
    this.autoWithdrawalPaymentOptionProvider = DoubleCheck.of(AutoWithdrawalFactory.create(appModuleParam, eventBusProvider, userProfileProvider, buildConfigWrapperProvider));
    this.tripFeesHelperProvider = DoubleCheck.of(DescribeOutageFactory.create(appModuleParam));
    // Takes the user profile.
    this.usageChartDataBuilderProvider = DoubleCheck.of(EnergyGraphingFactory.create(appModuleParam, userProfileProvider));
    this.usageTextViewFactoryProvider = DoubleCheck.of(UsageTextViewProviderFactory.create(appModuleParam));
    // Takes the context.
    this.cmaAccessibilityManagerProvider = DoubleCheck.of(AccessibilityFactory.create(appModuleParam, contextProvider));
    this.markerViewFactoryProvider = DoubleCheck.of(GraphingFactory3.create(appModuleParam));
    // Built from the context. It feeds displayDensityProvider on the next line.
    this.displayInfoProvider = DoubleCheck.of(ContextUtilsFactory.create(appModuleParam, contextProvider));
    this.displayDensityProvider = DoubleCheck.of(DisplayMetricsUtilFactory.create(appModuleParam, displayInfoProvider));
    this.alertPreferencesStateObserverFactoryProvider = DoubleCheck.of(AlertsPresenterFactory.create(appModuleParam));
    this.alertPreferenceViewFactoryProvider = DoubleCheck.of(AlertSettingsFactory.create(appModuleParam));
    this.freeACHPaymentOptionProvider = DoubleCheck.of(FreeAchPaymentFactory.create(appModuleParam, eventBusProvider, userProfileProvider, buildConfigWrapperProvider));
    this.loadTimeoutWebViewClientFactoryProvider = DoubleCheck.of(PaymentResultFactory.create(appModuleParam));
    this.loadingIndicatorFactoryProvider = DoubleCheck.of(LoadingIndicatorProviderFactory.create(appModuleParam));
    this.paperlessTermsLayoutFactoryProvider = DoubleCheck.of(PaperlessFactory.create(appModuleParam));
    this.securityCodeViewFactoryProvider = DoubleCheck.of(SecurityCodeValidatorFactory.create(appModuleParam));
    this.serviceSecurityCheckerFactoryProvider = DoubleCheck.of(SecurityFactory.create(appModuleParam));
    // informationalModalDisplayerProvider and inputModalDisplayerProvider come from
    // ActivityNavigatorFactory and ActivityNavigatorFactory2 respectively.
    this.informationalModalDisplayerProvider = DoubleCheck.of(ActivityNavigatorFactory.create(appModuleParam));
    this.biometricModalDisplayerProvider = DoubleCheck.of(ActivityHelperFactory.create(appModuleParam));
    this.authenticatedUrlBuilderProvider = DoubleCheck.of(NumberFormatterFactory.create(appModuleParam));
    this.toastWrapperProvider = DoubleCheck.of(ToggleFactory.create(appModuleParam));
    this.inputModalDisplayerProvider = DoubleCheck.of(ActivityNavigatorFactory2.create(appModuleParam));
    this.bundleFactoryProvider = DoubleCheck.of(DeviceInfoFactory.create(appModuleParam));
    this.manageElectricAccountsAdapterFactoryProvider = DoubleCheck.of(ManageAccountsFactory.create(appModuleParam));
    this.contextCompatWrapperProvider = DoubleCheck.of(ResourceUtilsFactory.create(appModuleParam));
    this.customXAxisRendererFactoryProvider = DoubleCheck.of(GraphingFactory.create(appModuleParam));
    // The token store takes the context.
    this.tokenStoreProvider = DoubleCheck.of(PreferencesFactory4.create(appModuleParam, contextProvider));
    this.notificationsModalDelegateModalFragmentFactoryProvider = DoubleCheck.of(NotificationCenterFactory.create(appModuleParam));
    this.payBillByPhonePresenterFactoryProvider = DoubleCheck.of(PhonePaymentFactory.create(appModuleParam));
    this.htmlStringResolverProvider = DoubleCheck.of(FileHelperFactory.create(appModuleParam));
    // Needs both the user profile and opco.
    this.drawerTypeFactoryProvider = DoubleCheck.of(DrawerMenuFactory.create(appModuleParam, userProfileProvider, opcoProvider));
    this.fingerprintEligibilityHelperFactoryProvider = DoubleCheck.of(BiometricFactory.create(appModuleParam));
    this.fingerprintEnrollmentOverlayViewFactoryProvider = DoubleCheck.of(BiometricOverlayFactory.create(appModuleParam));
    this.drawerPresenterFactoryProvider = DoubleCheck.of(DrawerFactory.create(appModuleParam));
    this.notificationModalFactoryProvider = DoubleCheck.of(NotificationsFactory.create(appModuleParam));
    this.confirmationPresenterFactoryProvider = DoubleCheck.of(ConfirmationPresenterFactory.create(appModuleParam));
    // Holds the bank accounts presenter itself, built with the bus.
    this.manageBankAccountsPresenterProvider = DoubleCheck.of(BankAccountManagerFactory.create(appModuleParam, eventBusProvider));
    this.urlLaunchParametersFactoryProvider = DoubleCheck.of(DeepLinkUrlFactory.create(appModuleParam));
    // Needs urlLaunchParametersFactoryProvider from the previous line.
    this.deeplinkIntentProcessorProvider = DoubleCheck.of(DeeplinkHandlerFactory.create(appModuleParam, urlLaunchParametersFactoryProvider));
    this.paymentEligibilityCheckerFactoryProvider = DoubleCheck.of(PaymentEligibilityFactory.create(appModuleParam));
    // Takes the bus and the build config.
    this.findAccountContainerPresenterFactoryProvider = DoubleCheck.of(FindAccountContainerFactory.create(appModuleParam, eventBusProvider, buildConfigWrapperProvider));
    this.barcodeResultHandlerFactoryProvider = DoubleCheck.of(BarcodeScannerFactory3.create(appModuleParam));
    this.barcodeScannerStoreProvider = DoubleCheck.of(BarcodeScannerFactory2.create(appModuleParam));
    this.accountPresenterFactoryProvider = DoubleCheck.of(AppFactory.create(appModuleParam));
    // Takes the user profile.
    this.accountStatusCheckerProvider = DoubleCheck.of(MyAccountFactory.create(appModuleParam, userProfileProvider));
    // Takes the bus.
    this.deeplinkAnalyticsProvider = DoubleCheck.of(DeeplinkRouterFactory.create(appModuleParam, eventBusProvider));
    this.fingerprintManagerFactoryProvider = DoubleCheck.of(FormatUtilsFactory.create(appModuleParam));
    this.outagesLandingPresenterFactoryProvider = DoubleCheck.of(OutagesFactory.create(appModuleParam));
    this.barcodeDetectorFactoryProvider = DoubleCheck.of(BarcodeHandlerFactory.create(appModuleParam));
    this.barcodeProcessorFactoryProvider = DoubleCheck.of(BarcodeScannerFactory4.create(appModuleParam));
    this.barcodeScannerActivityPresenterFactoryProvider = DoubleCheck.of(BarcodeHistoryFactory.create(appModuleParam));
    this.barcodeScannerCallbackFactoryProvider = DoubleCheck.of(BarcodeDetectorFactory.create(appModuleParam));
    this.cameraSourceFactoryProvider = DoubleCheck.of(BarcodeResultFactory.create(appModuleParam));
    // Uses CmaFlashlightProviderFactory.create.
    this.cmaFlashlightFactoryProvider = DoubleCheck.of(CmaFlashlightProviderFactory.create(appModuleParam));
    this.vibratorServiceVibratorProviderProvider = DoubleCheck.of(DataAccessFactory.create(appModuleParam));
    this.messageDigestWrapperProvider = DoubleCheck.of(EncryptionFactory.create(appModuleParam));
    this.graphPagesGraphPageChangeListenerFactoryProvider = DoubleCheck.of(EnergyFactory.create(appModuleParam));
    this.notificationsModalDelegateNotificationAdapterFactoryProvider = DoubleCheck.of(NotificationChannelFactory.create(appModuleParam));
    this.notificationsModalDelegateItemTouchHelperFactoryProvider = DoubleCheck.of(NotificationsFactory2.create(appModuleParam));
    this.creditCardPresenterFactoryProvider = DoubleCheck.of(CreditCardFactory.create(appModuleParam));
    this.billingHistoryAdapterFactoryProvider = DoubleCheck.of(BillingHistoryFactory2.create(appModuleParam));
    // The last assignment. From here on, every provider field has been assigned.
    this.scbBillingHistoryPresenterPresenterFactoryProvider = DoubleCheck.of(BillingHistoryFactory.create(appModuleParam));
  }

  /**
   * Builds a new presenter on every call. Used only by securityCodeViewImpl().
   */
  private SecurityCodePresenter securityCodePresenter() {
    return SecurityCodePresenterFactory.provideSecurityCodePresenter(appModule, eventBusProvider.get(), userProfileProvider.get());
  }

  /**
   * Builds a new SecurityCodeViewImpl, with a new presenter, each time SecurityCodeView is
   * injected.
   */
  private SecurityCodeViewImpl securityCodeViewImpl() {
    return SecurityCodeViewFactory.provideSecurityCodeView(appModule, layoutInflaterFactoryProvider.get(), securityCodePresenter(), eventBusProvider.get());
  }

  /**
   * Builds a new configuration holding the bus on each call. Like the three similar configurations
   * below, it is used only by ConfirmAccessViewDelegate.
   */
  private CallUsConfiguration callUsConfiguration() {
    return new CallUsConfiguration(eventBusProvider.get());
  }

  private LastBillAmountBackToPrimaryConfiguration lastBillAmountBackToPrimaryConfiguration() {
    return new LastBillAmountBackToPrimaryConfiguration(eventBusProvider.get());
  }

  private LastBillAmountConfiguration lastBillAmountConfiguration() {
    return new LastBillAmountConfiguration(eventBusProvider.get());
  }

  private TurnOnDateBackToPrimaryConfiguration turnOnDateBackToPrimaryConfiguration() {
    return new TurnOnDateBackToPrimaryConfiguration(eventBusProvider.get());
  }

  /**
   * Asks the module directly, with no other inputs. Each ConfirmAccessViewDelegate injection gets
   * a new presenter factory.
   */
  private ConfirmAccessPresenter.PresenterFactory confirmAccessPresenterPresenterFactory() {
    return ConfirmAccessFactory.provideConfirmAccess(appModule);
  }

  private TurnOnDateConfiguration turnOnDateConfiguration() {
    return new TurnOnDateConfiguration(eventBusProvider.get());
  }

  /**
   * A new registration presenter for each ConfirmEmailFragment injection.
   */
  private RegistrationPresenter registrationPresenter() {
    return RegistrationServiceFactory.provideRegistrationService(appModule, eventBusProvider.get());
  }

  /**
   * Reached only through the lambda passed to the analytics service binding. Each call makes a new
   * target around the log wrapper.
   */
  private FirebaseAnalyticsTarget firebaseAnalyticsTarget() {
    return new FirebaseAnalyticsTarget(logWrapperProvider.get());
  }

  /**
   * Follows the same pattern as firebaseAnalyticsTarget(), around the Crashlytics wrapper.
   */
  private CrashlyticsTarget crashlyticsTarget() {
    return new CrashlyticsTarget(crashlyticsWrapperProvider.get());
  }

  /**
   * Takes the same inputs as registrationFindAccountResultsPresenter() but uses a different
   * factory class. A new presenter per injection.
   */
  private FindAccountResultsPresenter findAccountResultsPresenter() {
    return FindAccountResultsFactory2.provideFindAccountResults(appModule, eventBusProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * Calls the static method of AutoWithdrawalPresenterFactory, with the scoped payment option,
   * instead of holding a factory instance.
   */
  private AutoWithdrawalPresenter autoWithdrawalPresenter() {
    return AutoWithdrawalPresenterFactory.provideAutoWithdrawal(appModule, eventBusProvider.get(), autoWithdrawalPaymentOptionProvider.get());
  }

  /**
   * Builds the monthly usage presenter from the bus and the scoped chart data builder.
   */
  private MonthlyUsagePresenter monthlyUsagePresenter() {
    return EnergyPresenterFactory.provideEnergyPresenter(appModule, eventBusProvider.get(), usageChartDataBuilderProvider.get());
  }

  /**
   * Passes the alert state observer factory between the bus and the user profile.
   */
  private AlertPreferencesFragmentPresenter alertPreferencesFragmentPresenter() {
    return AlertSettingsPresenterFactory.provideAlertSettingsPresenter(appModule, eventBusProvider.get(), alertPreferencesStateObserverFactoryProvider.get(), userProfileProvider.get());
  }

  /**
   * Argument order is bus, free ACH option, auto-withdrawal option, user profile. Swapping the two
   * options would still fail to compile only if their types differ.
   */
  private PaymentOptionsPresenter paymentOptionsPresenter() {
    return PaymentOptionsFactory.providePaymentOptions(appModule, eventBusProvider.get(), freeACHPaymentOptionProvider.get(), autoWithdrawalPaymentOptionProvider.get(), userProfileProvider.get());
  }

  /**
   * A new terms presenter for each TermsAndConditionsView injection.
   */
  private TermsAndConditionsPresenter termsAndConditionsPresenter() {
    return ActivityHolderFactory.provideActivityHolder(appModule, eventBusProvider.get());
  }

  /**
   * FragmentFactory here is the app.di class. The result is new on every call, so each
   * activity-style injection gets its own navigator.
   */
  private FragmentNavigator fragmentNavigator() {
    return FragmentFactory.provideFragment(appModule);
  }

  /**
   * A new presenter for each AlertPreferenceItemView.
   */
  private AlertPreferencePresenter alertPreferencePresenter() {
    return AlertSettingsFactory2.provideAlertSettings(appModule, eventBusProvider.get());
  }

  /**
   * A new presenter for each ManageElectricAccountsFragment injection.
   */
  private ManageElectricAccountsPresenter manageElectricAccountsPresenter() {
    return AccountSelectionFactory.provideAccountSelection(appModule, eventBusProvider.get(), userProfileProvider.get());
  }

  /**
   * Also takes accountViewProvider and the chart data builder. Used by UsageDailyFragment.
   */
  private BillingUsagePresenter billingUsagePresenter() {
    return UsageDataFactory.provideUsageData(appModule, eventBusProvider.get(), accountViewProvider.get(), usageChartDataBuilderProvider.get());
  }

  /**
   * Built from the bus and opco for each ContactUs injection.
   */
  private ContactUsPresenter contactUsPresenter() {
    return ContactUsPresenterFactory.provideContactUsPresenter(appModule, eventBusProvider.get(), opcoProvider.get());
  }

  /**
   * Takes five inputs, including the scoped payment eligibility checker factory.
   */
  private ProfileSettingsPresenter profileSettingsPresenter() {
    return ProfileSettingsPresenterFactory.provideProfilePresenter(appModule, eventBusProvider.get(), userProfileProvider.get(), paymentEligibilityCheckerFactoryProvider.get(), opcoProvider.get());
  }

  /**
   * Builds the feature toggler from the user profile and opco, new for each profile settings
   * injection.
   */
  private ProfileFeatureToggler profileFeatureToggler() {
    return ProfileSettingsFactory.provideProfileSettings(appModule, userProfileProvider.get(), opcoProvider.get());
  }

  /**
   * Wraps the scoped feature flags repository in a new view model for each FeatureFlagsActivity
   * injection.
   */
  private FeatureFlagsViewModel featureFlagsViewModel() {
    return FeatureFlagsPresenterFactory.provideFeatureFlagsPresenter(appModule, featureFlagsRepositoryProvider.get());
  }

  /**
   * Builds the registration variant of the results presenter.
   */
  private RegistrationFindAccountResultsPresenter registrationFindAccountResultsPresenter() {
    return FindAccountResultsFactory.provideFindAccountResults(appModule, eventBusProvider.get(), opcoProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * A new presenter for each EditAccountFragmentImpl injection.
   */
  private EditAccountPresenter editAccountPresenter() {
    return BankAccountsFactory.provideBankAccounts(appModule, eventBusProvider.get(), userProfileProvider.get());
  }

  /**
   * Fully qualified because the pay-bill ConfirmationPresenter is the imported one.
   */
  private com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationPresenter confirmationPresenter() {
    return RegistrationConfirmationFactory.provideRegistrationConfirmation(appModule, eventBusProvider.get());
  }

  /**
   * Constructed directly, with the context and the build config.
   */
  private OidcAuthClient oidcAuthClient() {
    return new OidcAuthClient(contextProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * Has no inputs. It is new on every call.
   */
  private IdxResponseMapper idxResponseMapper() {
    return new IdxResponseMapper();
  }

  /**
   * Calls the module with no factory class in between. Every caller gets its own builder.
   */
  private Retrofit.Builder retrofitBuilder() {
    return Preconditions.checkNotNullResult(appModule.provideRetrofitBuilder());
  }

  /**
   * A new OkHttp builder on each call, configured from the build config.
   */
  private OkHttpClient.Builder okHttpClientBuilder() {
    return OkHttpClientBuilderFactory.provideOkHttpClientBuilder(appModule, buildConfigWrapperProvider.get());
  }

  /**
   * Gets fresh Retrofit and OkHttp builders plus the scoped token preferences.
   */
  private OktaMockApi oktaMockApi() {
    return OktaMockApiFactory.provideOktaMockApi(appModule, retrofitBuilder(), okHttpClientBuilder(), tokenPreferencesProvider.get());
  }

  /**
   * Builds its own client, mapper and mock API on each call.
   */
  private OktaRemediationService oktaRemediationService() {
    return OktaServiceFactory.provideOktaService(appModule, oidcAuthClient(), idxResponseMapper(), oktaMockApi(), tokenPreferencesProvider.get());
  }

  /**
   * Each of the three API helpers below builds its own Retrofit and OkHttp builders, so nothing
   * configured on one API's builders reaches another.
   */
  private FindAccountsApi findAccountsApi() {
    return FindAccountsApiFactory.provideFindAccountsApi(appModule, retrofitBuilder(), okHttpClientBuilder(), tokenPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  private AddressVerificationApi addressVerificationApi() {
    return AddressVerificationApiFactory.provideAddressVerificationApi(appModule, retrofitBuilder(), okHttpClientBuilder(), tokenPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  private AccountAccessApi accountAccessApi() {
    return AccountAccessApiFactory.provideAccountAccessApi(appModule, retrofitBuilder(), okHttpClientBuilder(), tokenPreferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  /**
   * The heaviest helper. One call builds the remediation service and three repositories over three
   * new APIs, then combines them with seven scoped objects. It runs once per OktaActivity
   * injection.
   */
  private OktaLoginViewModel oktaLoginViewModel() {
    return new OktaLoginViewModel(buildConfigWrapperProvider.get(), oktaRemediationService(), new FindAccountsRepository(findAccountsApi()), new AddressVerificationRepository(addressVerificationApi()), new AccountAccessRepository(accountAccessApi()), commonApiArgsProvider.get(), accountViewProvider.get(), serviceContextEventHandlerProvider.get(), opcoEventHandlerProvider.get(), tokenPreferencesProvider.get());
  }

  /**
   * Uses the static method of BiometricPresenterFactory with the bus, the user profile and the
   * intent factory.
   */
  private BiometricLoginConfigurationPresenter biometricLoginConfigurationPresenter() {
    return BiometricPresenterFactory.provideBiometric(appModule, eventBusProvider.get(), userProfileProvider.get(), intentFactoryProvider.get());
  }

  /**
   * Builds the usage-over-time presenter from the bus and the chart data builder.
   */
  private UsageOverTimePresenter usageOverTimePresenter() {
    return EnergyGraphingFactory2.provideEnergyGraphing(appModule, eventBusProvider.get(), usageChartDataBuilderProvider.get());
  }

  /**
   * The free ACH presenter takes the scoped free ACH option.
   */
  private BankAccountPaymentOptionPresenter bankAccountPaymentOptionPresenter() {
    return FreeAchFactory.provideFreeAch(appModule, eventBusProvider.get(), freeACHPaymentOptionProvider.get(), userProfileProvider.get());
  }

  /**
   * Passes the context first, then the bus.
   */
  private AccountPreferencesFragmentPresenter accountPreferencesFragmentPresenter() {
    return AccountPreferencesFactory.provideAccountPreferences(appModule, contextProvider.get(), eventBusProvider.get());
  }

  /**
   * Passes the bus, the user profile, then the context.
   */
  private NotificationsPresenter notificationsPresenter() {
    return NotificationPreferencesFactory.provideNotificationPreferences(appModule, eventBusProvider.get(), userProfileProvider.get(), contextProvider.get());
  }

  /**
   * A new presenter for each CreateUserView injection.
   */
  private CreateUserPresenter createUserPresenter() {
    return CreateUserFactory.provideCreateUser(appModule, eventBusProvider.get());
  }

  private EnergyUsagePresenter energyUsagePresenter() {
    return EnergyUsagePresenterFactory.provideEnergy(appModule, eventBusProvider.get());
  }

  /**
   * Gets the pager adapter factory from the module, with no other inputs.
   */
  private EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory energyUsagePagerAdapterFactory() {
    return EnergyOptionsFactory.provideEnergyOptions(appModule);
  }

  /**
   * A new overlay presenter for each FingerprintOverlay injection.
   */
  private FingerprintOverlayPresenter fingerprintOverlayPresenter() {
    return OverlayFactory.provideOverlay(appModule, eventBusProvider.get());
  }

  /**
   * Fully qualified because two other ConfirmationPresenter types are in use here.
   */
  private com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationPresenter confirmationConfirmationPresenter() {
    return AddAccountConfirmationFactory.provideAddAccountConfirmation(appModule, eventBusProvider.get());
  }

  /**
   * Constructed directly from the user profile and the token preferences. Used by the
   * notifications list presenter.
   */
  private ScbPreferencesHelper scbPreferencesHelper() {
    return new ScbPreferencesHelper(userProfileProvider.get(), tokenPreferencesProvider.get());
  }

  /**
   * Each public entry point forwards to a private method that does the work, and the returned
   * instance is dropped. Several targets have two entry points, one named method here and one
   * inject overload further down, and both reach the same private method.
   */
  @Override public void injectUpdateAppDialog(UpdateAppDialog target) { injectUpdateAppDialog2(target); }
  @Override public void injectFindAccountDelegate(FindAccountDelegate target) { injectFindAccountDelegate2(target); }
  @Override public void injectSecurityCodeView(SecurityCodeView target) { injectSecurityCodeView2(target); }
  @Override public void injectConfirmAccessViewDelegate(ConfirmAccessViewDelegate target) { injectConfirmAccessViewDelegate2(target); }
  /**
   * Named for the payment form, but the target is FreeAchPaymentFormBase.
   */
  @Override public void injectPaymentForm(FreeAchPaymentFormBase target) { injectFreeAchPaymentFormBase2(target); }
  @Override public void injectConfirmEmailFragment(ConfirmEmailFragment target) { injectConfirmEmailFragment2(target); }
  /**
   * The application object receives the widest set of scoped services.
   */
  @Override public void injectCmaApplication(CmaApplication target) { injectCmaApplication2(target); }
  @Override public void injectWeatherUsageDetails(WeatherUsageDetailsFragment target) { injectWeatherUsageDetailsFragment2(target); }
  @Override public void injectScbNotification(ScbNotification target) { injectScbNotification2(target); }
  @Override public void injectWeatherUsageTabs(WeatherUsageTabsFragmentDelegate target) { injectWeatherUsageTabsFragmentDelegate2(target); }
  @Override public void injectFindAccountResultsFragment(FindAccountResultsFragment target) { injectFindAccountResultsFragment2(target); }
  @Override public void injectEnterUserIdFragment(EnterUserIdFragment target) { injectEnterUserIdFragment2(target); }
  @Override public void injectCallLinkBinder(CallLinkBinder target) { injectCallLinkBinder2(target); }
  @Override public void injectOutageSummaryView(OutageSummaryView target) { injectOutageSummaryView2(target); }
  @Override public void injectPhoneDialer(PhoneDialer target) { injectPhoneDialer2(target); }
  @Override public void injectAutoWithdrawalViewController(AutoWithdrawalViewController target) { injectAutoWithdrawalViewController2(target); }
  @Override public void injectFindByAccountNumberFragmentImpl(FindByAccountNumberFragmentImpl target) { injectFindByAccountNumberFragmentImpl2(target); }
  @Override public void injectOutageOrHazardFragment(OutageOrHazardFragment target) { injectOutageOrHazardFragment2(target); }
  @Override public void injectCreateTicketFragment(CreateTicketFragment target) { injectCreateTicketFragment2(target); }
  @Override public void injectDescribeOutageScreenDelegate(DescribeOutageScreenDelegate target) { injectDescribeOutageScreenDelegate2(target); }
  @Override public void injectReportHazardFragment(ReportHazardFragment target) { injectReportHazardFragment2(target); }
  @Override public void injectMonthlyUsageFragmentImpl(MonthlyUsageFragmentImpl target) { injectMonthlyUsageFragmentImpl2(target); }
  @Override public void injectErrorFullscreenFragment(ErrorFullscreenFragment target) { injectErrorFullscreenFragment2(target); }
  @Override public void injectAlertPreferencesFragmentDelegate(AlertPreferencesFragmentDelegate target) { injectAlertPreferencesFragmentDelegate2(target); }
  @Override public void injectBasePaymentOptionsFragment(BasePaymentOptionsFragment target) { injectBasePaymentOptionsFragment2(target); }
  @Override public void injectSecurityCodeViewImpl(SecurityCodeViewImpl target) { injectSecurityCodeViewImpl2(target); }
  @Override public void injectTermsAndConditionsView(TermsAndConditionsView target) { injectTermsAndConditionsView2(target); }
  /**
   * Named for alert settings, but the target is AlertPreferenceItemView.
   */
  @Override public void injectAlertSettings(AlertPreferenceItemView target) { injectAlertPreferenceItemView2(target); }
  /**
   * The settings NotificationsPresenter. The notifications package class of the same name goes
   * through injectNotificationsListPresenter.
   */
  @Override public void injectNotificationsPresenter(NotificationsPresenter target) { injectNotificationsPresenter2(target); }
  @Override public void injectManageElectricAccountsFragment(ManageElectricAccountsFragment target) { injectManageElectricAccountsFragment2(target); }
  @Override public void injectUsageDailyFragment(UsageDailyFragment target) { injectUsageDailyFragment2(target); }
  @Override public void injectAccountSummaryViewImpl(AccountSummaryViewImpl target) { injectAccountSummaryViewImpl2(target); }
  @Override public void injectPayBillByPhoneViewController(PayBillByPhoneViewController target) { injectPayBillByPhoneViewController2(target); }
  @Override public void injectContactUsFragmentImpl(ContactUsFragmentImpl target) { injectContactUsFragmentImpl2(target); }
  @Override public void injectFiservMaintenanceNotification(FiservMaintenanceNotification target) { injectFiservMaintenanceNotification2(target); }
  @Override public void injectPaymentConfirmationDelegate(PaymentConfirmationDelegate target) { injectPaymentConfirmationDelegate2(target); }
  @Override public void injectFallbackViewRenderer(FallbackViewRenderer target) { injectFallbackViewRenderer2(target); }
  @Override public void injectDrawerActivity(DrawerActivity target) { injectDrawerActivity2(target); }
  /**
   * Overloaded on two ConfirmationFragment classes from different packages. Java picks by the
   * argument's static type, sending the pay-bill fragment here and the outage one to the next
   * line.
   */
  @Override public void injectConfirmationFragment(ConfirmationFragment target) { injectConfirmationFragment2(target); }
  /**
   * Also reached through injectOutageFlowTerminationFragment.
   */
  @Override public void injectConfirmationFragment(com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment target) { injectConfirmationFragment2_2(target); }
  @Override public void injectConfirmationFragmentImpl(ConfirmationFragmentImpl target) { injectConfirmationFragmentImpl2(target); }
  @Override public void injectLoginHelpChoiceDelegate(LoginHelpChoiceDelegate target) { injectLoginHelpChoiceDelegate2(target); }
  @Override public void injectOutagesLoggedInView(OutagesLoggedInView target) { injectOutagesLoggedInView2(target); }
  @Override public void injectCommentsScreenDelegate(CommentsScreenDelegate target) { injectCommentsScreenDelegate2(target); }
  @Override public void injectAddElectricAccountImpl(AddElectricAccountImpl target) { injectAddElectricAccountImpl2(target); }
  @Override public void injectSplashActivityDelegate(SplashActivityDelegate target) { injectSplashActivityDelegate2(target); }
  @Override public void injectProfileSettingsViewImpl(ProfileSettingsViewImpl target) { injectProfileSettingsViewImpl2(target); }
  @Override public void injectFindAccountContainerFragment(FindAccountContainerFragment target) { injectFindAccountContainerFragment2(target); }
  @Override public void injectBarcodeScannerProcessor(BarcodeScannerProcessor target) { injectBarcodeScannerProcessor2(target); }
  @Override public void injectFeatureFlagsActivity(FeatureFlagsActivity target) { injectFeatureFlagsActivity2(target); }
  @Override public void injectOutagesLoggedOutView(OutagesLoggedOutView target) { injectOutagesLoggedOutView2(target); }
  @Override public void injectRegistrationFindAccountResultsFragment(RegistrationFindAccountResultsFragment target) { injectRegistrationFindAccountResultsFragment2(target); }
  @Override public void injectAddBankAccountView(AddBankAccountView target) { injectAddBankAccountView2(target); }
  @Override public void injectEditAccountFragmentImpl(EditAccountFragmentImpl target) { injectEditAccountFragmentImpl2(target); }
  @Override public void injectConfirmationView(ConfirmationView target) { injectConfirmationView2(target); }
  @Override public void injectManagePaperlessBillingView(ManagePaperlessBillingView target) { injectManagePaperlessBillingView2(target); }
  @Override public void injectOktaActivity(OktaActivity target) { injectOktaActivity2(target); }
  @Override public void injectPayBillByMailViewBinder(PayBillByMailViewBinder target) { injectPayBillByMailViewBinder2(target); }
  @Override public void injectDrawerPresenter(DrawerPresenter target) { injectDrawerPresenter2(target); }
  @Override public void injectInPersonPresenter(InPersonPresenter target) { injectInPersonPresenter2(target); }
  @Override public void injectBiometricLoginConfigurationView(BiometricLoginConfigurationView target) { injectBiometricLoginConfigurationView2(target); }
  @Override public void injectPaymentPresenter(PaymentPresenter target) { injectPaymentPresenter2(target); }
  @Override public void injectOutagesLandingFragmentImpl(OutagesLandingFragmentImpl target) { injectOutagesLandingFragmentImpl2(target); }
  @Override public void injectLoginDelegate(LoginDelegate target) { injectLoginDelegate2(target); }
  @Override public void injectAccountPreferencesPresenter(AccountPreferencesFragmentPresenter target) { injectAccountPreferencesFragmentPresenter2(target); }
  @Override public void injectFreeAchEditPaymentView(FreeAchEditPaymentView target) { injectFreeAchEditPaymentView2(target); }
  @Override public void injectVerifyEmailDelegate(VerifyEmailDelegate target) { injectVerifyEmailDelegate2(target); }
  @Override public void injectAuthenticatedBarcodeScannerActivityImpl(AuthenticatedBarcodeScannerActivityImpl target) { injectAuthenticatedBarcodeScannerActivityImpl2(target); }
  @Override public void injectUsageOverTimeViewImpl(UsageOverTimeViewImpl target) { injectUsageOverTimeViewImpl2(target); }
  /**
   * ActivityFragment goes to a method that sets nothing. ScbBillingHistoryView is injected through
   * inject(ScbBillingHistoryView).
   */
  @Override public void injectScbBillingHistory(ActivityFragment target) { injectActivityFragment2(target); }
  @Override public void injectLoginPresenter(LoginPresenter target) { injectLoginPresenter2(target); }
  @Override public void injectPayBillByFreeACHViewController(PayBillByFreeACHViewController target) { injectPayBillByFreeACHViewController2(target); }
  @Override public void injectManageElectricAccountViewHolder(ManageElectricAccountViewHolder target) { injectManageElectricAccountViewHolder2(target); }
  @Override public void injectViewBillService(ViewBillService target) { injectViewBillService2(target); }
  /**
   * The find-account results fragment. The outage results fragment on the next line is a separate
   * class.
   */
  @Override public void injectFindAccountResultsView(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment target) { injectFindAccountResultsFragment2_2(target); }
  @Override public void injectOutageFindAccountResultsFragment(com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment target) { injectFindAccountResultsFragment2_3(target); }
  /**
   * Uses the same private method as the outage overload of injectConfirmationFragment.
   */
  @Override public void injectOutageFlowTerminationFragment(com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment target) { injectConfirmationFragment2_2(target); }
  @Override public void injectBankAccountPickerDelegate(BankAccountPickerDelegate target) { injectBankAccountPickerDelegate2(target); }
  @Override public void injectBillingOverview(BillingOverviewFragment target) { injectBillingOverviewFragment2(target); }
  @Override public void injectAccountPreferencesFragment(AccountPreferencesFragment target) { injectAccountPreferencesFragment2(target); }
  @Override public void injectNotificationsFragmentDelegate(NotificationsFragmentDelegate target) { injectNotificationsFragmentDelegate2(target); }
  @Override public void injectVerifyPremiseFragment(VerifyPremiseFragment target) { injectVerifyPremiseFragment2(target); }
  @Override public void injectStepwiseProgressBar(StepwiseProgressBar target) { injectStepwiseProgressBar2(target); }
  @Override public void injectUsageDataFragment(UsageDataFragment target) { injectUsageDataFragment2(target); }
  @Override public void injectAverageMonthlyPaymentsFragmentImpl(AverageMonthlyPaymentsFragmentImpl target) { injectAverageMonthlyPaymentsFragmentImpl2(target); }
  @Override public void injectCreateUserView(CreateUserView target) { injectCreateUserView2(target); }
  @Override public void injectTokenStore(TokenStore target) { injectTokenStore2(target); }
  @Override public void injectAccountSummaryPresenter(AccountSummaryPresenter target) { injectAccountSummaryPresenter2(target); }
  /**
   * The target has no injected fields.
   */
  @Override public void injectEnvironmentPickerActivity(EnvironmentPickerActivityQtn target) { injectEnvironmentPickerActivityQtn2(target); }
  /**
   * Same target and method as injectEnergyUsageFragmentImpl(EnergyUsageFragmentImpl).
   */
  @Override public void injectUsageDetailsFragment(EnergyUsageFragmentImpl target) { injectEnergyUsageFragmentImpl2(target); }
  @Override public void injectUsageBillComparisonFragment(UsageBillComparisonFragment target) { injectUsageBillComparisonFragment2(target); }
  @Override public void injectPaymentActivityImpl(PaymentActivityImpl target) { injectPaymentActivityImpl2(target); }
  @Override public void injectVerifyEmailFragment(VerifyEmailFragment target) { injectVerifyEmailFragment2(target); }
  /**
   * The energy package fragment, unlike the usage data fragment on the next line.
   */
  @Override public void injectEnergyUsageFragmentImpl(com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl target) { injectEnergyUsageFragmentImpl2_2(target); }
  /**
   * The usage data fragment. It is also reachable as injectUsageDetailsFragment.
   */
  @Override public void injectEnergyUsageFragmentImpl(EnergyUsageFragmentImpl target) { injectEnergyUsageFragmentImpl2(target); }
  @Override public void injectRegistrationActivity(RegistrationActivityImpl target) { injectRegistrationActivityImpl2(target); }
  @Override public void injectFindByAddressFragmentImpl(FindByAddressFragmentImpl target) { injectFindByAddressFragmentImpl2(target); }
  @Override public void injectFingerprintOverlay(FingerprintOverlay target) { injectFingerprintOverlay2(target); }
  @Override public void injectAddElectricAccountConfirmationImpl(AddElectricAccountConfirmationImpl target) { injectAddElectricAccountConfirmationImpl2(target); }
  @Override public void injectFeatureFlagsRepository(FeatureFlagsRepository target) { injectFeatureFlagsRepository2(target); }
  @Override public void injectForceUpdateChecker(ForceUpdateChecker target) { injectForceUpdateChecker2(target); }
  @Override public void injectNotificationsModalDelegate(NotificationsModalDelegate target) { injectNotificationsModalDelegate2(target); }
  @Override public void injectUnauthenticatedBarcodeScannerActivityImpl(UnauthenticatedBarcodeScannerActivityImpl target) { injectUnauthenticatedBarcodeScannerActivityImpl2(target); }
  @Override public void injectPaperlessTermsViewBase(PaperlessTermsViewBase target) { injectPaperlessTermsViewBase2(target); }
  @Override public void injectLoginDisabledUpdateDialog(LoginDisabledUpdateDialog target) { injectLoginDisabledUpdateDialog2(target); }
  @Override public void injectEnterEmailFragment(EnterEmailFragment target) { injectEnterEmailFragment2(target); }
  /**
   * The notifications list presenter from the notifications package.
   */
  @Override public void injectNotificationsListPresenter(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter target) { injectNotificationsPresenter2_2(target); }
  @Override public void injectDisconnectPendingNotification(DisconnectPendingNotification target) { injectDisconnectPendingNotification2(target); }
  @Override public void injectPresenter(ActivityPresenter target) { injectActivityPresenter2(target); }
  @Override public void injectConfirmAccessViewBase(ConfirmAccessViewBase target) { injectConfirmAccessViewBase2(target); }
  @Override public void injectPayBillView(PayBillView target) { injectPayBillView2(target); }
  @Override public void injectBillingHistoryFragment(BillingHistoryFragment target) { injectBillingHistoryFragment2(target); }
  @Override public void injectManageBankAccountsFragmentImpl(ManageBankAccountsFragmentImpl target) { injectManageBankAccountsFragmentImpl2(target); }
  @Override public void injectBelowThresholdNotification(BelowThresholdNotification target) { injectBelowThresholdNotification2(target); }
  @Override public void injectFindByPhoneFragmentDelegate(FindByPhoneFragmentDelegate target) { injectFindByPhoneFragmentDelegate2(target); }
  @Override public void injectBaseInjectableFragment(BaseInjectableFragment target) { injectBaseInjectableFragment2(target); }
  @Override public void injectNotificationModal(NotificationModal target) { injectNotificationModal2(target); }
  @Override public void injectActivity(BaseActivity target) { injectBaseActivity2(target); }
  @Override public void injectCreditCardPaymentOptionView(CreditCardPaymentOptionView target) { injectCreditCardPaymentOptionView2(target); }
  @Override public void injectActivityDelegate(ActivityDelegate target) { injectActivityDelegate2(target); }
  @Override public void injectAutoPayFragmentImpl(AutoPayFragmentImpl target) { injectAutoPayFragmentImpl2(target); }
  @Override public void injectBarcodeScannerButtonListener(BarcodeScannerButtonListener target) { injectBarcodeScannerButtonListener2(target); }
  @Override public void injectBillingDetailsView(BillingDetailsView target) { injectBillingDetailsView2(target); }
  /**
   * These inject overloads repeat the targets of the named methods above and forward to the same
   * private methods, so either route fills the same fields.
   */
  @Override public void inject(TermsAndConditionsView target) { injectTermsAndConditionsView2(target); }
  @Override public void inject(BarcodeScannerButtonListener target) { injectBarcodeScannerButtonListener2(target); }
  @Override public void inject(BillingDetailsView target) { injectBillingDetailsView2(target); }
  /**
   * The only entry point for ScbBillingHistoryView.
   */
  @Override public void inject(ScbBillingHistoryView target) { injectScbBillingHistoryView2(target); }
  @Override public void inject(BillingOverviewFragment target) { injectBillingOverviewFragment2(target); }
  @Override public void inject(PaymentActivityImpl target) { injectPaymentActivityImpl2(target); }
  @Override public void inject(PaymentPresenter target) { injectPaymentPresenter2(target); }
  @Override public void inject(BiometricLoginConfigurationView target) { injectBiometricLoginConfigurationView2(target); }
  @Override public void inject(FingerprintOverlay target) { injectFingerprintOverlay2(target); }
  @Override public void inject(ContactUsFragmentImpl target) { injectContactUsFragmentImpl2(target); }
  @Override public void inject(LoginDisabledUpdateDialog target) { injectLoginDisabledUpdateDialog2(target); }
  @Override public void inject(UpdateAppDialog target) { injectUpdateAppDialog2(target); }
  @Override public void inject(DrawerActivity target) { injectDrawerActivity2(target); }
  @Override public void inject(DrawerPresenter target) { injectDrawerPresenter2(target); }
  /**
   * The energy package EnergyUsageFragmentImpl.
   */
  @Override public void inject(com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl target) { injectEnergyUsageFragmentImpl2_2(target); }
  @Override public void inject(MonthlyUsageFragmentImpl target) { injectMonthlyUsageFragmentImpl2(target); }
  @Override public void inject(UsageOverTimeViewImpl target) { injectUsageOverTimeViewImpl2(target); }
  @Override public void inject(FeatureFlagsRepository target) { injectFeatureFlagsRepository2(target); }
  @Override public void inject(FeatureFlagsActivity target) { injectFeatureFlagsActivity2(target); }
  @Override public void inject(FindAccountDelegate target) { injectFindAccountDelegate2(target); }
  @Override public void inject(FindAccountContainerFragment target) { injectFindAccountContainerFragment2(target); }
  /**
   * The find-account package results fragment.
   */
  @Override public void inject(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment target) { injectFindAccountResultsFragment2_2(target); }
  @Override public void inject(FindByPhoneFragmentDelegate target) { injectFindByPhoneFragmentDelegate2(target); }
  @Override public void inject(FindByAddressFragmentImpl target) { injectFindByAddressFragmentImpl2(target); }
  @Override public void inject(ForceUpdateChecker target) { injectForceUpdateChecker2(target); }
  @Override public void inject(BaseInjectableFragment target) { injectBaseInjectableFragment2(target); }
  @Override public void inject(BankAccountPickerDelegate target) { injectBankAccountPickerDelegate2(target); }
  @Override public void inject(LoginDelegate target) { injectLoginDelegate2(target); }
  @Override public void inject(LoginPresenter target) { injectLoginPresenter2(target); }
  @Override public void inject(LoginHelpChoiceDelegate target) { injectLoginHelpChoiceDelegate2(target); }
  @Override public void inject(VerifyEmailDelegate target) { injectVerifyEmailDelegate2(target); }
  @Override public void inject(EnterUserIdFragment target) { injectEnterUserIdFragment2(target); }
  @Override public void inject(VerifyEmailFragment target) { injectVerifyEmailFragment2(target); }
  @Override public void inject(EnterEmailFragment target) { injectEnterEmailFragment2(target); }
  @Override public void inject(ConfirmationFragmentImpl target) { injectConfirmationFragmentImpl2(target); }
  @Override public void inject(EditAccountFragmentImpl target) { injectEditAccountFragmentImpl2(target); }
  @Override public void inject(ManageBankAccountsFragmentImpl target) { injectManageBankAccountsFragmentImpl2(target); }
  @Override public void inject(ManageElectricAccountViewHolder target) { injectManageElectricAccountViewHolder2(target); }
  @Override public void inject(ManageElectricAccountsFragment target) { injectManageElectricAccountsFragment2(target); }
  @Override public void inject(AddElectricAccountConfirmationImpl target) { injectAddElectricAccountConfirmationImpl2(target); }
  /**
   * The manage-electric-accounts results fragment, which is the imported one.
   */
  @Override public void inject(FindAccountResultsFragment target) { injectFindAccountResultsFragment2(target); }
  @Override public void inject(AccountSummaryPresenter target) { injectAccountSummaryPresenter2(target); }
  @Override public void inject(AccountSummaryViewImpl target) { injectAccountSummaryViewImpl2(target); }
  @Override public void inject(OutageSummaryView target) { injectOutageSummaryView2(target); }
  @Override public void inject(NotificationModal target) { injectNotificationModal2(target); }
  /**
   * The notifications package presenter.
   */
  @Override public void inject(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter target) { injectNotificationsPresenter2_2(target); }
  @Override public void inject(OktaActivity target) { injectOktaActivity2(target); }
  @Override public void inject(OutagesLandingFragmentImpl target) { injectOutagesLandingFragmentImpl2(target); }
  @Override public void inject(VerifyPremiseFragment target) { injectVerifyPremiseFragment2(target); }
  @Override public void inject(PaperlessTermsViewBase target) { injectPaperlessTermsViewBase2(target); }
  @Override public void inject(AutoPayFragmentImpl target) { injectAutoPayFragmentImpl2(target); }
  @Override public void inject(ConfirmationFragment target) { injectConfirmationFragment2(target); }
  @Override public void inject(BasePaymentOptionsFragment target) { injectBasePaymentOptionsFragment2(target); }
  @Override public void inject(AddBankAccountView target) { injectAddBankAccountView2(target); }
  @Override public void inject(AutoWithdrawalViewController target) { injectAutoWithdrawalViewController2(target); }
  @Override public void inject(CreditCardPaymentOptionView target) { injectCreditCardPaymentOptionView2(target); }
  @Override public void inject(PayBillByMailViewBinder target) { injectPayBillByMailViewBinder2(target); }
  @Override public void inject(PayBillByPhoneViewController target) { injectPayBillByPhoneViewController2(target); }
  @Override public void inject(FreeAchEditPaymentView target) { injectFreeAchEditPaymentView2(target); }
  @Override public void inject(PayBillByFreeACHViewController target) { injectPayBillByFreeACHViewController2(target); }
  @Override public void inject(PaymentConfirmationDelegate target) { injectPaymentConfirmationDelegate2(target); }
  @Override public void inject(InPersonPresenter target) { injectInPersonPresenter2(target); }
  @Override public void inject(PayBillView target) { injectPayBillView2(target); }
  @Override public void inject(TokenStore target) { injectTokenStore2(target); }
  @Override public void inject(ConfirmAccessViewDelegate target) { injectConfirmAccessViewDelegate2(target); }
  @Override public void inject(ConfirmationView target) { injectConfirmationView2(target); }
  @Override public void inject(CreateUserView target) { injectCreateUserView2(target); }
  @Override public void inject(RegistrationFindAccountResultsFragment target) { injectRegistrationFindAccountResultsFragment2(target); }
  @Override public void inject(ViewBillService target) { injectViewBillService2(target); }
  @Override public void inject(AlertPreferenceItemView target) { injectAlertPreferenceItemView2(target); }
  @Override public void inject(AlertPreferencesFragmentDelegate target) { injectAlertPreferencesFragmentDelegate2(target); }
  @Override public void inject(AverageMonthlyPaymentsFragmentImpl target) { injectAverageMonthlyPaymentsFragmentImpl2(target); }
  @Override public void inject(NotificationsFragmentDelegate target) { injectNotificationsFragmentDelegate2(target); }
  /**
   * The settings package presenter.
   */
  @Override public void inject(NotificationsPresenter target) { injectNotificationsPresenter2(target); }
  @Override public void inject(ProfileSettingsViewImpl target) { injectProfileSettingsViewImpl2(target); }
  @Override public void inject(SplashActivityDelegate target) { injectSplashActivityDelegate2(target); }
  @Override public void inject(ErrorFullscreenFragment target) { injectErrorFullscreenFragment2(target); }
  @Override public void inject(UsageBillComparisonFragment target) { injectUsageBillComparisonFragment2(target); }
  @Override public void inject(UsageDailyFragment target) { injectUsageDailyFragment2(target); }
  @Override public void inject(CallLinkBinder target) { injectCallLinkBinder2(target); }
  @Override public void inject(PhoneDialer target) { injectPhoneDialer2(target); }
  @Override public void inject(SecurityCodeView target) { injectSecurityCodeView2(target); }
  @Override public void inject(SecurityCodeViewImpl target) { injectSecurityCodeViewImpl2(target); }

  /**
   * Sets only the URI wrapper. LoginDisabledUpdateDialog gets the same single field.
   */
  private UpdateAppDialog injectUpdateAppDialog2(UpdateAppDialog instance) {
    UpdateAppDialogInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Sets nine find-account fields in a fixed order. FindByAccountNumber, FindByAddress and
   * FindByPhone repeat this block, so a new shared field belongs in all four.
   */
  private FindAccountDelegate injectFindAccountDelegate2(FindAccountDelegate instance) {
    FindAccountMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectOpco(instance, opcoProvider.get());
    FindAccountMembersInjector.injectAndroidBuildVersionWrapper(instance, deviceInfoProvider.get());
    FindAccountMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FindAccountMembersInjector.injectActivityLauncher(instance, activityNavigatorProvider.get());
    FindAccountMembersInjector.injectPermissionHelper(instance, cameraPermissionHelperProvider.get());
    FindAccountMembersInjector.injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    FindAccountMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    FindAccountMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Each call builds a new SecurityCodeViewImpl and presenter through securityCodeViewImpl().
   */
  private SecurityCodeView injectSecurityCodeView2(SecurityCodeView instance) {
    SecurityCodeViewInjector.injectImpl(instance, securityCodeViewImpl());
    return instance;
  }

  /**
   * The five configuration and presenter factory values are new objects built here. The seven view
   * factories, the state accessor and the dialer come from scoped providers.
   */
  private ConfirmAccessViewDelegate injectConfirmAccessViewDelegate2(ConfirmAccessViewDelegate instance) {
    ConfirmAccessViewInjector.injectFlowStateHolderProvider(instance, findAccountActivityBaseFragmentStateAccessorProvider.get());
    ConfirmAccessViewInjector.injectDateOfBirthViewFactory(instance, dateOfBirthViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectCallUsConfiguration(instance, callUsConfiguration());
    ConfirmAccessViewInjector.injectLastBillAmountFallbackViewFactory(instance, lastBillFallbackViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectLastBillAmountBackToPrimaryConfiguration(instance, lastBillAmountBackToPrimaryConfiguration());
    ConfirmAccessViewInjector.injectDriversLicenseViewFactory(instance, driversLicenseViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectAnimationFactory(instance, animationFactoryProvider.get());
    ConfirmAccessViewInjector.injectLastBillAmountConfiguration(instance, lastBillAmountConfiguration());
    ConfirmAccessViewInjector.injectDialer(instance, phoneDialerProvider.get());
    ConfirmAccessViewInjector.injectTurnOnDateBackToPrimaryConfiguration(instance, turnOnDateBackToPrimaryConfiguration());
    ConfirmAccessViewInjector.injectOpco(instance, opcoProvider.get());
    ConfirmAccessViewInjector.injectSsnConfirmAccessViewFactory(instance, ssnViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectPresenterFactory(instance, confirmAccessPresenterPresenterFactory());
    ConfirmAccessViewInjector.injectLastBillAmountViewFactory(instance, lastBillAmountViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectTurnOnDateConfiguration(instance, turnOnDateConfiguration());
    ConfirmAccessViewInjector.injectTurnOnDateFallbackViewFactory(instance, turnOnDateFallbackViewFactoryProvider.get());
    ConfirmAccessViewInjector.injectTurnOnDateViewFactory(instance, turnOnDateViewFactoryProvider.get());
    // Shared fragment fields go in after the screen's own fields. The same five calls close most
    // fragment injections.
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The only reader of the auto-pay state accessor.
   */
  private FreeAchPaymentFormBase injectFreeAchPaymentFormBase2(FreeAchPaymentFormBase instance) {
    FreeAchPaymentFormMembersInjector.injectStateHolderProvider(instance, autoPayStateFragmentStateAccessorProvider.get());
    FreeAchPaymentFormMembersInjector.injectOpco(instance, opcoProvider.get());
    FreeAchPaymentFormMembersInjector.injectBus(instance, eventBusProvider.get());
    FreeAchPaymentFormMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    FreeAchPaymentFormMembersInjector.injectFragmentFactory(instance, fragmentFactoryProvider.get());
    FreeAchPaymentFormMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    FreeAchPaymentFormMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    return instance;
  }

  /**
   * The presenter is built first, through registrationPresenter(), and then the scoped values are
   * set.
   */
  private ConfirmEmailFragment injectConfirmEmailFragment2(ConfirmEmailFragment instance) {
    ConfirmEmailFragmentInjector.injectPresenter(instance, registrationPresenter());
    ConfirmEmailFragmentInjector.injectFormBuilderFactory(instance, appStateFactoryProvider.get());
    ConfirmEmailFragmentInjector.injectBus(instance, eventBusProvider.get());
    ConfirmEmailFragmentInjector.injectFlowStateHolderProvider(instance, registrationFlowStateFragmentStateAccessorProvider.get());
    return instance;
  }

  /**
   * Sets nineteen fields, all from scoped providers. The call order follows the injector, not the
   * order of the provider fields.
   */
  private CmaApplication injectCmaApplication2(CmaApplication instance) {
    CmaApplicationInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    CmaApplicationInjector.injectAnalyticsService(instance, iAnalyticsServiceProvider.get());
    CmaApplicationInjector.injectCrashlyticsFactory(instance, crashlyticsFactoryProvider.get());
    CmaApplicationInjector.injectCommonApiArgs(instance, commonApiArgsProvider.get());
    CmaApplicationInjector.injectEndpointBuilderFactory(instance, endpointBuilderFactoryProvider.get());
    CmaApplicationInjector.injectApiCallbackFactory(instance, requestFactoryProvider.get());
    CmaApplicationInjector.injectViewBillServiceFactory(instance, viewBillServiceFactoryProvider.get());
    CmaApplicationInjector.injectRetrofitBuilderFactory(instance, retrofitBuilderFactoryProvider.get());
    CmaApplicationInjector.injectBus(instance, eventBusProvider.get());
    CmaApplicationInjector.injectLogoutService(instance, logoutServiceProvider.get());
    CmaApplicationInjector.injectGlobalStateService(instance, serviceContextEventHandlerProvider.get());
    CmaApplicationInjector.injectOpcoStateService(instance, opcoEventHandlerProvider.get());
    CmaApplicationInjector.injectOpco(instance, opcoProvider.get());
    CmaApplicationInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    CmaApplicationInjector.injectCmaPreferences(instance, tokenPreferencesProvider.get());
    CmaApplicationInjector.injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    CmaApplicationInjector.injectApiFactory(instance, apiFactoryProvider.get());
    CmaApplicationInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    CmaApplicationInjector.injectRunnerUtils(instance, runnerUtilsProvider.get());
    return instance;
  }

  /**
   * Sets the screen field first, then the shared fragment block.
   */
  private WeatherUsageDetailsFragment injectWeatherUsageDetailsFragment2(WeatherUsageDetailsFragment instance) {
    WeatherUsageDetailsFragmentInjector.injectLinearLayoutManagerFactory(instance, linearLayoutManagerFactoryProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the same three fields that DisconnectPending, BelowThreshold and the maintenance
   * notification begin with.
   */
  private ScbNotification injectScbNotification2(ScbNotification instance) {
    ScbNotification_MembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    ScbNotification_MembersInjector.injectOpco(instance, opcoProvider.get());
    ScbNotification_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the pager adapter factory, the bus, the user profile, the animations and the network
   * error view factory.
   */
  private WeatherUsageTabsFragmentDelegate injectWeatherUsageTabsFragmentDelegate2(WeatherUsageTabsFragmentDelegate instance) {
    WeatherUsageTabsFragmentInjector.injectPagerAdapterFactory(instance, tabPagerAdapterFactoryProvider.get());
    WeatherUsageTabsFragmentInjector.injectBus(instance, eventBusProvider.get());
    WeatherUsageTabsFragmentInjector.injectServiceContext(instance, userProfileProvider.get());
    WeatherUsageTabsFragmentInjector.injectAnimationFactory(instance, animationFactoryProvider.get());
    WeatherUsageTabsFragmentInjector.injectNetworkErrorViewFactory(instance, networkErrorViewFactoryProvider.get());
    return instance;
  }

  /**
   * The presenter comes from findAccountResultsPresenter(). The bus goes in through the
   * find-account package injector, the same call injectFindAccountResultsFragment2_2 makes.
   */
  private FindAccountResultsFragment injectFindAccountResultsFragment2(FindAccountResultsFragment instance) {
    FindAccountResultsFragment_MembersInjector.injectPresenter(instance, findAccountResultsPresenter());
    com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the bus and opco only.
   */
  private EnterUserIdFragment injectEnterUserIdFragment2(EnterUserIdFragment instance) {
    EnterUserIdFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    EnterUserIdFragment_MembersInjector.injectOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * Sets the bus and opco only, like EnterUserIdFragment.
   */
  private CallLinkBinder injectCallLinkBinder2(CallLinkBinder instance) {
    CallLinkBinderMembersInjector.injectBus(instance, eventBusProvider.get());
    CallLinkBinderMembersInjector.injectOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * Sets the bus, the drawer state and the user profile.
   */
  private OutageSummaryView injectOutageSummaryView2(OutageSummaryView instance) {
    OutageSummaryViewInjector.injectBus(instance, eventBusProvider.get());
    OutageSummaryViewInjector.injectDrawerState(instance, drawerStateProviderProvider.get());
    OutageSummaryViewInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * PhoneDialer is also a scoped binding. This method fills the fields of whatever instance is
   * passed in.
   */
  private PhoneDialer injectPhoneDialer2(PhoneDialer instance) {
    DialerMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    DialerMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    DialerMembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The presenter is new on each call. All other values come from scoped providers.
   */
  private AutoWithdrawalViewController injectAutoWithdrawalViewController2(AutoWithdrawalViewController instance) {
    AutoWithdrawalViewControllerInjector.injectBus(instance, eventBusProvider.get());
    AutoWithdrawalViewControllerInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    AutoWithdrawalViewControllerInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    AutoWithdrawalViewControllerInjector.injectServiceContext(instance, userProfileProvider.get());
    AutoWithdrawalViewControllerInjector.injectOpco(instance, opcoProvider.get());
    AutoWithdrawalViewControllerInjector.injectPresenter(instance, autoWithdrawalPresenter());
    AutoWithdrawalViewControllerInjector.injectDialer(instance, phoneDialerProvider.get());
    return instance;
  }

  /**
   * Makes the same nine find-account calls as injectFindAccountDelegate2.
   */
  private FindByAccountNumberFragmentImpl injectFindByAccountNumberFragmentImpl2(FindByAccountNumberFragmentImpl instance) {
    FindAccountMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectOpco(instance, opcoProvider.get());
    FindAccountMembersInjector.injectAndroidBuildVersionWrapper(instance, deviceInfoProvider.get());
    FindAccountMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FindAccountMembersInjector.injectActivityLauncher(instance, activityNavigatorProvider.get());
    FindAccountMembersInjector.injectPermissionHelper(instance, cameraPermissionHelperProvider.get());
    FindAccountMembersInjector.injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    FindAccountMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    FindAccountMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Sets the bus, the user profile and opco.
   */
  private OutageOrHazardFragment injectOutageOrHazardFragment2(OutageOrHazardFragment instance) {
    OutageOrHazardFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    OutageOrHazardFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    OutageOrHazardFragmentMembersInjector.injectOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * Sets the bus and the user profile only.
   */
  private CreateTicketFragment injectCreateTicketFragment2(CreateTicketFragment instance) {
    CreateTicketFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    CreateTicketFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Adds the trip fees helper to the bus and the user profile.
   */
  private DescribeOutageScreenDelegate injectDescribeOutageScreenDelegate2(DescribeOutageScreenDelegate instance) {
    DescribeOutageScreenInjector.injectBus(instance, eventBusProvider.get());
    DescribeOutageScreenInjector.injectServiceContext(instance, userProfileProvider.get());
    DescribeOutageScreenInjector.injectTripFeesHelper(instance, tripFeesHelperProvider.get());
    return instance;
  }

  /**
   * Sets the same three values as OutageOrHazardFragment, with opco first.
   */
  private ReportHazardFragment injectReportHazardFragment2(ReportHazardFragment instance) {
    ReportHazardFragmentMembersInjector.injectOpco(instance, opcoProvider.get());
    ReportHazardFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    ReportHazardFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * MonthlyUsageFragmentInjector and FragmentMembersInjector both receive the build config from
   * the same provider.
   */
  private MonthlyUsageFragmentImpl injectMonthlyUsageFragmentImpl2(MonthlyUsageFragmentImpl instance) {
    MonthlyUsageFragmentInjector.setPresenter(instance, monthlyUsagePresenter());
    MonthlyUsageFragmentInjector.setAccessibilityTextFactory(instance, usageTextViewFactoryProvider.get());
    MonthlyUsageFragmentInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    MonthlyUsageFragmentInjector.setMarkerViewFactory(instance, markerViewFactoryProvider.get());
    MonthlyUsageFragmentInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    // The pixel density comes from displayDensityProvider, which derives from displayInfoProvider.
    EnergyGraphFragment_MembersInjector.injectPixelDensityCalculator(instance, displayDensityProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The bus is passed twice, once through ErrorFragmentMembersInjector and again in the shared
   * fragment block.
   */
  private ErrorFullscreenFragment injectErrorFullscreenFragment2(ErrorFullscreenFragment instance) {
    ErrorFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * A new alert preferences presenter, then the scoped view factory and the fragment block.
   */
  private AlertPreferencesFragmentDelegate injectAlertPreferencesFragmentDelegate2(AlertPreferencesFragmentDelegate instance) {
    AlertPreferencesFragmentInjector.injectPresenter(instance, alertPreferencesFragmentPresenter());
    AlertPreferencesFragmentInjector.injectAlertPreferenceViewFactory(instance, alertPreferenceViewFactoryProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * paymentOptionsPresenter() builds a new presenter over the two scoped payment options.
   */
  private BasePaymentOptionsFragment injectBasePaymentOptionsFragment2(BasePaymentOptionsFragment instance) {
    PaymentOptionsMembersInjector.injectPresenter(instance, paymentOptionsPresenter());
    PaymentOptionsMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets opco and the build config.
   */
  private SecurityCodeViewImpl injectSecurityCodeViewImpl2(SecurityCodeViewImpl instance) {
    SecurityCodeImplInjector.injectOpco(instance, opcoProvider.get());
    SecurityCodeImplInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    return instance;
  }

  /**
   * Sets three screen fields, then the shared activity block.
   */
  private TermsAndConditionsView injectTermsAndConditionsView2(TermsAndConditionsView instance) {
    TermsAndConditionsViewMembersInjector.injectBus(instance, eventBusProvider.get());
    TermsAndConditionsViewMembersInjector.injectTimeoutWebViewClientFactory(instance, loadTimeoutWebViewClientFactoryProvider.get());
    TermsAndConditionsViewMembersInjector.injectPresenter(instance, termsAndConditionsPresenter());
    // The 26 calls from here to the end pass the shared activity values in a fixed order. The same
    // block ends every activity-style injection, so any change to it must be copied to each one.
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    // The only value in the block that is new per injection: fragmentNavigator() builds a
    // navigator each time.
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * A new alert preference presenter for each item view.
   */
  private AlertPreferenceItemView injectAlertPreferenceItemView2(AlertPreferenceItemView instance) {
    AlertPreferenceItemViewInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    AlertPreferenceItemViewInjector.injectBus(instance, eventBusProvider.get());
    AlertPreferenceItemViewInjector.injectServiceContext(instance, userProfileProvider.get());
    AlertPreferenceItemViewInjector.injectPresenter(instance, alertPreferencePresenter());
    return instance;
  }

  /**
   * Sets the drawer state and the remote config on the passed presenter.
   */
  private NotificationsPresenter injectNotificationsPresenter2(NotificationsPresenter instance) {
    NotificationsPresenterMembersInjector.injectDrawerState(instance, drawerStateProviderProvider.get());
    NotificationsPresenterMembersInjector.injectRemoteConfig(instance, remoteConfigWrapperProvider.get());
    return instance;
  }

  /**
   * A new presenter per injection, then three scoped factories, then the fragment block.
   */
  private ManageElectricAccountsFragment injectManageElectricAccountsFragment2(ManageElectricAccountsFragment instance) {
    ManageElectricAccountsFragmentInjector.injectPresenter(instance, manageElectricAccountsPresenter());
    ManageElectricAccountsFragmentInjector.injectRecyclerViewAdapterFactory(instance, manageElectricAccountsAdapterFactoryProvider.get());
    ManageElectricAccountsFragmentInjector.injectLinearLayoutManagerFactory(instance, linearLayoutManagerFactoryProvider.get());
    ManageElectricAccountsFragmentInjector.injectContextCompatWrapper(instance, contextCompatWrapperProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets seven screen fields, including a new billing usage presenter. The build config reaches
   * the fragment only through the shared block.
   */
  private UsageDailyFragment injectUsageDailyFragment2(UsageDailyFragment instance) {
    UsageFragmentInjector.injectMeterUtil(instance, usageChartDataBuilderProvider.get());
    UsageFragmentInjector.injectCustomXAxisRendererFactory(instance, customXAxisRendererFactoryProvider.get());
    UsageFragmentInjector.injectPresenter(instance, billingUsagePresenter());
    UsageFragmentInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    UsageFragmentInjector.injectAlertNotificationPreferences(instance, tokenStoreProvider.get());
    UsageFragmentInjector.injectOpco(instance, opcoProvider.get());
    UsageFragmentInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Eleven setters and no shared fragment block.
   */
  private AccountSummaryViewImpl injectAccountSummaryViewImpl2(AccountSummaryViewImpl instance) {
    AccountSummaryViewInjector.setMutableServiceContext(instance, accountViewProvider.get());
    AccountSummaryViewInjector.setServiceContext(instance, userProfileProvider.get());
    AccountSummaryViewInjector.setOpco(instance, opcoProvider.get());
    AccountSummaryViewInjector.setPreferences(instance, tokenPreferencesProvider.get());
    AccountSummaryViewInjector.setBus(instance, eventBusProvider.get());
    AccountSummaryViewInjector.setBundleFactory(instance, bundleFactoryProvider.get());
    AccountSummaryViewInjector.setFragmentFactory(instance, fragmentFactoryProvider.get());
    AccountSummaryViewInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    AccountSummaryViewInjector.setDrawerStateProvider(instance, drawerStateProviderProvider.get());
    AccountSummaryViewInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    AccountSummaryViewInjector.setNotificationsModalFactory(instance, notificationsModalDelegateModalFragmentFactoryProvider.get());
    return instance;
  }

  /**
   * The presenter factory is scoped, so this view does not build its presenter here.
   */
  private PayBillByPhoneViewController injectPayBillByPhoneViewController2(PayBillByPhoneViewController instance) {
    PayBillByPhoneMembersInjector.injectBus(instance, eventBusProvider.get());
    PayBillByPhoneMembersInjector.injectPresenterFactory(instance, payBillByPhonePresenterFactoryProvider.get());
    PayBillByPhoneMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    PayBillByPhoneMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    PayBillByPhoneMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    PayBillByPhoneMembersInjector.injectInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    PayBillByPhoneMembersInjector.injectOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * A new ContactUs presenter built from the bus and opco.
   */
  private ContactUsFragmentImpl injectContactUsFragmentImpl2(ContactUsFragmentImpl instance) {
    ContactUsMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    ContactUsMembersInjector.injectBus(instance, eventBusProvider.get());
    ContactUsMembersInjector.injectDialer(instance, phoneDialerProvider.get());
    ContactUsMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    ContactUsMembersInjector.injectOpco(instance, opcoProvider.get());
    ContactUsMembersInjector.injectPresenter(instance, contactUsPresenter());
    ContactUsMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    ContactUsMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Adds the string renderer to the usual three notification fields.
   */
  private FiservMaintenanceNotification injectFiservMaintenanceNotification2(FiservMaintenanceNotification instance) {
    FiservMaintenanceNotification_MembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    FiservMaintenanceNotification_MembersInjector.injectOpco(instance, opcoProvider.get());
    FiservMaintenanceNotification_MembersInjector.injectBus(instance, eventBusProvider.get());
    FiservMaintenanceNotification_MembersInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    return instance;
  }

  /**
   * Sets five scoped values, including the string renderer.
   */
  private PaymentConfirmationDelegate injectPaymentConfirmationDelegate2(PaymentConfirmationDelegate instance) {
    PaymentConfirmationInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    PaymentConfirmationInjector.injectBus(instance, eventBusProvider.get());
    PaymentConfirmationInjector.injectOpco(instance, opcoProvider.get());
    PaymentConfirmationInjector.injectServiceContext(instance, userProfileProvider.get());
    PaymentConfirmationInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    return instance;
  }

  /**
   * The bus goes in through ConfirmAccessViewBase_MembersInjector, the same call
   * injectConfirmAccessViewBase2 makes.
   */
  private FallbackViewRenderer injectFallbackViewRenderer2(FallbackViewRenderer instance) {
    FallbackViewMembersInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    ConfirmAccessViewBase_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets nine drawer fields from scoped providers, then the shared activity block. The fragment
   * factory and the token preferences appear in both.
   */
  private DrawerActivity injectDrawerActivity2(DrawerActivity instance) {
    DrawerActivityMembersInjector.injectFragmentFactory(instance, fragmentFactoryProvider.get());
    DrawerActivityMembersInjector.injectCmaPreferences(instance, tokenPreferencesProvider.get());
    DrawerActivityMembersInjector.injectDrawerInitializerFactory(instance, drawerTypeFactoryProvider.get());
    DrawerActivityMembersInjector.injectFingerprintEligibilityHelperFactory(instance, fingerprintEligibilityHelperFactoryProvider.get());
    DrawerActivityMembersInjector.injectFingerprintEnrollmentOverlayViewFactory(instance, fingerprintEnrollmentOverlayViewFactoryProvider.get());
    DrawerActivityMembersInjector.injectPresenterFactory(instance, drawerPresenterFactoryProvider.get());
    DrawerActivityMembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    DrawerActivityMembersInjector.injectNotificationModalViewFactory(instance, notificationModalFactoryProvider.get());
    DrawerActivityMembersInjector.injectNotificationsModalFactory(instance, notificationsModalDelegateModalFragmentFactoryProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * The presenter factory comes from a scoped provider. The fragment gets no new objects.
   */
  private ConfirmationFragment injectConfirmationFragment2(ConfirmationFragment instance) {
    ConfirmationFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    ConfirmationFragmentMembersInjector.injectPresenterFactory(instance, confirmationPresenterFactoryProvider.get());
    ConfirmationFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    ConfirmationFragmentMembersInjector.injectOpco(instance, opcoProvider.get());
    ConfirmationFragmentMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    return instance;
  }

  /**
   * The outage flow termination fragment gets the bus and the user profile only.
   */
  private com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment injectConfirmationFragment2_2(com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragment instance) {
    com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.ConfirmationFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Takes the presenter from a scoped provider rather than building one.
   */
  private ConfirmationFragmentImpl injectConfirmationFragmentImpl2(ConfirmationFragmentImpl instance) {
    ConfirmationFragmentInjector.injectPresenter(instance, manageBankAccountsPresenterProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private LoginHelpChoiceDelegate injectLoginHelpChoiceDelegate2(LoginHelpChoiceDelegate instance) {
    LoginHelpChoiceDelegate_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets one screen field, the build config, which the shared block sets again through its own
   * call.
   */
  private OutagesLoggedInView injectOutagesLoggedInView2(OutagesLoggedInView instance) {
    OutagesLoggedInViewMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets the user profile and the bus.
   */
  private CommentsScreenDelegate injectCommentsScreenDelegate2(CommentsScreenDelegate instance) {
    CommentsScreenInjector.injectServiceContext(instance, userProfileProvider.get());
    CommentsScreenInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the string renderer, the user profile and the URI wrapper, then the activity block.
   */
  private AddElectricAccountImpl injectAddElectricAccountImpl2(AddElectricAccountImpl instance) {
    AddElectricAccountImplMembersInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    AddElectricAccountImplMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    AddElectricAccountImplMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets the deeplink processor, accessibility and token preferences, then the activity block.
   */
  private SplashActivityDelegate injectSplashActivityDelegate2(SplashActivityDelegate instance) {
    SplashActivityMembersInjector.injectDeeplinkIntentProcessor(instance, deeplinkIntentProcessorProvider.get());
    SplashActivityMembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    SplashActivityMembersInjector.injectCmaPreferences(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * The presenter and the feature toggler are new objects. The bus is passed both here and in the
   * fragment block.
   */
  private ProfileSettingsViewImpl injectProfileSettingsViewImpl2(ProfileSettingsViewImpl instance) {
    ProfileSettingsViewMembersInjector.injectBus(instance, eventBusProvider.get());
    ProfileSettingsViewMembersInjector.injectPresenter(instance, profileSettingsPresenter());
    ProfileSettingsViewMembersInjector.injectFeatureToggler(instance, profileFeatureToggler());
    ProfileSettingsViewMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Shares the find-account state accessor with ConfirmAccessViewDelegate.
   */
  private FindAccountContainerFragment injectFindAccountContainerFragment2(FindAccountContainerFragment instance) {
    FindAccountContainerFragmentMembersInjector.injectAnimationFactory(instance, animationFactoryProvider.get());
    FindAccountContainerFragmentMembersInjector.injectPagerAdapterFactory(instance, tabPagerAdapterFactoryProvider.get());
    FindAccountContainerFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountContainerFragmentMembersInjector.injectNetworkErrorViewFactory(instance, networkErrorViewFactoryProvider.get());
    FindAccountContainerFragmentMembersInjector.injectFindAccountContainerPresenterFactory(instance, findAccountContainerPresenterFactoryProvider.get());
    FindAccountContainerFragmentMembersInjector.injectStateHolderProvider(instance, findAccountActivityBaseFragmentStateAccessorProvider.get());
    return instance;
  }

  /**
   * Sets the result handler factory and the scanner store.
   */
  private BarcodeScannerProcessor injectBarcodeScannerProcessor2(BarcodeScannerProcessor instance) {
    BarcodeScannerProcessor_MembersInjector.injectResultHandlerFactory(instance, barcodeResultHandlerFactoryProvider.get());
    BarcodeScannerProcessor_MembersInjector.injectStore(instance, barcodeScannerStoreProvider.get());
    return instance;
  }

  /**
   * The only field is a new view model.
   */
  private FeatureFlagsActivity injectFeatureFlagsActivity2(FeatureFlagsActivity instance) {
    FeatureFlagsActivity_MembersInjector.injectViewModel(instance, featureFlagsViewModel());
    return instance;
  }

  /**
   * Has no screen-specific fields, only the activity block.
   */
  private OutagesLoggedOutView injectOutagesLoggedOutView2(OutagesLoggedOutView instance) {
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Like injectFindAccountResultsFragment2, but with the registration presenter and its own
   * injector.
   */
  private RegistrationFindAccountResultsFragment injectRegistrationFindAccountResultsFragment2(RegistrationFindAccountResultsFragment instance) {
    RegistrationFindAccountResultsFragment_MembersInjector.injectPresenter(instance, registrationFindAccountResultsPresenter());
    com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the bus, the user profile and the build config.
   */
  private AddBankAccountView injectAddBankAccountView2(AddBankAccountView instance) {
    AddBankAccountMembersInjector.injectBus(instance, eventBusProvider.get());
    AddBankAccountMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    AddBankAccountMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    return instance;
  }

  /**
   * A new edit account presenter, then the user profile and the build config.
   */
  private EditAccountFragmentImpl injectEditAccountFragmentImpl2(EditAccountFragmentImpl instance) {
    EditAccountFragmentInjector.injectPresenter(instance, editAccountPresenter());
    EditAccountFragmentInjector.injectServiceContext(instance, userProfileProvider.get());
    EditAccountFragmentInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    return instance;
  }

  /**
   * A new registration confirmation presenter, after the bus.
   */
  private ConfirmationView injectConfirmationView2(ConfirmationView instance) {
    ConfirmationView_MembersInjector.injectBus(instance, eventBusProvider.get());
    ConfirmationView_MembersInjector.injectPresenter(instance, confirmationPresenter());
    return instance;
  }

  /**
   * Sets the bus and the user profile.
   */
  private ManagePaperlessBillingView injectManagePaperlessBillingView2(ManagePaperlessBillingView instance) {
    ManagePaperlessBillingViewInjector.injectBus(instance, eventBusProvider.get());
    ManagePaperlessBillingViewInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Each call builds a full OktaLoginViewModel with new network clients.
   */
  private OktaActivity injectOktaActivity2(OktaActivity instance) {
    OktaActivityMembersInjector.injectAnalyticsService(instance, iAnalyticsServiceProvider.get());
    OktaActivityMembersInjector.injectOktaViewModel(instance, oktaLoginViewModel());
    return instance;
  }

  /**
   * Sets opco and the layout inflater factory.
   */
  private PayBillByMailViewBinder injectPayBillByMailViewBinder2(PayBillByMailViewBinder instance) {
    PayBillByMailMembersInjector.injectOpco(instance, opcoProvider.get());
    PayBillByMailMembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    return instance;
  }

  /**
   * Sets seven scoped values and builds no new objects.
   */
  private DrawerPresenter injectDrawerPresenter2(DrawerPresenter instance) {
    DrawerPresenterMembersInjector.injectAccountEventSubscriberFactory(instance, accountPresenterFactoryProvider.get());
    DrawerPresenterMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    DrawerPresenterMembersInjector.injectOpco(instance, opcoProvider.get());
    DrawerPresenterMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    DrawerPresenterMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    DrawerPresenterMembersInjector.injectAccountDetailsExtractor(instance, accountStatusCheckerProvider.get());
    DrawerPresenterMembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    return instance;
  }

  /**
   * Sets the bus, opco and the user profile.
   */
  private InPersonPresenter injectInPersonPresenter2(InPersonPresenter instance) {
    InPersonMembersInjector.injectBus(instance, eventBusProvider.get());
    InPersonMembersInjector.injectOpco(instance, opcoProvider.get());
    InPersonMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * A new presenter from BiometricPresenterFactory.
   */
  private BiometricLoginConfigurationView injectBiometricLoginConfigurationView2(BiometricLoginConfigurationView instance) {
    BiometricLoginConfigurationViewMembersInjector.injectPresenter(instance, biometricLoginConfigurationPresenter());
    BiometricLoginConfigurationViewMembersInjector.injectFingerprintManagerWrapper(instance, fingerprintManagerFactoryProvider.get());
    BiometricLoginConfigurationViewMembersInjector.injectFingerprintEligibilityHelperFactory(instance, fingerprintEligibilityHelperFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the drawer state and the remote config.
   */
  private PaymentPresenter injectPaymentPresenter2(PaymentPresenter instance) {
    PaymentPresenterMembersInjector.injectDrawerStateProvider(instance, drawerStateProviderProvider.get());
    PaymentPresenterMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    return instance;
  }

  /**
   * Sets the presenter factory, the URI wrapper and the build config, then the fragment block.
   */
  private OutagesLandingFragmentImpl injectOutagesLandingFragmentImpl2(OutagesLandingFragmentImpl instance) {
    OutagesLandingFragmentMembersInjector.injectFactory(instance, outagesLandingPresenterFactoryProvider.get());
    OutagesLandingFragmentMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    OutagesLandingFragmentMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The token preferences go in twice through LoginInjectors, as CMA preferences and as
   * preferences, and a third time in the activity block.
   */
  private LoginDelegate injectLoginDelegate2(LoginDelegate instance) {
    LoginInjectors.injectCmaPreferences(instance, tokenPreferencesProvider.get());
    LoginInjectors.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    LoginInjectors.injectPreferences(instance, tokenPreferencesProvider.get());
    LoginInjectors.injectFingerprintEligibilityHelperFactory(instance, fingerprintEligibilityHelperFactoryProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets opco only.
   */
  private AccountPreferencesFragmentPresenter injectAccountPreferencesFragmentPresenter2(AccountPreferencesFragmentPresenter instance) {
    AccountPreferencesPresenterInjector.injectOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * Only the shared activity block.
   */
  private FreeAchEditPaymentView injectFreeAchEditPaymentView2(FreeAchEditPaymentView instance) {
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private VerifyEmailDelegate injectVerifyEmailDelegate2(VerifyEmailDelegate instance) {
    VerifyEmailDelegate_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets eight barcode scanner factories, the same set and order as the unauthenticated activity,
   * then the activity block.
   */
  private AuthenticatedBarcodeScannerActivityImpl injectAuthenticatedBarcodeScannerActivityImpl2(AuthenticatedBarcodeScannerActivityImpl instance) {
    BarcodeScannerMembersInjector.setBarcodeDetectorFactory(instance, barcodeDetectorFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeProcessorFactory(instance, barcodeProcessorFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeScannerActivityPresenterFactory(instance, barcodeScannerActivityPresenterFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeScannerCallbackFactory(instance, barcodeScannerCallbackFactoryProvider.get());
    BarcodeScannerMembersInjector.setCameraSourceFactory(instance, cameraSourceFactoryProvider.get());
    BarcodeScannerMembersInjector.setCmaFlashlightFactory(instance, cmaFlashlightFactoryProvider.get());
    BarcodeScannerMembersInjector.setLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    BarcodeScannerMembersInjector.setVibratorServiceFactory(instance, vibratorServiceVibratorProviderProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * A new usage-over-time presenter, the scoped graph helpers, then the fragment block.
   */
  private UsageOverTimeViewImpl injectUsageOverTimeViewImpl2(UsageOverTimeViewImpl instance) {
    UsageOverTimeViewImpl_MembersInjector.injectPresenter(instance, usageOverTimePresenter());
    UsageOverTimeViewImpl_MembersInjector.injectCustomXAxisRendererFactory(instance, customXAxisRendererFactoryProvider.get());
    UsageOverTimeViewImpl_MembersInjector.injectMarkerViewFactory(instance, markerViewFactoryProvider.get());
    UsageOverTimeViewImpl_MembersInjector.injectCmaPreferences(instance, tokenPreferencesProvider.get());
    UsageOverTimeViewImpl_MembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    UsageOverTimeViewImpl_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    EnergyGraphFragment_MembersInjector.injectPixelDensityCalculator(instance, displayDensityProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  private ActivityFragment injectActivityFragment2(ActivityFragment instance) {
    // The shell has no injected fields: ScbBillingHistoryView is injected on its own.
    return instance;
  }

  /**
   * Sets nine scoped values, including the crypto helper and the digest wrapper.
   */
  private LoginPresenter injectLoginPresenter2(LoginPresenter instance) {
    LoginPresenterMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    LoginPresenterMembersInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    LoginPresenterMembersInjector.injectOpco(instance, opcoProvider.get());
    LoginPresenterMembersInjector.injectCrashlyticsWrapper(instance, crashlyticsWrapperProvider.get());
    LoginPresenterMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    LoginPresenterMembersInjector.injectEventSubscriberFactory(instance, accountPresenterFactoryProvider.get());
    LoginPresenterMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    LoginPresenterMembersInjector.injectSha1MessageDigestWrapper(instance, messageDigestWrapperProvider.get());
    LoginPresenterMembersInjector.injectCryptoHelper(instance, cryptoHelperProvider.get());
    return instance;
  }

  /**
   * A new free ACH presenter, then four scoped values.
   */
  private PayBillByFreeACHViewController injectPayBillByFreeACHViewController2(PayBillByFreeACHViewController instance) {
    PayBillByFreeACHViewControllerMembersInjector.injectPresenter(instance, bankAccountPaymentOptionPresenter());
    PayBillByFreeACHViewControllerMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    PayBillByFreeACHViewControllerMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    PayBillByFreeACHViewControllerMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    PayBillByFreeACHViewControllerMembersInjector.injectInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the user profile only.
   */
  private ManageElectricAccountViewHolder injectManageElectricAccountViewHolder2(ManageElectricAccountViewHolder instance) {
    ViewHolderMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Sets the build config, opco and the token preferences.
   */
  private ViewBillService injectViewBillService2(ViewBillService instance) {
    ViewBillServiceMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    ViewBillServiceMembersInjector.injectOpco(instance, opcoProvider.get());
    ViewBillServiceMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the bus only, the same call the other find-account results injections end with.
   */
  private com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment injectFindAccountResultsFragment2_2(com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment instance) {
    com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The bus goes through two injectors, the outage one and the find-account one.
   */
  private com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment injectFindAccountResultsFragment2_3(com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment instance) {
    com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private BankAccountPickerDelegate injectBankAccountPickerDelegate2(BankAccountPickerDelegate instance) {
    BankAccountPickerDelegate_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the bus and the user profile.
   */
  private BillingOverviewFragment injectBillingOverviewFragment2(BillingOverviewFragment instance) {
    BillingOverviewFragmentMembersInjector.setBus(instance, eventBusProvider.get());
    BillingOverviewFragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * A new account preferences presenter, then the fragment block.
   */
  private AccountPreferencesFragment injectAccountPreferencesFragment2(AccountPreferencesFragment instance) {
    AccountPreferencesFragmentInjector.injectPresenter(instance, accountPreferencesFragmentPresenter());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The bus goes in twice: through NotificationsFragmentMembersInjector and through the fragment
   * block.
   */
  private NotificationsFragmentDelegate injectNotificationsFragmentDelegate2(NotificationsFragmentDelegate instance) {
    NotificationsFragmentMembersInjector.injectPresenter(instance, notificationsPresenter());
    NotificationsFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the bus and the user profile.
   */
  private VerifyPremiseFragment injectVerifyPremiseFragment2(VerifyPremiseFragment instance) {
    VerifyPremiseFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    VerifyPremiseFragmentMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private StepwiseProgressBar injectStepwiseProgressBar2(StepwiseProgressBar instance) {
    StepwiseProgressBar_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Only the shared fragment block.
   */
  private UsageDataFragment injectUsageDataFragment2(UsageDataFragment instance) {
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The user profile and opco go in both through the screen injector and through the fragment
   * block.
   */
  private AverageMonthlyPaymentsFragmentImpl injectAverageMonthlyPaymentsFragmentImpl2(AverageMonthlyPaymentsFragmentImpl instance) {
    AverageMonthlyPaymentsFragmentInjector.injectServiceContext(instance, userProfileProvider.get());
    AverageMonthlyPaymentsFragmentInjector.injectOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The bus goes in twice, and the presenter is new.
   */
  private CreateUserView injectCreateUserView2(CreateUserView instance) {
    CreateUserMembersInjector.injectBus(instance, eventBusProvider.get());
    CreateUserMembersInjector.injectPresenter(instance, createUserPresenter());
    CreateUserMembersInjector.injectFlowStateHolderProvider(instance, registrationFlowStateFragmentStateAccessorProvider.get());
    CreateUserMembersInjector.injectFormBuilderFactory(instance, appStateFactoryProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the token preferences and the digest wrapper. TokenStore is also a scoped binding built
   * by PreferencesFactory4.
   */
  private TokenStore injectTokenStore2(TokenStore instance) {
    TokenStore_MembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    TokenStore_MembersInjector.injectMessageDigestWrapper(instance, messageDigestWrapperProvider.get());
    return instance;
  }

  /**
   * Sets nine scoped values.
   */
  private AccountSummaryPresenter injectAccountSummaryPresenter2(AccountSummaryPresenter instance) {
    AccountSummaryPresenterInjector.injectAccountEventSubscriberFactory(instance, accountPresenterFactoryProvider.get());
    AccountSummaryPresenterInjector.injectAlertNotificationPreferences(instance, tokenStoreProvider.get());
    AccountSummaryPresenterInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    AccountSummaryPresenterInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    AccountSummaryPresenterInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    AccountSummaryPresenterInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    AccountSummaryPresenterInjector.injectOpco(instance, opcoProvider.get());
    AccountSummaryPresenterInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    AccountSummaryPresenterInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  private EnvironmentPickerActivityQtn injectEnvironmentPickerActivityQtn2(EnvironmentPickerActivityQtn instance) {
    // The activity has no injected fields.
    return instance;
  }

  /**
   * Sets the token store and the bundle factory, then the fragment block.
   */
  private EnergyUsageFragmentImpl injectEnergyUsageFragmentImpl2(EnergyUsageFragmentImpl instance) {
    EnergyUsageInjector.injectAlertNotificationPreferences(instance, tokenStoreProvider.get());
    EnergyUsageInjector.injectBundleFactory(instance, bundleFactoryProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets four screen values, then the fragment block.
   */
  private UsageBillComparisonFragment injectUsageBillComparisonFragment2(UsageBillComparisonFragment instance) {
    UsageBillComparisonFragmentMembersInjector.injectOpco(instance, opcoProvider.get());
    UsageBillComparisonFragmentMembersInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    UsageBillComparisonFragmentMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    UsageBillComparisonFragmentMembersInjector.injectAlertNotificationPreferences(instance, tokenStoreProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Seven setters and no fragment block.
   */
  private PaymentActivityImpl injectPaymentActivityImpl2(PaymentActivityImpl instance) {
    PaymentActivityMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    PaymentActivityMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    PaymentActivityMembersInjector.injectMutableServiceContext(instance, accountViewProvider.get());
    PaymentActivityMembersInjector.injectOpco(instance, opcoProvider.get());
    PaymentActivityMembersInjector.injectBus(instance, eventBusProvider.get());
    PaymentActivityMembersInjector.injectDrawerStateProvider(instance, drawerStateProviderProvider.get());
    PaymentActivityMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private VerifyEmailFragment injectVerifyEmailFragment2(VerifyEmailFragment instance) {
    VerifyEmailFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * A new presenter and pager adapter factory, then the scoped values and the fragment block.
   */
  private com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl injectEnergyUsageFragmentImpl2_2(com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragmentImpl instance) {
    EnergyUsageFragmentImpl_MembersInjector.injectPresenter(instance, energyUsagePresenter());
    EnergyUsageFragmentImpl_MembersInjector.injectGraphPageChangeListenerFactory(instance, graphPagesGraphPageChangeListenerFactoryProvider.get());
    EnergyUsageFragmentImpl_MembersInjector.injectAdapterFactory(instance, energyUsagePagerAdapterFactory());
    EnergyUsageFragmentImpl_MembersInjector.injectFragmentFactory(instance, fragmentFactoryProvider.get());
    EnergyUsageFragmentImpl_MembersInjector.injectCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets three screen fields, then the shared activity block.
   */
  private RegistrationActivityImpl injectRegistrationActivityImpl2(RegistrationActivityImpl instance) {
    RegistrationActivityInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    RegistrationActivityInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    RegistrationActivityInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * The bus goes in through FindByAddressFragmentImplInjector and again through the find-account
   * block.
   */
  private FindByAddressFragmentImpl injectFindByAddressFragmentImpl2(FindByAddressFragmentImpl instance) {
    FindByAddressFragmentImplInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectOpco(instance, opcoProvider.get());
    FindAccountMembersInjector.injectAndroidBuildVersionWrapper(instance, deviceInfoProvider.get());
    FindAccountMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FindAccountMembersInjector.injectActivityLauncher(instance, activityNavigatorProvider.get());
    FindAccountMembersInjector.injectPermissionHelper(instance, cameraPermissionHelperProvider.get());
    FindAccountMembersInjector.injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    FindAccountMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    FindAccountMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Sets the build config and the inflater factory, then a new overlay presenter.
   */
  private FingerprintOverlay injectFingerprintOverlay2(FingerprintOverlay instance) {
    FingerprintOverlayInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FingerprintOverlayInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    FingerprintOverlayInjector.injectPresenter(instance, fingerprintOverlayPresenter());
    return instance;
  }

  /**
   * A new add-account confirmation presenter, then the fragment block.
   */
  private AddElectricAccountConfirmationImpl injectAddElectricAccountConfirmationImpl2(AddElectricAccountConfirmationImpl instance) {
    AddElectricAccountConfirmationMembersInjector.injectPresenter(instance, confirmationConfirmationPresenter());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The account view goes in as the service context.
   */
  private FeatureFlagsRepository injectFeatureFlagsRepository2(FeatureFlagsRepository instance) {
    FeatureFlagsRepository_MembersInjector.injectServiceContext(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets the build config and the remote config.
   */
  private ForceUpdateChecker injectForceUpdateChecker2(ForceUpdateChecker instance) {
    ForceUpdateCheckerMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    ForceUpdateCheckerMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    return instance;
  }

  /**
   * Sets three scoped factories, then the fragment block.
   */
  private NotificationsModalDelegate injectNotificationsModalDelegate2(NotificationsModalDelegate instance) {
    NotificationsModalDelegate_MembersInjector.injectLayoutManagerFactory(instance, linearLayoutManagerFactoryProvider.get());
    NotificationsModalDelegate_MembersInjector.injectAdapterFactory(instance, notificationsModalDelegateNotificationAdapterFactoryProvider.get());
    NotificationsModalDelegate_MembersInjector.injectItemTouchHelperFactory(instance, notificationsModalDelegateItemTouchHelperFactoryProvider.get());
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * The same as the authenticated scanner injection.
   */
  private UnauthenticatedBarcodeScannerActivityImpl injectUnauthenticatedBarcodeScannerActivityImpl2(UnauthenticatedBarcodeScannerActivityImpl instance) {
    BarcodeScannerMembersInjector.setBarcodeDetectorFactory(instance, barcodeDetectorFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeProcessorFactory(instance, barcodeProcessorFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeScannerActivityPresenterFactory(instance, barcodeScannerActivityPresenterFactoryProvider.get());
    BarcodeScannerMembersInjector.setBarcodeScannerCallbackFactory(instance, barcodeScannerCallbackFactoryProvider.get());
    BarcodeScannerMembersInjector.setCameraSourceFactory(instance, cameraSourceFactoryProvider.get());
    BarcodeScannerMembersInjector.setCmaFlashlightFactory(instance, cmaFlashlightFactoryProvider.get());
    BarcodeScannerMembersInjector.setLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    BarcodeScannerMembersInjector.setVibratorServiceFactory(instance, vibratorServiceVibratorProviderProvider.get());
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets five scoped values.
   */
  private PaperlessTermsViewBase injectPaperlessTermsViewBase2(PaperlessTermsViewBase instance) {
    PaperlessTermsViewMembersInjector.injectBus(instance, eventBusProvider.get());
    PaperlessTermsViewMembersInjector.injectFormBuilderFactory(instance, appStateFactoryProvider.get());
    PaperlessTermsViewMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    PaperlessTermsViewMembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    PaperlessTermsViewMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Sets the URI wrapper only.
   */
  private LoginDisabledUpdateDialog injectLoginDisabledUpdateDialog2(LoginDisabledUpdateDialog instance) {
    LoginDisabledUpdateDialogInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private EnterEmailFragment injectEnterEmailFragment2(EnterEmailFragment instance) {
    EnterEmailFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * ScbPreferencesHelper is new on each call. Everything else is scoped.
   */
  private com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter injectNotificationsPresenter2_2(com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenter instance) {
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectAlertNotificationPreferences(instance, tokenStoreProvider.get());
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectAccountDetailsExtractor(instance, accountStatusCheckerProvider.get());
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectScbPreferencesHelper(instance, scbPreferencesHelper());
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectOpco(instance, opcoProvider.get());
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    com.cyteria.cma.aepmobileapp.notifications.NotificationsPresenterMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    return instance;
  }

  /**
   * Adds the user profile to the usual three notification fields.
   */
  private DisconnectPendingNotification injectDisconnectPendingNotification2(DisconnectPendingNotification instance) {
    DisconnectPendingNotification_MembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    DisconnectPendingNotification_MembersInjector.injectOpco(instance, opcoProvider.get());
    DisconnectPendingNotification_MembersInjector.injectBus(instance, eventBusProvider.get());
    DisconnectPendingNotification_MembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  private ActivityPresenter injectActivityPresenter2(ActivityPresenter instance) {

    return instance;
  }

  /**
   * Sets the bus only.
   */
  private ConfirmAccessViewBase injectConfirmAccessViewBase2(ConfirmAccessViewBase instance) {
    ConfirmAccessViewBase_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  private PayBillView injectPayBillView2(PayBillView instance) {

    return instance;
  }

  /**
   * Sets five scoped values.
   */
  private BillingHistoryFragment injectBillingHistoryFragment2(BillingHistoryFragment instance) {
    BillingHistoryFragment_MembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    BillingHistoryFragment_MembersInjector.injectBus(instance, eventBusProvider.get());
    BillingHistoryFragment_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    BillingHistoryFragment_MembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    BillingHistoryFragment_MembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Only the fragment block.
   */
  private ManageBankAccountsFragmentImpl injectManageBankAccountsFragmentImpl2(ManageBankAccountsFragmentImpl instance) {
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the three notification fields plus the string renderer.
   */
  private BelowThresholdNotification injectBelowThresholdNotification2(BelowThresholdNotification instance) {
    BelowThresholdNotification_MembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    BelowThresholdNotification_MembersInjector.injectOpco(instance, opcoProvider.get());
    BelowThresholdNotification_MembersInjector.injectBus(instance, eventBusProvider.get());
    BelowThresholdNotification_MembersInjector.injectStringRenderer(instance, htmlStringResolverProvider.get());
    return instance;
  }

  /**
   * The bus goes in through PhoneFragmentMembersInjector, then again through the find-account
   * block.
   */
  private FindByPhoneFragmentDelegate injectFindByPhoneFragmentDelegate2(FindByPhoneFragmentDelegate instance) {
    PhoneFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectBus(instance, eventBusProvider.get());
    FindAccountMembersInjector.injectOpco(instance, opcoProvider.get());
    FindAccountMembersInjector.injectAndroidBuildVersionWrapper(instance, deviceInfoProvider.get());
    FindAccountMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FindAccountMembersInjector.injectActivityLauncher(instance, activityNavigatorProvider.get());
    FindAccountMembersInjector.injectPermissionHelper(instance, cameraPermissionHelperProvider.get());
    FindAccountMembersInjector.injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    FindAccountMembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    FindAccountMembersInjector.injectUriWrapper(instance, uriWrapperProvider.get());
    return instance;
  }

  /**
   * The five shared fragment fields alone.
   */
  private BaseInjectableFragment injectBaseInjectableFragment2(BaseInjectableFragment instance) {
    FragmentMembersInjector.setBus(instance, eventBusProvider.get());
    FragmentMembersInjector.setServiceContext(instance, userProfileProvider.get());
    FragmentMembersInjector.setOpco(instance, opcoProvider.get());
    FragmentMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    FragmentMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    return instance;
  }

  /**
   * Sets five scoped values.
   */
  private NotificationModal injectNotificationModal2(NotificationModal instance) {
    NotificationModalMembersInjector.injectBus(instance, eventBusProvider.get());
    NotificationModalMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    NotificationModalMembersInjector.injectAnimationFactory(instance, animationFactoryProvider.get());
    NotificationModalMembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    NotificationModalMembersInjector.injectPreferences(instance, tokenPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets only the bus.
   */
  private BaseActivity injectBaseActivity2(BaseActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets seven scoped values, including the presenter factory.
   */
  private CreditCardPaymentOptionView injectCreditCardPaymentOptionView2(CreditCardPaymentOptionView instance) {
    CreditCardViewMembersInjector.injectFirebaseRemoteConfigWrapper(instance, remoteConfigWrapperProvider.get());
    CreditCardViewMembersInjector.injectPresenterFactory(instance, creditCardPresenterFactoryProvider.get());
    CreditCardViewMembersInjector.injectBus(instance, eventBusProvider.get());
    CreditCardViewMembersInjector.injectOpco(instance, opcoProvider.get());
    CreditCardViewMembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    CreditCardViewMembersInjector.injectLayoutInflaterFactory(instance, layoutInflaterFactoryProvider.get());
    CreditCardViewMembersInjector.injectServiceContext(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * ActivityDelegate gets exactly the shared block.
   */
  private ActivityDelegate injectActivityDelegate2(ActivityDelegate instance) {
    ActivityMembersInjector.g(instance, eventBusProvider.get());
    ActivityMembersInjector.a(instance, activityNavigatorProvider.get());
    ActivityMembersInjector.e(instance, buildConfigWrapperProvider.get());
    ActivityMembersInjector.j(instance, fragmentNavigator());
    ActivityMembersInjector.r(instance, networkErrorViewFactoryProvider.get());
    ActivityMembersInjector.n(instance, loadingIndicatorFactoryProvider.get());
    ActivityMembersInjector.t(instance, paperlessTermsLayoutFactoryProvider.get());
    ActivityMembersInjector.v(instance, securityCodeViewFactoryProvider.get());
    ActivityMembersInjector.c(instance, serviceSecurityCheckerFactoryProvider.get());
    ActivityMembersInjector.s(instance, opcoProvider.get());
    ActivityMembersInjector.p(instance, informationalModalDisplayerProvider.get());
    ActivityMembersInjector.d(instance, biometricModalDisplayerProvider.get());
    ActivityMembersInjector.x(instance, authenticatedUrlBuilderProvider.get());
    ActivityMembersInjector.y(instance, toastWrapperProvider.get());
    ActivityMembersInjector.z(instance, uriWrapperProvider.get());
    ActivityMembersInjector.m(instance, intentFactoryProvider.get());
    ActivityMembersInjector.k(instance, fragmentFactoryProvider.get());
    ActivityMembersInjector.o(instance, logWrapperProvider.get());
    ActivityMembersInjector.u(instance, tokenPreferencesProvider.get());
    ActivityMembersInjector.l(instance, inputModalDisplayerProvider.get());
    ActivityMembersInjector.b(instance, animationFactoryProvider.get());
    ActivityMembersInjector.i(instance, phoneDialerProvider.get());
    ActivityMembersInjector.f(instance, bundleFactoryProvider.get());
    ActivityMembersInjector.h(instance, cmaAccessibilityManagerProvider.get());
    ActivityMembersInjector.w(instance, userProfileProvider.get());
    ActivityMembersInjector.q(instance, accountViewProvider.get());
    return instance;
  }

  /**
   * Sets the bus only.
   */
  private AutoPayFragmentImpl injectAutoPayFragmentImpl2(AutoPayFragmentImpl instance) {
    AutoPayFragmentImpl_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets the permission helper and the bus.
   */
  private BarcodeScannerButtonListener injectBarcodeScannerButtonListener2(BarcodeScannerButtonListener instance) {
    BarcodeScannerButtonListener_MembersInjector.injectPermissionHelper(instance, cameraPermissionHelperProvider.get());
    BarcodeScannerButtonListener_MembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Sets five scoped values.
   */
  private BillingDetailsView injectBillingDetailsView2(BillingDetailsView instance) {
    BillingDetailsMembersInjector.setServiceContext(instance, userProfileProvider.get());
    BillingDetailsMembersInjector.setBus(instance, eventBusProvider.get());
    BillingDetailsMembersInjector.setBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    BillingDetailsMembersInjector.setPreferences(instance, tokenPreferencesProvider.get());
    BillingDetailsMembersInjector.setCmaAccessibilityManager(instance, cmaAccessibilityManagerProvider.get());
    return instance;
  }

  /**
   * Nine setters, all from scoped providers.
   */
  private ScbBillingHistoryView injectScbBillingHistoryView2(ScbBillingHistoryView instance) {
    ScbBillingHistoryViewMembersInjector.setBillingHistoryAdapterFactory(instance, billingHistoryAdapterFactoryProvider.get());
    ScbBillingHistoryViewMembersInjector.setContextCompatWrapper(instance, contextCompatWrapperProvider.get());
    ScbBillingHistoryViewMembersInjector.setBus(instance, eventBusProvider.get());
    ScbBillingHistoryViewMembersInjector.setUriWrapper(instance, uriWrapperProvider.get());
    ScbBillingHistoryViewMembersInjector.setServiceContext(instance, userProfileProvider.get());
    ScbBillingHistoryViewMembersInjector.setIntentFactory(instance, intentFactoryProvider.get());
    ScbBillingHistoryViewMembersInjector.setLinearLayoutManagerFactory(instance, linearLayoutManagerFactoryProvider.get());
    ScbBillingHistoryViewMembersInjector.setPresenterFactory(instance, scbBillingHistoryPresenterPresenterFactoryProvider.get());
    ScbBillingHistoryViewMembersInjector.setOpco(instance, opcoProvider.get());
    return instance;
  }

  /**
   * Collects the module before the component exists.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null as soon as the module is set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Checked again because appModule() may never have been called, which would leave the field
      // null.
      Preconditions.checkNotNull(appModule);
      // Returned as the AppComponent interface.
      return new DaggerAppComponent(appModule);
    }
  }
}
