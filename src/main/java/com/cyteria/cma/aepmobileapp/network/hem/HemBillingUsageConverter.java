package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;

/**
 * Turns a HemBillingUsageApiResponse into a HemBillingUsage for the ApiCallback pipeline by
 * copying each field of the wrapped response into a new builder.
 */
public class HemBillingUsageConverter implements ApiCallback.ResponseConverter<HemBillingUsageApiResponse, HemBillingUsage>
{
	@Override
	public HemBillingUsage convert( HemBillingUsageApiResponse apiResponse )
	{
		// A null response throws here; the streams list is passed by reference, so trimStreams on
		// the result also shortens the source response's list.
		return HemBillingUsage.builder()
		        .setUtilityCode( apiResponse.getResponse().getUtilityCode() )
		        .setUtilityCustomerId( apiResponse.getResponse().getUtilityCustomerId() )
		        .setFuelType( apiResponse.getResponse().getFuelType() )
		        .setStart( apiResponse.getResponse().getStart() )
		        .setEnd( apiResponse.getResponse().getEnd() )
		        .setTimezone( apiResponse.getResponse().getTimezone() )
		        .setUnit( apiResponse.getResponse().getUnit() )
		        .setStreams( apiResponse.getResponse().getStreams() )
		        .build();

	}
}
