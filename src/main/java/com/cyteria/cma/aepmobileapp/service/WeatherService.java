/*
 * Fetches weather data for a postal code and time range when a WeatherRequestEvent arrives on the
 * bus. It starts a timeout timer unless tests are configured and creates a WeatherService2
 * callback. It then enqueues a Retrofit call that carries the request's filters, an Oracle API key
 * and the shared common arguments.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class WeatherService extends ApiService<WeatherApi> {
    CountDownTimer timer;
    /**
     * Created directly rather than passed in; used only for the default Oracle key.
     */
    BuildConfigWrapper buildConfigWrapper =
            new BuildConfigWrapper();

    public WeatherService(WeatherApi api, UserProfile context, EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter, CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(api, context, bus, errorResponseConverter, commonApiArgs, requestFactory);
    }

    private String getSessionId() {
        // Prefers the common arguments' session id and falls back to the profile's when that is
        // null.
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    /**
     * Returns the profile key unless it equals the literal "YOUR_ORACLE_APP_KEY". That
     * placeholder value gives the build config's default key.
     */
    private String getWeatherAPIKey() {
        // getOracleAppKey already returns the production key when none is stored, so this check
        // only catches the literal placeholder. Example: a stored "YOUR_ORACLE_APP_KEY" gives the
        // default key, and any other value is sent unchanged.
        String oracleKey =  serviceContext.getOracleAppKey();
        if (!oracleKey.equals("YOUR_ORACLE_APP_KEY")) {
            return oracleKey;
        } else {
            return buildConfigWrapper.getDefaultOracleKey();
        }
    }

    private void startTimer() {
        // Skipped in tests, which leaves the previous or null timer for the callback.
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onWeatherRequestEvent(WeatherRequestEvent request) {
        startTimer();
        WeatherService2 weatherService2 = new WeatherService2(bus, request);
        // The callback is built before the call and captures whichever timer startTimer left in
        // the field.
        ApiCallback callback = apiCallbackFactory.create(
                weatherService2,
                WeatherService2.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        // The first five arguments come from the request event and select the location, period and
        // reading interval.
        Call<?> call = api.getWeatherData(
                request.getFindBy(),
                request.getPostalCode(),
                request.getStartTimePeriod(),
                request.getEndTimePeriod(),
                request.getReadingInterval(),
                getWeatherAPIKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.connection()
        );
        call.enqueue(callback);
    }
}
