/*
 * Carries one int message id, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.loadingindicator;

import lombok.Data;

@Data
public class ShowLoadingIndicatorEvent {
    private final int messageId;
}
