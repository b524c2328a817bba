/*
 * Meter-number search, which tags the given number with FindByType.METER_NUMBER.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public class FindAccountByMeterNumberEvent extends BaseFindAccountByEvent {
    public FindAccountByMeterNumberEvent(String meterNumber) {
        super(FindByType.METER_NUMBER, meterNumber);
    }
}
