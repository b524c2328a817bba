/*
 * Carries one PaymentDetails object, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.paybill.PaymentDetails;

import lombok.Data;

@Data
public class UserConfirmsPaymentInformationEvent {
    private final PaymentDetails paymentDetails;
}
