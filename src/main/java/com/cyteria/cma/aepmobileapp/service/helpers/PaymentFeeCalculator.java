package com.cyteria.cma.aepmobileapp.service.helpers;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.paybill.CreatePaymentRequestEvent;
import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.PaymentService;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class PaymentFeeCalculator {

    private UserProfile serviceContext;
    private Opco opco;

    public PaymentFeeCalculator(UserProfile serviceContext, Opco opco) {
        this.serviceContext = serviceContext;
        this.opco = opco;
    }

    /**
     * get the Fee amount given the input of BankAccountType and whether Business Banking is Checked.
     *
     * @param bankAccountType The bank account type
     * @param isBusinessBanking whether business banking is selected
     * @return the fee amount
     */
    @NonNull
    private Double computeFee(String bankAccountType, Double amount, boolean isBusinessBanking) {

        // Needs non-null HEM settings and a non-null utility name; a null name throws at the
        // equals checks below.
        String regionalUtilityName =
                opco.getRegionalUtilityNameFromAccountNumber(
                        serviceContext
                                .getHemSettings()
                                .getAccountNumber());

        String username = serviceContext.getAccountClassCode();
        boolean billDeliveryType =   serviceContext.getServiceType() == BillDeliveryType.DISTRIBUTION;
        boolean mfa = serviceContext.isMfa();

        // True when MFA is on or the service type is DISTRIBUTION.
        boolean mfaOrDistribution = mfa || billDeliveryType;

        // The "im" regional utility has its own fee schedule; card fees for business banking are 2.95% of the amount.
        if (!regionalUtilityName.equals("im")) {
            // Branch order matters. A check or savings payment with "R", business banking and MFA
            // or distribution matches none of these branches and ends at 0.0.
            if (username.equals("R") && isCheckOrSavings(bankAccountType) && !isBusinessBanking && mfaOrDistribution) {
                return 0.0d;
            } else if (username.equals("R") && isCheckOrSavings(bankAccountType) && !mfaOrDistribution) {
                return 1.85d;
            } else if (username.equals("R") && isCreditOrDebit(bankAccountType) && !isBusinessBanking && !mfaOrDistribution) {
                return 1.85d;
            } else if (isCreditOrDebit(bankAccountType) && isBusinessBanking) {
                // Rounded half up to cents. For example, 33.33 × 0.0295 = 0.983235, and 98.3235
                // rounds to 98, giving 0.98. This branch applies to any username. A null amount
                // throws on unboxing.
                double fee = amount * 0.0295d;
                return Math.round( fee * 100.0 ) / 100.0;
            } else if (!username.equals("R") && isCreditOrDebit(bankAccountType) && !isBusinessBanking) {
                return 1.85d;
            }
        }
        if (regionalUtilityName.equals("im")) {
            if (username.equals("R") && isCreditOrDebit(bankAccountType) && !isBusinessBanking) {
                return 0.0d;
            } else if (username.equals("R") && isCreditOrDebit(bankAccountType) && isBusinessBanking) {
                double fee = amount * 0.0295d;
                return Math.round( fee * 100.0 ) / 100.0;
            } else if (username.equals("R") && isCheckOrSavings(bankAccountType)) {
                return 0.0d;
            } else if (!username.equals("R") && isCreditOrDebit(bankAccountType) && !isBusinessBanking) {
                // This case has no usable fee, so PaymentService sends no payment.
                return (double) PaymentService.INVALID_FEE;
            } else if (!username.equals("R") && isCreditOrDebit(bankAccountType) && isBusinessBanking) {
                double fee =  amount * 0.0295d;
                return Math.round( fee * 100.0 ) / 100.0;
            }
        }
        // Any type that is not recognised also falls through to 0.0.
        if (!username.equals("R") && isCheckOrSavings(bankAccountType)){
            return 0.0d;
        }
        return 0.0d;
    }

    private boolean isCheckOrSavings(@NonNull String paymentType) {
        // "Check" is a substring match, so "Checking" counts. "Saving" must match exactly. A null
        // type throws.
        return paymentType.contains("Check") || paymentType.equals("Saving");
    }

    private boolean isCreditOrDebit(@NonNull String paymentType) {
        // Exact, case-sensitive matches only.
        return paymentType.equals("Credit") || paymentType.equals("Debit");
    }

    /**
     * get the Fee amount for a payment request
     *
     * @return the fee.
     */
    public Double getFeeForRequest(@NonNull CreatePaymentRequestEvent event) {
        return computeFee(event.getType(), event.getAmount(), event.isBusiness());
    }

    /**
     * get the Fee amount for the given payment type and amount
     *
     * @return the fee.
     */
    public Double getFee(String paymentType, Double amount, boolean isBusiness) {
        return computeFee(paymentType, amount, isBusiness);
    }
}
