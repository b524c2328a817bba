/*
 * User event for reporting a street light problem, forwarding the LoginEvent and caller-supplied
 * source label to UserEvent unchanged.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Name("report_street_light_problem")
public class ReportStreetLightProblem extends UserEvent {
    public ReportStreetLightProblem(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
