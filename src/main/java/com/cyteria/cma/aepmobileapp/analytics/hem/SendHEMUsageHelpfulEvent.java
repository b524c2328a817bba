/*
 * Plain holder for a YesNo answer, kept final and set only by the constructor.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import com.cyteria.cma.aepmobileapp.usagedata.YesNo;

import lombok.Data;

@Data
public class SendHEMUsageHelpfulEvent {
    private final YesNo type;
    public SendHEMUsageHelpfulEvent(YesNo type) {
        this.type = type;
    }
}
