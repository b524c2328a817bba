/*
 * Adds nothing to SecurityCodeAwareEvent; its type alone decides which handlers receive it.
 */
package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

public class PaperlessEnrollmentRequestEvent extends SecurityCodeAwareEvent {
}
