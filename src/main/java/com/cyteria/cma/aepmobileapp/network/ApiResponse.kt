/*
 * Result type that the network call adapter and the sign-in service hand to callers instead of
 * throwing.
 */
package com.cyteria.cma.aepmobileapp.network

/**
 * The outcome of one API call: the decoded body, an error answer with the API's error code, or an
 * exception. A cancelled call is an error or exception with isCancelled set.
 */
sealed class ApiResponse<out T> {
    data class ApiResultSuccess<out T>(val data: T, val isFromCache: Boolean = false) : ApiResponse<T>()

    data class ApiResultError(
        val errorCode: String?,
        val statusCode: Int = 0,
        val isCancelled: Boolean = false
    ) : ApiResponse<Nothing>()

    data class ApiResultException(val e: Throwable, val isCancelled: Boolean = false) : ApiResponse<Nothing>()
}
