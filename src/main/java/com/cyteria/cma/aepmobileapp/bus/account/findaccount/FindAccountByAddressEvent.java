/*
 * Address search tagged FindByType.ADDRESS. Lombok equality compares city, state code and zip as
 * well as the base type and value, so two searches differ when any part of the address differs.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The first address line is the searched value; city, state and zip go along with it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FindAccountByAddressEvent extends BaseFindAccountByEvent {
    private final String city;
    private final String stateCode;
    private final String zip;

    public FindAccountByAddressEvent(String addressLine1, String city, String stateCode, String zip) {
        super(FindByType.ADDRESS, addressLine1);
        this.city = city;
        this.stateCode = stateCode;
        this.zip = zip;
    }
}
