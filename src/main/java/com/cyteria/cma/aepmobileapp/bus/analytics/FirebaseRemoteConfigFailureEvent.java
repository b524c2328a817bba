/*
 * Field-less analytics event named firebase_fetch_failed, carrying no details about the failure
 * itself.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("firebase_fetch_failed")
public class FirebaseRemoteConfigFailureEvent implements AnalyticsEvent {
}
