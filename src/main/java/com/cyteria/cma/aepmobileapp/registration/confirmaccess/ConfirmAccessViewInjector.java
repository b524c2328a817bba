/*
 * Static setters that each store one dependency in the matching package-private field of a
 * ConfirmAccessViewDelegate, which they can reach because both classes share a package. Each
 * method takes the target delegate and the value and assigns it with no checks, so a null is
 * stored as is and only surfaces when the delegate first uses that field. The delegate reads these
 * fields in bindViews, resumeView and its show and swap methods, so they must be set before
 * bindViews builds the presenter.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import configuration.CallUsConfiguration;
import configuration.LastBillAmountBackToPrimaryConfiguration;
import configuration.LastBillAmountConfiguration;
import configuration.TurnOnDateBackToPrimaryConfiguration;
import configuration.TurnOnDateConfiguration;

/**
 * Field injectors for {@link ConfirmAccessViewDelegate}.
 */
public final class ConfirmAccessViewInjector {
    private Provider<AnimationFactory> animationFactoryProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;
    private Provider<CallUsConfiguration> callUsConfigurationProvider;
    private Provider<DateOfBirthView.Factory> dateOfBirthViewFactoryProvider;
    private Provider<PhoneDialer> dialerProvider;
    private Provider<DriversLicenseView.Factory> driversLicenseViewFactoryProvider;
    private Provider<FragmentStateAccessor<FindAccountActivityBase>> flowStateHolderProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<LastBillAmountBackToPrimaryConfiguration> lastBillAmountBackToPrimaryConfigurationProvider;
    private Provider<LastBillAmountConfiguration> lastBillAmountConfigurationProvider;
    private Provider<LastBillFallbackView.Factory> lastBillAmountFallbackViewFactoryProvider;
    private Provider<LastBillAmountView.Factory> lastBillAmountViewFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<Opco> opcoProvider2;
    private Provider<ConfirmAccessPresenter.PresenterFactory> presenterFactoryProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<SsnView.Factory> ssnConfirmAccessViewFactoryProvider;
    private Provider<TurnOnDateBackToPrimaryConfiguration> turnOnDateBackToPrimaryConfigurationProvider;
    private Provider<TurnOnDateConfiguration> turnOnDateConfigurationProvider;
    private Provider<TurnOnDateFallbackView.Factory> turnOnDateFallbackViewFactoryProvider;
    private Provider<TurnOnDateView.Factory> turnOnDateViewFactoryProvider;

    /**
     * Used by swapToLayout and showPrimaryView to load the slide-in and slide-out animations.
     */
    public static void injectAnimationFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                              AnimationFactory animationFactory) {
        confirmAccessViewDelegate.animationFactory = animationFactory;
    }

    /**
     * Configures the layout shown when the verification type falls to the presenter's default
     * branch.
     */
    public static void injectCallUsConfiguration(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                 CallUsConfiguration callUsConfiguration) {
        confirmAccessViewDelegate.callUsConfiguration = callUsConfiguration;
    }

    /**
     * This one factory builds both date-of-birth primary variants, with either the turn-on-date or
     * the last-bill-amount configuration.
     */
    public static void injectDateOfBirthViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                    DateOfBirthView.Factory dateOfBirthViewFactory) {
        confirmAccessViewDelegate.dateOfBirthViewFactory = dateOfBirthViewFactory;
    }

    /**
     * Used by callCustomerService to dial the number looked up for the found account's operating
     * company.
     */
    public static void injectDialer(ConfirmAccessViewDelegate confirmAccessViewDelegate, PhoneDialer dialer) {
        confirmAccessViewDelegate.dialer = dialer;
    }

    /**
     * Builds both driver's-license primary variants, which differ only in the configuration passed
     * in.
     */
    public static void injectDriversLicenseViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                       DriversLicenseView.Factory driversLicenseViewFactory) {
        confirmAccessViewDelegate.driversLicenseViewFactory = driversLicenseViewFactory;
    }

    /**
     * The state it returns for the fragment picks the presenter subclass in bindViews.
     */
    public static void injectFlowStateHolderProvider(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                     FragmentStateAccessor<FindAccountActivityBase> flowStateHolderProvider) {
        confirmAccessViewDelegate.flowStateHolderProvider = flowStateHolderProvider;
    }

    /**
     * Paired with the last-bill layout factory for both the plain and the animated last-bill
     * fallback layouts.
     */
    public static void injectLastBillAmountBackToPrimaryConfiguration(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                                      LastBillAmountBackToPrimaryConfiguration lastBillAmountBackToPrimaryConfiguration) {
        confirmAccessViewDelegate.lastBillAmountBackToPrimaryConfiguration = lastBillAmountBackToPrimaryConfiguration;
    }

    /**
     * Passed to the date-of-birth, driver's-license and SSN factories for the variants paired with
     * last bill amount.
     */
    public static void injectLastBillAmountConfiguration(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                         LastBillAmountConfiguration lastBillAmountConfiguration) {
        confirmAccessViewDelegate.lastBillAmountConfiguration = lastBillAmountConfiguration;
    }

    /**
     * Read by showLastBillAmountView when the primary check is last bill amount.
     */
    public static void injectLastBillAmountFallbackViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                               LastBillFallbackView.Factory lastBillAmountFallbackViewFactory) {
        confirmAccessViewDelegate.lastBillAmountFallbackViewFactory = lastBillAmountFallbackViewFactory;
    }

    /**
     * Builds the last-bill fallback layouts, which also receive the current access method.
     */
    public static void injectLastBillAmountViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                       LastBillAmountView.Factory lastBillAmountViewFactory) {
        confirmAccessViewDelegate.lastBillAmountViewFactory = lastBillAmountViewFactory;
    }

    /**
     * Supplies the Ohio check on resume and the customer service phone number.
     */
    public static void injectOpco(ConfirmAccessViewDelegate confirmAccessViewDelegate, Opco opco) {
        confirmAccessViewDelegate.opco = opco;
    }

    /**
     * Must be set before bindViews calls createPresenter on it.
     */
    public static void injectPresenterFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                              ConfirmAccessPresenter.PresenterFactory presenterFactory) {
        confirmAccessViewDelegate.presenterFactory = presenterFactory;
    }

    /**
     * Builds both SSN primary variants, with either the turn-on-date or the last-bill-amount
     * configuration.
     */
    public static void injectSsnConfirmAccessViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                         SsnView.Factory ssnConfirmAccessViewFactory) {
        confirmAccessViewDelegate.ssnConfirmAccessViewFactory = ssnConfirmAccessViewFactory;
    }

    /**
     * Paired with the turn-on-date layout factory for the plain and the animated turn-on-date
     * fallback layouts.
     */
    public static void injectTurnOnDateBackToPrimaryConfiguration(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                                  TurnOnDateBackToPrimaryConfiguration turnOnDateBackToPrimaryConfiguration) {
        confirmAccessViewDelegate.turnOnDateBackToPrimaryConfiguration = turnOnDateBackToPrimaryConfiguration;
    }

    /**
     * The configuration for every primary layout whose fallback is turn-on date, including the
     * last-bill-amount primary.
     */
    public static void injectTurnOnDateConfiguration(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                     TurnOnDateConfiguration turnOnDateConfiguration) {
        confirmAccessViewDelegate.turnOnDateConfiguration = turnOnDateConfiguration;
    }

    /**
     * Builds the layout for the no-primary case, using the call-us configuration.
     */
    public static void injectTurnOnDateFallbackViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                           TurnOnDateFallbackView.Factory turnOnDateFallbackViewFactory) {
        confirmAccessViewDelegate.turnOnDateFallbackViewFactory = turnOnDateFallbackViewFactory;
    }

    /**
     * Builds the turn-on-date fallback layouts, which also receive the current access method.
     */
    public static void injectTurnOnDateViewFactory(ConfirmAccessViewDelegate confirmAccessViewDelegate,
                                                   TurnOnDateView.Factory turnOnDateViewFactory) {
        confirmAccessViewDelegate.turnOnDateViewFactory = turnOnDateViewFactory;
    }
}
