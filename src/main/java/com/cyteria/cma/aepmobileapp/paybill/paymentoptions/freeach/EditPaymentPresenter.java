/*
 * Turns a confirmed set of PaymentParams into either a create-payment or an update-payment request
 * on the EventBus, then reacts to the response and error events that come back on that bus.
 * submit() picks the path and stores the params. Those stored params are what showConfirmation and
 * the processing-error analytics read later. Two flags, queued and canceled, are set by the
 * response handlers and travel into PaymentConfirmationParams when the confirmation screen is
 * shown. Each error event opens its own dialog through a NotificationEvent, and most of them also
 * log an analytics event.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPayment;
import com.cyteria.cma.aepmobileapp.bus.analytics.SubmitPaymentReviewError;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.PaymentAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.DuplicatePaymentErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingLongTimeEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.ShowDeletePaymentButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.PaymentAccountBlockedDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.paybill.analytics.DuplicateAnalyticsEvent;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PayBillEventSource;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentAuthorizationDeclinedError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.PaymentInvalidAuthorizationTokenError;
import com.cyteria.cma.aepmobileapp.paybill.analytics.VelocityAnalyticsEvent;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationScreen;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import alerts.DuplicatePaymentDialog;
import alerts.PaymentAuthorizationDeclinedDialog;
import alerts.PaymentErrorDialog;
import alerts.PaymentLongTimeDialog;
import alerts.PaymentMaximumDialog;
import app.errors.SessionExpiredDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditPaymentPresenter extends BasePresenter {

    private EventBus bus;
    private UserProfile serviceContext;
    ApiRequestRouter apiRequestRouter;

    PaymentParams params;

    private BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * Copied from the queued flag of the latest create or update response, and passed to the
     * confirmation screen.
     */
    private boolean isPaymentQueued = false;
    /**
     * Set by a cancel response. It is cleared only when a new payment is created, not when one is
     * updated.
     */
    private boolean isPaymentCanceled = false;
    /**
     * These two analytics instances are reused on every processing error, unlike the other
     * handlers, which build a new event each time.
     */
    public SubmitPaymentReviewError submitPayReviewError = new SubmitPaymentReviewError();
    public DuplicateAnalyticsEvent scheduledPaymentEditPaymentError = new DuplicateAnalyticsEvent();


    public EditPaymentPresenter(EventBus bus, UserProfile serviceContext, @NonNull PaymentParams params) {
        super(bus);
        this.bus = bus;
        this.serviceContext = serviceContext;
        this.params = params;
        this.apiRequestRouter = new ApiRequestRouter(bus);
    }

    @NonNull
    private Double parseAmount(String amount){
        Double convenienceFee = 0.00;
        if (amount != null && !amount.isEmpty() && !amount.equals("None")){
            String stringValue = amount.substring(1);
            convenienceFee = Double.parseDouble(stringValue);
        }
        return convenienceFee;
    }

    /**
     * The create path. It posts the loading indicator, logs SubmitPayment, then posts the request
     * with the Oracle API flag set. The result comes back through onCreatePaymentResponseEvent or
     * one of the error handlers.
     */
    private void submitPayment(PaymentParams params){
        isPaymentCanceled = false;
        double amount = getAmount(params);
        // The payment date text must be in MM/dd/yyyy form.
        Date date = DateUtils.parseDate("MM/dd/yyyy", params.getPaymentDate());
        bus.post(new ShowLoadingIndicatorEvent(R.string.submitting_payment));
        logAnalyticsEvent(new SubmitPayment(PayBillEventSource.fromImmediate(params.isImmediate()), serviceContext.isDisabled()));
        bus.post(CreatePaymentRequestEvent.builder()
                .type(params.getType())
                .amount(amount)
                .isImmediate(params.isImmediate())
                .paymentAccountOID(params.getPaymentAccountOID())
                .paymentDate(date)
                .convenienceFee(parseAmount(params.getPaymentConvenienceFee()))
                .isOracleApi(true)
                .isBusiness(params.isBusiness())
                .build());
    }

    /**
     * Uses the stored params, so submit() must have run first, or the constructor params are used.
     * The new fragment is posted before the loading indicator is hidden.
     */
    private void showConfirmation(){
        double amount = getAmount(params);
        PaymentConfirmationParams confirmationParams = new PaymentConfirmationParams(isPaymentQueued, isPaymentCanceled, params.getPaymentAmount(), amount);
        bus.post(new DisplayNewFragmentEvent(PaymentConfirmationScreen.class, confirmationParams));
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * The update path. Unlike the create path, it sends the payment OID, sends no convenience fee
     * and no type, and logs no analytics.
     */
    private void updatePayment(@NonNull PaymentParams params){

        double amount = Double.parseDouble(params.getPaymentAmount().replace(",", "").substring(1));
        Date date =  DateUtils.parseDate("MM/dd/yyyy", params.getPaymentDate());
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_payment));
        bus.post(UpdatePaymentRequestEvent.builder()
                .amount(amount)
                .isImmediate(params.isImmediate())
                .paymentAccountOID(params.getPaymentAccountOID())
                .paymentDate(date)
                .paymentOID(params.getPaymentOID())
                .build());

    }

    /**
     * Removes commas, then the leading currency sign. For example, "$1,234.50" becomes "$1234.50",
     * then "1234.50", then 1234.5. An empty string makes substring throw.
     */
    public Double getAmount(@NonNull PaymentParams params){
        return Double.parseDouble(params.getPaymentAmount().replace(",", "").substring(1));
    }

    public void showDeleteButton() {
        bus.post(new ShowDeletePaymentButtonEvent());
    }

    /**
     * Stores the params before branching, so later handlers see the payment that was just
     * submitted.
     */
    public void submit(@NonNull PaymentParams params) {
        this.params = params;
        if (!params.isEditingPayment()){
            submitPayment(params);
        } else {
            updatePayment(params);
        }
    }

    @Subscribe
    public void onCancelPaymentResponseEvent(CancelPaymentResponseEvent event){
        isPaymentCanceled = true;
        showConfirmation();
    }

    @Subscribe
    public void onCreatePaymentResponseEvent(@NonNull CreatePaymentResponseEvent event) {
        this.isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    @Subscribe
    public void onDuplicatePaymentErrorEvent(DuplicatePaymentErrorEvent event) {
        bus.post(new NotificationEvent(new DuplicatePaymentDialog()));
        logAnalyticsEvent(new DuplicateAnalyticsEvent());
    }

    @Subscribe
    public void onInvalidAuthorizationTokenErrorEvent(InvalidAuthorizationTokenErrorEvent event) {
        bus.post(new NotificationEvent(new SessionExpiredDialog()));
        logAnalyticsEvent(new PaymentInvalidAuthorizationTokenError());
    }

    @Subscribe
    public void onPaymentAccountBlockedErrorEvent(PaymentAccountBlockedErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentAccountBlockedDialog()));
    }

    @Subscribe
    public void onPaymentAccountVelocityErrorEvent(PaymentAccountVelocityErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentMaximumDialog()));
        logAnalyticsEvent(new VelocityAnalyticsEvent());
    }

    @Subscribe
    public void onPaymentAuthorizationDeclinedErrorEvent(PaymentAuthorizationDeclinedErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentAuthorizationDeclinedDialog()));
        logAnalyticsEvent(new PaymentAuthorizationDeclinedError());
    }

    /**
     * Picks the analytics event from the stored params. Null params, or a new payment, log the
     * submit-review error; an edit logs the scheduled-payment edit error.
     */
    @Subscribe
    public void onPaymentProcessingErrorEvent(PaymentProcessingErrorEvent event) {
        bus.post(new NotificationEvent(new PaymentErrorDialog()));

        if (params == null || !params.isEditingPayment()) {
            logAnalyticsEvent(submitPayReviewError);
        }
        else {
            logAnalyticsEvent(scheduledPaymentEditPaymentError);
        }
    }

    @Subscribe
    public void onPaymentProcessingLongTimeEvent(PaymentProcessingLongTimeEvent event) {
        bus.post(new NotificationEvent(new PaymentLongTimeDialog(serviceContext)));
    }

    @Subscribe
    public void onUpdatePaymentResponseEvent(@NonNull UpdatePaymentResponseEvent event) {
        this.isPaymentQueued = event.isQueued();
        showConfirmation();
    }

    /**
     * Builds the presenter through an instance method, so the caller can swap in another factory.
     */
    static class PresenterFactory {
        EditPaymentPresenter create(EventBus bus, UserProfile serviceContext, PaymentParams params) {
            return new EditPaymentPresenter(bus, serviceContext, params);
        }
    }

    public void showHeader(){
        bus.post(new HeaderTextUpdateEvent(R.string.payment_confirmation_header));
    }

}
