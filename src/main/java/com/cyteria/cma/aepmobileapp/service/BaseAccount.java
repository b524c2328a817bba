/*
 * One account's service data: the all-fields constructor copies each value in, Lombok @Getter
 * exposes every field, and the hand-written methods add alternate names and derived answers. The
 * derived ones combine fields: getBillingSummary picks a minimum by plan enrolment,
 * getNextBillableDate chooses between bill and read dates, and the account-number and
 * deferred-amount getters trim or default raw values. There are no setters, but fields are
 * protected, so subclasses read and may change them directly. Being Serializable, every field type
 * must be serializable too.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;

/**
 * The account data as the account service delivers it. Account nets the payment-dependent
 * amounts out of these raw values.
 */
@Getter
public class BaseAccount implements Serializable {

    protected PrimaryCustName primaryCustName;
    protected String premiseStreet;
    protected String premiseCityStateZip;
    protected String premiseCity;
    protected String premiseState;
    protected String premiseZip;
    protected String mailingStreet1;
    protected String mailingStreet2;
    protected String mailingCityStateZip;
    protected String phoneNumber;
    /**
     * Amounts are boxed Double, so any of them may be null; the getters below turn null into 0
     * only where stated.
     */
    protected Double balanceAmount;
    protected Date balanceDueDate;
    protected Double pendingPaymentAmount;
    protected Double scheduledPaymentAmount;
    /**
     * Primitive flags default to false and are never null.
     */
    protected boolean isDNP;
    protected boolean isPIP;
    protected boolean isEPA;
    protected Double lastPaymentAmount;
    protected Double balancePastDue;
    protected Date disconnectDate;
    protected Double disconnectAmount;
    protected Date nextMeterReadDate;
    protected String accountNumber;
    protected String checkDigit;
    protected String accountCode;
    protected String consumerId;
    protected BillDeliveryType eBillStatus;
    protected BillFormat eBillTerms;
    protected boolean DNAC;
    protected boolean hasDirections;
    protected boolean isOnCPP;
    protected String premiseNumber;
    protected String stateCode;
    protected String accountStatusCode;
    protected String accountClassCode;
    protected boolean isPrepay;
    protected PrepayDetails prepayDetails;
    protected boolean isAmi;
    protected boolean isSCB;
    protected String scbProviderName;
    protected boolean isInhousePaperless;
    protected boolean isUserEmailEnrolledInhousePaperless;
    protected boolean areOtherUsersEnrolledInHousePaperless;
    protected String levelPaymentAnniversaryMonth;
    protected Double levelPaymentBillingAmount;
    protected Double levelPaymentDeferredAmount;
    protected String levelPaymentEligibilityCode;
    protected Double levelPaymentEstimatedAmount;
    protected String levelPaymentEnrolledProgram;
    protected Date meterTurnOnDate;
    protected Double reconnectAmount;
    protected String tariffCode;

    /**
     * Takes every field positionally in declaration order and stores each reference as given,
     * Dates included, without checks. Adjacent parameters often share a type (runs of String,
     * Double, boolean), so an argument in the wrong slot still compiles; keep call sites in step
     * with this order.
     */
    public BaseAccount(PrimaryCustName primaryCustName, String premiseStreet, String premiseCityStateZip,
                       String premiseCity, String premiseState, String premiseZip, String mailingStreet1,
                       String mailingStreet2, String mailingCityStateZip, String phoneNumber, Double balanceAmount,
                       Date balanceDueDate, Double pendingPaymentAmount, Double scheduledPaymentAmount,
                       boolean isDNP, boolean isPIP, boolean isEPA, Double lastPaymentAmount, Double balancePastDue,
                       Date disconnectDate, Double disconnectAmount, Date nextMeterReadDate, String accountNumber,
                       String checkDigit, String accountCode, String consumerId, BillDeliveryType eBillStatus,
                       BillFormat eBillTerms, boolean DNAC, boolean hasDirections, boolean isOnCPP,
                       String premiseNumber, String stateCode, String accountStatusCode, String accountClassCode,
                       boolean isPrepay, PrepayDetails prepayDetails, boolean isAmi, boolean isSCB,
                       String scbProviderName, boolean isInhousePaperless,
                       boolean isUserEmailEnrolledInhousePaperless, boolean areOtherUsersEnrolledInHousePaperless,
                       String levelPaymentAnniversaryMonth, Double levelPaymentBillingAmount,
                       Double levelPaymentDeferredAmount, String levelPaymentEligibilityCode,
                       Double levelPaymentEstimatedAmount, String levelPaymentEnrolledProgram,
                       Date meterTurnOnDate, Double reconnectAmount, String tariffCode) {
        this.primaryCustName = primaryCustName;
        this.premiseStreet = premiseStreet;
        this.premiseCityStateZip = premiseCityStateZip;
        this.premiseCity = premiseCity;
        this.premiseState = premiseState;
        this.premiseZip = premiseZip;
        this.mailingStreet1 = mailingStreet1;
        this.mailingStreet2 = mailingStreet2;
        this.mailingCityStateZip = mailingCityStateZip;
        this.phoneNumber = phoneNumber;
        this.balanceAmount = balanceAmount;
        this.balanceDueDate = balanceDueDate;
        this.pendingPaymentAmount = pendingPaymentAmount;
        this.scheduledPaymentAmount = scheduledPaymentAmount;
        this.isDNP = isDNP;
        this.isPIP = isPIP;
        this.isEPA = isEPA;
        this.lastPaymentAmount = lastPaymentAmount;
        this.balancePastDue = balancePastDue;
        this.disconnectDate = disconnectDate;
        this.disconnectAmount = disconnectAmount;
        this.nextMeterReadDate = nextMeterReadDate;
        this.accountNumber = accountNumber;
        this.checkDigit = checkDigit;
        this.accountCode = accountCode;
        this.consumerId = consumerId;
        this.eBillStatus = eBillStatus;
        this.eBillTerms = eBillTerms;
        this.DNAC = DNAC;
        this.hasDirections = hasDirections;
        this.isOnCPP = isOnCPP;
        this.premiseNumber = premiseNumber;
        this.stateCode = stateCode;
        this.accountStatusCode = accountStatusCode;
        this.accountClassCode = accountClassCode;
        this.isPrepay = isPrepay;
        this.prepayDetails = prepayDetails;
        this.isAmi = isAmi;
        this.isSCB = isSCB;
        this.scbProviderName = scbProviderName;
        this.isInhousePaperless = isInhousePaperless;
        this.isUserEmailEnrolledInhousePaperless = isUserEmailEnrolledInhousePaperless;
        this.areOtherUsersEnrolledInHousePaperless = areOtherUsersEnrolledInHousePaperless;
        this.levelPaymentAnniversaryMonth = levelPaymentAnniversaryMonth;
        this.levelPaymentBillingAmount = levelPaymentBillingAmount;
        this.levelPaymentDeferredAmount = levelPaymentDeferredAmount;
        this.levelPaymentEligibilityCode = levelPaymentEligibilityCode;
        this.levelPaymentEstimatedAmount = levelPaymentEstimatedAmount;
        this.levelPaymentEnrolledProgram = levelPaymentEnrolledProgram;
        this.meterTurnOnDate = meterTurnOnDate;
        this.reconnectAmount = reconnectAmount;
        this.tariffCode = tariffCode;
    }

    /**
     * getAmountDue delegates here, so both report the raw balanceAmount, null included.
     */
    public Double getBalanceDue() {
        return balanceAmount;
    }

    /**
     * Raw value, possibly null; hidesPastDueAmount does not change what this returns.
     */
    public Double getPastDueAmount() {
        return balancePastDue;
    }

    // The names the screens and services read these values by.

    public PrimaryCustName getAccountDetails() {
        // Returns the same object that isPrimary tests for null.
        return primaryCustName;
    }

    /** The account number without its check digit (the first ten digits), as AccountNumber holds it. */
    public String getAccountNumberValue() {
        // Null and strings of ten or fewer characters pass through unchanged; longer ones keep
        // their first ten, e.g. 12345678901 becomes 1234567890.
        return accountNumber == null || accountNumber.length() <= 10 ? accountNumber : accountNumber.substring(0, 10);
    }

    public String getCheckDigitValue() {
        return checkDigit;
    }

    public String getAccountSuffix() {
        return checkDigit;
    }

    public String getOpcoKey() {
        return accountNumber;
    }

    public String getFirstName() {
        return accountCode;
    }

    public String getStatusCode() {
        return accountStatusCode;
    }

    public String getState() {
        return stateCode;
    }

    public String getBillingAddress() {
        return stateCode;
    }

    public String getStreet() {
        return premiseNumber;
    }

    public String getCity() {
        return premiseStreet;
    }

    public String getToken() {
        return premiseCityStateZip;
    }

    public String getPostalCode() {
        return premiseZip;
    }

    public String getZipCode() {
        return premiseZip;
    }

    public String getMailingAddress1() {
        return mailingStreet1;
    }

    public String getMailingAddress2() {
        return mailingStreet2;
    }

    /**
     * Goes through getBalanceDue, so a subclass overriding getBalanceDue changes this result and
     * getBillingSummary's maximum as well.
     */
    public Double getAmountDue() {
        return getBalanceDue();
    }

    /**
     * Reads the field directly, so unlike getAmountDue it is unaffected by a subclass overriding
     * getBalanceDue.
     */
    public Double getCurrentBalance() {
        return balanceAmount;
    }

    /**
     * getDueDate and getDate hand out the same stored Date object; a caller that mutates it
     * changes this account's due date as well.
     */
    public Date getDueDate() {
        return balanceDueDate;
    }

    public Date getDate() {
        return balanceDueDate;
    }

    public PrepayDetails getPrepayInfo() {
        return prepayDetails;
    }

    public BillDeliveryType getServiceType() {
        return eBillStatus;
    }

    /**
     * This and the other Boolean-returning flag getters box a primitive field, so they never
     * return null.
     */
    public Boolean isDisabled() {
        return isPrepay;
    }

    public Boolean isEligible() {
        return DNAC;
    }

    public boolean isUnavailable() {
        return DNAC;
    }

    public Boolean isPaid() {
        return isOnCPP;
    }

    public Boolean isMailed() {
        return hasDirections;
    }

    public Boolean isHem() {
        return isAmi;
    }

    public Boolean isLoggedIn() {
        return isDNP;
    }

    public Boolean isPaperlessActive() {
        return isInhousePaperless;
    }

    /**
     * Prepay balances are not netted against payments, so a prepay account is complete without
     * the payment activity; other accounts wait for it.
     */
    public boolean isComplete() {
        // Depends only on isPrepay; it reads neither prepayDetails nor any payment amount.
        return isPrepay;
    }

    /** A prepay account with its details carries the amount to pay in those details. */
    public boolean hasPaymentAmount() {
        // A prepay account lacking prepayDetails answers false, as does every non-prepay account
        // whatever its details.
        return isPrepay && prepayDetails != null;
    }

    /** No meter read is scheduled, so the next date to show is the bill's. */
    public boolean isPending() {
        // True only when the read date is missing and the due date is present; with both null it
        // is false.
        return nextMeterReadDate == null && balanceDueDate != null;
    }

    /** The next date the customer hears from the utility: a bill (prepay, pending) or a read. */
    public Date getNextBillableDate() {
        // Prepay or pending takes balanceDueDate, otherwise nextMeterReadDate. E.g. a non-prepay
        // account with both dates set returns the read date; a non-prepay account with neither
        // returns null, since isPending is false and the read date is null.
        return isPrepay || isPending() ? balanceDueDate : nextMeterReadDate;
    }

    /** Service can be restored once the reconnect amount is paid. */
    public boolean isReconnectable() {
        // The null check must come first, since unboxing a null reconnectAmount for the comparison
        // would throw NullPointerException; 0.0 or a negative amount gives false.
        return reconnectAmount != null && reconnectAmount > 0;
    }

    /** Customers on the percentage-of-income plan are exempt from late charges. */
    public boolean isExempt() {
        return isPIP;
    }

    public String getNumber() {
        return accountNumber;
    }

    public String getAccountNumberText() {
        return accountNumber;
    }

    /** The account number, whose prefix tells the regional utility. */
    public String getOpcoCode() {
        return accountNumber;
    }

    public String getAccountClass() {
        return accountClassCode;
    }

    public BillDeliveryType getBillDeliveryType() {
        return eBillStatus;
    }

    // Average monthly payment (level payment) plan.

    public String getAmpStatus() {
        // The same field decides isBudgetPlan, so a non-null status here means isBudgetPlan is
        // true.
        return levelPaymentEnrolledProgram;
    }

    public String getAmpEligibility() {
        return levelPaymentEligibilityCode;
    }

    public Double getEstimatedAmpAmount() {
        return levelPaymentEstimatedAmount;
    }

    /** The deferred balance that falls due when leaving the plan; 0 when there is none. */
    public Double getUnenrollAmount() {
        // Never returns null: a missing deferred amount becomes 0.0, so callers can unbox the
        // result directly.
        return levelPaymentDeferredAmount == null ? 0.0 : levelPaymentDeferredAmount;
    }

    public boolean isOnExtendedPaymentPlan() {
        return isEPA;
    }

    /**
     * isScbAccount, isOutage and isExcludedFromComparison all read isSCB, so they always agree.
     */
    public boolean isScbAccount() {
        return isSCB;
    }

    public Boolean isAlertsEnabled() {
        return isUserEmailEnrolledInhousePaperless;
    }

    /** The amount that must be paid to stop a pending disconnection (the disconnection rule). */
    public Double getBalance() {
        // Returns disconnectAmount as stored, possibly null; getBillingSummary reads the same
        // field and puts 0 in its place.
        return disconnectAmount;
    }

    public String getStatus() {
        return accountStatusCode;
    }

    /** Enrolled in the average monthly (level) payment plan. */
    public boolean isBudgetPlan() {
        // Any non-null program value counts as enrolled, whatever its content; only null means not
        // enrolled.
        return levelPaymentEnrolledProgram != null;
    }

    /**
     * The least due now (the level amount on the plan, else the amount that stops a disconnect)
     * and the whole balance; a missing amount counts as 0.
     */
    public BillingSummary getBillingSummary() {
        // On the plan the minimum is levelPaymentBillingAmount, otherwise disconnectAmount; nulls
        // become 0 before BillingSummary is built, and no ordering between the two is enforced.
        // E.g. not enrolled, with disconnectAmount null and balanceAmount 120.0, gives minimum 0
        // and maximum 120.0; enrolled with a level amount of 85.0 gives minimum 85.0 whatever
        // disconnectAmount holds.
        Double minimum = isBudgetPlan() ? levelPaymentBillingAmount : disconnectAmount;
        Double maximum = getBalanceDue();
        return new BillingSummary(minimum == null ? 0 : minimum, maximum == null ? 0 : maximum);
    }

    /** The premise street names the account to accessibility services. */
    public String getDescription() {
        return premiseStreet;
    }

    public boolean isMobileEditDisabled() {
        return DNAC;
    }

    /** Percentage-of-income plan customers can't join the average monthly payment plan. */
    public boolean isAmpRestricted() {
        // isExempt reads the same isPIP flag, so the two always agree.
        return isPIP;
    }

    public boolean isOutage() {
        return isSCB;
    }

    public String getPropertyType() {
        return accountClassCode;
    }

    /**
     * True whenever a primaryCustName object is present, whatever it contains.
     */
    public boolean isPrimary() {
        return primaryCustName != null;
    }

    /** A prepay account gets statements instead of bills. */
    public boolean isSelfReadNoBill() {
        // Reads isPrepay, as isComplete does, so the two always agree.
        return isPrepay;
    }

    /** A bill follows the next scheduled meter read. */
    public boolean isBillAfterRead() {
        // When true, isPending is false, so getNextBillableDate returns this read date unless the
        // account is prepay.
        return nextMeterReadDate != null;
    }

    /** On an extended payment plan the past-due amount is part of the arrangement. */
    public boolean hidesPastDueAmount() {
        // Reads the same isEPA flag as isOnExtendedPaymentPlan; getPastDueAmount still returns
        // balancePastDue unchanged.
        return isEPA;
    }

    /** Bills issued by a supplier (consolidated billing) can't be compared here. */
    public boolean isExcludedFromComparison() {
        return isSCB;
    }
}
