/*
 * User event for reporting an outage, forwarding the LoginEvent and caller-supplied source label
 * straight to UserEvent with no fields of its own.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("report_outage")
public class ReportOutage extends UserEvent {
    public ReportOutage(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
