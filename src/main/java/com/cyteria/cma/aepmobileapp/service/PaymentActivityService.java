/*
 * Requests payment activity and turns the reply into a PaymentActivityOracleResponse of
 * PaymentItems. Two converters are offered: the lenient one returns a response with no payment
 * list when the reply has none, while the strict one fails on such a reply. handleSuccess posts
 * the converted response on the bus. onException posts an invalid-security-code notification only
 * for requests whose policy is STRICT. Session info is posted by the inherited onSuccess.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.PaymentActivityErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import app.errors.InvalidSecurityCodeDialog;
import payment.PaymentActivityApiResponse;
import payment.PaymentItem;
import payment.PaymentRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Requests payment activity and posts the converted response.
 */
public class PaymentActivityService
        extends BaseSessionService<PaymentActivityApiResponse, PaymentActivityOracleResponse> {

    /**
     * Neither converter is picked in this class; each field exposes one of the private methods
     * below.
     */
    static ApiCallback.ResponseConverter<PaymentActivityApiResponse, PaymentActivityOracleResponse>
            LENIENT_CONVERTER = PaymentActivityService::convertLenient;

    static ApiCallback.ResponseConverter<PaymentActivityApiResponse, PaymentActivityOracleResponse>
            STRICT_CONVERTER = PaymentActivityService::convertStrict;

    public PaymentActivityService(EventBus bus, PaymentActivityRequestEvent request) {
        super(bus, request);
    }

    private static PaymentActivityOracleResponse convertLenient(
            final PaymentActivityApiResponse paymentActivityResponse) {

        List<PaymentItem> result = new ArrayList<>();
        PaymentItem p;
        // without payments an empty response is returned instead of failing
        if (paymentActivityResponse.getPayments() == null) {
            // The builder is given no payments, so getPayments on the result returns null, not an
            // empty list, and readers of the lenient result must handle that.
            return PaymentActivityOracleResponse.builder().build();
        }
        // Each record becomes one PaymentItem in source order. The date text is parsed with the
        // pattern yyyy-MM-dd, and the other nine fields are copied as given.
        for (PaymentRecord paymentData : Arrays.asList(paymentActivityResponse.getPayments())) {

            p = PaymentItem.builder()
                    .paymentId(paymentData.getPaymentId())
                    .description(paymentData.getDescription())
                    .status(paymentData.getStatus())
                    .amount(paymentData.getAmount())
                    .method(paymentData.getMethod())
                    .accountNumber(paymentData.getAccountNumber())
                    .paymentAccountOID(paymentData.getPaymentAccountOID())
                    .reference(paymentData.getReference())
                    .note(paymentData.getNote())
                    .date(DateUtils
                            .parseDate(
                                    "yyyy-MM-dd",
                                    paymentData.getDate()))
                    .build();
            result.add(p);
        }

        return PaymentActivityOracleResponse.builder().setPayments(result).build();
    }

    private static PaymentActivityOracleResponse convertStrict(
            final PaymentActivityApiResponse paymentActivityResponse) {

        List<PaymentItem> result = new ArrayList<>();

        PaymentItem p;
        // There is no null check here, so a reply without payments makes Arrays.asList throw a
        // NullPointerException. The strict path therefore fails where the lenient one returns an
        // empty response.
        for (PaymentRecord paymentData : Arrays.asList(paymentActivityResponse.getPayments())) {
            p = PaymentItem.builder()
                    .paymentId(paymentData.getPaymentId())
                    .description(paymentData.getDescription())
                    .status(paymentData.getStatus())
                    .amount(paymentData.getAmount())
                    .method(paymentData.getMethod())
                    .accountNumber(paymentData.getAccountNumber())
                    .paymentAccountOID(paymentData.getPaymentAccountOID())
                    .reference(paymentData.getReference())
                    .note(paymentData.getNote())
                    .date(DateUtils
                            .parseDate(
                                    "yyyy-MM-dd",
                                    paymentData.getDate()))
                    .build();
            result.add(p);
        }

        // Apart from that missing-payments case, the two converters produce the same items for the
        // same reply.
        return PaymentActivityOracleResponse.builder().setPayments(result).build();
    }

    @Override
    public void onStart() {
        // One error condition is registered. Unlike the bank-account and payment services, no
        // token condition is added here.
        rules.add(new PaymentActivityErrorCondition(bus));
    }

    @Override
    public void handleSuccess(final PaymentActivityOracleResponse postProcessedResponse) {
        bus.post(new PaymentActivityOracleResponseEvent(postProcessedResponse));
    }

    @Override
    public void onRawSuccess(final PaymentActivityApiResponse paymentActivityResponse) {
    }

    // only strict requests report a failure with a notification
    @Override
    public void onException(final Exception e) {
        // The cast relies on the constructor accepting only a PaymentActivityRequestEvent. For any
        // policy other than STRICT, the exception is dropped without a post.
        if  (((PaymentActivityRequestEvent) getNetworkRequestEvent()).getPolicy()
                == ValidationMode.STRICT) {
            bus.post(new NotificationEvent(new InvalidSecurityCodeDialog()));
        }
    }

}
