/*
 * Maps the outage status string from the API to a constant that carries the string resource shown
 * to the user.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.StringRes;

import com.cyteria.customerapp.im.R;

public enum OutageStatus2 {
        CURRENT_OUTAGE("Outage",R.string.outage_at_address),
        /**
         * Shares its message resource with NO_OUTAGE.
         */
        RESOLVED_OUTAGE("Restored", R.string.no_outage_at_your_address),
        NO_OUTAGE("No Outage",R.string.no_outage_at_your_address),
        UNAVAILABLE("Unavailable",R.string.unable_to_retrieve_outage_info),
        /**
         * Its API string is null, so the loop in fromApiString never matches it; it is returned
         * only as the fallback.
         */
        UNRECOGNIZED(null,R.string.premise_status_unknown);

        private final String apiString;

        @StringRes
        private final int outageMessageId;

        OutageStatus2(String apiString, @StringRes int outageMessageId) {
            this.apiString = apiString;
            this.outageMessageId = outageMessageId;
        }

        /**
         * Matching is exact and case-sensitive: "Restored" gives RESOLVED_OUTAGE, while
         * "restored", null or any unknown text gives UNRECOGNIZED.
         */
        public static OutageStatus2 fromApiString(String apiString) {
            if(apiString == null) {
                return UNRECOGNIZED;
            }

            for(OutageStatus2 status : values()) {
                if(apiString.equals(status.apiString)) {
                    return status;
                }
            }

            return UNRECOGNIZED;
        }

        @StringRes
        public int getOutageMessageId() {
            return outageMessageId;
        }
}
