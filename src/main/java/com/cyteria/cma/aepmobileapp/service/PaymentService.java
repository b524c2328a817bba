/*
 * Turns create, update and cancel payment events, plus payment-activity requests, into
 * asynchronous payment API calls whose results are passed back over the bus. Creating a payment
 * picks a request body from the payment account's type and the event's fee. The fee actually sent
 * comes from PaymentFeeCalculator and may block the body entirely. The create, update and cancel
 * handlers replace the shared uuid before calling, while activity requests reuse the current one.
 * Every handler starts the shared timer before building its callback.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.CancelPaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.UpdatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.service.helpers.AccountCodeFormatter;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentFeeCalculator;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import payment.DeleteScheduledPaymentResponse;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import payment.PaymentActivityApiResponse;
import payment.SubmitPaymentBody;
import payment.SubmitPaymentResponse;
import payment.UpdateScheduledPaymentBody;
import payment.UpdateScheduledPaymentResponse;

import retrofit2.Call;
import retrofit2.Converter;

public class PaymentService extends ApiService<PaymentApi> {
    /**
     * Static, so every instance shares it. Dates are written as four-digit year, two-digit month
     * and two-digit day, joined by dashes.
     */
    private static final SimpleDateFormat WEB_METHOD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Value that the fee calculator's result is compared against; a match means no convenience-fee
     * body is built.
     */
    public static final int INVALID_FEE = 99999;
    AccountCodeFormatter apiFieldConverter = new AccountCodeFormatter();
    CountDownTimer timer;
    /**
     * Handed to every PaymentFeeCalculator this class creates, together with the profile.
     */
    Opco opco;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    /**
     * Starts true and is not changed in this class; while true, every create, update and cancel
     * request gets a new transaction id.
     */
    boolean isForProduction = true;
    String uuid;
    public PaymentService(final PaymentApi paymentServices,
                          final UserProfile serviceContext,
                          final EventBus bus,
                          final Converter errorResponseConverter,
                          final CommonApiArgs commonApiArgs,
                          final RequestFactory requestFactory,
                          final Opco opco) {

        super(paymentServices, serviceContext, bus, errorResponseConverter,
                commonApiArgs, requestFactory);

        this.opco = opco;
        this.uuid = generateTransactionId();
    }

    /**
     * Body for a bank-account payment with no convenience fee, so the fee, zip code and security
     * code are never set.
     */
    private SubmitPaymentBody buildACHPaperlessRequestBody(@NonNull final CreatePaymentRequestEvent event) {
        return SubmitPaymentBody.builder()
                .amount(event.getAmount())
                .paymentDate(dateToString(event.getPaymentDate()))
                .paymentAccountOid(event.getPaymentAccountOID())
                .accountNumber(serviceContext.getAccountNumber())
                .phoneNumber(phoneNumberDigitsOnly())
                .accountCode(apiFieldConverter.getAccountFlag(serviceContext))
                .build();
    }

    @Nullable
    private SubmitPaymentBody buildACHWithConvenienceFeeRequestBody(final CreatePaymentRequestEvent event) {

        // The Double is unboxed and compared numerically, so a calculated 99999.0 equals
        // INVALID_FEE and the method returns null.
        Double fee = calculateConvenienceFee(event);

        // The fee calculator reports an unusable fee as INVALID_FEE
        if (fee == INVALID_FEE) {
            // A null here becomes the body argument of submitPayment in
            // onCreatePaymentRequestEvent.
            return null;
        }
        return SubmitPaymentBody.builder()
                .amount(event.getAmount())
                .paymentDate(dateToString(event.getPaymentDate()))
                .paymentAccountOid(event.getPaymentAccountOID())
                .convenienceFee(fee)
                .accountNumber(serviceContext.getAccountNumber())
                .phoneNumber(phoneNumberDigitsOnly())
                .accountCode(apiFieldConverter.getAccountFlag(serviceContext))
                .zipCode(null)
                .securityCode(null)
                .build();
    }

    @Nullable
    private SubmitPaymentBody buildCardWithConvenienceFeeRequestBody(final CreatePaymentRequestEvent event) {

        Double fee = calculateConvenienceFee(event);

        if (fee == INVALID_FEE) {
            return null;
        }
        // Card body: same fields as the ACH fee body, plus the profile zip code as an integer and
        // the card security code taken from the event.
        return SubmitPaymentBody.builder()
                .amount(event.getAmount())
                .paymentDate(dateToString(event.getPaymentDate()))
                .paymentAccountOid(event.getPaymentAccountOID())
                .convenienceFee(fee)
                .accountNumber(serviceContext.getAccountNumber())
                .phoneNumber(phoneNumberDigitsOnly())
                .accountCode(apiFieldConverter.getAccountFlag(serviceContext))
                .zipCode(convertZipcodeToInteger())
                .securityCode(event.getSecurityCode())
                .build();
    }

    private UpdateScheduledPaymentBody buildUpdatePaymentOracleRequestBody(
            @NonNull final UpdatePaymentRequestEvent event) {
        serviceContext.getAccount().getConsumerId();
        // The fee comes from the UpdatePaymentRequestEvent overload, which uses the account type,
        // amount and subtype. The create path uses getFeeForRequest instead.
        return UpdateScheduledPaymentBody.builder()
                .paymentOid(event.getPaymentOID())
                .amount(event.getAmount())
                .paymentDate(dateToString(event.getPaymentDate()))
                .paymentAccountOid(event.getPaymentAccountOID())
                .convenienceFee(calculateConvenienceFee(event))
                .build();
    }

    /**
     * Builds a new calculator on each call, so fee rules always reflect the current profile and
     * opco.
     */
    private Double calculateConvenienceFee(final CreatePaymentRequestEvent event) {

        PaymentFeeCalculator calculator = new PaymentFeeCalculator(serviceContext, opco);

        return calculator.getFeeForRequest(event);

    }

    /**
     * Chooses the body from the account looked up by the event's OID. A Check or Saving account
     * with an event fee of 0 gets the no-fee body, and one with a fee above 0 gets the ACH fee
     * body. Credit or Debit accounts always get the card body, whatever the event fee. Any other
     * type, or a negative fee on a bank account, returns null. The event fee only picks the
     * branch: for example, "Debit" with fee 0 still sends the calculated fee.
     */
    @Nullable
    private SubmitPaymentBody configureRequestBody(@NonNull final CreatePaymentRequestEvent event) {
        PaymentAccount paymentAccount = serviceContext.getPaymentAccounts().findByOid(event.getPaymentAccountOID());
        if (isACHType(paymentAccount) && event.getConvenienceFee() == 0) {
            return buildACHPaperlessRequestBody(event);
        }
        if (isACHType(paymentAccount) && event.getConvenienceFee() > 0) {
            return buildACHWithConvenienceFeeRequestBody(event);
        }
        if (isCreditCardType(paymentAccount)) {
            return buildCardWithConvenienceFeeRequestBody(event);
        }

        return null;
    }

    @NonNull
    private Integer convertZipcodeToInteger() {

        String zipCode = serviceContext.getAccount().getZipCode();
        zipCode = zipCode.substring(0, 5);
        return Integer.valueOf(zipCode);
    }

    @NonNull
    private String dateToString(final Date date) {

        return WEB_METHOD_FORMAT.format(date);
    }

    /**
     * LENIENT selects the lenient activity converter; any other value, including null, selects the
     * strict one.
     */
    private ApiCallback.ResponseConverter<PaymentActivityApiResponse, PaymentActivityOracleResponse>
    determineOracleConverterFromPolicy(final ValidationMode policy) {
        if (policy == ValidationMode.LENIENT) {
            return PaymentActivityService.LENIENT_CONVERTER;
        } else {
            return PaymentActivityService.STRICT_CONVERTER;
        }
    }

    @NonNull
    private String generateTransactionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Exact, case-sensitive match on the account type string.
     */
    private boolean isACHType(@NonNull final PaymentAccount account) {
        return account.getAccountType().equals("Check")
                || account.getAccountType().equals("Saving");
    }

    private boolean isCreditCardType(@NonNull final PaymentAccount account) {
        return account.getAccountType().equals("Credit")
                || account.getAccountType().equals("Debit");
    }

    /**
     * Sends the profile phone number through PhoneNumberFormatter.normalizePhoneDigits before it
     * goes into a payment body.
     */
    private String phoneNumberDigitsOnly() {

        PhoneNumberFormatter formatter = new PhoneNumberFormatter();
        return formatter.normalizePhoneDigits(serviceContext.getAccount().getPhoneNumber());
    }

    /**
     * Despite the name, it does not check for a retry: while isForProduction is true, every call
     * replaces uuid.
     */
    private void regenerateUuidForRetry(){
        if(isForProduction) {
            uuid = generateTransactionId();
        }
    }

    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    /**
     * Cancels a scheduled payment by OID. The session header is the profile's session id directly,
     * and the app key is the profile's Oracle app key.
     */
    @Subscribe
    public void onCancelPaymentRequestEvent(
            @NonNull final CancelPaymentRequestEvent event) {
        startTimer();
        // Must run before the call below reads uuid.
        regenerateUuidForRetry();
        api.deleteScheduledPayment(
                serviceContext.getAccount().getAccountNumber(),
                event.getPaymentOID(),
                uuid,
                serviceContext.getOracleAppKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                serviceContext.getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection())
                .enqueue(
                        apiCallbackFactory.createCallback(
                                new CancelPaymentRequestService(event,
                                        bus),
                                UiUtils.identityConverter(DeleteScheduledPaymentResponse.class),
                                errorResponseConverter,
                                bus,
                                timer));
    }

    @Subscribe
    public void onCreatePaymentRequestEvent(final CreatePaymentRequestEvent event) {

        regenerateUuidForRetry();
        startTimer();
        // configureRequestBody may return null, and that null is passed through as the body.
        Call call = api.submitPayment(
                serviceContext.getAccount().getAccountNumber(),
                configureRequestBody(event),
                uuid,
                serviceContext.getOracleAppKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                serviceContext.getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection());
        ApiCallback callback =
                apiCallbackFactory.createCallback(
                        new CreatePaymentService(
                                event,
                                bus),
                        UiUtils.identityConverter(SubmitPaymentResponse.class),
                        errorResponseConverter,
                        bus,
                        timer
                        );
        // When submitPayment returns null, nothing is enqueued and the callback built above is
        // never used.
        if(call!=null){
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onPaymentActivityRequestEvent(final PaymentActivityRequestEvent event) {
        startTimer();

        // No uuid refresh happens here, so the call reuses the id from the latest create, update
        // or cancel, or from construction.
        api.getPaymentActivityOracle(
                serviceContext.getAccount().getAccountNumber(),
                uuid,
                serviceContext.getOracleAppKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                serviceContext.getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection())
                .enqueue(apiCallbackFactory.createCallback(new PaymentActivityService(bus, event),
                        determineOracleConverterFromPolicy(event.getPolicy()),
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onUpdatePaymentRequestEvent(final UpdatePaymentRequestEvent event) {

        // Both steps must come before updateScheduledPayment so the call gets a fresh id and the
        // callback gets the new timer.
        regenerateUuidForRetry();
        startTimer();
        api.updateScheduledPayment(
                        serviceContext.getAccount().getAccountNumber(),
                        buildUpdatePaymentOracleRequestBody(event),
                        uuid,
                        serviceContext.getOracleAppKey(),
                        commonApiArgs.cmChannel(),
                        commonApiArgs.cmClient(),
                        commonApiArgs.cmAppVersion(),
                        serviceContext.getSessionId(),
                        commonApiArgs.authorization(),
                        commonApiArgs.securityCode(),
                        apiFieldConverter.getAccountTypeCode(serviceContext),
                        apiFieldConverter.getAccountFlag(serviceContext),
                        commonApiArgs.connection())
                .enqueue(
                        apiCallbackFactory.createCallback(
                                new UpdatePaymentService(event, bus),
                                UiUtils.identityConverter(UpdateScheduledPaymentResponse.class),
                                errorResponseConverter,
                                bus,
                                timer));
    }

    /**
     * Picked over the create overload by the static event type. It looks up the account by OID and
     * asks the calculator for the fee for its type, the amount and its subtype.
     */
    private Double calculateConvenienceFee(@NonNull final UpdatePaymentRequestEvent event) {

        PaymentFeeCalculator calculator = new PaymentFeeCalculator(serviceContext, opco);
        PaymentAccount paymentAccount = serviceContext.getPaymentAccounts().findByOid(event.getPaymentAccountOID());
        return calculator.getFee(
                paymentAccount.getAccountType(),
                event.getAmount(),
                paymentAccount.getSubType());

    }
}
