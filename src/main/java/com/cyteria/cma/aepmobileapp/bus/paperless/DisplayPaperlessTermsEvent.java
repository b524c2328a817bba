package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;
import paperlessterms.PaperlessTermsConfiguration;

/**
 * Sent to the Bus to have the paperless terms and conditions displayed.
 */
@Data
public class DisplayPaperlessTermsEvent {
    /**
     * Final, so Lombok generates no setter; only the constructor sets it.
     */
    private final PaperlessTermsConfiguration configuration;

    public DisplayPaperlessTermsEvent(PaperlessTermsConfiguration configuration) {
        this.configuration = configuration;
    }
}
