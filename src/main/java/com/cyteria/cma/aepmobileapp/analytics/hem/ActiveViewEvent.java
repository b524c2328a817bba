/*
 * Bus message, not an analytics event, naming the view currently shown.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import lombok.Data;

/**
 * Posted sticky when the usage screen switches views, so late subscribers learn the current one.
 */
@Data
public class ActiveViewEvent {
    private final HEMView activeView;
}
