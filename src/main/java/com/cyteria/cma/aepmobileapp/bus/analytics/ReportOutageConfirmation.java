/*
 * Alert event shown after an outage report, passing the LoginEvent to AlertEvent with a fixed
 * label.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("report_outage_confirmation")
public class ReportOutageConfirmation extends AlertEvent {
    public ReportOutageConfirmation(LoginEvent loginEvent) {
        // The label passed is the same string as this class's @Name value.
        super(loginEvent, "report_outage_confirmation");
    }
}
