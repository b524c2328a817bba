/*
 * Serializable launch parameter carrying a PaperlessTermsConfiguration; Lombok @Data generates a
 * constructor for the final field, plus its getter, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import java.io.Serializable;

import lombok.Data;
import paperlessterms.PaperlessTermsConfiguration;

@Data
public class PaperlessSettingsParams implements Serializable {
    private final PaperlessTermsConfiguration paperlessTermsConfiguration;
}
