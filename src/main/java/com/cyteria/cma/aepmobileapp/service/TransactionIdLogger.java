package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.network.TransactionApiResponse;

public class TransactionIdLogger {
    /**
     * All three record methods write this one key.
     */
    private static final String LAST_TRANSACTION_ID = "LAST_TRANSACTION_ID";
    private static final String NOT_AVAILABLE = "N/A";
    /**
     * Yields "N/A-TIMEOUT", so a timeout reads differently from a plain missing id.
     */
    private static final String TIME_OUT = NOT_AVAILABLE + "-TIMEOUT";

    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    /**
     * Record transactionId to be used for Crashlytics.
     *
     * @param apiResponse transactionId from this response will be used.  Use
     *                    recordTimeout or recordNotAvailable if no response has been received
     */
    public void recordTransactionId(TransactionApiResponse apiResponse) {
        // A null response means no reply was received, so "N/A" is recorded instead.
        if (apiResponse != null) {
            crashlyticsWrapper.setString(LAST_TRANSACTION_ID, apiResponse.getTransactionId());
        } else {
            recordNotAvailable();
        }
    }

    /**
     * Record "N/A-TIMEOUT" to be used for Crashlytics.
     */
    public void recordTimeout() {
        crashlyticsWrapper.setString(LAST_TRANSACTION_ID, TIME_OUT);
    }

    /**
     * Record "N/A" to be used for Crashlytics.
     */
    public void recordNotAvailable() {
        crashlyticsWrapper.setString(LAST_TRANSACTION_ID, NOT_AVAILABLE);
    }
}
