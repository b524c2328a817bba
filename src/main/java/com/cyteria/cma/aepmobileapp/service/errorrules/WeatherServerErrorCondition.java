/*
 * Posts a WeatherErrorEvent through a nested handler when matched or triggered.
 * WeatherClientErrorCondition posts the same no-argument event, so subscribers see both codes the
 * same way.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeatherServerErrorCondition handles the WEATHER-500 error code.
 */
public class WeatherServerErrorCondition extends ErrorCondition {
    private EventBus bus;

    public WeatherServerErrorCondition(EventBus bus) {
        super("WEATHER-500", null, new WeatherServerErrorHandler(bus));
        // The bus is stored here too, although only the handler posts to it.
        this.bus = bus;
    }

    private static class WeatherServerErrorHandler extends ErrorHandler {

        public WeatherServerErrorHandler(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new WeatherErrorEvent());
        }
    }
}
