package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.service.HemRawIntervalUsageApiResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishes raw interval usage on the EventBus: a converted response is posted as a
 * RawIntervalUsageResponseEvent, and an empty response posts a fixed record instead.
 */
public class HemRawIntervalUsageHandler extends HemResponseHandler<HemRawIntervalUsageApiResponse, HemRawIntervalUsage>
{
	public HemRawIntervalUsageHandler( EventBus bus, RawIntervalUsageRequestEvent requestEvent )
	{
		super( bus, requestEvent );
	}

	@Override
	public void onSuccess( HemRawIntervalUsage item )
	{
		bus.post( new RawIntervalUsageResponseEvent( item ) );
	}

	@Override
	public void onEmptyResponse()
	{
		// Arguments follow field order: utility code, customer id, fuel type, start, end,
		// timezone, unit, streams.
		HemRawIntervalUsage rawUsage =  new HemRawIntervalUsage(  "AEPO",
				"100000001_100000002_100-000-002-1-9",
				"ELECTRICITY", "2021-04-11T00:00:00.000-04:00",
				"2021-10-12T00:00:00.000-04:00", "America/New_York",
				"KWH", new ArrayList<>() );
		bus.post( new RawIntervalUsageResponseEvent( rawUsage ) );
	}
}
