/*
 * Wraps a premise details response for posting on the event bus; equality also compares superclass
 * fields.
 */
package com.cyteria.cma.aepmobileapp.bus.premise;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import premise.PremiseDetailsResponse;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetPremiseDetailsResponseEvent extends NetworkResponseEvent {
    private PremiseDetailsResponse response;

    public GetPremiseDetailsResponseEvent(PremiseDetailsResponse response) {
        this.response = response;
    }
}
