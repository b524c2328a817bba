/*
 * Builds ApiCallback objects from a listener, a response converter, an error converter, an event
 * bus and a countdown timer. Handing out callbacks through an instance lets callers swap in a
 * substitute factory. Both methods return the same kind of callback, because createCallback only
 * forwards its arguments to create.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.ApiCallbackListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class RequestFactory {

    public <A extends ApiResponse2, S> ApiCallback<A, S> create(ApiCallbackListener<A, S> listener,
                                                         ApiCallback.ResponseConverter<A, S> responseConverter,
                                                         Converter errorConverter,
                                                         EventBus bus,
                                                         CountDownTimer countDownTimer){
        // ApiCallback takes the bus before the error converter, which is the reverse of this
        // method's parameter order, so the arguments are swapped here.
        return new ApiCallback<>(listener, responseConverter, bus, errorConverter, countDownTimer);
    }

    public <A extends ApiResponse2, S> ApiCallback<A, S> createCallback(ApiCallbackListener<A, S> listener,
                                                         ApiCallback.ResponseConverter<A, S> responseConverter,
                                                         Converter errorConverter,
                                                         EventBus bus,
                                                         CountDownTimer countDownTimer){
        // Forwards the arguments unchanged, so the two methods return callbacks built from the
        // same arguments.
        return create(listener, responseConverter, errorConverter, bus, countDownTimer);
    }
}
