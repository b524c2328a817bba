/*
 * Serializable, value-compared payment account, built with Lombok's builder or the no-args
 * constructor. The boxed Boolean flags may be null, and every boolean getter turns null into
 * false, so isDefault() on an account without the flag returns false. Equality and hash cover all
 * nine fields, so two copies of the same account that differ only in the default flag are not
 * equal.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.AllArgsConstructor;
import lombok.ToString;

/**
 * A bank account or card the customer pays from, as the payment rules and add-bank-account
 * responses return it. The screens read the same fields under several names (id, description,
 * masked number), so those getters all lead to the one field.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class PaymentAccount implements Serializable {
    private String paymentAccountOID;
    private String description;
    private String display;
    /**
     * Boxed so that an absent value stays null; read it through isBusiness(), which maps null to
     * false.
     */
    private Boolean isBusiness;
    private Boolean isDefault;
    private Boolean isRestricted;
    private String nameOnAccount;
    private String rtn;
    private String type;

    public String getId() {
        return paymentAccountOID;
    }

    public String getAccountId() {
        return paymentAccountOID;
    }

    public String getAccountType() {
        return type;
    }

    public String getAccountDescription() {
        return description;
    }

    public String getNickname() {
        return description;
    }

    public String getTitle() {
        return description;
    }

    public String getDisplayName() {
        return description;
    }

    public String getDisplayNumber() {
        return display;
    }

    public String getMaskedAccountNumber() {
        return display;
    }

    public String getAccountNumber() {
        return display;
    }

    public String getNumber() {
        return display;
    }

    public String getSubtitle() {
        return display;
    }

    public boolean isBusiness() {
        return Boolean.TRUE.equals(isBusiness);
    }

    public boolean isBusinessAccount() {
        return isBusiness();
    }

    /** The sub-type the fee rules price by: business (true) or personal (false). */
    public boolean getSubType() {
        return isBusiness();
    }

    public boolean isDefault() {
        return Boolean.TRUE.equals(isDefault);
    }

    /**
     * Stores a non-null value, so after this call isDefault() reports exactly what was set.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** What an account update sends: the default flag, the only field the customer can change. */
    public boolean getUpdateValue() {
        return isDefault();
    }

    /**
     * Boolean.TRUE.equals treats null and false alike; only an explicit true returns true.
     */
    public boolean isRestricted() {
        return Boolean.TRUE.equals(isRestricted);
    }
}
