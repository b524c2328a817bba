/*
 * Declares one Retrofit GET that fetches premise details. The account number and every session
 * value travel only in headers, so the URL is the same for every account.
 */
package com.cyteria.cma.aepmobileapp.network.premise;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

import dto.PremiseDetailsDto;

public interface GetPremiseDetailsAPI {
    @GET("/v1/user/account/premise/")
    Call<PremiseDetailsDto> getPremiseDetails(
            @Header("appKey") String appKey,
            @Header("account-number") String accountNumber,
            @Header("cmClient") String cmClient,
            @Header("cmChannel") String cmChannel,
            @Header("cmAppVersion") String cmAppVersion,
            @Header("cmSessionID") String cmSessionID,
            @Header("transactionID") String transactionID
    );
}
