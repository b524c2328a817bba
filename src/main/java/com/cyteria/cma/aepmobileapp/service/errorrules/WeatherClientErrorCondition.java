/*
 * Posts a WeatherErrorEvent through a nested handler when matched or triggered.
 * WeatherServerErrorCondition also posts a WeatherErrorEvent built with no arguments, so the event
 * alone does not show which code matched.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeatherClientErrorCondition handles the WEATHER-400 error code.
 */
public class WeatherClientErrorCondition extends ErrorCondition {
    private EventBus bus;

    public WeatherClientErrorCondition(EventBus bus) {
        super("WEATHER-400", null, new WeatherClientErrorHandler(bus));
        // The bus is kept on this class as well as inside the handler it was given to.
        this.bus = bus;
    }

    private static class WeatherClientErrorHandler extends ErrorHandler {

        public WeatherClientErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new WeatherErrorEvent());
        }
    }
}
