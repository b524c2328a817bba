/*
 * Models one utility account by combining the fields inherited from BaseAccount with a
 * PaymentSummary that supplies pending, processing and scheduled amounts, payment history and
 * arrangement state. The balance getters net the open payment amounts out of the stored balances,
 * and getBalanceStatus builds on them to pick one of three states. AccountBuilder's build passes
 * every field through the long constructor to BaseAccount. payments is not a constructor argument,
 * so it has to be set afterwards with setPayments. toBuilder copies an account back into a builder
 * through its getters, so the copy carries the derived, already-netted values rather than the raw
 * ones.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.myaccount.AccountSummary;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseFacade;
import com.cyteria.cma.aepmobileapp.network.account.PrimaryCustName;

import payment.PaymentItem;
import payment.PaymentSummary;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Account extends BaseAccount {

    /**
     * Compared with accountClassCode in isResidential by exact, case-sensitive equality.
     */
    private static final String ACCOUNT_CLASS_CODE_RESIDENTIAL = "R";

    /**
     * Starts as an empty summary so the payment getters work before setPayments runs. setPayments
     * replaces it outright, and every payment-derived getter reads it, so it must not be null when
     * they are called.
     */
    protected PaymentSummary payments = new PaymentSummary();

    /**
     * Outcome of getBalanceStatus; PENDING_PAYMENT takes priority over both balance-based states.
     */
    public enum BalanceStatus {
        PENDING_PAYMENT, NO_MONEY_OWED, AMOUNT_DUE
    }

    /**
     * This check and hasPaymentArrangement are the only inputs that lead getBalanceStatus to
     * PENDING_PAYMENT.
     */
    private boolean isPaymentPending() {
        return payments.hasPendingPayment();
    }

    @Override
    public Double getPendingPaymentAmount() {
        // A missing pending amount reads as zero, so callers can do arithmetic on the result
        // without a null check; the summary getter is called twice, once to test and once to
        // return.
        if (payments.getPendingPaymentAmount() == null) {
            return 0.0;
        }

        return payments.getPendingPaymentAmount();
    }

    @Override
	public Double getReconnectAmount() {
    	// Null means no reconnect amount and is reported as 0.0; toBuilder copies through this
    	// getter, so a copied account holds 0.0 rather than null.
    	return reconnectAmount == null ? 0.0 : reconnectAmount;
	}
    
    @Override
    public Double getScheduledPaymentAmount() {
        // Same null-to-zero rule as the pending amount.
        if (payments.getScheduledPaymentAmount() == null) {
            return 0.0;
        }

        return payments.getScheduledPaymentAmount();
    }
    
    @Override
    public String getTariffCode() {
    	// Null becomes the empty string; toBuilder copies through this getter, so a copy holds an
    	// empty string instead of null.
    	return tariffCode == null ? "" : tariffCode;
    }

    // Prepay accounts keep the balance as is; others net out the open payments.
    @Override
    public Double getBalanceDue() {
        // No stored balance yields null rather than zero, which getBalanceStatus leaves at
        // AMOUNT_DUE.
        if (balanceAmount == null) {
            return null;
        }

        // Example for a non-prepay account: balance 120.0, pending 20.0 and processing 30.0 give
        // 120.0 - 20.0 - 30.0 = 70.0. The payment amounts are read straight from the summary, not
        // through getPendingPaymentAmount, so its null-to-zero default does not apply here. The
        // result is negative when open payments exceed the balance.
        return isPrepay() ? balanceAmount : balanceAmount
                - payments.getPendingPaymentAmount()
                - payments.getProcessingPaymentAmount();
    }
    
    @Override
    public Double getPastDueAmount() {
    	// Null past-due stays null, so callers can tell missing data from zero.
    	if (balancePastDue == null) {
    		return null;
    	}
    	
    	// Unlike getBalanceDue, the open payments are subtracted for prepay accounts too, and the
    	// result is not clamped: past due 30.0 with pending 50.0 and processing 0.0 gives -20.0.
    	return balancePastDue
    			- payments.getPendingPaymentAmount()
    			- payments.getProcessingPaymentAmount();
    }

    /**
     * Replaces the summary wholesale; after this call the payment getters, both balance getters
     * and getBalanceStatus all reflect the new summary.
     */
    public void setPayments(PaymentSummary payments) {
        this.payments = payments;
    }

    public BalanceStatus getBalanceStatus() {
        // AMOUNT_DUE is the fallback, covering a positive balance and a null balance alike.
        BalanceStatus balanceStatus = BalanceStatus.AMOUNT_DUE;

        // Any pending payment or payment arrangement wins regardless of the balance, so an account
        // with balance 500.0 and an arrangement still reports PENDING_PAYMENT.
        if (isPaymentPending() || hasPaymentArrangement()) {
            balanceStatus = BalanceStatus.PENDING_PAYMENT;
        } else if(getBalanceDue() != null && getBalanceDue() <= 0.) {
            balanceStatus = BalanceStatus.NO_MONEY_OWED;
        }

        return balanceStatus;
    }

    /**
     * Each call wraps this account in a new facade instead of caching one.
     */
    public AccountHolderPremiseFacade toAccountView() {
        return new AccountHolderPremiseFacade(this);
    }

    /**
     * This getter and getLastPayment delegate to the current summary, so their results change
     * after setPayments.
     */
    public List<PaymentItem> getPaymentHistory() {
        return payments.getPaymentHistory();
    }

    public PaymentItem getLastPayment() {
        return payments.getLastPayment();
    }

    /**
     * Like toAccountView, builds a new summary object on every call.
     */
    public AccountSummary toAccountSummary() {
        return new AccountSummary(this);
    }

    public boolean hasPaymentArrangement() {
        return payments.hasPaymentArrangement();
    }
    
    public boolean isMeterTurnOnWithinYearOfRead() {
    	// If either date is missing, the comparison cannot be made and the answer is false.
    	if ((meterTurnOnDate == null) || (nextMeterReadDate == null)){
    		return false;
    	}

    	// Calendar.getInstance uses the default time zone and locale, so the one-year shift
    	// follows that calendar. A day that does not exist in the following year is moved to the
    	// last valid day of that month.
    	Calendar calendar = Calendar.getInstance();
		calendar.setTime(meterTurnOnDate);
		calendar.add(Calendar.YEAR, 1);
		Date meterTurnOnDateIncrementedOneYear = calendar.getTime();
    	
		// True only when the next read falls strictly after the point one year past turn-on: a
		// read one year and one day after turn-on gives true, while a read at the same instant one
		// year later, or any earlier read, gives false.
		return meterTurnOnDateIncrementedOneYear.before(nextMeterReadDate);
    }
    
    public boolean isResidential() {
    	// Calling equals on the constant keeps a null accountClassCode from throwing; only "R"
    	// exactly counts, so "r" or "R " do not.
    	return ACCOUNT_CLASS_CODE_RESIDENTIAL.equals(accountClassCode);
    }

    /**
     * Receives every account field in the fixed order that AccountBuilder.build uses. The super
     * call below lists accountClassCode before isPrepay and prepayDetails, unlike this parameter
     * list, so both orders must be kept in step when a field is added. The pendingPayments and
     * scheduledPayments arguments go only to BaseAccount; this class's getters for those amounts
     * read the payments summary instead.
     */
    public Account(PrimaryCustName primaryCustName, String premiseStreet, String premiseCityStateZip, String premiseCity, String premiseState, String premiseZip,
                   String mailingStreet1, String mailingStreet2, String mailingCityStateZip, String phoneNumber, Double balance, Date nextBillDate,
                   Double pendingPayments, Double scheduledPayments, boolean isDNP, boolean isPIP, boolean isEPA, Double lastPaymentAmount, Double pastDue, Date disconnectDate,
                   Double disconnectAmount, Date nextMeterReadDate, String accountNumber,
                   String checkDigit, String accountCode, String consumerId, BillDeliveryType eBillStatus, BillFormat eBillTerms, boolean DNAC,
                   boolean hasDirections, boolean isOnCPP, String premiseNumber, String stateCode,
                   String accountStatusCode, boolean isPrepay, PrepayDetails prepayDetails, String accountClassCode, boolean isAmi, boolean isSCB, String scbProviderName, boolean isInhousePaperless, 
                   boolean isUserEmailEnrolledInhousePaperless, boolean areOtherUsersEnrolledInHousePaperless,
                   String levelPaymentAnniversaryMonth, Double levelPaymentBillingAmount, Double levelPaymentDeferredAmount, String levelPaymentEligibilityCode,
                   Double levelPaymentEstimatedAmount, String levelPaymentEnrolledProgram, Date meterTurnOnDate, Double reconnectAmount, String tariffCode) {
        super(primaryCustName, premiseStreet, premiseCityStateZip, premiseCity, premiseState, premiseZip, mailingStreet1, mailingStreet2, mailingCityStateZip, phoneNumber, balance, nextBillDate, pendingPayments, scheduledPayments, isDNP, isPIP, isEPA, lastPaymentAmount, pastDue, disconnectDate, disconnectAmount, nextMeterReadDate,
                accountNumber, checkDigit, accountCode, consumerId, eBillStatus, eBillTerms, DNAC, hasDirections, isOnCPP, premiseNumber, stateCode, accountStatusCode, accountClassCode, isPrepay, prepayDetails, isAmi, isSCB, scbProviderName, isInhousePaperless, isUserEmailEnrolledInhousePaperless, areOtherUsersEnrolledInHousePaperless,
                levelPaymentAnniversaryMonth, levelPaymentBillingAmount, levelPaymentDeferredAmount, levelPaymentEligibilityCode, levelPaymentEstimatedAmount, levelPaymentEnrolledProgram, meterTurnOnDate, reconnectAmount, tariffCode);
    }

    /**
     * Returns a fresh builder with every reference field null and every flag false until set.
     */
    public static AccountBuilder builder() {
        return new AccountBuilder();
    }

    /**
     * Copies through the getters, not the raw fields, so the builder gets derived values. On a
     * non-prepay account, a balance of 100.0 with 20.0 pending and 0.0 processing becomes
     * balanceAmount 80.0, and a null reconnect amount or tariff code becomes 0.0 or an empty
     * string. The payment summary is not copied, so the built account starts with an empty one;
     * setting the same summary on it again would take the 20.0 off a second time, giving 60.0.
     */
    AccountBuilder toBuilder() {
        return Account.builder()
        		.accountNumber(getAccountNumber())
        		.accountCode(getAccountCode())
        		.accountStatusCode(getAccountStatusCode())
        		.accountClassCode(getAccountClassCode())
        		.balanceAmount(getBalanceDue())
        		.balanceDueDate(getBalanceDueDate())
        		.balancePastDue(getPastDueAmount())
        		.disconnectDate(getDisconnectDate())
        		.disconnectAmount(getDisconnectAmount())
        		.pendingPaymentAmount(getPendingPaymentAmount())
        		.scheduledPaymentAmount(getScheduledPaymentAmount())
        		.checkDigit(getCheckDigit())
        		.consumerId(getConsumerId())
        		.DNAC(isDNAC())
        		.eBillStatus(getEBillStatus())
        		.eBillTerms(getEBillTerms())
        		.hasDirections(isHasDirections())
        		.isDNP(isDNP())
        		.isPIP(isPIP())
        		.isEPA(isEPA())
        		.isOnCPP(isOnCPP())
        		.lastPaymentAmount(getLastPaymentAmount())
        		.nextMeterReadDate(getNextMeterReadDate())
                .premiseCityStateZip(getPremiseCityStateZip())
                .premiseNumber(getPremiseNumber())
                .premiseStreet(getPremiseStreet())
                .premiseCity(getPremiseCity())
                .premiseState(getPremiseState())
                .premiseZip(getPremiseZip())
                .mailingStreet1(getMailingStreet1())
                .mailingStreet2(getMailingStreet2())
                .mailingCityStateZip(getMailingCityStateZip())
                .phoneNumber(getPhoneNumber())
                .prepay(isPrepay())
                .prepayDetails(getPrepayDetails())
                .primaryCustName(getPrimaryCustName())
                .stateCode(getStateCode())
                .isAmi(isAmi())
                .isSCB(isSCB())
                .scbProviderName(getScbProviderName())
                .isInhousePaperless(isInhousePaperless())
                .isUserEmailEnrolledInhousePaperless(isUserEmailEnrolledInhousePaperless())
                .areOtherUsersEnrolledInHousePaperless(isAreOtherUsersEnrolledInHousePaperless())
                .levelPaymentAnniversaryMonth(getLevelPaymentAnniversaryMonth())
                .levelPaymentBillingAmount(getLevelPaymentBillingAmount())
                .levelPaymentDeferredAmount(getLevelPaymentDeferredAmount())
                .levelPaymentEligibilityCode(getLevelPaymentEligibilityCode())
                .levelPaymentEstimatedAmount(getLevelPaymentEstimatedAmount())
                .levelPaymentEnrolledProgram(getLevelPaymentEnrolledProgram())
                .meterTurnOnDate(getMeterTurnOnDate())
        		.reconnectAmount(getReconnectAmount())
        		.tariffCode(getTariffCode());
    }

    /**
     * Mutable and reusable: each setter stores one value and returns the same builder for
     * chaining. build can be called repeatedly, each time creating a new Account from the current
     * values. Nothing is validated, so unset fields reach the constructor as null or false.
     */
    public static class AccountBuilder {
        private PrimaryCustName primaryCustName;
        private String premiseStreet;
        private String premiseCityStateZip;
        private String premiseCity;
        private String premiseState;
        private String premiseZip;
        private String mailingStreet1;
        private String mailingStreet2;
        private String mailingCityStateZip;
        private String phoneNumber;
        private Double balanceAmount;
        private Date balanceDueDate;
        private Double pendingPaymentAmount;
        private Double scheduledPaymentAmount;
        private boolean isDNP;
        private boolean isPIP;
        private boolean isEPA;
        private Double lastPaymentAmount;
        private Double balancePastDue;
        /**
         * Set through disconnectDate and passed to the constructor as the disconnect date.
         */
        private Date disconnectDate1;
        /**
         * Set through disconnectAmount and passed to the constructor as the disconnect amount.
         */
        private Double disconnectAmount1;
        private Date nextMeterReadDate;
        private String accountNumber;
        private String checkDigit;
        private String accountCode;
        private String consumerId;
        private BillDeliveryType eBillStatus;
        private BillFormat eBillTerms;
        private boolean DNAC;
        private boolean hasDirections;
        private boolean isOnCPP;
        private String premiseNumber;
        private String stateCode;
        private String accountStatusCode;
        private boolean prepay;
        private PrepayDetails prepayDetails;
        private String accountClassCode;
        private boolean isAmi;
        private boolean isSCB;
        private String scbProviderName;
        private boolean isInhousePaperless;
        private boolean isUserEmailEnrolledInhousePaperless;
        private boolean areOtherUsersEnrolledInHousePaperless;
        private String levelPaymentAnniversaryMonth;
        private Double levelPaymentBillingAmount;
        private Double levelPaymentDeferredAmount;
        private String levelPaymentEligibilityCode;
        private Double levelPaymentEstimatedAmount;
        private String levelPaymentEnrolledProgram;
        private Date meterTurnOnDate;
        private Double reconnectAmount;
        private String tariffCode;

        /**
         * Package-private, so code outside the package obtains builders through Account.builder.
         */
        AccountBuilder() {}

        public AccountBuilder levelPaymentAnniversaryMonth(String levelPaymentAnniversaryMonth) {
            this.levelPaymentAnniversaryMonth = levelPaymentAnniversaryMonth;
            return this;
        }
        public AccountBuilder levelPaymentBillingAmount(Double levelPaymentBillingAmount) {
            this.levelPaymentBillingAmount = levelPaymentBillingAmount;
            return this;
        }
        public AccountBuilder levelPaymentDeferredAmount(Double levelPaymentDeferredAmount) {
            this.levelPaymentDeferredAmount = levelPaymentDeferredAmount;
            return this;
        }
        public AccountBuilder levelPaymentEligibilityCode(String levelPaymentEligibilityCode) {
            this.levelPaymentEligibilityCode = levelPaymentEligibilityCode;
            return this;
        }
        public AccountBuilder levelPaymentEnrolledProgram(String levelPaymentEnrolledProgram) {
            this.levelPaymentEnrolledProgram = levelPaymentEnrolledProgram;
            return this;
        }
        public AccountBuilder levelPaymentEstimatedAmount(Double levelPaymentEstimatedAmount) {
            this.levelPaymentEstimatedAmount = levelPaymentEstimatedAmount;
            return this;
        }
        public AccountBuilder mailingCityStateZip(String mailingCityStateZip) {
            this.mailingCityStateZip = mailingCityStateZip;
            return this;
        }
        public AccountBuilder mailingStreet1(String mailingStreet1) {
            this.mailingStreet1 = mailingStreet1;
            return this;
        }
        public AccountBuilder mailingStreet2(String mailingStreet2) {
            this.mailingStreet2 = mailingStreet2;
            return this;
        }
        public AccountBuilder meterTurnOnDate(Date meterTurnOnDate) {
            this.meterTurnOnDate = meterTurnOnDate;
            return this;
        }
        public AccountBuilder nextMeterReadDate(Date nextMeterReadDate) {
            this.nextMeterReadDate = nextMeterReadDate;
            return this;
        }
        public AccountBuilder pendingPaymentAmount(Double pendingPaymentAmount) {
            this.pendingPaymentAmount = pendingPaymentAmount;
            return this;
        }
        public AccountBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
        public AccountBuilder premiseCity(String premiseCity) {
            this.premiseCity = premiseCity;
            return this;
        }
        public AccountBuilder premiseCityStateZip(String premiseCityStateZip) {
            this.premiseCityStateZip = premiseCityStateZip;
            return this;
        }
        public AccountBuilder premiseNumber(String premiseNumber) {
            this.premiseNumber = premiseNumber;
            return this;
        }
        public AccountBuilder premiseState(String premiseState) {
            this.premiseState = premiseState;
            return this;
        }
        public AccountBuilder premiseStreet(String premiseStreet) {
            this.premiseStreet = premiseStreet;
            return this;
        }
        public AccountBuilder premiseZip(String premiseZip) {
            this.premiseZip = premiseZip;
            return this;
        }
        /**
         * build passes this flag as isPrepay, which selects the non-netted branch of
         * getBalanceDue.
         */
        public AccountBuilder prepay(boolean prepay) {
            this.prepay = prepay;
            return this;
        }
        public AccountBuilder prepayDetails(PrepayDetails prepayDetails) {
            this.prepayDetails = prepayDetails;
            return this;
        }
        public AccountBuilder primaryCustName(PrimaryCustName primaryCustName) {
            this.primaryCustName = primaryCustName;
            return this;
        }
        public AccountBuilder reconnectAmount(Double reconnectAmount) {
            this.reconnectAmount = reconnectAmount;
            return this;
        }
        public AccountBuilder scbProviderName(String scbProviderName) {
            this.scbProviderName = scbProviderName;
            return this;
        }
        public AccountBuilder scheduledPaymentAmount(Double scheduledPaymentAmount) {
            this.scheduledPaymentAmount = scheduledPaymentAmount;
            return this;
        }
        public AccountBuilder stateCode(String stateCode) {
            this.stateCode = stateCode;
            return this;
        }
        public AccountBuilder DNAC(boolean DNAC) {
            this.DNAC = DNAC;
            return this;
        }
        public AccountBuilder tariffCode(String tariffCode) {
        	this.tariffCode = tariffCode;
        	return this;
        }
        public AccountBuilder accountClassCode(String accountClassCode) {
            this.accountClassCode = accountClassCode;
            return this;
        }
        public AccountBuilder accountCode(String accountCode) {
            this.accountCode = accountCode;
            return this;
        }
        public AccountBuilder accountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }
        public AccountBuilder accountStatusCode(String accountStatusCode) {
            this.accountStatusCode = accountStatusCode;
            return this;
        }
        public AccountBuilder areOtherUsersEnrolledInHousePaperless(boolean areOtherUsersEnrolledInHousePaperless) {
            this.areOtherUsersEnrolledInHousePaperless = areOtherUsersEnrolledInHousePaperless;
            return this;
        }
        /**
         * Normally the raw balance before payments are netted out; when filled by toBuilder it
         * already holds the netted getBalanceDue value.
         */
        public AccountBuilder balanceAmount(Double balanceAmount) {
            this.balanceAmount = balanceAmount;
            return this;
        }
        public AccountBuilder balanceDueDate(Date balanceDueDate) {
            this.balanceDueDate = balanceDueDate;
            return this;
        }
        /**
         * When filled by toBuilder this already holds the netted getPastDueAmount value.
         */
        public AccountBuilder balancePastDue(Double balancePastDue) {
            this.balancePastDue = balancePastDue;
            return this;
        }
        public Account build() {
            // Arguments follow the Account constructor's order, including prepay, prepayDetails
            // and accountClassCode in that sequence. Many neighbours share a type, such as the
            // runs of String or boolean values, so a slip in this order would still compile and
            // silently swap values.
            return new Account(this.primaryCustName,this.premiseStreet,this.premiseCityStateZip,this.premiseCity,this.premiseState,this.premiseZip,
            		this.mailingStreet1,this.mailingStreet2,this.mailingCityStateZip,this.phoneNumber,this.balanceAmount,this.balanceDueDate,
            		this.pendingPaymentAmount,this.scheduledPaymentAmount,this.isDNP,this.isPIP,this.isEPA,this.lastPaymentAmount,
            		this.balancePastDue,this.disconnectDate1,this.disconnectAmount1,this.nextMeterReadDate,this.accountNumber,
            		this.checkDigit,this.accountCode,this.consumerId,this.eBillStatus,this.eBillTerms,this.DNAC,
            		this.hasDirections,this.isOnCPP,this.premiseNumber,this.stateCode,this.accountStatusCode, 
            		this.prepay, this.prepayDetails, this.accountClassCode, this.isAmi, this.isSCB, this.scbProviderName,
            		this.isInhousePaperless,this.isUserEmailEnrolledInhousePaperless,this.areOtherUsersEnrolledInHousePaperless,
            		this.levelPaymentAnniversaryMonth, this.levelPaymentBillingAmount, this.levelPaymentDeferredAmount, this.levelPaymentEligibilityCode, 
            		this.levelPaymentEstimatedAmount, this.levelPaymentEnrolledProgram, this.meterTurnOnDate, this.reconnectAmount, this.tariffCode
            );
        }
        public AccountBuilder checkDigit(String checkDigit) {
            this.checkDigit = checkDigit;
            return this;
        }
        public AccountBuilder consumerId(String consumerId) {
            this.consumerId = consumerId;
            return this;
        }
        public AccountBuilder disconnectAmount(Double disconnectAmount1) {
            this.disconnectAmount1 = disconnectAmount1;
            return this;
        }
        public AccountBuilder disconnectDate(Date disconnectDate1) {
            this.disconnectDate1 = disconnectDate1;
            return this;
        }
        public AccountBuilder eBillStatus(BillDeliveryType eBillStatus) {
            this.eBillStatus = eBillStatus;
            return this;
        }
        public AccountBuilder eBillTerms(BillFormat eBillTerms) {
            this.eBillTerms = eBillTerms;
            return this;
        }
        public AccountBuilder hasDirections(boolean hasDirections) {
            this.hasDirections = hasDirections;
            return this;
        }
        public AccountBuilder isAmi(boolean isAmi) {
            this.isAmi = isAmi;
            return this;
        }
        public AccountBuilder isDNP(boolean isDNP) {
            this.isDNP = isDNP;
            return this;
        }
        public AccountBuilder isEPA(boolean isEPA) {
            this.isEPA = isEPA;
            return this;
        }
        @Override
        public String toString() {
            // Renders every builder field as name=value in declaration order, so the output
            // includes the customer name, addresses, phone number and account identifiers as
            // stored; it builds nothing.
            return "Account.AccountBuilder(primaryCustName=" + this.primaryCustName + ", premiseStreet=" + this.premiseStreet + ", premiseCityStateZip=" + this.premiseCityStateZip + ", premiseCity=" + this.premiseCity + ", premiseState=" + this.premiseState + ", premiseZip=" + this.premiseZip + ", mailingStreet1=" + this.mailingStreet1 + ", mailingStreet2=" + this.mailingStreet2 + ", mailingCityStateZip=" + this.mailingCityStateZip + ", phoneNumber=" + this.phoneNumber + ", balanceAmount=" + this.balanceAmount + ", balanceDueDate=" + this.balanceDueDate + ", pendingPaymentAmount=" + this.pendingPaymentAmount + ", scheduledPaymentAmount=" + this.scheduledPaymentAmount + ", isDNP=" + this.isDNP + ", isPIP=" + this.isPIP + ", isEPA=" + this.isEPA + ", lastPaymentAmount=" + this.lastPaymentAmount + ", balancePastDue=" + this.balancePastDue + ", disconnectDate1=" + this.disconnectDate1 + ", disconnectAmount1=" + this.disconnectAmount1 + ", nextMeterReadDate=" + this.nextMeterReadDate + ", accountNumber=" + this.accountNumber + ", checkDigit=" + this.checkDigit + ", accountCode=" + this.accountCode + ", consumerId=" + this.consumerId + ", eBillStatus=" + this.eBillStatus + ", eBillTerms=" + this.eBillTerms + ", DNAC=" + this.DNAC + ", hasDirections=" + this.hasDirections + ", isOnCPP=" + this.isOnCPP + ", premiseNumber=" + this.premiseNumber + ", stateCode=" + this.stateCode + ", accountStatusCode=" + this.accountStatusCode + ", prepay=" + this.prepay + ", prepayDetails=" + this.prepayDetails + ", accountClassCode=" + this.accountClassCode + ", isAmi=" + this.isAmi + ", isSCB=" + this.isSCB + ", scbProviderName=" + this.scbProviderName + ", isInhousePaperless=" + this.isInhousePaperless + ", isUserEmailEnrolledInhousePaperless=" + this.isUserEmailEnrolledInhousePaperless + ", areOtherUsersEnrolledInHousePaperless=" + this.areOtherUsersEnrolledInHousePaperless + ", levelPaymentAnniversaryMonth=" + this.levelPaymentAnniversaryMonth + ", levelPaymentBillingAmount=" + this.levelPaymentBillingAmount + ", levelPaymentDeferredAmount=" + this.levelPaymentDeferredAmount + ", levelPaymentEligibilityCode=" + this.levelPaymentEligibilityCode + ", levelPaymentEstimatedAmount=" + this.levelPaymentEstimatedAmount + ", levelPaymentEnrolledProgram=" + this.levelPaymentEnrolledProgram + ", meterTurnOnDate=" + this.meterTurnOnDate + ", reconnectAmount=" + this.reconnectAmount + ", tariffCode=" + this.tariffCode + ")";
        }
        public AccountBuilder isInhousePaperless(boolean isInhousePaperless) {
            this.isInhousePaperless = isInhousePaperless;
            return this;
        }
        public AccountBuilder isOnCPP(boolean isOnCPP) {
            this.isOnCPP = isOnCPP;
            return this;
        }
        public AccountBuilder isPIP(boolean isPIP) {
            this.isPIP = isPIP;
            return this;
        }
        public AccountBuilder isSCB(boolean isSCB) {
            this.isSCB = isSCB;
            return this;
        }
        public AccountBuilder isUserEmailEnrolledInhousePaperless(boolean isUserEmailEnrolledInhousePaperless) {
            this.isUserEmailEnrolledInhousePaperless = isUserEmailEnrolledInhousePaperless;
            return this;
        }
        public AccountBuilder lastPaymentAmount(Double lastPaymentAmount) {
            this.lastPaymentAmount = lastPaymentAmount;
            return this;
        }
    }
}
