/*
 * Wraps one BillingHistoryResponse; Lombok generates its constructor, getter and value equality.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import billinghistory.BillingHistoryResponse;

import lombok.Data;

@Data
public class BillingHistoryResponseEvent {
    private final BillingHistoryResponse response;
}
