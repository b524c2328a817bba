/*
 * Hides or shows sections of the profile settings screen based on the signed-in account and the
 * operating company. bindView is the single entry point: it finds every section under the given
 * root, stores them in fields, reads the account flags once, and passes each combined flag to a
 * private hide or toggle helper. The helpers and state checks read those fields, so they only work
 * after bindView has set them. Apart from the bank-accounts section and its divider, the helpers
 * only ever set GONE, so a section hidden on one bind stays hidden when the same layout is bound
 * again.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.customerapp.im.R;

public class ProfileFeatureToggler {

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    FingerprintManagerFactory fingerprintManagerWrapper = new FingerprintManagerFactory();

    final UserProfile serviceContext;
    final Opco opco;
    private View view;
    private View paymentSection;
    private View paperlessBillingSection;
    private View averageMonthlyPaymentSection;
    private View manageBankAccountsSection;
    private View paperlessBillingDivider;
    private View alertPreferencesSection;
    private View securitySection;
    private TextView ampText;

    public ProfileFeatureToggler(UserProfile serviceContext, Opco opco) {

        this.serviceContext = serviceContext;
        this.opco = opco;
    }

    /**
     * In West Virginia this swaps the average-monthly-payments label for the average payment plan
     * string; elsewhere the label keeps the text it already has.
     */
    private void updateAmpText() {

        if (isWestVirginia()) {

            ampText.setText(R.string.average_payment_plan);
        }
    }

    private void hideAlertPreferences(boolean shouldHide) {

        if (shouldHide) {

            alertPreferencesSection.setVisibility(View.GONE);
        }
    }

    private void hideAverageMonthlyPayments(boolean shouldHide) {

        if (shouldHide) {

            averageMonthlyPaymentSection.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the security section when the device has no fingerprint hardware.
     */
    private void hideSecurityIfNoBiometrics() {

        // Uses the context of the bound root, so bindView must have stored view before this runs.
        if (!fingerprintManagerWrapper.getFingerprintManager(view.getContext())
                                      .isHardwareDetected()) {

            securitySection.setVisibility(View.GONE);
        }
    }

    private void hidePaperlessBilling(boolean shouldHide) {

        if (shouldHide) {

            paperlessBillingSection.setVisibility(View.GONE);
        }
    }

    private void hidePaymentSection(boolean shouldHide) {

        if (shouldHide) {

            paymentSection.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other helpers this one sets both states, so a later bind can show the
     * bank-accounts section and paperless divider again once shouldHide turns false.
     */
    private void toggleBankAccountsSection(boolean shouldHide) {

        if (shouldHide) {

            manageBankAccountsSection.setVisibility(View.GONE);
            paperlessBillingDivider.setVisibility(View.GONE);
        } else {

            manageBankAccountsSection.setVisibility(View.VISIBLE);
            paperlessBillingDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for West Virginia accounts not flagged as in an outage; for example, state "WV"
     * with isOutage() false gives true, and any other state gives false.
     */
    private boolean isPaymentPlanRestricted() {

        return isWestVirginia() && !serviceContext.getAccount()
                .isOutage();
    }

    /**
     * Checks for null first, then requires the property type to be exactly "A" or "AB"; null, "B"
     * or "a" all give false because equals is case-sensitive.
     */
    private boolean isTypeAOrAB() {

        return serviceContext.getAccount()
                             .getPropertyType() != null &&
                (serviceContext.getAccount()
                               .getPropertyType()
                               .equals("A") ||
                 serviceContext.getAccount()
                               .getPropertyType()
                               .equals("AB"));
    }

    private boolean isWestVirginia() {

        return serviceContext.getAccount()
                .getState()
                .equals("WV");
    }

    public void bindView(@NonNull View view) {

        this.view = view;

        paymentSection = view.findViewById(R.id.payment_section);
        paperlessBillingSection = view.findViewById(R.id.paperless_billing_section);
        averageMonthlyPaymentSection = view.findViewById(R.id.average_monthly_payments_section);
        manageBankAccountsSection = view.findViewById(R.id.manage_bank_accounts_section);
        paperlessBillingDivider = view.findViewById(R.id.paperless_billing_divider);
        alertPreferencesSection = view.findViewById(R.id.alert_preferences_section);
        securitySection = view.findViewById(R.id.security_section);
        ampText = view.findViewById(R.id.manage_average_monthly_payments);

        boolean isTexasCustomer = opco.isTexasCustomer();
        boolean isClosed = serviceContext.isDisabled();
        boolean isScb = serviceContext.isScb();
        boolean isHem = serviceContext.isHem();
        boolean hasPrimaryAccount = serviceContext.getAccount()
                                                  .isPrimary();
        boolean isTypeAOrAB = isTypeAOrAB();
        boolean isTypeF = serviceContext.getAccount()
                                        .getAccountClass()
                                        .equals("F");
        boolean isStale = serviceContext.isStale();

        // Paperless billing hides for Texas, closed or SCB accounts, but bank accounts and payment
        // hide only for Texas or SCB, so a closed account outside those keeps payment and loses
        // paperless.
        hidePaperlessBilling(isTexasCustomer || isClosed || isScb);
        toggleBankAccountsSection(isTexasCustomer || isScb);
        hidePaymentSection(isTexasCustomer || isScb);
        // && binds tighter than ||, so account class "F" always hides the section, while property
        // type "A" or "AB" keeps it otherwise. For example, a Texas account with type "A" and
        // class "C" shows it, and a stale account with a null property type hides it.
        hideAverageMonthlyPayments(isTypeF || !isTypeAOrAB && (isTexasCustomer || isHem || isScb || !hasPrimaryAccount || isPaymentPlanRestricted() || isStale));
        hideAlertPreferences(isClosed);
        hideSecurityIfNoBiometrics();
        updateAmpText();
    }
}
