/*
 * Pairs a condition with no code or sub-code with a handler that posts a new EnergyUsageErrorEvent
 * on the given bus. The bus is also held here for the @Data accessor.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.energy.EnergyUsageErrorEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class EnergyUsageErrorCondition extends ErrorCondition {

    private static class EnergyUsageErrorAction extends ErrorHandler {
        public EnergyUsageErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            bus.post(new EnergyUsageErrorEvent());
        }
    }

    private EventBus bus;

    public EnergyUsageErrorCondition(EventBus bus) {
        // Both nulls become empty strings in ResponseKey, the same key used for the registry's
        // default rule.
        super(null, null, new EnergyUsageErrorAction(bus));
        this.bus = bus;
    }
}
