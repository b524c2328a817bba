/*
 * Lombok generates a getter for every field. Equality also compares the inherited header and
 * error, but toString prints only the fields declared here. Boxed numbers, flags and dates stay
 * null when the answer omits them.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The signed-in customer's account as the account call returns it: balances and dates, phones
 * and addresses, prepay and level-payment details, and the billing settings.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class AccountResponse extends ApiResponse2 {
    private String accountNumber;
    private String checkDigit;
    private String accountCode;
    private String accountStatusCode;
    private String accountClassCode;
    private String premiseNumber;
    private PrimaryCustName primaryCustName;
    private Address serviceAddress;
    private Address mailingAddress;
    private String homePhone;
    private String mobilePhone;
    private String workPhone;
    private String otherPhone;
    private Double balanceAmount;
    private Date balanceDueDate;
    private Double balancePastDue;
    private Double lastPaymentAmount;
    private Date disconnectDate1;
    private Double disconnectAmount1;
    private Double reconnectAmount;
    private Date meterTurnOnDate;
    private Date nextMeterReadDate;
    /**
     * Boxed Boolean fields such as hasDirections and isDNP get Lombok getters named
     * getHasDirections and getIsDNP.
     */
    private Boolean hasDirections;
    private Boolean isDNP;
    private Boolean isPIP;
    private Boolean isEPA;
    private String isSCB;
    private String scbProviderName;
    /**
     * Primitive, so a missing value reads as false, and Lombok names its getter isAmi().
     */
    private boolean isAmi;
    private String prepayStatus;
    private Prepay prepay;
    private String tariffCode;
    private String levelPaymentEnrolledProgram;
    private String levelPaymentAnniversaryMonth;
    private Double levelPaymentBillingAmount;
    private Double levelPaymentDeferredAmount;
    private String levelPaymentEligibilityCode;
    private Double levelPaymentEstimatedAmount;
    /** Read by field name (see UiUtils.getFieldValue), so the names follow the JSON. */
    private Billing billing;

    @ToString
    @EqualsAndHashCode
    public static class Billing {
        private String consumerID;
        private String ebillStatus;
        private String ebillTerms;
        private Boolean isDNAC;
        private Boolean isOnCPP;
        private Boolean isInhousePaperless;
        private Boolean isUserEmailEnrolledInhousePaperless;
        private Boolean areOtherUsersEnrolledInHousePaperless;
    }
}
