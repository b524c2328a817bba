/*
 * User event for reporting a leased light problem, forwarding the LoginEvent and caller-supplied
 * source label to UserEvent unchanged.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Name("report_leased_light_problem")
public class ReportLeasedLightProblem extends UserEvent {
    public ReportLeasedLightProblem(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
