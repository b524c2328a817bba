/*
 * Declares the Retrofit endpoints for paperless billing: enrolling an account, leaving it, and
 * recording a decision on its terms. It also nests two request-body classes. Each method returns
 * an unexecuted Call, which the caller must execute or enqueue exactly once. All five methods put
 * the account number in the path. They use two styles: one passes channel, client, app version and
 * session as query parameters plus a Connection header, and the other passes them as headers along
 * with appKey and transactionID.
 */
package com.cyteria.cma.aepmobileapp.network.payment.paperless;

import paperless.PaperlessEnrollmentApiResponse;
import paperless.PaperlessEnrollmentBody;
import paperless.PaperlessEnrollmentCXIBody;
import paperless.PaperlessEnrollmentCXIAPIResponse;
import paperless.PaperlessTermsApiResponse;
import paperless.PaperlessUnEnrollmentResponse;
import paperless.PaperlessUnEnrollmentCXIBody;
import paperless.UnEnrollmentTransaction;

import lombok.Value;
import lombok.experimental.NonFinal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API for paperless billing
 */
public interface PaperlessApi {

    @POST("user/account/{accountNumber}/ebill/enrollment")
    Call<PaperlessEnrollmentApiResponse> enrollPaperlessBilling(@Path("accountNumber") String accountNumber,
                                                       @Body PaperlessEnrollmentBody apiBody,
                                                       @Query("cmChannel") String cmChannel,
                                                       @Query("cmClient") String cmClient,
                                                       @Query("cmAppVersion") String cmAppVersion,
                                                       @Query("cmSessionID") String cmSessionID,
                                                       @Header("AEP-Authorization") String auth,
                                                       @Header("AEP-Authorization-SC") String serviceAgreementAuth,
                                                       @Header("Connection") String connection
    );

    /**
     * This header-style variant sends no app version. It moves channel, client and session into
     * headers and adds appKey and a per-request transactionID. Its response type differs from
     * enrollPaperlessBilling's, so callers cannot share result handling between the two.
     */
    @POST("user/account/ebill/enroll/{accountNumber}")
    Call<PaperlessEnrollmentCXIAPIResponse> enrollPaperlessBillingCXI(@Path("accountNumber") String accountNumber,
                                                                  @Body PaperlessEnrollmentCXIBody body,
                                                                  @Header("AEP-Authorization") String auth,
                                                                  @Header("AEP-Authorization-SC") String serviceAgreementAuth,
                                                                  @Header("appKey") String appKey,
                                                                  @Header("cmChannel") String cmChannel,
                                                                  @Header("cmClient") String cmClient,
                                                                  @Header("cmSessionID") String cmSessionID,
                                                                  @Header("transactionID") String transactionId);

    /**
     * Takes the same parameters and transport as enrollPaperlessBilling, but posts a
     * PaperlessUnEnrollmentBody, the nested class below, to the unenrollment path.
     */
    @POST("user/account/{accountNumber}/ebill/unenrollment")
    Call<PaperlessUnEnrollmentResponse> unEnrollPaperlessBilling(@Path("accountNumber") String accountNumber,
                                                           @Body PaperlessUnEnrollmentBody apiBody,
                                                           @Query("cmChannel") String cmChannel,
                                                           @Query("cmClient") String cmClient,
                                                           @Query("cmAppVersion") String cmAppVersion,
                                                           @Query("cmSessionID") String cmSessionID,
                                                           @Header("AEP-Authorization") String auth,
                                                           @Header("AEP-Authorization-SC") String serviceAgreementAuth,
                                                           @Header("Connection") String connection);

    /**
     * Header-style counterpart of unEnrollPaperlessBilling. It is the only method here that also
     * sends a bill-type header. It returns an UnEnrollmentTransaction rather than a response type.
     */
    @POST("user/account/ebill/unenroll/{accountNumber}")
    Call<UnEnrollmentTransaction> unEnrollPaperlessBillingCXI(@Path("accountNumber") String accountNumber,
                                                              @Body PaperlessUnEnrollmentCXIBody body,
                                                              @Header("AEP-Authorization") String auth,
                                                              @Header("AEP-Authorization-SC") String serviceAgreementAuth,
                                                              @Header("appKey") String appKey,
                                                              @Header("cmChannel") String cmChannel,
                                                              @Header("cmClient") String cmClient,
                                                              @Header("cmSessionID") String cmSessionID,
                                                              @Header("transactionID") String transactionId,
                                                              @Header("bill-type") String billType);

    /**
     * Posts the consumer's terms decision as the nested PaperlessTermsBody, using the
     * query-parameter style and the Connection header.
     */
    @POST("user/account/{accountNumber}/ebill/terms")
    Call<PaperlessTermsApiResponse> updatePaperlessTerms(@Path("accountNumber") String accountNumber,
                                                @Body PaperlessTermsBody apiBody,
                                                @Query("cmChannel") String cmChannel,
                                                @Query("cmClient") String cmClient,
                                                @Query("cmAppVersion") String cmAppVersion,
                                                @Query("cmSessionID") String cmSessionID,
                                                @Header("AEP-Authorization") String auth,
                                                @Header("AEP-Authorization-SC") String serviceAgreementAuth,
                                                @Header("Connection") String connection);

    @Value
    @NonFinal
    class PaperlessTermsBody {
        /**
         * Getters follow the field names as written: getConsumerID, getSessionToken and
         * getDecision.
         */
        String consumerID;
        String sessionToken;
        String decision;

        public PaperlessTermsBody(String consumerID,
                                  String sessionToken,
                                  String decision) {
            this.consumerID = consumerID;
            this.sessionToken = sessionToken;
            this.decision = decision;
        }
    }

    /**
     * Built the same way as PaperlessTermsBody. The flag is a Boolean object, so it may be null.
     * Lombok names its getter getIsEnrolledInPaperless, because the bare isEnrolledInPaperless
     * form is used only for a primitive boolean.
     */
    @Value
    @NonFinal
    class PaperlessUnEnrollmentBody {
        String consumerID;
        Boolean isEnrolledInPaperless;

        public PaperlessUnEnrollmentBody(String consumerID, Boolean isEnrolledInPaperless) {
            this.consumerID = consumerID;
            this.isEnrolledInPaperless = isEnrolledInPaperless;
        }
    }
}
