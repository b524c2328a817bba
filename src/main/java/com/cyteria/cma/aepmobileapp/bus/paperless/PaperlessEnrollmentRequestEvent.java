package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

public class PaperlessEnrollmentRequestEvent extends NetworkRequestEvent {
}
