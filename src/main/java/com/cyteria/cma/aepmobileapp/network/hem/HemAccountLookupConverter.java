/*
 * Converts an account lookup reply into a new HemApiAccount by copying opco, utility customer id
 * and utility account ids from its response; a reply whose response is null throws
 * NullPointerException.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;

public class HemAccountLookupConverter
        implements ResponseConverter<HEMAccountLookupApiResponse, HemApiAccount> {

    @Override
    public HemApiAccount convert(HEMAccountLookupApiResponse apiResponse) {
        return HemApiAccount.builder()
                .opco(apiResponse.getResponse().getOpco())
                .utilityCustomerId(apiResponse.getResponse().getUtilityCustomerId())
                .utilityAccountIds(apiResponse.getResponse().getUtilityAccountIds())
                .build();
    }

}
