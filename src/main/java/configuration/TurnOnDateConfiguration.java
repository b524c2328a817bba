/*
 * Wires the turn-on date blurb and button text to actions that each post a new
 * TurnOnDateFallbackEvent on the given bus.
 */
package configuration;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.TurnOnDateFallbackEvent;
import com.cyteria.customerapp.im.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import remediation.RemediationButtonContent;

/**
 * Confirm-access fallback to the turn-on date: the button and the blurb switch the form to it.
 */
public class TurnOnDateConfiguration extends RemediationButtonContent {

    public TurnOnDateConfiguration(EventBus bus) {
        // The blurb resource fills both text positions; only the button text differs.
        super(R.string.confirm_access_turn_on_date_blurb,
                R.string.confirm_access_turn_on_date_button_text,
                () -> post(bus, new TurnOnDateFallbackEvent()),
                R.string.confirm_access_turn_on_date_blurb,
                () -> post(bus, new TurnOnDateFallbackEvent()));
    }

    /**
     * Posting is the whole action; Unit is returned for the Kotlin function type.
     */
    private static Unit post(EventBus bus, Object event) {
        bus.post(event);
        return Unit.INSTANCE;
    }
}
