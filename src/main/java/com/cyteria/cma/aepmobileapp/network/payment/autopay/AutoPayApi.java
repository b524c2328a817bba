/*
 * Declares the automatic payment plan endpoints for an account as Retrofit calls for reading,
 * cancelling, enrolling in and updating a plan. Reads and cancels send the session token and
 * consumer id as query parameters. Enrollment and update instead carry them inside
 * PaymentPlanEnrollUpdateBody, which both write calls share. Client context goes in the query,
 * authorization goes in the AEP-Authorization and AEP-Authorization-SC headers, and the caller
 * chooses the Connection value.
 */
package com.cyteria.cma.aepmobileapp.network.payment.autopay;

import com.cyteria.cma.aepmobileapp.service.AutomaticPaymentPlanApi;

import paymentplan.AutomaticPaymentPlanCancelResponse;
import paymentplan.AutomaticPaymentPlanEnrollUpdateResponse;

import lombok.Data;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Auto Pay Retrofit interface definition.  Defines the endpoints used.
 */
public interface AutoPayApi {

    /**
     * The response type is a nested class of AutomaticPaymentPlanApi in the service package, not a
     * type from the paymentplan package that the other three calls return.
     */
    @GET("user/account/{accountNumber}/payment-plan")
    Call<AutomaticPaymentPlanApi.PaymentPlanInfo> paymentPlan(
            @Path("accountNumber") String accountNumber,
            @Query("consumerID") String consumerID,
            @Query("sessionToken") String sessionToken,
            @Query("accountOID") String accountOID,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("AEP-Authorization-SC") String aepAuthorizationSC,
            @Header("Connection") String connection
    );

    /**
     * Takes sessionToken before consumerID, the reverse of paymentPlan. Both are Strings, so a
     * caller copying the other method's argument order would send each value under the wrong query
     * name.
     */
    @DELETE("user/account/{accountNumber}/payment-plan/{paymentPlanOID}")
    Call<AutomaticPaymentPlanCancelResponse> paymentPlanCancel(
            @Path("accountNumber") String accountNumber,
            @Path("paymentPlanOID") String paymentPlanOID,
            @Query("sessionToken") String sessionToken,
            @Query("consumerID") String consumerID,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("AEP-Authorization-SC") String aepAuthorizationSC,
            @Header("Connection") String connection
    );

    /**
     * Creates a plan at the collection path with no plan id, whereas paymentPlanUpdate addresses
     * an existing plan by paymentPlanOID in the path; both return the same response type.
     */
    @POST("user/account/{accountNumber}/payment-plan")
    Call<AutomaticPaymentPlanEnrollUpdateResponse> paymentPlanEnroll(
            @Path("accountNumber") String accountNumber,
            @Body PaymentPlanEnrollUpdateBody body,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("AEP-Authorization-SC") String aepAuthorizationSC,
            @Header("Connection") String connection
    );

    @PUT("user/account/{accountNumber}/payment-plan/{paymentPlanOID}")
    Call<AutomaticPaymentPlanEnrollUpdateResponse> paymentPlanUpdate(
            @Path("accountNumber") String accountNumber,
            @Path("paymentPlanOID") String paymentPlanOID,
            @Body PaymentPlanEnrollUpdateBody body,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("AEP-Authorization-SC") String aepAuthorizationSC,
            @Header("Connection") String connection
    );

    /**
     * Request body shared by payment plan enrollment and update.
     */
    @Data
    class PaymentPlanEnrollUpdateBody {
        /**
         * Lombok generates a constructor taking these six final fields in declaration order, so
         * callers pass sessionToken first and whenToPay last. paymentLimit is a boxed Double and
         * can be passed as null.
         */
        private final String sessionToken;
        private final String consumerID;
        private final String accountOID;
        private final String paymentAccountOID;
        private final Double paymentLimit;
        private final String whenToPay;
    }

}
