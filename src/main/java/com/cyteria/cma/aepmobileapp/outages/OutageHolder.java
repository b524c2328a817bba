/*
 * Only the nested value classes are used; the private constructor keeps the holder itself from
 * being created. Lombok's @Data gives each class a constructor over its final fields, plus
 * getters, equals, hashCode and toString, but no setters.
 */
package com.cyteria.cma.aepmobileapp.outages;

import java.util.Date;

import lombok.Data;

/**
 * What the outage cards show: an outage still on, or one that has been resolved.
 */
public final class OutageHolder {

    private OutageHolder() {
    }

    @Data
    public static class ActiveOutage {
        private final Date reportedOut;
        private final String timeZone;
        private final String cause;
        private final Integer customersAffected;
        private final Date estimatedRestoration;
    }

    @Data
    public static class ResolvedOutage {
        private final Date reportedOut;
        private final String timeZone;
        private final String cause;
        private final Integer customersAffected;
        private final Date powerRestored;
    }
}
