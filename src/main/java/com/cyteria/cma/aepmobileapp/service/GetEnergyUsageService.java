/*
 * Fetches billed energy usage and publishes it as a GetEnergyUsageResponseEvent. The static
 * CONVERTER turns each BilledUsage of the reply into a ServiceBilledUsage and wraps the list in a
 * GetEnergyUsageServiceResponse. handleSuccess posts that response on the bus. onStart registers
 * one error condition.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.EnergyUsageErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import app.usage.models.BilledUsage;
import app.usage.models.GetEnergyUsageApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets the energy usage and posts the response event.
 */
class GetEnergyUsageService
        extends SecurityCodeAwareService<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse> {

    public GetEnergyUsageService(EventBus bus, GetEnergyUsageEvent request) {
        super(bus, request);
    }

    @Override
    public void onStart() {
        rules.add(new EnergyUsageErrorCondition(bus));
    }

    @Override
    public void handleSuccess(GetEnergyUsageServiceResponse entity) {
        bus.post(new GetEnergyUsageResponseEvent(entity));
    }

    public static final ApiCallback.ResponseConverter<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse>
            CONVERTER = new ApiCallback.ResponseConverter<GetEnergyUsageApiResponse, GetEnergyUsageServiceResponse>() {
        @Override
        public GetEnergyUsageServiceResponse convert(@NonNull GetEnergyUsageApiResponse apiResponse) {
            // Builds one ServiceBilledUsage per BilledUsage, in the reply's order. The billed
            // usage collection must not be null, since it is iterated unchecked; an empty one
            // gives an empty list.
            List<ServiceBilledUsage> list = new ArrayList<>();
            for (BilledUsage oracleBilledUsage : apiResponse.getBilledUsage() ) {
                list.add(ServiceBilledUsage.builder()
                        .amount(oracleBilledUsage.getAmount())
                        .kwh(oracleBilledUsage.getKwh())
                        .days(oracleBilledUsage.getDays())
                        .readDate(DateUtils
                                .parseDate(
                                        "yyyy-MM-dd",
                                        oracleBilledUsage.getReadDate()
                                )
                        )
                        .build()
                );
            }
            return new GetEnergyUsageServiceResponse(list);
        }
    };
}
