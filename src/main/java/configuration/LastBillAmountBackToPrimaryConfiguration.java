/*
 * Both actions post a fresh ConfirmAccessBackToPrimaryEvent; the last bill amount blurb is given
 * twice, with enter_access_method as the button text.
 */
package configuration;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessBackToPrimaryEvent;
import com.cyteria.customerapp.im.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import remediation.RemediationButtonContent;

/**
 * On the last bill amount fallback: the way back to the account's primary access method.
 */
public class LastBillAmountBackToPrimaryConfiguration extends RemediationButtonContent {

    public LastBillAmountBackToPrimaryConfiguration(EventBus bus) {
        // Each lambda creates its event when run, not when this object is built.
        super(R.string.confirm_access_last_bill_amount_blurb,
                R.string.enter_access_method,
                () -> post(bus, new ConfirmAccessBackToPrimaryEvent()),
                R.string.confirm_access_last_bill_amount_blurb,
                () -> post(bus, new ConfirmAccessBackToPrimaryEvent()));
    }

    /**
     * Unit is what the Kotlin side expects these actions to return.
     */
    private static Unit post(EventBus bus, Object event) {
        bus.post(event);
        return Unit.INSTANCE;
    }
}
