package com.cyteria.cma.aepmobileapp.network.account;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccountVerificationType;

import java.io.Serializable;

import lombok.Data;

/**
 * An account found by an account search (or built from the signed-in account for a hand-off):
 * its number and codes, service address and the way its owner confirms access.
 */
@Data
public class Account implements Serializable {
    private static final String ACCOUNT_CLASS_CODE_RESIDENTIAL = "R";

    private String accountNumber;
    private String accountName;
    private String accountOID;
    private String accountCode;
    private String status;
    private String serviceAddress;
    private String premiseNumber;
    private String stateCode;
    private String region;
    private String operatingCompany;
    private boolean hasDirections;
    private AccountVerificationType verificationType;
    private String balance;
    private String balanceDue;
    private String dueDate;
    private String pastDueAmount;
    private String lastPaymentDate;
    private String lastPaymentAmount;
    private String type;
    private String active;
    private String email;
    private String phone;
    private String description;
    private String flag;
    private boolean isDefault;
    private String billingAddress;
    private String firstName;
    private String street;

    public String getAccountStatus() {
        return status;
    }

    /** The service address as the search gave it (masked by the service where the caller is not signed in). */
    public String getMaskedAddress() {
        return serviceAddress;
    }

    public boolean getHasDirections() {
        return hasDirections;
    }

    /** The key an account is looked up by on the web: its number. */
    public String getLookupKey() {
        return accountNumber;
    }

    /** The second key of an outage ticket lookup: the account's state code. */
    public String getTicketSearchKey() {
        return stateCode;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** Residential unless the account class, which the search gives as the type, says otherwise. */
    public boolean isResidential() {
        return type == null || ACCOUNT_CLASS_CODE_RESIDENTIAL.equals(type);
    }
}
