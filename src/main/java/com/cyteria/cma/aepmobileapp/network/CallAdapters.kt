/*
 * Adapts Retrofit calls so that API methods declared to return ApiResponse report every outcome as
 * a value. The factory accepts only Call<ApiResponse<T>> return types. The adapter makes Retrofit
 * decode T, and the wrapping call turns each response or failure into an ApiResponse. Because of
 * this, callers' callbacks only ever get onResponse.
 */
package com.cyteria.cma.aepmobileapp.network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The call adapters the app's Retrofit instances use: API methods declared to return
 * [ApiResponse] get the decoded body, the error code of an error answer, or the exception.
 */
class CallAdapters private constructor() {
    companion object {
        /**
         * A new factory instance each time, to be added to a Retrofit builder.
         */
        fun defaultFactory(): CallAdapter.Factory = ApiResponseCallAdapterFactory()
    }
}

private class ApiResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method returning ApiResponse<T> is looked up as Call<ApiResponse<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For a method returning ApiResponse<Foo>: returnType is Call<ApiResponse<Foo>>, callType
        // is ApiResponse<Foo> and bodyType is Foo.
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResponse::class.java || callType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, callType)
        // Looked up once per API method, when Retrofit asks this factory; every call of that
        // method reuses it.
        val errorConverter = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf())
        return ApiResponseCallAdapter<Any>(bodyType, errorConverter)
    }
}

private class ApiResponseCallAdapter<T : Any>(
    private val bodyType: Type,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>
) : CallAdapter<T, Call<ApiResponse<T>>> {
    /**
     * Retrofit decodes the body as T, not as ApiResponse<T>; the wrapping below adds the
     * ApiResponse.
     */
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Call<ApiResponse<T>> = ApiResponseCall(call, errorConverter)
}

private class ApiResponseCall<T : Any>(
    private val delegate: Call<T>,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>
) : Call<ApiResponse<T>> {

    override fun enqueue(callback: Callback<ApiResponse<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Error answers are also delivered as a successful Response, carrying an
                // ApiResultError.
                callback.onResponse(this@ApiResponseCall, Response.success(toApiResponse(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network failures become ApiResultException. isCancelled tells a cancel() apart
                // from a real failure.
                callback.onResponse(this@ApiResponseCall,
                    Response.success(ApiResponse.ApiResultException(t, delegate.isCanceled)))
            }
        })
    }

    override fun execute(): Response<ApiResponse<T>> =
        try {
            // An IOException becomes ApiResultException, as in enqueue; anything else is thrown to
            // the caller.
            Response.success(toApiResponse(delegate.execute()))
        } catch (e: IOException) {
            Response.success(ApiResponse.ApiResultException(e, delegate.isCanceled))
        }

    /** A success carries the body; anything else carries the first error code the server sent. */
    private fun toApiResponse(response: Response<T>): ApiResponse<T> {
        val body = response.body()
        // A 2xx answer with no body, such as a 204, fails this check and becomes an ApiResultError
        // with a null code and status 204.
        if (response.isSuccessful && body != null) {
            return ApiResponse.ApiResultSuccess(body)
        }
        // With an error body of {"error":{"details":[{"code":"X"}]}}, errorCode is "X". An empty
        // body, an undecodable body or an empty details list gives null.
        val errorCode = response.errorBody()
            ?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
            ?.error?.details?.firstOrNull()?.code
        return ApiResponse.ApiResultError(errorCode, response.code(), delegate.isCanceled)
    }

    /**
     * The clone wraps a clone of the delegate, so a repeated call keeps the same mapping.
     */
    override fun clone(): Call<ApiResponse<T>> = ApiResponseCall(delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
