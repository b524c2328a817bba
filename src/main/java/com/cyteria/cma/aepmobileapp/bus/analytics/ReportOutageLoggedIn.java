/*
 * User event for the logged-in outage report, passing a ServiceStatusEvent to UserEvent with a
 * fixed label and adding an isSCB flag string.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import analytics.ServiceStatusEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Name("report_outage_logged_in")
public class ReportOutageLoggedIn extends UserEvent {
    @Name("isSCB")
    protected final String isSCB;

    public ReportOutageLoggedIn(ServiceStatusEvent serviceStatusEvent, boolean isSCB) {
        // The label is always "outage_landing", the same one StatusRefresh uses.
        super(serviceStatusEvent, "outage_landing");
        this.isSCB = UiUtils.yesNo(isSCB);
    }
}
