package com.cyteria.cma.aepmobileapp.analytics;

/**
 * Application-wide crash reporting handle, provided once by AppModule.
 */
public class CrashlyticsFactory {
}
