/*
 * A blank outage number counts as no outage, so shouldShowTripFees("  ", {"$50"}) is true.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

/**
 * The trip-fee notice of an outage report: shown when the premise has fees listed and no outage
 * is already known for it, with the fees one per line.
 */
public class TripFeesHelper {

    public boolean shouldShowTripFees(String outageNumber, String[] tripFees) {
        boolean knownOutage = outageNumber != null && !outageNumber.trim().isEmpty();
        return !knownOutage && tripFees != null && tripFees.length > 0;
    }

    public String formatTripFees(String[] tripFees) {
        StringBuilder list = new StringBuilder();
        if (tripFees != null) {
            for (String fee : tripFees) {
                if (fee == null || fee.trim().isEmpty()) {
                    continue;
                }
                if (list.length() > 0) {
                    list.append('\n');
                }
                // Each fee is trimmed and bulleted, and a newline goes only between entries. {"
                // $50 ", null, "$25"} becomes "• $50" and "• $25" on two lines with nothing
                // trailing, and null input gives an empty string.
                list.append("\u2022 ").append(fee.trim());
            }
        }
        return list.toString();
    }
}
