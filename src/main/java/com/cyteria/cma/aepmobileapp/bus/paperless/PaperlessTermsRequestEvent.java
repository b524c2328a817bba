/*
 * Security-code-aware request whose only field is a PaperlessTermsRequestType; equality compares
 * it together with the inherited SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessTermsRequestType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaperlessTermsRequestEvent extends SecurityCodeAwareEvent {
    private final PaperlessTermsRequestType decision;
}
