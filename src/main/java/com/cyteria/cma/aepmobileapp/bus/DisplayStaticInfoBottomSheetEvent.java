/*
 * Event holding a single bottom-sheet message fixed at construction.
 */
package com.cyteria.cma.aepmobileapp.bus;

import lombok.Data;

@Data
public class DisplayStaticInfoBottomSheetEvent {
    private final String message;
}
