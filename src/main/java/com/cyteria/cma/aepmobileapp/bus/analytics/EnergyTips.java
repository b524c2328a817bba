/*
 * Analytics event named view_energy_tips with no fields, so under Lombok equals any two instances
 * compare equal.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("view_energy_tips")
public class EnergyTips implements AnalyticsEvent {
}
