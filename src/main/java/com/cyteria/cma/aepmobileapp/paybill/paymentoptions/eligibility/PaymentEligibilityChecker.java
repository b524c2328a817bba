/*
 * Builds and runs an ordered chain of eligibility steps for a payment flow. The constructor
 * chooses the steps from its flags and adds them in a fixed order: CPP, eligibility notification,
 * different user, paperless, then payment rules. Every step posts events only when it returns
 * true, and the payment rules step always returns true. So each run of executeCommands ends with
 * exactly one step posting its events.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentEligibilityChecker {
    /**
     * Filled only in the constructor, and its order is the order in which the steps are tried.
     */
    private List<StateSelection> commands;

    public PaymentEligibilityChecker(UserProfile serviceContext, EventBus bus,
                                     boolean isCpp, boolean isAddVisaDialog,
                                     @StringRes int progressResId, boolean isFreeAch,
                                     boolean isPaybill, boolean isDifferentUser, boolean isSettings) {
        commands = new ArrayList<>();
        if (isCpp) {
            commands.add(new CppEligibilityCommand(serviceContext, bus));
        }
        if (isAddVisaDialog) {
            commands.add(new EligibilityNotificationCommand(serviceContext, bus));
        }
        // This needs both the account's bill delivery type and the flag. When it runs,
        // DifferentUserCommand checks the profile's getServiceType instead.
        if (serviceContext.getAccount().getBillDeliveryType() == BillDeliveryType.DIFFERENT_USER && isDifferentUser) {
            commands.add(new DifferentUserCommand(serviceContext, bus));
        }
        // The paperless step is always added, and it always sits just before the payment rules
        // step.
        commands.add(new NotEnrolledPaperlessCommand(serviceContext, bus, isPaybill));
        // Only the flags of the last step change. Pay-bill passes isFreeAch with isFromSettings
        // false, settings passes isFreeAch with true, and any other caller forces (false, true).
        // Example: isPaybill false, isSettings false and isFreeAch true still builds (false,
        // true), so that step posts OnPaperlessStatusEvent.
        if (isPaybill) {
            commands.add(new PaymentRulesCommand(bus, progressResId, isFreeAch, false));
        } else if (isSettings) {
            commands.add(new PaymentRulesCommand(bus, progressResId, isFreeAch, true));
        } else {
            commands.add(new PaymentRulesCommand(bus, progressResId, false, true));
        }
    }

    // Runs the commands in order until one of them handles the flow.
    public void executeCommands() {
        for (StateSelection stateSelection : this.commands) {
            if (stateSelection.execute()) {
                break;
            }
        }
    }

    /**
     * Passes every argument through in the same order, so callers must keep the boolean positions
     * matched to the constructor.
     */
    public static class PaymentEligibilityCheckerFactory {
        public PaymentEligibilityChecker create(UserProfile serviceContext, EventBus bus,
                                                boolean isCpp,
                                                boolean isAddVisaDialog, @StringRes int progressResId,
                                                boolean isFreeAch, boolean isPayBill, boolean isDifferentUser, boolean isSettings) {
            return new PaymentEligibilityChecker(serviceContext, bus,
                    isCpp, isAddVisaDialog,
                    progressResId, isFreeAch, isPayBill, isDifferentUser, isSettings);
        }
    }
}
