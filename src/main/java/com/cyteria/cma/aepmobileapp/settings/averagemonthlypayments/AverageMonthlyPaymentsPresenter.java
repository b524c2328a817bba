/*
 * Reads the current account from UserProfile to decide which plan state applies, supplies
 * formatted amounts and string resources to the view, and turns user actions into bus events.
 * Navigation, dialing, analytics and bottom sheets all happen by posting events on the shared
 * EventBus, not through direct calls. When paying needs payment rules first, it shows a loading
 * indicator and asks ApiRequestRouter for the rules, then continues when either response event
 * reaches its @Subscribe handlers.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.view.View;

import com.cyteria.cma.aepmobileapp.analytics.CallUs;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the average monthly payments plan.
 */
public class AverageMonthlyPaymentsPresenter extends BasePresenter {
    UserProfile serviceContext;
    final Opco opco;
    ApiRequestRouter apiRequestRouter;

    public AverageMonthlyPaymentsPresenter(EventBus bus, UserProfile serviceContext, Opco opco) {
        super(bus);
        this.serviceContext = serviceContext;
        this.opco = opco;
        apiRequestRouter = new ApiRequestRouter(bus);
    }

    private String getCustomerServicePhone() {
        return opco.getCustomerServicePhoneNumber();
    }

    private void openPayBill(){
        // Hides the indicator that payBill showed before moving to the pay bill screen.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
    }

    protected void callUs() {
        bus.post(new CallUs());
        bus.post(new ShowDialerEvent(getCustomerServicePhone()));
    }

    public void showLearnMore(View view) {
        String amp_learn_more_description = view.getResources().getString(
            R.string.amp_learn_more_description,
            getAbbreviation(view));
        bus.post(new DisplayStaticInfoBottomSheetEvent(amp_learn_more_description));
    }

    public String getEstimatedAmount() {
        // Enrolled accounts show the unenroll amount and all others the estimated plan amount,
        // with "--" when the chosen value is missing. The sign is dropped, so -42.5 and 42.5 give
        // the same currency text.
        Double amount = null;
        if (isEnrolled()) {
            amount = serviceContext.getAccount().getUnenrollAmount();
        } else {
            amount = serviceContext.getAccount().getEstimatedAmpAmount();
        }
        if (amount == null) {
            return "--";
        }
        return UiUtils.formatCurrency(Math.abs(amount), false);
    }

    public int getEstimatedLabelRes() {
        if (isEnrolled()) {
            // For enrolled accounts, the sign of the unenroll amount picks the label: 15.0 gives
            // amount due after unenrolling, while 0 or -15.0 gives credit amount due.
            if (serviceContext.getAccount().getUnenrollAmount() > 0) {
                return R.string.amount_due_after_unenrolling;
            } else {
                return R.string.credit_amount_due;
            }
        }
        return R.string.would_be_your_average_monthly_payment;
    }

    public String getAverageMonthlyPayment() {
        // Formats the past due amount, passing true to formatCurrency where getEstimatedAmount
        // passes false.
        if (serviceContext.getAccount().getPastDueAmount() == null) {
            return "--";
        }
        return UiUtils.formatCurrency(serviceContext.getAccount().getPastDueAmount(), true);
    }

    public int getHeaderRes() {
        return isWestVirginia() ? R.string.average_payment_plan : R.string.average_monthly_payments;
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        // Both payment rules responses end the loading that payBill started and open the pay bill
        // screen.
        openPayBill();
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent event) {
        openPayBill();
    }

    public Boolean isExtendedPaymentPlan(){
        return serviceContext.getAccount().isOnExtendedPaymentPlan();
    }

    public Boolean isEnrolled() {
        // An AMP status code of "A" or "AB" counts as enrolled; a null status counts as not
        // enrolled.
        if (serviceContext.getAccount().getAmpStatus() != null) {
            return serviceContext.getAccount().getAmpStatus().equals("A")
                || serviceContext.getAccount().getAmpStatus().equals("AB");
        }

        return false;
    }

    public Boolean isSwitchable() {
        // Only the status code "B" makes the enroll button offer a switch.
        return serviceContext.getAccount().getAmpStatus() != null &&
            serviceContext.getAccount().getAmpStatus().equals("B");
    }

    public Boolean isIneligible() {
        // A missing eligibility code or a restricted account counts as ineligible before the code
        // is compared. The codes "F" and "N" are also ineligible, and any other code counts as
        // eligible.
        if (serviceContext.getAccount().getAmpEligibility() == null) {
            return true;
        }

        if(serviceContext.getAccount().isAmpRestricted()){
            return true;
        }

        return (
            serviceContext.getAccount().getAmpEligibility().equals("F")
            || serviceContext.getAccount().getAmpEligibility().equals("N"));
    }

    public Boolean hasBalanceDue() {
        // Null and zero both mean no balance due; only a positive amount, such as 0.01, leads to
        // the overdue state.
        return serviceContext.getAccount().getPastDueAmount() != null
            && serviceContext.getAccount().getPastDueAmount() > 0.0;
    }

    public Boolean isWestVirginia() {
        // The state code must be non-null, because equals is called on it.
        return serviceContext.getAccount().getStateCode().equals("WV");
    }

    public void openAmpWebsite() {
        bus.post(new VisitWeb());

        // The account number is passed to opco to build the single sign-on URL for the plan
        // website, which LeavingAppEvent then carries out of the app.
        bus.post(new LeavingAppEvent(
            opco.getAMPSsoUrl(serviceContext.getAccount().getAccountNumber())));
    }

    public void payBill() {
        // When the profile is already eligible, the pay bill screen opens at once; otherwise the
        // payment rules are requested and the screen opens from a response handler.
        if (serviceContext.isEligible()) {
            bus.post(new StartNewActivityEvent(PayBillActivityQtn.class));
        } else {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));
            apiRequestRouter.requestPaymentRules(false);
        }
    }

    public String getAbbreviation(View view) {
        boolean isWestVirginia = isWestVirginia();
        return view.getResources().getString(
            isWestVirginia ? R.string.app_abbreviation : R.string.amp_abbreviation);
    }

    public static class AverageMonthlyPaymentsPresenterFactory {
        /**
         * Creates a new presenter.
         */
        public AverageMonthlyPaymentsPresenter create(EventBus eventBus,
                                                      UserProfile serviceContext,
                                                      Opco opco) {
            // A new presenter is returned on each call; the fragment keeps the one it receives in
            // handleViewCreated.
            return new AverageMonthlyPaymentsPresenter(eventBus, serviceContext, opco);
        }
    }
}
