/*
 * User event for reporting power theft, forwarding the LoginEvent and caller-supplied source label
 * to UserEvent unchanged.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Name("report_power_theft")
public class ReportPowerTheft extends UserEvent {
    public ReportPowerTheft(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
