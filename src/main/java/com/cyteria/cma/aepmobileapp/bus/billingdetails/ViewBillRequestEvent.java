/*
 * Network request naming the BillingHistoryItem it concerns; equality also covers the inherited
 * NetworkRequestEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import billinghistory.BillingHistoryItem;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ViewBillRequestEvent extends NetworkRequestEvent {
    private final BillingHistoryItem bill;
}
