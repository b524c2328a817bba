/*
 * Turns a successful bill comparison call into an event, leaving error and empty replies to the
 * base handler.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.UsageComparisonPeriod;

import org.greenrobot.eventbus.EventBus;

/**
 * Handle the response for Bill Comparison endpoint
 */

public class BillComparisonHandler extends HemResponseHandler<HemBillComparisonResponse, HemBillComparison> {

    public BillComparisonHandler(EventBus bus, NetworkRequestEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    @Override
    public void onSuccess(HemBillComparison data) {
        // The event is tagged UsageComparisonPeriod.BOTH because the data holds both the
        // previous-period and the last-year comparison.
        bus.post(new BillComparisonResponseEvent(data,UsageComparisonPeriod.BOTH));
    }
}
