/*
 * The same blurb string is passed twice, alongside two actions that each post a new
 * ConfirmAccessCallUsEvent on the given bus, so both triggers reach the same subscribers.
 */
package configuration;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;
import com.cyteria.customerapp.im.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import remediation.RemediationButtonContent;

/**
 * Confirm-access fallback for a customer without the asked data: call customer service.
 */
public class CallUsConfiguration extends RemediationButtonContent {

    public CallUsConfiguration(EventBus bus) {
        super(R.string.confirm_access_call_us_turn_on_date_blurb,
                R.string.call_us,
                () -> post(bus, new ConfirmAccessCallUsEvent()),
                R.string.confirm_access_call_us_turn_on_date_blurb,
                () -> post(bus, new ConfirmAccessCallUsEvent()));
    }

    /**
     * Returns Unit so the Java lambdas fit Kotlin function types that return Unit.
     */
    private static Unit post(EventBus bus, Object event) {
        bus.post(event);
        return Unit.INSTANCE;
    }
}
