/*
 * Declares the Retrofit GETs for HEM data keyed by account number: an identifier lookup, a bill
 * comparison, billed usage and raw interval usage, each parsed into its own response type. Unlike
 * the billing and energy calls, the cm values, app key and transaction id travel as headers, not
 * query parameters.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.HemRawIntervalUsageApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HEMApi {

    /**
     * Sends no security code header, only AEP-Authorization; Retrofit omits any header whose
     * argument is null.
     */
    @GET("user/account/hem/identifiers/{accountNumber}")
    Call<HEMAccountLookupApiResponse> getAccountLookup(
            @Path("accountNumber") String accountId,

            @Header("transactionID") String transactionId,
            @Header("appKey") String appKey,
            @Header("cmChannel") String cmChannel,
            @Header("cmClient") String cmClient,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("Connection") String connection
    );

    /**
     * The security code goes under Authorization-SC, not the AEP-Authorization-SC name used by the
     * billing and energy usage calls; the comparison type is a query parameter.
     */
    @GET("user/account/hem/bill-comparison/{accountNumber}")
    Call<HemBillComparisonResponse> getBillComparison(
            @Path("accountNumber") String accountId,
            @Query("billcomparison_type") String comparisonType,

            @Header("transactionID") String transactionId,
            @Header("appKey") String appKey,
            @Header("cmChannel") String cmChannel,
            @Header("cmClient") String cmClient,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("Authorization-SC") String authorizationSecurityCode,
            @Header("Connection") String connection
    );

    /**
     * Takes the date range as query parameters, which Retrofit percent-encodes, plus utility
     * customer id and utility code headers that the first two calls do not send.
     */
    @GET("user/account/hem/bill-usage/{accountNumber}")
    Call<HemBillingUsageApiResponse> getBillingUsage(
            @Path("accountNumber") String accountId,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,

            @Header("transactionID") String transactionId,
            @Header("appKey") String appKey,
            @Header("cmChannel") String cmChannel,
            @Header("cmClient") String cmClient,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("Authorization-SC") String authorizationSecurityCode,
            @Header("utility-customerId") String utilityCustomerId,
            @Header("utilityCode") String utilityCode,
            @Header("Connection") String connection
    );

    /**
     * Takes exactly the same arguments in the same order as getBillingUsage, differing only in
     * path and response type, so one argument list fits either.
     */
    @GET("user/account/hem/raw-interval-usage/{accountNumber}")
    Call<HemRawIntervalUsageApiResponse> getRawIntervalUsage(
            @Path("accountNumber") String accountId,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,

            @Header("transactionID") String transactionId,
            @Header("appKey") String appKey,
            @Header("cmChannel") String cmChannel,
            @Header("cmClient") String cmClient,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("Authorization-SC") String authorizationSecurityCode,
            @Header("utility-customerId") String utilityCustomerId,
            @Header("utilityCode") String utilityCode,
            @Header("Connection") String connection
    );

}
