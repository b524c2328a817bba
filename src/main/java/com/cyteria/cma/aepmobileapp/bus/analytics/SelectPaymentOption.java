/*
 * User event for choosing a payment option. The chosen PaymentOptionType goes to UserEvent with a
 * fixed label, and two extra fields are stored: an isPrepay flag string and the account class
 * code.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("select_payment_option")
public class SelectPaymentOption extends UserEvent {
    @Name("isPrepay")
    private final String isPrepay;
    @Name("accountClassCode")
    private final String accountClassCode;

    public SelectPaymentOption(
            PaymentOptionType paymentOptionType,
            boolean isPrepay,
            String accountClassCode
    ) {
        // The PaymentOptionType serves as the event type, and the label is always
        // "payment_options".
        super(paymentOptionType, "payment_options");
        this.isPrepay = UiUtils.yesNo(isPrepay);
        // Stored exactly as given, with no check for null or empty values.
        this.accountClassCode = accountClassCode;
    }
}
