/*
 * Turns Retrofit callbacks into calls on an ApiCallbackListener. Building the object calls the
 * listener's onStart straight away. Retrofit then calls onResponse or onFailure. A 2xx response is
 * converted by the ResponseConverter and delivered to the listener. Any other status is parsed
 * into an ErrorResponse. A failure goes either to the event bus or to the listener, depending on
 * the request event. Each path records a transaction id, or its absence or a timeout, and stops
 * the optional timer.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;
import android.os.DeadObjectException;
import android.system.ErrnoException;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.UnknownHostErrorEvent;
import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class ApiCallback<A extends ApiResponse2, S> implements Callback<A> {

    private ApiCallbackListener<A, S> callback;
    private ResponseConverter<A, S> converter;
    private EventBus bus;
    private Converter<ResponseBody, ErrorResponse> errorResponseConverter;
    CountDownTimer timer;
    public LogWrapper logWrapper = new LogWrapper();
    public TransactionIdLogger transactionLogger = new TransactionIdLogger();
    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
    /**
     * Set once in the constructor from timer != null and never changed here, so cancelling is
     * skipped when no timer was supplied.
     */
    boolean isTimerActive = false;

    public ApiCallback(ApiCallbackListener<A, S> callback,
                       ResponseConverter<A, S> converter,
                       EventBus bus,
                       Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                       CountDownTimer timer) {
        this.callback = callback;
        this.converter = converter;
        this.bus = bus;
        this.errorResponseConverter = errorResponseConverter;
        this.timer = timer;
        this.isTimerActive = timer != null;
        // onStart runs during construction, before Retrofit can report any result, so the
        // listener's setup always happens before any outcome reaches it.
        startCallback();
    }

    private void cancelTimer() {
        if (timer != null && isTimerActive) {
            timer.cancel();
        }
    }

    private boolean hasTransactionId(ErrorResponse errorResponse) {
        return errorResponse != null
            && errorResponse.getHeader() != null
            && errorResponse.getHeader().getTransactionId() != null;
    }

    /**
     * The body is converted first, so a converter that throws, for example on a null body, skips
     * the logging and goes straight to onEmptyResponse. An exception from onRawSuccess is logged
     * and rethrown, so onSuccess is skipped and onEmptyResponse runs instead. An exception thrown
     * by onSuccess also ends in onEmptyResponse.
     */
    private void handleSuccess(Response<A> response) {
        S callbackResponse;
        A raw = null;
        try {
            raw = response.body();
            callbackResponse = converter.convert(raw);

            if (raw != null) {
                transactionLogger.recordTransactionId(raw.getHeader());
                try {
                    callback.onRawSuccess(raw);
                } catch (Exception e) {
                    logWrapper.error("ApiCallback",
                        callback.getClass().getSimpleName() + ".handleApiCallback: " + e);
                    throw e;
                }
            } else {
                transactionLogger.recordNotAvailable();
            }
            callback.onSuccess(callbackResponse);
        } catch (Exception handlerException) {
            callback.onEmptyResponse();
        }
    }


    /**
     * If conversion throws IOException, error stays null and falls into the onEmptyResponse
     * branch. An error body that carries a session token is first passed to
     * onSuccess(ErrorResponse), and it still goes through the transaction-id check afterwards.
     */
    private void handleError(@NonNull Response<A> response) {
        ErrorResponse error = null;

        try {
            error = errorResponseConverter.convert(response.errorBody());
        } catch (IOException ioe) {
            // Basically intended to attempt conversion to ErrorResponse
            // If it doesn't work, then we proceed with error handling below
        }

        if (hasSessionToken(error)) {
            callback.onSuccess(error);
        }

        if (hasTransactionId(error)) {
            transactionLogger.recordTransactionId(error.getHeader());
            // The HTTP status, such as 401, is copied onto the parsed error so the listener
            // receives it together with the body.
            error.setStatusCode(response.code());
            callback.handleErrorResponse(error);
        } else {
            transactionLogger.recordNotAvailable();
            callback.onEmptyResponse();
        }
    }



    /**
     * The request event decides where the failure goes. If it asks for the connection-lost view,
     * the failure is logged, a NetworkErrorEvent is posted and the listener is not told. Otherwise
     * the listener's onException receives the exception.
     */
    private void handleFailure(Exception throwable) {
        transactionLogger.recordTimeout();
        NetworkRequestEvent requestEvent = callback.getNetworkRequestEvent();

        if (requestEvent.showConnectionLostView()) {
            logWrapper.errorWithException(this.getClass().getSimpleName(),
                    "Failure encountered:", throwable);
            bus.post(new NetworkErrorEvent(requestEvent));
        } else {
            callback.onException(throwable);
        }
    }

    private boolean isSuccessCode(int code) {
        // The range is half-open: 200 and 299 count as success, while 199 and 300 do not.
        return code >= 200 && code < 300;
    }

    /**
     * A null throwable counts as a network error; onFailure then hands handleFailure a plain new
     * Exception in its place.
     */
    private boolean isNetworkError(Throwable throwable) {
        return throwable instanceof IOException ||
                throwable instanceof DeadObjectException ||
                throwable instanceof IllegalStateException ||
                throwable instanceof ConnectException ||
                throwable instanceof ErrnoException ||
                throwable == null;
    }

    private void startCallback() {
        callback.onStart();
    }

    private boolean hasSessionToken(ErrorResponse error) {
        return error != null && error.getSessionToken() != null;
    }

    @Override
    public void onFailure(@NonNull Call<A> call, @NonNull Throwable t) {
        // Unknown host is checked first because UnknownHostException is an IOException and would
        // otherwise take the network-error path. This branch posts an UnknownHostErrorEvent and
        // logs to Crashlytics instead of notifying the listener.
        if (t instanceof UnknownHostException) {
            NetworkRequestEvent requestEvent = callback.getNetworkRequestEvent();
            bus.post(new UnknownHostErrorEvent(requestEvent));
            cancelTimer();
            crashlyticsWrapper.logException(t);
        } else if(isNetworkError(t)) {
            if(t == null) {
                handleFailure(new Exception());
            } else {
                handleFailure((Exception) t);
            }
            cancelTimer();
        } else {
            // Any other throwable is treated as an empty response with no transaction id.
            transactionLogger.recordNotAvailable();
            callback.onEmptyResponse();
            if (timer != null && isTimerActive) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call<A> call, @NonNull Response<A> response) {
        // Only a null check guards this cancel, and it runs before dispatch, so a response with
        // any status stops the countdown.
        if (timer != null) {
            timer.cancel();
        }
        if (isSuccessCode(response.code())) {
            handleSuccess(response);
        } else {
            handleError(response);
        }
    }

    /**
     * Maps the raw body to the value passed to onSuccess. It is called even when the body is null.
     */
    public interface ResponseConverter<A, S> {
        S convert(A origin);
    }
}
