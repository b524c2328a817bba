/*
 * Maps the outage API response into an OutageStateResponse and turns missing or meaningless values
 * into null. Timestamp strings are parsed as UTC ISO-8601, and a parse failure yields null rather
 * than an exception. The estimated restoration time is skipped entirely when the response flags it
 * as unknown. An empty cause string and a negative affected-customer count also become null, while
 * status, time zone and the reported field pass straight through.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.outage.OutageStatusResponse;

import com.cyteria.cma.aepmobileapp.utils.DateFormatter;

import java.text.DateFormat;
import java.util.Date;

class OutageStatusConverter implements ApiCallback.ResponseConverter<OutageStatusResponse, OutageStateResponse> {

    @Nullable
    private String nullIfEmpty(@NonNull final OutageStatusResponse apiResponse) {
        // Only the exact empty string becomes null, so a null or whitespace cause passes through
        // unchanged.
        return "".equals(apiResponse.getCause()) ? null : apiResponse.getCause();
    }

    // No date when the response flags the restoration time as unknown
    @Nullable
    private Date parseOptionalDate(@NonNull final OutageStatusResponse apiResponse) {
        return apiResponse.getRestorationTimeUnknown() ? null : parseDate(apiResponse.getEstimatedRestorationTime());
    }

    private Integer nullIfNegative(final Integer i) {
        // For example, -1 becomes null, while 0 and null are returned as they are.
        return (i != null && i < 0) ? null : i;
    }

    private Date parseDate(final String dateString) {
        // A fresh format is made on every call because DateFormat instances are not synchronized,
        // so concurrent conversions never share one.
        final DateFormat iso8601Format = DateFormatter.createUtcIsoFormat();
        Date toReturn;
        try {
            toReturn = iso8601Format.parse(dateString);
        } catch (Exception e) {
            toReturn = null;
        }
        return toReturn;
    }

    @Override
    public OutageStateResponse convert(@NonNull final OutageStatusResponse apiResponse) {
        return OutageStateResponse.builder()
                .currentOutageStatus(OutageStatus2.fromApiString(apiResponse.getStatus()))
                .reportedOut(parseDate(apiResponse.getStartTime()))
                .estimatedResolution(parseOptionalDate(apiResponse))
                .restoredTime(parseDate(apiResponse.getLastUpdated()))
                .cause(nullIfEmpty(apiResponse))
                .customersAffected(nullIfNegative(apiResponse.getCustomersAffected()))
                .premiseTimeZone(apiResponse.getPremiseTimeZone())
                .reported(apiResponse.getReported())
                .build();
    }

}
