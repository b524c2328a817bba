/*
 * Carries one URL string, scbFaqURL, set once through the constructor.
 */
package com.cyteria.cma.aepmobileapp.bus.scb;

import lombok.Data;

@Data
public class NotificationSCBFaqEvent {
    private final String scbFaqURL;
}
