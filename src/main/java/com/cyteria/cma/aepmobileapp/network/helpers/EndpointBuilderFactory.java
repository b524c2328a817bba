package com.cyteria.cma.aepmobileapp.network.helpers;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import java.net.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit builders backed by configured OkHttp clients.
 */
public class EndpointBuilderFactory {

    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    static final int EP_TIMEOUT = 32;
    /**
     * Static and rewritten by every make call, so all instances see the value from the most recent
     * call.
     */
    static boolean RELEASABLE = false;
    private final BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    @NonNull
    private OkHttpClient getReleaseClient(boolean retryOnConnectionFailure) {
        // Only modern TLS is allowed, so plain HTTP and older TLS endpoints fail to connect.
        List<ConnectionSpec> connectionSpecs = Arrays.asList(ConnectionSpec.MODERN_TLS);
        return new OkHttpClient.Builder()
                .connectionSpecs(connectionSpecs)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .connectTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Get a client for API debugging and reporting.
     *
     * @param retryOnConnectionFailure - whether the client retries after
     *                                 a connection failure
     * @return client - OkHttpClient that logs request and response bodies
     */
    @NonNull
    private OkHttpClient getReportingClient(boolean retryOnConnectionFailure) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        // BODY logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Cleartext is allowed alongside modern TLS, so this client can also reach plain HTTP
        // endpoints.
        List<ConnectionSpec> connectionSpecs = Arrays.asList(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.CLEARTEXT);
        // Same timeouts as the release client, but any system proxy is bypassed.
        return new OkHttpClient.Builder()
                .connectionSpecs(connectionSpecs)
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .connectTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(EP_TIMEOUT, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    /**
     * Construct the retrofit builder.
     *
     * @param retrofitBuilderFactory - supplies the base Retrofit builder
     * @param retryOnConnectionFailure - whether the client retries after
     *                                 a connection failure
     *
     * @return Retrofit builder with the client, call adapter and converter set
     */
    public Retrofit.Builder make(@NonNull RetrofitBuilderFactory retrofitBuilderFactory,
                                  boolean retryOnConnectionFailure) {
        // A push-enabled build selects the release client. Any other build gets the logging
        // client.
        RELEASABLE = buildConfigWrapper.isPushEnabled();
        // A new OkHttpClient is built on every call, so each Retrofit builder gets its own
        // connection pool.
        return retrofitBuilderFactory.make()
                .client(RELEASABLE
                        ? getReleaseClient(retryOnConnectionFailure)
                        : getReportingClient(retryOnConnectionFailure))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }
}
