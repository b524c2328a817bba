/*
 * Declares the payment endpoints for one account as Retrofit calls that all target the same
 * user/account/payment/{accountNumber} path, with the HTTP verb choosing the action. POST submits
 * a payment, PUT updates a scheduled payment, DELETE removes one and GET reads payment activity.
 * Unlike the login-help and outage calls, the client context travels in headers rather than query
 * parameters. It goes together with a transaction id, an app key, two authorization values, the
 * billing account type, a paperless flag and the Connection value, and every method takes this
 * same header set.
 */
package com.cyteria.cma.aepmobileapp.network.payment;

import payment.DeleteScheduledPaymentResponse;
import payment.PaymentActivityApiResponse;
import payment.SubmitPaymentBody;
import payment.SubmitPaymentResponse;
import payment.UpdateScheduledPaymentBody;
import payment.UpdateScheduledPaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit interface definition.  Defines the endpoints used.
 */
public interface PaymentApi {

    /**
     * Every parameter after the body is a String, so passing them out of order still compiles and
     * sends values under the wrong header names. Callers must follow exactly the argument order
     * declared here.
     */
    @POST("user/account/payment/{accountNumber}")
    Call<SubmitPaymentResponse> submitPayment(
            @Path("accountNumber") String accountNumber,
            @Body SubmitPaymentBody body,
            @Header("transactionID") String transactionID,
            @Header("appKey") String appKey,
            @Header("cmChannel") String channel,
            @Header("cmClient") String client,
            @Header("cmAppVersion") String appVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("Authorization-SC") String authorizationSC,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Connection") String connection
    );

    /**
     * Differs from submitPayment only in its verb and body type, and it targets an existing
     * scheduled payment described by the body.
     */
    @PUT("user/account/payment/{accountNumber}")
    Call<UpdateScheduledPaymentResponse> updateScheduledPayment(
            @Path("accountNumber") String accountNumber,
            @Body UpdateScheduledPaymentBody body,
            @Header("transactionID") String transactionID,
            @Header("appKey") String appKey,
            @Header("cmChannel") String channel,
            @Header("cmClient") String client,
            @Header("cmAppVersion") String appVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("Authorization-SC") String authorizationSC,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Connection") String connection
    );

    /**
     * This DELETE carries no body, so the scheduled payment to remove is named by the paymentOID
     * header while the account stays in the path.
     */
    @DELETE("user/account/payment/{accountNumber}")
    Call<DeleteScheduledPaymentResponse> deleteScheduledPayment(
            @Path("accountNumber") String accountNumber,
            @Header("paymentOID") String paymentOid,
            @Header("transactionID") String transactionID,
            @Header("appKey") String appKey,
            @Header("cmChannel") String channel,
            @Header("cmClient") String client,
            @Header("cmAppVersion") String appVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("Authorization-SC") String authorizationSC,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Connection") String connection
    );

    /**
     * Takes the same headers as the write calls but no body or payment id, and it returns the
     * account's payment activity.
     */
    @GET("user/account/payment/{accountNumber}")
    Call<PaymentActivityApiResponse> getPaymentActivityOracle(
            @Path("accountNumber") String accountNumber,
            @Header("transactionID") String transactionID,
            @Header("appKey") String appKey,
            @Header("cmChannel") String channel,
            @Header("cmClient") String client,
            @Header("cmAppVersion") String appVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("Authorization-SC") String authorizationSC,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Connection") String connection
    );

}
