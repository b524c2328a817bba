/*
 * Holds three string resource IDs rather than text, so the screen resolves them itself.
 * Serializable lets it travel in a fragment's arguments, and the constructor takes the IDs in
 * field order.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import androidx.annotation.StringRes;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fragment parameter of the outage-report confirmation: its header and the two lines under it.
 */
@Getter
@AllArgsConstructor
public class OutageCompleteParams implements Serializable {
    @StringRes
    private final int headerId;
    @StringRes
    private final int secondaryMessage;
    @StringRes
    private final int description;
}
