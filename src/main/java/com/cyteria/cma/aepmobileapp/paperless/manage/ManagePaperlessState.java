/*
 * Mutable flow state that holds the current PaperlessTermsConfiguration; Lombok @Data generates
 * its getter, setter, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;
import paperlessterms.PaperlessTermsConfiguration;

@Data
public class ManagePaperlessState implements FlowState {
    private PaperlessTermsConfiguration paperlessTermsConfiguration;
}
