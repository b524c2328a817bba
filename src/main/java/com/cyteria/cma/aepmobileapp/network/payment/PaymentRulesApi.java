/*
 * Declares one Retrofit call that fetches the payment rules for an account, sending the account in
 * the path and all other context as headers.
 */
package com.cyteria.cma.aepmobileapp.network.payment;

import payment.PaymentRulesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Retrofit interface definition.  Defines the endpoints used.
 */
public interface PaymentRulesApi {

    /**
     * Takes the same headers as the PaymentApi calls but lists billingAccountType and paperless
     * before appKey, so the argument order cannot be copied from those methods.
     */
    @GET("user/account/paymentrules/{accountNumber}")
    Call<PaymentRulesResponse> requestOraclePaymentRules(
            @Path("accountNumber") String accountNumber,
            @Header("transactionID") String transactionID,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("appKey") String appKey,
            @Header("cmChannel") String channel,
            @Header("cmClient") String client,
            @Header("cmAppVersion") String appVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("Authorization-SC") String authorizationSC,
            @Header("Connection") String connection
    );

}
