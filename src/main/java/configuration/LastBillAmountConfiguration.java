/*
 * The two actions are the same: each posts a new LastBillAmountFallbackEvent on the bus captured
 * at construction.
 */
package configuration;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.LastBillAmountFallbackEvent;
import com.cyteria.customerapp.im.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import remediation.RemediationButtonContent;

/**
 * Confirm-access fallback to the last bill amount: the button and the blurb switch the form to it.
 */
public class LastBillAmountConfiguration extends RemediationButtonContent {

    public LastBillAmountConfiguration(EventBus bus) {
        // The last bill amount blurb fills both string positions.
        super(R.string.confirm_access_last_bill_amount_blurb,
                R.string.confirm_access_last_bill_amount_button_text,
                () -> post(bus, new LastBillAmountFallbackEvent()),
                R.string.confirm_access_last_bill_amount_blurb,
                () -> post(bus, new LastBillAmountFallbackEvent()));
    }

    /**
     * Returning Unit lets each lambda satisfy a Kotlin function type that returns Unit.
     */
    private static Unit post(EventBus bus, Object event) {
        bus.post(event);
        return Unit.INSTANCE;
    }
}
