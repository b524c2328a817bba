/*
 * Drives the billing details screen by reacting to event-bus responses and posting navigation,
 * loading-indicator and dialog events. A payment-activity load starts from confirmSchedule or from
 * a paperless-terms success. Its response stores the payments into the drawer state and the
 * account, then either posts the renewal prompt or shows the activity fragment. A payment-rules
 * load starts from makeAdditionalPayments and ends by opening the pay-bill screen, and the
 * servicePayment field carries a payment from confirmSchedule to that screen. Subclasses supply
 * the status display, billing message and button text.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.BillingHistoryErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityResponseEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryFragment;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.RemediationButtonContent;
import com.cyteria.cma.aepmobileapp.dialogs.BillingHistoryErrorDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.cma.aepmobileapp.utils.ScheduledPaymentPresenter;
import com.cyteria.customerapp.im.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import accounts.AccountPayments;
import drawerstate.DrawerState;
import alerts.GlobalErrorDialog;
import payment.PaymentItem;

public abstract class BillingDetailsPresenter extends BasePresenter implements ScheduledPaymentPresenter
{
    protected BillingDetailsView view;
    /**
     * These helpers are package-visible and created inline rather than passed in, so code in this
     * package can swap them after construction.
     */
    FragmentFactory fragmentFactory = new FragmentFactory();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    ApiRequestRouter apiRequestRouter;
    private UserProfile serviceContext;
    private PaymentItem servicePayment;
    public LogWrapper logWrapper = new LogWrapper();
    /**
     * Starts true and is overwritten by each payment-activity or payment-rules response; the
     * oracle payment-activity path always stores false.
     */
    boolean isTermsAcknowledged = true;

    public BillingDetailsPresenter(EventBus bus, BillingDetailsView view, UserProfile serviceContext)
    {
        super(bus);
        this.view = view;
        this.serviceContext = serviceContext;
        apiRequestRouter = new ApiRequestRouter(bus);
    }

    private void showFragment(TitledFragment fragment)
    {
        view.showFragment(fragment);
    }

    public abstract void showAccountStatus(Account accountInformation);

    public abstract String getBillingMessage(Account accountInformation);

    @StringRes
    public abstract int getButtonTextResId();

    /**
     * Reached from three paths: skipped terms, a declined renewal prompt (through
     * DisplayPaymentActivityEvent) and the oracle payment-rules response.
     */
    private void showPaymentActivity()
    {
        showFragment(fragmentFactory.newFragment(com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity.ActivityFragment.class));
    }

    /**
     * Reached once a terms request, such as the renewal prompt's ACKNOWLEDGE, succeeds; payment
     * activity is fetched again and its response runs through handlePaymentsResponse once more.
     */
    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(PaperlessTermsResponseSuccessEvent event)
    {
        apiRequestRouter.requestPaymentActivity(ValidationMode.STRICT);
    }

    @Subscribe
    public void onPaymentActivityResponseEvent(@NonNull PaymentActivityResponseEvent event)
    {
        handlePaymentsResponse(event.getResponse().getPayments(), event.getResponse().isTermsAcknowledged());
    }

    /**
     * The oracle response carries no terms flag, so false is passed: the prompt is skipped and the
     * payment activity fragment opens directly.
     */
    @Subscribe
    public void onPaymentActivityOracleResponseEvent(@NonNull PaymentActivityOracleResponseEvent event)
    {
        handlePaymentsResponse(event.getResponse().getPayments(), false);
    }

    /**
     * Shared by both payment-activity responses. The loading indicator is hidden before routing,
     * so it is gone before the prompt or the fragment appears.
     */
    private void handlePaymentsResponse(final List<PaymentItem> payments, Boolean termsAcknowledged)
    {
        isTermsAcknowledged = termsAcknowledged;

        bus.post(new HideLoadingIndicatorEvent());

        // Posts a callback instead of touching DrawerState directly; whoever executes it writes
        // the list to the drawer state and wraps it in AccountPayments on the profile's account.
        // The parameter is final so the anonymous class can capture it.
        bus.post(new ExecutionRequestEvent<DrawerState>()
        {
            @Override
            public void execute(DrawerState request)
            {
                request.setPaymentItems(payments);
                serviceContext.getAccount().setPayments(new AccountPayments(payments));
            }
        });

        routeAfterTerms(termsAcknowledged);
    }

    @Subscribe
    public void onPaymentActivityErrorEvent(PaymentActivityErrorEvent event)
    {
        bus.post(new NotificationEvent(new GlobalErrorDialog()));
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(@NonNull BillingHistoryResponseEvent event)
    {
        bus.post(new HideLoadingIndicatorEvent());
        // The whole history response is passed as a fragment argument under
        // BILLING_HISTORY_DATA_KEY.
        showFragment(
                fragmentFactory.newFragmentWithParameters(RemediationButtonContent.class, BillingHistoryFragment.BILLING_HISTORY_DATA_KEY, event.getResponse()));
    }

    @Subscribe
    public void onBillingHistoryErrorEvent(BillingHistoryErrorEvent event)
    {
        bus.post(new NotificationEvent(new BillingHistoryErrorDialog()));
    }

    // With acknowledged terms the renewal prompt is shown; otherwise payment activity opens directly.
    private void routeAfterTerms(boolean termsAcknowledged)
    {
        if (termsAcknowledged)
        {
            showPaperlessTerms();
        }
        else
        {
            skipPaperlessTerms();
        }
    }

    /**
     * Final step of the payment-rules path. The pay-bill screen receives servicePayment, which is
     * null unless confirmSchedule stored one, and the field is cleared after posting so a later
     * open does not reuse it.
     */
    private void openPayBillActivity()
    {
        bus.post(new HideLoadingIndicatorEvent());

        bus.post(new StartNewActivityEvent(PayBillActivityQtn.class, null, servicePayment));

        servicePayment = null;
    }

    @Subscribe
    public void onDisplayPaymentActivityEvent(DisplayPaymentActivityEvent event)
    {
        showPaymentActivity();
    }

    private void skipPaperlessTerms()
    {
        bus.post(new HidePaperlessTermsEvent());
        showPaymentActivity();
    }

    private void showPaperlessTerms()
    {
        RenewEnrollmentTerms paperlessConfiguration = new RenewEnrollmentTerms();
        bus.post(new DisplayPaperlessTermsEvent(paperlessConfiguration));
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(@NonNull PaymentRulesResponseEvent event)
    {
        // Records the response's terms flag before opening pay-bill; unlike the payment-activity
        // path, no prompt is shown here.
        isTermsAcknowledged = event.isTermsAcknowledged();
        openPayBillActivity();
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event)
    {
        // The oracle rules response does not open pay-bill; it falls back to the payment activity
        // fragment.
        bus.post(new HideLoadingIndicatorEvent());
        showPaymentActivity();
    }

    /**
     * A non-null item counts as an existing scheduled payment: it is kept in servicePayment and
     * the edit screen opens. A null item instead shows a loading message and fetches payment
     * activity, which continues in handlePaymentsResponse.
     */
    @Override
    public void confirmSchedule(PaymentItem servicePayment)
    {
        boolean maybeAlreadyScheduled = servicePayment != null;

        if (maybeAlreadyScheduled)
        {
            this.servicePayment = servicePayment;

            StartNewActivityEvent event =
                    new StartNewActivityEvent(PayBillByFreeACHEditPaymentActivityQtn.class);
            bus.post(event);
        }
        else
        {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));
            apiRequestRouter.requestPaymentActivity(ValidationMode.STRICT);
        }
    }

    @Override
    public void makeAdditionalPayments()
    {
            // If payment accounts are not loaded yet, payment rules are fetched behind a loading
            // message, passing the profile's MFA flag, and the flow continues in
            // onPaymentRulesResponseEvent. If they are loaded, pay-bill opens at once with no
            // payment attached.
            if (serviceContext.getPaymentAccounts() == null)
            {
                bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));
                apiRequestRouter.requestPaymentRules(serviceContext.isMfa());
            }
            else
            {
                StartNewActivityEvent event =
                        new StartNewActivityEvent(PayBillActivityQtn.class);
                bus.post(event);
            }
    }

    /**
     * Implemented by the screen; showFragment is the route for every fragment this presenter
     * opens.
     */
    interface BillingDetailsView
    {
        void showPaymentScreen();

        void showNoMoneyOwed();

        void showAmountDue(String amountDue);

        void showPendingPayment();

        void showFragment(TitledFragment fragment);
    }

    public static class BillingDetailsPresenterFactory
    {
        public BillingDetailsPresenter create(EventBus bus, @NonNull UserProfile serviceContext, BillingDetailsView view)
        {
            // Disabled profiles get the alternate presenter, which always shows the payment
            // screen; all others get the standard one, which follows the balance status.
            if (serviceContext.isDisabled())
            {
                return new AlternateBillingDetailsPresenter(bus, view, serviceContext);
            }
            else
            {
                return new StandardBillingDetailsPresenter(bus, view, serviceContext);
            }
        }
    }
}
