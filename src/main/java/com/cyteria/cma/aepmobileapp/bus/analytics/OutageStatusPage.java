/*
 * Alert analytics event named outage_status_page, built from a ServiceStatusEvent with
 * outage_landing, plus an isSCB flag converted by UiUtils.yesNo.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import analytics.ServiceStatusEvent;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Name("outage_status_page")
@EqualsAndHashCode(callSuper = true)
public class OutageStatusPage extends AlertEvent {
    @Name("isSCB")
    protected final String isSCB;

    public OutageStatusPage(ServiceStatusEvent event, boolean isSCB) {
        super(event, "outage_landing");
        this.isSCB = UiUtils.yesNo(isSCB);
    }
}
