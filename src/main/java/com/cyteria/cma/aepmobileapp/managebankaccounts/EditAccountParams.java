/*
 * Serializable fragment argument holding the PaymentAccount to edit; @Data generates its
 * constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import java.io.Serializable;

import lombok.Data;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

@Data
class EditAccountParams implements Serializable {

    private final PaymentAccount paymentAccount;

}
