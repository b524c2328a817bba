/*
 * Immutable value holding an outage status, its report, estimate and restore times, the cause, the
 * count of affected customers and two flags. Lombok generates the builder, getters, equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Builder(builderClassName = "OutageStateResponseBuilder", builderMethodName = "builder", toBuilder = false)
@Data
public class OutageStateResponse implements Serializable {
        private final OutageStatus2 currentOutageStatus;
        private final Date reportedOut;
        private final Date estimatedResolution;
        private final Date restoredTime;
        private final String cause;
        /**
         * The Integer and Boolean fields here and below are boxed, so they can be null when a
         * value is absent.
         */
        private final Integer customersAffected;
        private final String premiseTimeZone;
        private final Boolean regionOffline;
        private final Boolean reported;
}
