/*
 * Two display modes for usage data: monthly and hourly.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum UsageViewMode {
  MONTHLY_VIEW,
  HOURLY_VIEW
}
