/*
 * Declares Retrofit calls that add, delete and update a customer account's payment accounts in two
 * styles. The payment-account calls put the cm values in the query string and authorize with
 * AEP-Authorization and AEP-Authorization-SC. The paymentaccount calls send those values as
 * headers, authorize with AEP-Authorization and Authorization-SC, and add transactionID, appKey,
 * billingAccountType, paperless and Connection headers. Each style has its own request and
 * response types, and their paths and parameters differ.
 */
package com.cyteria.cma.aepmobileapp.network.bankaccount;

import app.bankaccount.AddBankAccountOracleApiResponse;
import app.bankaccount.AddBankAccountOracleRequestBody;
import app.bankaccount.AddBankAccountRequestBody;
import app.bankaccount.DeletePaymentAccountResponse;
import app.bankaccount.UpdateBankAccountRequestBody;
import app.bankaccount.UpdatePaymentAccountResponse;
import app.bankaccount.UpdatePaymentAccountOracleRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BankAccountApi {

    /**
     * Posts the new account details under the customer account. The response body is read as a
     * plain Object.
     */
    @POST("user/account/{accountNumber}/payment-account")
    Call<Object> addBankAccount(
        @Path("accountNumber") String accountNumber,
        @Body AddBankAccountRequestBody body,
        @Query("cmChannel") String cmChannel,
        @Query("cmClient") String cmClient,
        @Query("cmAppVersion") String cmAppVersion,
        @Query("cmSessionID") String cmSessionID,
        @Header("AEP-Authorization") String AEPAuthorization,
        @Header("AEP-Authorization-SC") String AEPAuthorizationSC
    );

    /**
     * Unlike addBankAccount, the account number comes at the end of the path, for example
     * user/account/paymentaccount/123, and the response is typed.
     */
    @POST("user/account/paymentaccount/{accountNumber}")
    Call<AddBankAccountOracleApiResponse> addPaymentAccount(
        @Path("accountNumber") String accountNumber,
        @Body AddBankAccountOracleRequestBody body,
        @Header("transactionID") String transactionID,
        @Header("appKey") String appKey,
        @Header("cmChannel") String cmChannel,
        @Header("cmClient") String cmClient,
        @Header("cmAppVersion") String cmAppVersion,
        @Header("cmSessionID") String cmSessionID,
        @Header("AEP-Authorization") String AEPAuthorization,
        @Header("Authorization-SC") String AuthorizationSC,
        @Header("billingAccountType") String billingAccountType,
        @Header("paperless") String paperless,
        @Header("Connection") String connection
    );

    /**
     * Both ids go in the path: account 123 and id 456 give user/account/123/payment-account/456.
     * consumerID and sessionToken are sent as query parameters, and Retrofit drops any of these
     * whose value is null.
     */
    @DELETE("user/account/{accountNumber}/payment-account/{paymentAccountOID}")
    Call<Object> deleteBankAccount(
        @Path("accountNumber") String accountNumber,
        @Path("paymentAccountOID") String paymentAccountOID,
        @Query("consumerID") String consumerID,
        @Query("sessionToken") String sessionToken,
        @Query("cmChannel") String cmChannel,
        @Query("cmClient") String cmClient,
        @Query("cmAppVersion") String cmAppVersion,
        @Query("cmSessionID") String cmSessionID,
        @Header("AEP-Authorization") String AEPAuthorization,
        @Header("AEP-Authorization-SC") String AEPAuthorizationSC
    );

    /**
     * The payment account id goes in a header rather than the path, so the URL holds only the
     * customer account number.
     */
    @DELETE("user/account/paymentaccount/{accountNumber}")
    Call<DeletePaymentAccountResponse> deletePaymentAccount(
        @Path("accountNumber") String accountNumber,
        @Header("paymentAccountOID") String paymentAccountOID,
        @Header("transactionID") String transactionID,
        @Header("appKey") String appKey,
        @Header("cmChannel") String cmChannel,
        @Header("cmClient") String cmClient,
        @Header("cmAppVersion") String cmAppVersion,
        @Header("cmSessionID") String cmSessionID,
        @Header("AEP-Authorization") String AEPAuthorization,
        @Header("Authorization-SC") String AuthorizationSC,
        @Header("billingAccountType") String billingAccountType,
        @Header("paperless") String paperless,
        @Header("Connection") String connection
    );

    /**
     * Updates through POST on the same path that deleteBankAccount uses, sending the changes in
     * the body.
     */
    @POST("user/account/{accountNumber}/payment-account/{paymentAccountOID}")
    Call<Object> updateBankAccount(
        @Path("accountNumber") String accountNumber,
        @Path("paymentAccountOID") String paymentAccountOID,
        @Body UpdateBankAccountRequestBody body,
        @Query("cmChannel") String cmChannel,
        @Query("cmClient") String cmClient,
        @Query("cmAppVersion") String cmAppVersion,
        @Query("cmSessionID") String cmSessionID,
        @Header("AEP-Authorization") String AEPAuthorization,
        @Header("AEP-Authorization-SC") String AEPAuthorizationSC
    );

    /**
     * Uses PUT with both ids in the path, unlike deletePaymentAccount, which sends the payment
     * account id as a header.
     */
    @PUT("user/account/paymentaccount/{accountNumber}/{paymentAccountOID}")
    Call<UpdatePaymentAccountResponse> updatePaymentAccount(
            @Path("accountNumber") String accountNumber,
            @Path("paymentAccountOID") String paymentAccountOID,
            @Body UpdatePaymentAccountOracleRequestBody body,
            @Header("transactionID") String transactionID,
            @Header("appKey") String appKey,
            @Header("cmChannel") String cmChannel,
            @Header("cmClient") String cmClient,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String AEPAuthorization,
            @Header("Authorization-SC") String AuthorizationSC,
            @Header("billingAccountType") String billingAccountType,
            @Header("paperless") String paperless,
            @Header("Connection") String connection
    );
}
