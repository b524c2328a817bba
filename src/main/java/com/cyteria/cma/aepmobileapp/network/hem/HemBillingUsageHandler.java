package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a HemBillingUsageApiResponse after conversion and publishes the result on the EventBus
 * given to HemResponseHandler.
 */
public class HemBillingUsageHandler extends HemResponseHandler<HemBillingUsageApiResponse, HemBillingUsage>
{
	public HemBillingUsageHandler( EventBus bus, BillingUsageRequestEvent requestEvent )
	{
		super( bus, requestEvent );
	}

	@Override
	public void onSuccess( HemBillingUsage item )
	{
		// Subscribers receive the converted usage inside a BillingUsageResponseEvent.
		bus.post( new BillingUsageResponseEvent( item ) );
	}
}
