/*
 * Lists the two auto-pay timing choices and maps a service value back to its choice. Each choice
 * pairs a label string resource with a service value and a third string, which is identical to the
 * service value in both.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.view.SelectableOption;
import com.cyteria.customerapp.im.R;

/**
 * When to pay options.
 */
public enum WhenToPay implements SelectableOption {
    ON_DUE_DATE (R.string.on_due_date,
            "OnDueDate",
            "OnDueDate"),

    UPON_BILL_ARRIVAL (R.string.upon_bill_arrival,
            "UponBillArrival",
            "UponBillArrival");

    private final int stringId;
    private final String serviceValue;
    private final String oracleValue;

    WhenToPay(@StringRes final int stringId,
              final String serviceValue,
              final String oracleValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
        this.oracleValue = oracleValue;
    }

    @Nullable
    public static WhenToPay fromServiceValue(final String aServiceValue) {
        for (final WhenToPay whenToPay : WhenToPay.values()) {
            if (whenToPay.getServiceValue().equals(aServiceValue)) {
                return whenToPay;
            }
        }
        // No option matches the given service value.
        return null;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    @Override
    public int getStringId() {
        return this.stringId;
    }
}
