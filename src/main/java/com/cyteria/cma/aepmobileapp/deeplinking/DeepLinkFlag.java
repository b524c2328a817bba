/*
 * Lists the deep-link targets; DeeplinkRouter maps each one to a drawer item.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

/**
 * The app section a deep link asks for.
 */
public enum DeepLinkFlag {
    NONE,
    ALERTS,
    PAY,
    ACCOUNT,
    OUTAGES,
    ACCOUNT_ALERTS,
    OUTAGES_REPORT,
    OUTAGE_STATUS
}
