/*
 * Maps each listed activity screen to its Android layout resource, so callers can select a layout
 * by enum constant and read the integer id through getResourceId. Each constant fixes its resource
 * id once, at construction.
 */
package com.cyteria.cma.aepmobileapp.tools.databinding;

import androidx.annotation.IdRes;

import com.cyteria.customerapp.im.R;

/**
 * The order of the constants carries no meaning in the shown code, because only the stored
 * resource id is exposed.
 */
public enum ActivityLayout {
    ACTIVITY_USAGE_DETAILS(R.layout.activity_usage_details),
    ACTIVITY_LOGIN(R.layout.activity_login),
    ACTIVITY_PAY_BILL(R.layout.activity_pay_bill),
    ACTIVITY_ACCOUNT_PREFERENCES(R.layout.activity_account_preferences),
    ACTIVITY_BIOMETRIC_LOGIN_CONFIGURATION(R.layout.activity_biometric_login_configuration),
    ACTIVITY_ENVIRONMENT_PICKER(R.layout.activity_environment_picker),
    ACTIVITY_MANAGE_PAPERLESS(R.layout.activity_manage_paperless),
    ACTIVITY_MANAGE_ELECTRIC_ACCOUNTS(R.layout.activity_manage_electric_accounts),
    ACTIVITY_ADD_ELECTRIC_ACCOUNT(R.layout.activity_add_electric_account),
    ACTIVITY_MANAGE_BANK_ACCOUNTS(R.layout.activity_manage_bank_accounts),
    ACTIVITY_LOGIN_HELP(R.layout.activity_login_help),
    ACTIVITY_OUTAGES(R.layout.activity_outages),
    ACTIVITY_EDIT_PAYMENT_FREE_ACH(R.layout.activity_edit_payment_free_ach),
    ACTIVITY_REGISTRATION(R.layout.activity_registration),
    ACTIVITY_ALERT_PREFERENCES(R.layout.activity_alert_preferences),
    ACTIVITY_AVERAGE_MONTHLY_PAYMENTS(R.layout.activity_average_monthly_payments),
    ACTIVITY_NOTIFICATIONS(R.layout.activity_notifications),
    ACTIVITY_DRAWER(R.layout.activity_drawer);

    @IdRes
    private final int resourceId;

    /**
     * Enum constructors run once per constant when the class loads, so every constant's id is set
     * before any caller can read it.
     */
    ActivityLayout(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Returns the generated R.layout integer given for this constant, ready to pass to layout
     * inflation or content-view calls.
     */
    public int getResourceId() {
        return resourceId;
    }
}
