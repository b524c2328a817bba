/*
 * Adapts the raw bill comparison response for the callback by copying the fields of its nested
 * payload into a new HemBillComparison through the builder.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;

public class HemBillComparisonConverter
        implements ApiCallback.ResponseConverter<HemBillComparisonResponse, HemBillComparison> {

    @Override
    public HemBillComparison convert(HemBillComparisonResponse data){
        // data.getResponse() must be non-null, and the nested bill objects are passed on by
        // reference.
        return HemBillComparison.builder()
                .setMeterUnit(data.getResponse().meterUnit)
                .setTemperatureUnit(data.getResponse().temperatureUnit)
                .setCurrencySymbol(data.getResponse().currencySymbol)
                .setPreviousBill(data.getResponse().previousBill)
                .setLastYearBill(data.getResponse().lastYearBill)
                .build();
    }
}
