/*
 * Retrofit callback that cancels the given timer when the call ends, on a response or a failure,
 * and otherwise ignores the result. A null timer, which is what remains if startTimer never
 * created one in test configuration, is skipped.
 */
package com.cyteria.cma.aepmobileapp.login.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimerCancelCallback implements Callback<Object> {

    private final CountDownTimer timer;

    public TimerCancelCallback(CountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
        if (timer != null) {
            timer.cancel();
        }
    }
}
