/*
 * Usage error kinds, named with status codes, plus UNKNOWN.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

public enum UsageErrorType {
    AUTHENTICATION_401, AUTHENTICATION_403, AUTHENTICATION_404, SERVICE_ERROR_500, SERVICE_ERROR_503,
    BAD_REQUEST_400, UNKNOWN
}
