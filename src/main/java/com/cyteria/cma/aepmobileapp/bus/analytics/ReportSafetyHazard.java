/*
 * User event for reporting a safety hazard, forwarding the LoginEvent and caller-supplied source
 * label to UserEvent unchanged.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Name("report_safety_hazard")
public class ReportSafetyHazard extends UserEvent {
    public ReportSafetyHazard(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
