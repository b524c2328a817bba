/*
 * Abstract presenter for the confirm-access screen. configureAccessType turns an
 * AccountVerificationType and a primary/fallback flag into one view call, and bus handlers switch
 * between the primary and fallback layouts, dial customer service or send the access request. The
 * continue handler posts a loading indicator and a ConfirmAccessRequestEvent, and each
 * ConfirmAccessResponseEvent goes to the subclass's handleConfirmAccessResponse. isViewPrimary and
 * isOhio are set by configureAccessType and reused by later handlers to keep the legal blurb in
 * step. PresenterFactory picks the concrete subclass from the flow state's exact class.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessBackToPrimaryEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessContinueButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.LastBillAmountFallbackEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.TurnOnDateFallbackEvent;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountState;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.registration.addaccount.AddElectricAccountHandler;

/**
 * Handles activity logic for {@link ConfirmAccessFragment}.
 * Creates the correct view as well as controlling the flow between different views.
 * Sends request/response via eventbus.
 */
public abstract class ConfirmAccessPresenter extends BasePresenter {
    /**
     * These are passed to setAccessMethod before any layout is shown, and the delegate forwards
     * the value to the fallback layout factories.
     */
    private static final String BILL_AMOUNT_PRIMARY_ACCESS_METHOD = "bill amount";
    private static final String DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD = "date of birth";
    private static final String DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD = "driver's license";
    /**
     * The default case passes null as the access method.
     */
    private static final String NO_PRIMARY_ACCESS_METHOD = null;
    private static final String SSN_PRIMARY_ACCESS_METHOD = "SSN";

    /**
     * Stored by configureAccessType so the fallback and back-to-primary handlers can reapply the
     * legal blurb without being told again.
     */
    private boolean isOhio;
    /**
     * True while the primary layout is showing; the fallback handlers set it false and the
     * back-to-primary handler sets it true.
     */
    boolean isViewPrimary;
    protected ConfirmAccessPresenterView view;

    public ConfirmAccessPresenter(EventBus bus, ConfirmAccessPresenterView view) {
        super(bus);
        this.view = view;
    }

    private void updateLegalBlurb(boolean isOhio) {
        if (isOhio) {
            view.showLegalBlurb();
        } else {
            view.hideLegalBlurb();
        }
    }

    /**
     * Each enum case names a primary check and a fallback, and isViewPrimary picks which to show;
     * any other value takes the default branch. setAccessMethod runs before the show call in every
     * branch because the fallback layouts are built with that value. Example:
     * DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT with isViewPrimary false sets "driver's license" and
     * shows the last-bill-amount fallback. accessType must not be null, since switching on a null
     * enum throws NullPointerException.
     */
    void configureAccessType(@NonNull AccountVerificationType accessType, boolean isViewPrimary,
                             boolean isOhio) {
        this.isViewPrimary = isViewPrimary;
        this.isOhio = isOhio;

        switch (accessType) {
            case LAST_BILL_AMOUNT_WITH_TURN_ON_DATE:
                view.setAccessMethod(BILL_AMOUNT_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showLastBillAmountView();
                } else {
                    view.showTurnOnDateFallbackView();
                }
                break;
            case DATE_OF_BIRTH_WITH_TURN_ON_DATE:
                view.setAccessMethod(DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDateOfBirthView();
                } else {
                    view.showTurnOnDateFallbackView();
                }
                break;
            case DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(DATE_OF_BIRTH_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDateOfBirthWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallbackView();
                }
                break;
            case DRIVERS_LICENSE_WITH_TURN_ON_DATE:
                view.setAccessMethod(DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDriversLicenseView();
                } else {
                    view.showTurnOnDateFallbackView();
                }
                break;
            case DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(DRIVERS_LICENSE_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showDriversLicenseWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallbackView();
                }
                break;
            case SSN_WITH_TURN_ON_DATE:
                view.setAccessMethod(SSN_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showSsnView();
                } else {
                    view.showTurnOnDateFallbackView();
                }
                break;
            case SSN_WITH_LAST_BILL_AMOUNT:
                view.setAccessMethod(SSN_PRIMARY_ACCESS_METHOD);
                if (isViewPrimary) {
                    view.showSsnWithLastBillAmount();
                } else {
                    view.showLastBillAmountFallbackView();
                }
                break;
            default:
                view.setAccessMethod(NO_PRIMARY_ACCESS_METHOD);
                view.showNoPrimaryAccessView();
                break;
        }

        // Runs after the show call, because the delegate looks the blurb up inside the holder that
        // the call has just filled.
        updateLegalBlurb(isOhio);

    }

    /**
     * Text for the continue button; the delegate sets it on resume and again on each animated
     * swap.
     */
    @StringRes
    protected abstract int getContinueButtonTextRes();

    @StringRes
    protected abstract int getLoadingMessageRes();

    /**
     * Receives every ConfirmAccessResponseEvent delivered to this presenter, and each subclass
     * decides how it is handled.
     */
    protected abstract void handleConfirmAccessResponse(ConfirmAccessResponseEvent responseEvent);

    public void postHeaderUpdate() {
        bus.post(new HeaderTextUpdateEvent(R.string.confirm_access_header));
    }

    @Subscribe
    public void onConfirmAccessBackToPrimaryEvent(ConfirmAccessBackToPrimaryEvent event) {
        // The stored layout is restored before the flag changes, and the blurb is reapplied
        // because the holder now holds a different layout.
        this.view.showPrimaryView();
        this.isViewPrimary = true;
        updateLegalBlurb(this.isOhio);
    }

    @Subscribe
    public void onConfirmAccessCallUsEvent(ConfirmAccessCallUsEvent event) {
        view.callCustomerService();
    }

    @Subscribe
    public void onConfirmAccessContinueButtonEvent(
            @NonNull ConfirmAccessContinueButtonEvent event) {

        bus.post(new ShowLoadingIndicatorEvent(getLoadingMessageRes()));

        // The request combines the event's query-string parameters with the account number from
        // the view, which takes it from the found account in the screen's parameters.
        ConfirmAccessRequestEvent requestEvent = new ConfirmAccessRequestEvent(
                event.getQueryStringParams(), view.getAccountNumber());
        bus.post(requestEvent);
    }

    @Subscribe
    public void onConfirmAccessResponseEvent(ConfirmAccessResponseEvent responseEvent) {
        handleConfirmAccessResponse(responseEvent);
    }

    @Subscribe
    public void onLastBillAmountFallbackEvent(LastBillAmountFallbackEvent event) {
        // The fallback layout replaces the current one with an animation, and the old layout is
        // kept so the back-to-primary handler can restore it.
        this.view.showLastBillAmountFallbackWithAnimation();
        this.isViewPrimary = false;
        updateLegalBlurb(this.isOhio);
    }

    @Subscribe
    public void onTurnOnDateFallbackEvent(TurnOnDateFallbackEvent event) {
        view.showTurnOnDateFallbackWithAnimation();
        this.isViewPrimary = false;
        updateLegalBlurb(this.isOhio);
    }

    /**
     * View operations driven by {@link ConfirmAccessPresenter}.
     */
    public interface ConfirmAccessPresenterView {
        void callCustomerService();

        String getAccountNumber();

        void hideLegalBlurb();

        /**
         * Must be called before a fallback layout is shown, because the delegate builds fallback
         * layouts with the stored value.
         */
        void setAccessMethod(String accessMethod);

        /**
         * The delegate passes the stored value to configureAccessType on each resume; it starts as
         * true.
         */
        void setStoredViewPrimary(boolean isStoredViewPrimary);

        void showDateOfBirthView();

        void showDateOfBirthWithLastBillAmount();

        void showDriversLicenseView();

        void showDriversLicenseWithLastBillAmount();

        void showLastBillAmountFallbackView();

        void showLastBillAmountFallbackWithAnimation();

        void showLastBillAmountView();

        void showLegalBlurb();

        void showNoPrimaryAccessView();

        void showPrimaryView();

        void showSsnView();

        void showSsnWithLastBillAmount();

        void showTurnOnDateFallbackView();

        void showTurnOnDateFallbackWithAnimation();
    }

    /**
     * Makes Presenters for {@link ConfirmAccessFragment}
     */
    public static class PresenterFactory {
        /**
         * Matches on the exact runtime class, so a subclass of either state type is not accepted
         * and falls through to the exception. RegistrationFlowState gets
         * ConfirmAccessSuccessPresenter, and AddElectricAccountState gets
         * AddElectricAccountHandler.
         */
        ConfirmAccessPresenter createPresenter(EventBus bus, ConfirmAccessPresenterView view,
                                               @NonNull FindAccountActivityBase flowState) {
            if (RegistrationFlowState.class.equals(flowState.getClass())) {
                return new ConfirmAccessSuccessPresenter(bus, view);
            } else if (AddElectricAccountState.class.equals(flowState.getClass())) {
                return new AddElectricAccountHandler(bus, view);
            }

            // Only the registration and add-account flows are supported.
            throw new UnsupportedOperationException("Invalid FindAccountFlowState for "
                    + "ConfirmAccessFragmentPresenter");
        }
    }
}
