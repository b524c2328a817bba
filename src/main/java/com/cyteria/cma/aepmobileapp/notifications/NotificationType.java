/*
 * Kinds of notification; NotificationsPresenter builds its lists only from BELOW_THRESHOLD and
 * DISCONNECT_PENDING.
 */
package com.cyteria.cma.aepmobileapp.notifications;

/**
 * The different types of notifications
 */
public enum NotificationType {
    BELOW_THRESHOLD, DISCONNECT_PENDING,
    BILL_COMPARISON_LAST_MONTH_NOTICE,
    BILL_COMPARISON_LAST_YEAR_NOTICE,
    USAGE_COSTS_MONTHLY_NOTICE,
    USAGE_COSTS_HOURLY_NOTICE;
    }
