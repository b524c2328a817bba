package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.PrepayDetails;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.PaymentEligibilityChecker;

/**
 * Provides logic for checking account status
 */
public class AccountStatusChecker {

    /**
     * Package-visible and non-final, so code in this package can replace the rule checker.
     */
    PaymentEligibilityChecker disconnectionRules = new PaymentEligibilityChecker();
    private final UserProfile serviceContext;

    public AccountStatusChecker(UserProfile serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * @return if low balance or disconnection rule or service outage
     */
    public boolean hasAlert() {
        // Short-circuits in this order. Once an earlier check is true, the later checks are not
        // evaluated.
        return hasLowBalance() || isDisconnectionRuleMet() || isServiceSuspended();
    }

    /**
     * @return if balance is below threshold
     */
    public boolean hasLowBalance() {
        PrepayDetails prepayDetails = serviceContext.getAccount().getPrepayDetails();
        // Accounts without prepay details never count as low balance.
        if (prepayDetails == null) {
            return false;
        }
        Double threshold = prepayDetails.getBalanceThreshold();
        // Strictly below the threshold: a balance of 10.0 against a threshold of 10.0 is not low.
        return prepayDetails.getBalance() < threshold;
    }

    /**
     * @return if disconnection rule has been met
     */
    public boolean isDisconnectionRuleMet() {
        return disconnectionRules.isEligibleForPayment(serviceContext);
    }

    /**
     * @return if there is a service outage
     */
    public boolean isServiceSuspended() {
        return serviceContext.isScb();
    }
}
