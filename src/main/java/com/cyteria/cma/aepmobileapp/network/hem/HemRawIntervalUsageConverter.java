package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.HemRawIntervalUsageApiResponse;

/**
 * Maps a HemRawIntervalUsageApiResponse to a HemRawIntervalUsage for the ApiCallback pipeline by
 * copying every field of the wrapped response through the builder.
 */
public class HemRawIntervalUsageConverter  implements ApiCallback.ResponseConverter<HemRawIntervalUsageApiResponse, HemRawIntervalUsage>{
    @Override
    public HemRawIntervalUsage convert(HemRawIntervalUsageApiResponse data) {
        // A null response throws on the first getter; the streams list is shared with the response
        // rather than rebuilt.
        return HemRawIntervalUsage.builder()
                .setUtilityCode( data.getResponse().getUtilityCode() )
                .setUtilityCustomerId( data.getResponse().getUtilityCustomerId() )
                .setFuelType( data.getResponse().getFuelType() )
                .setStart( data.getResponse().getStart() )
                .setEnd( data.getResponse().getEnd() )
                .setTimezone( data.getResponse().getTimezone() )
                .setUnit( data.getResponse().getUnit() )
                .setStreams( data.getResponse().getStreams( ) )
                .build();

    }
}
