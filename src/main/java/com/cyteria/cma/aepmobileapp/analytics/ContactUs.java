/*
 * Event without parameters, converted to contact_us with an empty parameter map.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("contact_us")
public class ContactUs implements AnalyticsEvent {
}
